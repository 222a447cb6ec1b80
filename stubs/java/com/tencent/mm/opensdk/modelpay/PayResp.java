// Stand-in for the WeChat open SDK's payment answer (payment service, not rebuilt).
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
}
