/*
 * Stand-in for androidx.fragment's FragmentTransaction: a list of add, replace, hide and show
 * steps that its FragmentManager carries out in order once committed.
 */
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    /** The app asks for a fade; no animation runs here. */
    public static final int TRANSIT_FRAGMENT_FADE = 4099;

    static final class Step {
        static final int ADD = 0, REPLACE = 1, HIDE = 2, SHOW = 3;

        final int kind;
        final Fragment fragment;
        final int containerId;
        final String tag;

        Step(int kind, Fragment fragment, int containerId, String tag) {
            this.kind = kind;
            this.fragment = fragment;
            this.containerId = containerId;
            this.tag = tag;
        }
    }

    private final FragmentManager manager;
    final List<Step> steps = new ArrayList<>();
    private boolean committed;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return add(containerViewId, fragment, null);
    }

    /** The tag is how FragmentPagerAdapter finds a page's fragment again. */
    FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        steps.add(new Step(Step.ADD, fragment, containerViewId, tag));
        return this;
    }

    /** Takes out every fragment in the container, then adds this one there. */
    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        steps.add(new Step(Step.REPLACE, fragment, containerViewId, null));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        steps.add(new Step(Step.HIDE, fragment, 0, null));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        steps.add(new Step(Step.SHOW, fragment, 0, null));
        return this;
    }

    /**
     * The transit is dropped; androidx keeps it for the animation it runs.
     */
    public FragmentTransaction setTransition(int transit) {
        return this;
    }

    /** Returns -1: nothing goes on a back stack here. */
    public int commit() {
        once();
        manager.commitLater(this, false);
        return -1;
    }

    public int commitAllowingStateLoss() {
        once();
        manager.commitLater(this, true);
        return -1;
    }

    public void commitNowAllowingStateLoss() {
        once();
        manager.commitNow(this);
    }

    private void once() {
        if (committed) throw new IllegalStateException("this transaction was committed before");
        committed = true;
    }
}
