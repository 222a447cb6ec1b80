package cn.melveno.smarthouse.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.melveno.smarthouse.view.dialog.LoadingDialog;

import com.blankj.utilcode.util.ObjectUtils;

/**
 * Base of the fragments switched with FragmentTransaction show/hide. Besides the init steps of
 * BaseFragment (initParam, bind, initView, initData, initListener) it reports visibility: the
 * fragment counts as visible while it is resumed and not hidden, and each change calls onVisible
 * or onInvisible once.
 */
public abstract class BaseTabFragment<VB extends ViewDataBinding> extends Fragment {

    protected VB binding;
    protected FragmentActivity mActivity;

    private LoadingDialog mLoadingPopup;
    private boolean isResume;
    // Read from decoder and device callback threads.
    private volatile boolean isCurrentVisible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initParam();
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        initData();
        initListener();
    }

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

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
        boolean visible = isResume && !isHidden();
        if (visible == isCurrentVisible) {
            return;
        }
        isCurrentVisible = visible;
        if (visible) {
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

    public void loading() {
        if (!ObjectUtils.isEmpty(mLoadingPopup) && mLoadingPopup.isShowing()) {
            return;
        }
        if (ObjectUtils.isEmpty(mLoadingPopup)) {
            mLoadingPopup = new LoadingDialog(mActivity, "");
        }
        mLoadingPopup.show();
    }

    public void hideLoading() {
        if (!ObjectUtils.isEmpty(mLoadingPopup) && mLoadingPopup.isShowing()) {
            mLoadingPopup.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        hideLoading();
        super.onDestroyView();
    }
}
