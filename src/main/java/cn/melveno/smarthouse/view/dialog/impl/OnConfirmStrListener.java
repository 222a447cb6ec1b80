/*
 * Generic callback that receives a data index together with the matching item of type T.
 */
package cn.melveno.smarthouse.view.dialog.impl;

public interface OnConfirmStrListener<T> {

    void onConfirmClick(int dataIndex, T item);
}
