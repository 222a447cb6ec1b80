package cn.melveno.smarthouse.http.exception;

import cn.melveno.smarthouse.help.UserUtils;

import io.reactivex.functions.Consumer;

/**
 * Lets an RxJava error consumer receive an ErrorInfo instead of a raw Throwable.
 */
public interface OnError extends Consumer<Throwable> {

    void onError(ErrorInfo error) throws Exception;

    @Override
    default void accept(Throwable throwable) throws Exception {
        // Codes 401, 2309 and 3004 never reach onError.
        ErrorInfo errorInfo = new ErrorInfo(throwable);
        int errCode = errorInfo.getErrorCode();
        // expired login: hand over to the re-login flow instead of the error callback
        if (errCode == 401 || errCode == 2309 || errCode == 3004) {
            UserUtils.login401Observer();
        } 
        else
            onError(errorInfo);
    }
}
