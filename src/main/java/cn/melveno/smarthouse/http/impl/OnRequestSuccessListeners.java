/*
 * Success callback that delivers two separately typed values at once.
 */
package cn.melveno.smarthouse.http.impl;

public interface OnRequestSuccessListeners<T,T1> {
    void onSuccess(T t,T1 t1);
}
