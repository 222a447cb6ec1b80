/*
 * Fragment counterpart of BaseActivity. It keeps the host activity from onAttach, inflates the
 * data-binding layout in onCreateView, and offers the same lazily created loading dialog. It does
 * not call initData or initListener; BaseTabFragment adds them.
 */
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
 * Base of the plain fragments. onCreateView runs initParam and binds the layout from
 * initContentView; initView follows once the view exists.
 */
public abstract class BaseFragment<VB extends ViewDataBinding> extends Fragment {

    protected VB binding;
    /**
     * Set in onAttach by casting the context, so a host that is not a FragmentActivity throws
     * ClassCastException.
     */
    protected FragmentActivity mActivity;

    private LoadingDialog mLoadingPopup;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initParam();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
    }

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /**
     * 页面参数，布局绑定之前
     */
    public void initParam() {
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void loading() {
        if (!ObjectUtils.isEmpty(mLoadingPopup) && mLoadingPopup.isShowing()) {
            return;
        }
        if (ObjectUtils.isEmpty(mLoadingPopup)) {
            // Depends on mActivity, so loading works only after onAttach. The dialog is tied to
            // the host activity's window.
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
        // The dialog belongs to the activity, so it is dismissed when this fragment's view goes
        // away instead of staying over the next screen.
        hideLoading();
        super.onDestroyView();
    }
}
