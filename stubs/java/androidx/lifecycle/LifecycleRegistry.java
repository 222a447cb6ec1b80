/*
 * Stand-in for androidx.lifecycle:lifecycle-runtime's LifecycleRegistry (an AAR that is not
 * served): holds the state of one owner and brings each observer step by step to that state,
 * telling it every event on the way (observers added later catch up at once).
 */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final Map<LifecycleObserver, Entry> mObservers = new LinkedHashMap<>();
    /**
     * The owner is held strongly here; androidx keeps it through a WeakReference.
     */
    private final LifecycleOwner mOwner;
    private State mState = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        mOwner = owner;
    }

    public void handleLifecycleEvent(Event event) {
        moveTo(event.getTargetState());
    }

    @Override
    public State getCurrentState() {
        return mState;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (mObservers.containsKey(observer)) return;
        Entry entry = new Entry(observer, mState == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        mObservers.put(observer, entry);
        entry.catchUp();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        mObservers.remove(observer);
    }

    private void moveTo(State next) {
        if (mState == next) return;
        boolean up = next.compareTo(mState) > 0;
        mState = next;
        List<Entry> entries = new ArrayList<>(mObservers.values());
        if (!up) java.util.Collections.reverse(entries);
        for (Entry entry : entries) {
            entry.catchUp();
        }
    }

    private final class Entry {
        final LifecycleObserver mKey;
        final LifecycleEventObserver mObserver;
        State mObserved;

        Entry(LifecycleObserver key, State initial) {
            mKey = key;
            mObserver = Lifecycling.lifecycleEventObserver(key);
            mObserved = initial;
        }

        void catchUp() {
            // The observer may be removed, or the state changed again, by one of its own events.
            while (mObservers.get(mKey) == this && mObserved != mState) {
                Event event = mObserved.compareTo(mState) < 0 ? Event.upFrom(mObserved) : Event.downFrom(mObserved);
                if (event == null) return;
                mObserved = event.getTargetState();
                mObserver.onStateChanged(mOwner, event);
            }
        }
    }
}
