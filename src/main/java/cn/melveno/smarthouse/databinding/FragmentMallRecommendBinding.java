/*
 * Exposes the mall recommendation fragment's single RecyclerView as a final field. The static
 * inflate and bind overloads create or attach the binding for R.layout.fragment_mall_recommend
 * through ViewDataBinding, and the overloads without a component use DataBindingUtil's default.
 */
package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.melveno.smarthouse.R;

public abstract class FragmentMallRecommendBinding extends ViewDataBinding {
    /**
     * The list view of this layout. It is set once by the constructor and never reassigned, so
     * callers attach an adapter and layout manager to this instance.
     */
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Stores the list view after the parent constructor records the root and the observed-field
     * count.
     */
    protected FragmentMallRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    /**
     * Uses the default binding component and attaches to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentMallRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMallRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the binding created for fragment_mall_recommend is a subclass of
        // this type.
        return (FragmentMallRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mall_recommend, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMallRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the root view to a
     * container itself.
     */
    @NonNull
    @Deprecated
    public static FragmentMallRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMallRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mall_recommend, null, false, component);
    }
    public static FragmentMallRecommendBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to an existing view; the cast requires that the view was inflated from
     * fragment_mall_recommend.
     */
    @Deprecated
    public static FragmentMallRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMallRecommendBinding)bind(component, view, R.layout.fragment_mall_recommend);
    }
}
