/*
 * Callback that receives either a failure message or the typed result.
 */
package cn.melveno.smarthouse.http.impl;

public interface OnRequestListener<T> {
    void onError(String errorMsg);
    void onSuccess(T t);
}
