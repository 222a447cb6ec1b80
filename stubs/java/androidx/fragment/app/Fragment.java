/*
 * Stand-in for androidx.fragment's Fragment: a part of a screen that a FragmentManager puts into
 * an activity (or into another fragment's view). The manager takes it up through onAttach,
 * onCreate, onCreateView and onViewCreated (once the host has its views; the view goes into the
 * container its transaction named), onResume, and down through onPause, onDestroyView and
 * onDestroy, following its host. Its Lifecycle follows the same steps.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment implements LifecycleOwner {
    /** The manager that holds it, the activity it shows in, and where its view goes. */
    FragmentManager manager;
    FragmentActivity activity;
    int containerId;
    String tag;
    boolean hidden;
    View view;
    private ViewGroup container;
    private FragmentManager children;
    private Bundle args;
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void setArguments(Bundle args) {
        this.args = args;
    }

    public final Bundle getArguments() {
        return args;
    }

    public final FragmentActivity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public final Context requireContext() {
        if (activity == null) throw new IllegalStateException(this + " has no context: it is not in an activity now");
        return activity;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    /** The manager of the fragments inside this one's view. */
    public final FragmentManager getChildFragmentManager() {
        if (children == null) children = new FragmentManager(this);
        return children;
    }

    /**
     * This stub gives the view no Lifecycle of its own, unlike androidx's getViewLifecycleOwner.
     */
    public View getView() {
        return view;
    }

    public final boolean isHidden() {
        return hidden;
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onPause() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    // ----- the steps its FragmentManager takes it through -----

    Lifecycle.State stage() {
        return lifecycle.getCurrentState();
    }

    void create(FragmentManager manager) {
        this.manager = manager;
        activity = manager.activity();
        // a fragment that was removed before comes back with a fresh Lifecycle
        if (stage() == Lifecycle.State.DESTROYED) lifecycle = new LifecycleRegistry(this);
        onAttach(activity);
        // savedInstanceState is always null in this stub, which saves and restores no fragment
        // state, unlike androidx.
        onCreate(null);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        if (children != null) children.follow(Lifecycle.State.CREATED, false);
    }

    void makeView(ViewGroup into) {
        view = onCreateView(activity.getLayoutInflater(), into, null);
        if (view == null) return;
        container = into;
        if (into != null) into.addView(view);
        if (hidden) view.setVisibility(View.GONE);
        onViewCreated(view, null);
        if (children != null) children.follow(Lifecycle.State.CREATED, true);
    }

    /**
     * This stub has no onStart callback, while androidx calls onStart before moving the Lifecycle
     * to STARTED.
     */
    void start() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (children != null) children.follow(Lifecycle.State.STARTED, true);
    }

    void resume() {
        onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (children != null) children.follow(Lifecycle.State.RESUMED, true);
    }

    void pause() {
        if (children != null) children.follow(Lifecycle.State.STARTED, true);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        onPause();
    }

    void stop() {
        if (children != null) children.follow(Lifecycle.State.CREATED, true);
        // This stub also has no onStop, while androidx calls it right after ON_STOP.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }

    /** Drops the view (if it has one), then the fragment itself. */
    void destroy() {
        if (children != null) children.follow(Lifecycle.State.DESTROYED, false);
        if (view != null) {
            onDestroyView();
            if (container != null) container.removeView(view);
            view = null;
            container = null;
        }
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // No onDetach follows in this stub, while androidx calls onDetach after onDestroy.
        onDestroy();
        children = null;
        activity = null;
        manager = null;
    }

    void configurationChanged(Configuration newConfig) {
        onConfigurationChanged(newConfig);
        if (children != null) children.configurationChanged(newConfig);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(this));
    }
}
