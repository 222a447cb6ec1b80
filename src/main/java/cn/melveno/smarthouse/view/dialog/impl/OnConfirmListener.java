/*
 * Single-method callback that receives an integer data index when confirmed.
 */
package cn.melveno.smarthouse.view.dialog.impl;

public interface OnConfirmListener {

    void onConfirmClick(int dataIndex);
}
