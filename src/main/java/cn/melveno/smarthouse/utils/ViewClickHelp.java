/*
 * Guards against fast repeated clicks in two ways. setOnClickListener passes on only the first
 * click in each 800 ms window. isOKClick reports whether 600 ms have passed since the last allowed
 * click, using one static time shared by all callers.
 */
package cn.melveno.smarthouse.utils;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * @Description 按钮辅助类
 */
public class ViewClickHelp {

    public static final int CLICK_INTERVAL = 800;
    private static       long lastClickTime;

    public static void setOnClickListener(final View view, final View.OnClickListener listener) {

        // throttleFirst lets the first click through and drops the rest until 800 ms have passed.
        RxView.clicks(view).throttleFirst(CLICK_INTERVAL, TimeUnit.MILLISECONDS)
              .subscribe(new Observer<Object>() {
                  @Override
                  public void onSubscribe(Disposable d) {            }

                  @Override
                  public void onNext(Object unit) {

                      if (listener != null) listener.onClick(view);
                  }

                  @Override
                  public void onError(Throwable e) {            }

                  @Override
                  public void onComplete() {            }
          });

    }

    public static boolean isOKClick() {

        // 防止两次点击过快
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick;
        // The threshold is 800 - 200 = 600 ms. After an allowed click at 0, a click at 500 is
        // refused and one at 700 is allowed, because a refused click does not move lastClickTime.
        if (currentTime - lastClickTime < CLICK_INTERVAL - 200) {
            isAllowClick = false;
        } else {
            isAllowClick = true;
            lastClickTime = currentTime;
        }
        return isAllowClick;
    }
}
