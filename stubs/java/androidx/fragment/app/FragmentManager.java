/*
 * Stand-in for androidx.fragment's FragmentManager: keeps the fragments of one host (an activity,
 * or a parent fragment for its child fragments), runs their transactions (committed ones on the
 * next turn of the main loop, or when the host changes state; commitNow ones at once) and keeps
 * every fragment at the host's state: created with the host, its view made and put into its
 * container once the host has its views, started and resumed with the host.
 */
package androidx.fragment.app;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    final FragmentActivity mActivity;
    final Fragment mParent;
    final ArrayList<Fragment> mFragments = new ArrayList<>();
    private final ArrayList<FragmentTransaction> mPending = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mExecCommit = this::executePendingTransactions;
    int mCurState = Fragment.INITIALIZING;
    private boolean mExecuting;
    private boolean mDestroyed;

    FragmentManager(FragmentActivity activity) {
        mActivity = activity;
        mParent = null;
    }

    FragmentManager(Fragment parent) {
        mActivity = null;
        mParent = parent;
    }

    FragmentActivity getHost() {
        return mActivity != null ? mActivity : mParent.mHost;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) return null;
        for (int i = mFragments.size() - 1; i >= 0; i--) {
            if (tag.equals(mFragments.get(i).mTag)) return mFragments.get(i);
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (int i = mFragments.size() - 1; i >= 0; i--) {
            if (mFragments.get(i).mContainerId == id) return mFragments.get(i);
        }
        return null;
    }

    /** The fragments added to this manager and not detached, in the order they were added. */
    public List<Fragment> getFragments() {
        ArrayList<Fragment> list = new ArrayList<>();
        for (Fragment f : mFragments) {
            if (!f.mDetached) list.add(f);
        }
        return list;
    }

    public boolean executePendingTransactions() {
        if (mExecuting) return false;
        boolean did = false;
        while (!mPending.isEmpty()) {
            run(mPending.remove(0));
            did = true;
        }
        return did;
    }

    // ----- transactions -----

    void enqueue(FragmentTransaction transaction, boolean allowStateLoss) {
        if (mDestroyed) {
            if (allowStateLoss) return;
            throw new IllegalStateException("FragmentManager has been destroyed");
        }
        mPending.add(transaction);
        mHandler.removeCallbacks(mExecCommit);
        mHandler.post(mExecCommit);
    }

    void executeNow(FragmentTransaction transaction) {
        if (mDestroyed) return;
        if (mExecuting) {
            mPending.add(transaction);
        } else {
            run(transaction);
        }
    }

    private void run(FragmentTransaction transaction) {
        mExecuting = true;
        ArrayList<Fragment> touched = new ArrayList<>();
        ArrayList<Fragment> hiddenChanged = new ArrayList<>();
        try {
            for (FragmentTransaction.Op op : transaction.mOps) {
                Fragment f = op.fragment;
                switch (op.cmd) {
                    case FragmentTransaction.OP_ADD:
                        add(f, op.containerId, op.tag);
                        break;
                    case FragmentTransaction.OP_REPLACE:
                        for (Fragment old : new ArrayList<>(mFragments)) {
                            if (old != f && old.mContainerId == op.containerId) {
                                remove(old);
                                touched.add(old);
                            }
                        }
                        if (!mFragments.contains(f)) add(f, op.containerId, op.tag);
                        break;
                    case FragmentTransaction.OP_REMOVE:
                        remove(f);
                        break;
                    case FragmentTransaction.OP_HIDE:
                    case FragmentTransaction.OP_SHOW:
                        boolean hide = op.cmd == FragmentTransaction.OP_HIDE;
                        if (f.mHidden != hide) {
                            f.mHidden = hide;
                            if (!hiddenChanged.remove(f)) hiddenChanged.add(f);
                        }
                        break;
                    case FragmentTransaction.OP_DETACH:
                        if (!f.mDetached) {
                            f.mDetached = true;
                            f.mAdded = false;
                        }
                        break;
                    case FragmentTransaction.OP_ATTACH:
                        if (f.mDetached) {
                            f.mDetached = false;
                            f.mAdded = mFragments.contains(f);
                        }
                        break;
                    case FragmentTransaction.OP_SET_MAX_LIFECYCLE:
                        f.mMaxState = op.maxState;
                        break;
                    default:
                        break;
                }
                if (!touched.contains(f)) touched.add(f);
            }
            for (Fragment f : touched) {
                if (f.mFragmentManager == this) moveToExpectedState(f);
            }
            for (Fragment f : hiddenChanged) {
                if (f.mView != null) f.mView.setVisibility(f.mHidden ? View.GONE : View.VISIBLE);
                if (f.mAdded) f.onHiddenChanged(f.mHidden);
            }
        } finally {
            mExecuting = false;
        }
    }

    private void add(Fragment f, int containerId, String tag) {
        if (mFragments.contains(f)) throw new IllegalStateException("Fragment already added: " + f);
        if (f.mFragmentManager != null && f.mFragmentManager != this) {
            throw new IllegalStateException("Fragment " + f + " is already added to another FragmentManager");
        }
        f.mFragmentManager = this;
        f.mContainerId = containerId;
        if (tag != null) f.mTag = tag;
        f.mAdded = true;
        f.mRemoving = false;
        f.mDetached = false;
        mFragments.add(f);
    }

    private void remove(Fragment f) {
        if (!mFragments.remove(f)) return;
        f.mAdded = false;
        f.mRemoving = true;
    }

    // ----- states -----

    private int expectedState(Fragment f) {
        if (!mFragments.contains(f)) return Fragment.INITIALIZING;
        int state = Math.min(mCurState, f.mMaxState);
        if (f.mDetached) state = Math.min(state, Fragment.CREATED);
        return state;
    }

    private ViewGroup findContainer(Fragment f) {
        if (f.mContainerId == 0) return null;
        View root;
        if (mActivity != null) {
            root = mActivity.getWindow() == null ? null : mActivity.getWindow().getDecorView();
        } else {
            root = mParent.mView;
        }
        View container = root == null ? null : root.findViewById(f.mContainerId);
        if (!(container instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mContainerId)
                    + " for fragment " + f);
        }
        return (ViewGroup) container;
    }

    void moveToExpectedState(Fragment f) {
        int target = expectedState(f);
        while (f.mState < target) {
            switch (f.mState) {
                case Fragment.INITIALIZING:
                    f.performAttach(this);
                    f.performCreate();
                    f.mState = Fragment.CREATED;
                    break;
                case Fragment.CREATED:
                    f.performCreateView(findContainer(f));
                    f.mState = Fragment.ACTIVITY_CREATED;
                    break;
                case Fragment.ACTIVITY_CREATED:
                    f.performStart();
                    f.mState = Fragment.STARTED;
                    break;
                default:
                    f.performResume();
                    f.mState = Fragment.RESUMED;
                    break;
            }
            // A callback may have removed or detached the fragment meanwhile.
            target = expectedState(f);
        }
        while (f.mState > target) {
            switch (f.mState) {
                case Fragment.RESUMED:
                    f.performPause();
                    f.mState = Fragment.STARTED;
                    break;
                case Fragment.STARTED:
                    f.performStop();
                    f.mState = Fragment.ACTIVITY_CREATED;
                    break;
                case Fragment.ACTIVITY_CREATED:
                    f.performDestroyView();
                    f.mState = Fragment.CREATED;
                    break;
                default:
                    f.performDestroy();
                    f.performDetach();
                    f.mState = Fragment.INITIALIZING;
                    f.mRemoving = false;
                    f.mFragmentManager = null;
                    break;
            }
            target = expectedState(f);
        }
    }

    private void moveToState(int state) {
        executePendingTransactions();
        mCurState = state;
        for (Fragment f : new ArrayList<>(mFragments)) {
            moveToExpectedState(f);
        }
    }

    void dispatchCreate() {
        moveToState(Fragment.CREATED);
    }

    void dispatchActivityCreated() {
        moveToState(Fragment.ACTIVITY_CREATED);
    }

    void dispatchStart() {
        moveToState(Fragment.STARTED);
    }

    void dispatchResume() {
        moveToState(Fragment.RESUMED);
    }

    void dispatchPause() {
        moveToState(Fragment.STARTED);
    }

    void dispatchStop() {
        moveToState(Fragment.ACTIVITY_CREATED);
    }

    void dispatchDestroyView() {
        moveToState(Fragment.CREATED);
    }

    void dispatchDestroy() {
        mPending.clear();
        mHandler.removeCallbacks(mExecCommit);
        mCurState = Fragment.INITIALIZING;
        for (Fragment f : new ArrayList<>(mFragments)) {
            moveToExpectedState(f);
        }
        mFragments.clear();
        mDestroyed = true;
    }

    void dispatchConfigurationChanged(Configuration newConfig) {
        for (Fragment f : new ArrayList<>(mFragments)) {
            if (f.mAdded) f.performConfigurationChanged(newConfig);
        }
    }
}
