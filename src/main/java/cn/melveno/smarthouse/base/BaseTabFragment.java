/*
 * Turns the resume and hidden lifecycle callbacks into one visibility state held in
 * isCurrentVisible. changeVisible recomputes that state on every callback and compares it with the
 * stored value before firing a hook, so repeated callbacks produce no duplicate events.
 */
package cn.melveno.smarthouse.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the fragments switched with FragmentTransaction show/hide. After BaseFragment's init
 * steps (initParam, bind, initView) it runs initData and initListener, and it reports visibility:
 * the fragment counts as visible while it is resumed and not hidden, and each change calls
 * onVisible or onInvisible once.
 */
public abstract class BaseTabFragment<VB extends ViewDataBinding> extends BaseFragment<VB> {

    /**
     * Tracks onResume and onPause, because isHidden alone does not tell whether the host is in the
     * foreground.
     */
    private boolean isResume;
    // Read from decoder and device callback threads.
    private volatile boolean isCurrentVisible;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initListener();
    }

    public void initData() {
    }

    public void initListener() {
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        changeVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
        changeVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        changeVisible();
    }

    private void changeVisible() {
        // Example: a shown, resumed fragment gives true. Hiding it then calls onInvisible. A pause
        // while it is hidden keeps false and fires nothing.
        boolean visible = isResume && !isHidden();
        if (visible == isCurrentVisible) {
            return;
        }
        isCurrentVisible = visible;
        if (visible) {
            // Always passes true, so the argument carries no extra information here.
            onVisible(true);
        } else {
            onInvisible();
        }
    }

    /**
     * 页面可见
     */
    protected void onVisible(boolean isVisible) {
    }

    /**
     * 页面不可见
     */
    protected void onInvisible() {
    }

    public boolean isCurrentVisible() {
        return isCurrentVisible;
    }
}
