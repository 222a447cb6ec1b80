/*
 * Exposes the "me" fragment's views as final, non-null fields: a bar view, an info layout, six
 * ArrowView rows and the id text. The protected constructor sets each field once after the parent
 * constructor runs. The static inflate and bind overloads create or attach the binding for
 * R.layout.fragment_me, using DataBindingUtil's default component unless one is given.
 */
package cn.melveno.smarthouse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.melveno.smarthouse.R;
import cn.melveno.smarthouse.view.component.ArrowView;

public abstract class FragmentMeBinding extends ViewDataBinding {
    /**
     * A plain View rather than a specific widget type, so only View methods are available on it
     * without a cast.
     */
    @NonNull
    public final View barView;
    @NonNull
    public final LinearLayout llInfoLayout;
    /**
     * The six ArrowView fields are assigned in the same way and, like every field here, are never
     * reassigned after construction.
     */
    @NonNull
    public final ArrowView llMeAbout;
    @NonNull
    public final ArrowView llMeAlbum;
    @NonNull
    public final ArrowView llMeCloud;
    @NonNull
    public final ArrowView llMeDevice;
    @NonNull
    public final ArrowView llMeLog;
    @NonNull
    public final ArrowView llMeService;
    @NonNull
    public final TextView tvMeId;
    protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View barView
        , LinearLayout llInfoLayout
        , ArrowView llMeAbout
        , ArrowView llMeAlbum
        , ArrowView llMeCloud
        , ArrowView llMeDevice
        , ArrowView llMeLog
        , ArrowView llMeService
        , TextView tvMeId
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barView = barView;
        this.llInfoLayout = llInfoLayout;
        this.llMeAbout = llMeAbout;
        this.llMeAlbum = llMeAlbum;
        this.llMeCloud = llMeCloud;
        this.llMeDevice = llMeDevice;
        this.llMeLog = llMeLog;
        this.llMeService = llMeService;
        this.tvMeId = tvMeId;
    }
    /**
     * Delegates to the component overload with the default component, attaching to root only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the binding that inflateInternal creates for fragment_me to this type.
        return (FragmentMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflation without a parent: the root comes back detached and the caller adds it to a
     * container.
     */
    @NonNull
    @Deprecated
    public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_me, null, false, component);
    }
    /**
     * Binds a view that was already inflated from fragment_me, using the default component.
     */
    public static FragmentMeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast to FragmentMeBinding requires that the view was inflated from fragment_me.
     */
    @Deprecated
    public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
    }
}
