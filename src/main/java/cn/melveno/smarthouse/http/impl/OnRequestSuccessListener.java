/*
 * Callback that receives only the typed result of a successful request.
 */
package cn.melveno.smarthouse.http.impl;

public interface OnRequestSuccessListener<T> {
    void onSuccess(T t);
}
