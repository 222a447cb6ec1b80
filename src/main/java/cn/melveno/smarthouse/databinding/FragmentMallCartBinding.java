/*
 * Gives typed access to the mall-cart fragment layout, which exposes no child views. The inflate
 * overloads and the bind overloads all end in ViewDataBinding calls tied to
 * R.layout.fragment_mall_cart.
 */
package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.R;

public abstract class FragmentMallCartBinding extends ViewDataBinding {
    protected FragmentMallCartBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Uses the app-wide default binding component, then attaches the result to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentMallCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_mall_cart and casts the returned binding. The cast holds because that
     * layout's binding class extends this one.
     */
    @NonNull
    @Deprecated
    public static FragmentMallCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMallCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mall_cart, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the root view comes back detached.
     */
    @NonNull
    public static FragmentMallCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMallCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMallCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mall_cart, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_mall_cart, using the default component.
     */
    public static FragmentMallCartBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMallCartBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMallCartBinding)bind(component, view, R.layout.fragment_mall_cart);
    }
}
