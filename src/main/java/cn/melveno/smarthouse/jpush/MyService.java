/*
 * Empty subclass of the JPush common service that adds no behavior.
 */
package cn.melveno.smarthouse.jpush;

import cn.jpush.android.service.JCommonService;

public class MyService extends JCommonService {
}
