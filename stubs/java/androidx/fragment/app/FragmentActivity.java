/*
 * Stand-in for androidx.fragment's FragmentActivity: an Activity that hosts fragments through its
 * FragmentManager, which takes them along as the activity is created, started (its content view
 * is set by then, so the fragments' views can go into their containers), resumed, paused, stopped
 * and destroyed; it is a LifecycleOwner whose Lifecycle follows the same steps.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class FragmentActivity extends Activity implements LifecycleOwner {
    private final FragmentManager fragments = new FragmentManager(this);
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public FragmentManager getSupportFragmentManager() {
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        // This stub does not bring fragments back from savedInstanceState, while androidx restores
        // the fragments of a recreated activity.
        fragments.follow(Lifecycle.State.CREATED, false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.follow(Lifecycle.State.CREATED, true);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        fragments.follow(Lifecycle.State.STARTED, true);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        fragments.follow(Lifecycle.State.RESUMED, true);
    }

    @Override
    protected void onPause() {
        fragments.follow(Lifecycle.State.STARTED, true);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.follow(Lifecycle.State.CREATED, true);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.follow(Lifecycle.State.DESTROYED, false);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        fragments.configurationChanged(newConfig);
    }
}
