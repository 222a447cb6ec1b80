/*
 * Static default bodies for the OnError consumer. The Object form casts to Throwable and forwards.
 * The Throwable form wraps the throwable in ErrorInfo and sends codes 401, 2309 and 3004 to
 * UserUtils.login401Observer(). Every other code goes to onError.
 */
package cn.melveno.smarthouse.http.exception;

import cn.melveno.smarthouse.help.UserUtils;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 8, versionHash = "7a5b85d3ee2e0991ca3502602e9389a98f55c0576b887125894a7ec03823f8d3")
public final class OnError$_CC {
    public static void $default$accept(OnError _this, Object obj) throws Exception {
        _this.accept((Throwable) obj);
    }

    public static void $default$accept(OnError _this, Throwable throwable) throws Exception {
        ErrorInfo errorInfo = new ErrorInfo(throwable);
        int errCode = errorInfo.getErrorCode();
        if (errCode == 401 || errCode == 2309 || errCode == 3004) {
            UserUtils.login401Observer();
        } else {
            _this.onError(errorInfo);
        }
    }
}
