/*
 * Stand-in for androidx.fragment's FragmentManager: the fragments of one host (an activity, or a
 * fragment for the fragments inside its view). It carries out their transactions (a commit on the
 * next turn of the main loop or when the host next moves, commitNow at once) and keeps each
 * fragment as far along as its host: created with it, given its view once the host has its views,
 * started, resumed, and taken down with it.
 */
package androidx.fragment.app;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final FragmentActivity hostActivity;
    private final Fragment hostFragment;
    /** The fragments added here, in the order they were added. */
    private final List<Fragment> added = new ArrayList<>();
    private final List<FragmentTransaction> waiting = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable runWaiting = this::runWaiting;
    /** How far the host has come, and whether its views (the containers) exist. */
    private Lifecycle.State level = Lifecycle.State.INITIALIZED;
    private boolean viewsReady;
    private boolean running;

    FragmentManager(FragmentActivity host) {
        hostActivity = host;
        hostFragment = null;
    }

    /** A fragment's manager for its children starts where the fragment stands now. */
    FragmentManager(Fragment host) {
        hostActivity = null;
        hostFragment = host;
        level = host.stage() == Lifecycle.State.DESTROYED ? Lifecycle.State.INITIALIZED : host.stage();
        viewsReady = host.view != null;
    }

    FragmentActivity activity() {
        return hostActivity != null ? hostActivity : hostFragment.activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** The added fragment with the tag, or null. */
    Fragment withTag(String tag) {
        for (Fragment f : added) {
            if (tag.equals(f.tag)) return f;
        }
        return null;
    }

    /**
     * There is no saved-state check here, so commit() after the host saved its state goes through;
     * androidx throws IllegalStateException there.
     */
    void commitLater(FragmentTransaction t, boolean allowStateLoss) {
        if (level == Lifecycle.State.DESTROYED) {
            if (allowStateLoss) return;
            throw new IllegalStateException("commit() after the host of " + this + " was destroyed");
        }
        waiting.add(t);
        main.removeCallbacks(runWaiting);
        main.post(runWaiting);
    }

    /**
     * After the host is destroyed, this drops the transaction without a word. While another
     * transaction runs, it is queued behind that one. androidx throws IllegalStateException in
     * both cases.
     */
    void commitNow(FragmentTransaction t) {
        if (level == Lifecycle.State.DESTROYED) return;
        waiting.add(t);
        runWaiting();
    }

    private void runWaiting() {
        // a step of a fragment may commit again: that transaction waits for the running one
        if (running) return;
        running = true;
        try {
            while (!waiting.isEmpty()) run(waiting.remove(0));
        } finally {
            running = false;
        }
    }

    private void run(FragmentTransaction t) {
        List<Fragment> touched = new ArrayList<>();
        List<Fragment> flipped = new ArrayList<>();
        for (FragmentTransaction.Step step : t.steps) {
            Fragment f = step.fragment;
            if (step.kind == FragmentTransaction.Step.REPLACE) {
                for (Fragment old : new ArrayList<>(added)) {
                    if (old != f && old.containerId == step.containerId) {
                        added.remove(old);
                        touched.add(old);
                    }
                }
            }
            if (step.kind == FragmentTransaction.Step.ADD || step.kind == FragmentTransaction.Step.REPLACE) {
                // Adding a fragment that is already added is passed over here; androidx throws
                // IllegalStateException for it.
                if (!added.contains(f)) {
                    f.containerId = step.containerId;
                    if (step.tag != null) f.tag = step.tag;
                    added.add(f);
                }
            } else if (f.hidden != (step.kind == FragmentTransaction.Step.HIDE)) {
                f.hidden = !f.hidden;
                if (!flipped.remove(f)) flipped.add(f);
            }
            if (!touched.contains(f)) touched.add(f);
        }
        for (Fragment f : touched) bringUp(f);
        for (Fragment f : flipped) {
            if (f.view != null) f.view.setVisibility(f.hidden ? View.GONE : View.VISIBLE);
            if (added.contains(f)) f.onHiddenChanged(f.hidden);
        }
    }

    /** Takes the fragment step by step to where it belongs: its host's level, or gone if not added. */
    private void bringUp(Fragment f) {
        Lifecycle.State goal = added.contains(f) ? level : Lifecycle.State.INITIALIZED;
        if (!goal.isAtLeast(Lifecycle.State.CREATED)) {
            if (f.manager != this) return;
            if (f.stage() == Lifecycle.State.RESUMED) f.pause();
            if (f.stage() == Lifecycle.State.STARTED) f.stop();
            f.destroy();
            return;
        }
        if (f.manager != this) f.create(this);
        if (f.view == null && viewsReady && added.contains(f)) f.makeView(container(f));
        if (goal.isAtLeast(Lifecycle.State.STARTED) && f.stage() == Lifecycle.State.CREATED) f.start();
        if (goal == Lifecycle.State.RESUMED && f.stage() == Lifecycle.State.STARTED) f.resume();
        if (goal != Lifecycle.State.RESUMED && f.stage() == Lifecycle.State.RESUMED) f.pause();
        if (!goal.isAtLeast(Lifecycle.State.STARTED) && f.stage() == Lifecycle.State.STARTED) f.stop();
    }

    private ViewGroup container(Fragment f) {
        if (f.containerId == 0) return null;
        View root = hostActivity != null ? hostActivity.getWindow().getDecorView() : hostFragment.view;
        View found = root == null ? null : root.findViewById(f.containerId);
        if (!(found instanceof ViewGroup)) {
            throw new IllegalArgumentException(f + " was added to view 0x" + Integer.toHexString(f.containerId)
                    + ", which its host does not hold as a ViewGroup");
        }
        return (ViewGroup) found;
    }

    /** The host moved to the level (and has its views, or not): the fragments follow it there. */
    void follow(Lifecycle.State hostLevel, boolean hostViews) {
        runWaiting();
        if (hostLevel == Lifecycle.State.DESTROYED) {
            waiting.clear();
            main.removeCallbacks(runWaiting);
            level = Lifecycle.State.INITIALIZED;
            for (Fragment f : new ArrayList<>(added)) bringUp(f);
            added.clear();
        }
        level = hostLevel;
        viewsReady = hostViews;
        for (Fragment f : new ArrayList<>(added)) bringUp(f);
    }

    void configurationChanged(Configuration newConfig) {
        for (Fragment f : new ArrayList<>(added)) f.configurationChanged(newConfig);
    }

    @Override
    public String toString() {
        return "FragmentManager of " + (hostActivity != null ? hostActivity : hostFragment);
    }
}
