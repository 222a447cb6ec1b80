/*
 * Exposes the mall home screen's views as final, non-null fields for the screen's code to use.
 * These include the refresh container, the nested scroll, the banner, the recommendation pager
 * with its indicator, the product list, the toolbar with its search row, and the back-to-top
 * button. A subclass fills every field once through the protected constructor. The static inflate
 * and bind overloads tie the binding to R.layout.fragment_mall_home and delegate to
 * ViewDataBinding.
 */
package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.R;

public abstract class FragmentMallHomeBinding extends ViewDataBinding {
    /**
     * Every view field is final and set only in the constructor, so the references stay fixed for
     * the life of the binding. Callers set listeners and data on them rather than replacing them.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton backTop;
    @NonNull
    public final ImageView imgMallBanner;
    @NonNull
    public final ImageView imgMallRemind;
    @NonNull
    public final ImageView imgMallSearch;
    @NonNull
    public final ImageView imgMallSelect;
    @NonNull
    public final LinearLayout llMallSearch;
    @NonNull
    public final LinearLayout llMallTop;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScroll;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator recommendIndicator;
    /**
     * Paged recommendation content, shown alongside recommendIndicator, which is the indicator
     * view from the MagicIndicator library.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager recommendVp;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerMall;
    /**
     * Outer pull-to-refresh container from the SmartRefreshLayout library.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView tvMallSearch;
    @NonNull
    public final TextView tvTuijian;
    protected FragmentMallHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton backTop
        , ImageView imgMallBanner
        , ImageView imgMallRemind
        , ImageView imgMallSearch
        , ImageView imgMallSelect
        , LinearLayout llMallSearch
        , LinearLayout llMallTop
        , androidx.core.widget.NestedScrollView nestedScroll
        , net.lucode.hackware.magicindicator.MagicIndicator recommendIndicator
        , androidx.viewpager.widget.ViewPager recommendVp
        , androidx.recyclerview.widget.RecyclerView recyclerMall
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
        , androidx.appcompat.widget.Toolbar toolbar
        , TextView tvMallSearch
        , TextView tvTuijian
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backTop = backTop;
        this.imgMallBanner = imgMallBanner;
        this.imgMallRemind = imgMallRemind;
        this.imgMallSearch = imgMallSearch;
        this.imgMallSelect = imgMallSelect;
        this.llMallSearch = llMallSearch;
        this.llMallTop = llMallTop;
        this.nestedScroll = nestedScroll;
        this.recommendIndicator = recommendIndicator;
        this.recommendVp = recommendVp;
        this.recyclerMall = recyclerMall;
        this.refresh = refresh;
        this.toolbar = toolbar;
        this.tvMallSearch = tvMallSearch;
        this.tvTuijian = tvTuijian;
    }
    /**
     * Delegates to the four-argument form with the default binding component from DataBindingUtil.
     */
    @NonNull
    public static FragmentMallHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_mall_home into root, attaching only when attachToRoot is true, and casts
     * the result to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentMallHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMallHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mall_home, root, attachToRoot, component);
    }
    /**
     * Inflation without a parent: the root view comes back unattached, and layout params from a
     * parent are not applied.
     */
    @NonNull
    public static FragmentMallHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMallHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMallHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mall_home, null, false, component);
    }
    /**
     * Binds a view that is already inflated from fragment_mall_home, using the default component.
     */
    public static FragmentMallHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The returned binding is cast to this type, so the view must come from fragment_mall_home.
     */
    @Deprecated
    public static FragmentMallHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMallHomeBinding)bind(component, view, R.layout.fragment_mall_home);
    }
}
