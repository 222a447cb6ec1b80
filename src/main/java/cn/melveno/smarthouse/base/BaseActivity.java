/*
 * Gives subclasses a data-binding field, a shared loading dialog and startActivity helpers.
 * loading creates the dialog lazily, hideLoading dismisses it, and onDestroy hides it before the
 * activity goes away.
 */
package cn.melveno.smarthouse.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.view.dialog.LoadingDialog;

import com.blankj.utilcode.util.ObjectUtils;

/**
 * Base of the app's screens. onCreate runs initParam, binds the layout from initContentView, then
 * initView, initData and initListener, in that order. A finish() in initParam only schedules the
 * close, so the later steps still run.
 */
public abstract class BaseActivity<VB extends ViewDataBinding> extends AppCompatActivity {

    /**
     * Null until setContentView runs in onCreate, so initParam must not touch it.
     */
    protected VB binding;

    private LoadingDialog mLoadingPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        // The layout id is requested only after initParam, so a subclass can choose a layout from
        // intent data.
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        initView(savedInstanceState);
        initData();
        initListener();
    }

    /**
     * 布局id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 页面参数，布局绑定之前
     */
    public void initParam() {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initData() {
    }

    public void initListener() {
    }

    /**
     * A single dialog is reused; a call while it is showing does nothing.
     */
    public void loading() {
        // When overlapping requests call loading repeatedly, they still show a single dialog
        // rather than stacking several.
        if (!ObjectUtils.isEmpty(mLoadingPopup) && mLoadingPopup.isShowing()) {
            return;
        }
        if (ObjectUtils.isEmpty(mLoadingPopup)) {
            mLoadingPopup = new LoadingDialog(this, "");
        }
        mLoadingPopup.show();
    }

    /**
     * Does nothing if loading was never called or the dialog is already dismissed, so callbacks
     * can call it unconditionally.
     */
    public void hideLoading() {
        if (!ObjectUtils.isEmpty(mLoadingPopup) && mLoadingPopup.isShowing()) {
            mLoadingPopup.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // A null bundle adds no extras, which is what startActivity(Class) passes.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing would leak the window of this activity.
        hideLoading();
        super.onDestroy();
    }
}
