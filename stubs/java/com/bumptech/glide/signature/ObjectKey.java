// Stand-in for Glide 4's ObjectKey: a signature (e.g. a file's modification time) that makes a
// changed source miss the memory cache.
package com.bumptech.glide.signature;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {

    private final Object object;

    public ObjectKey(Object object) {
        if (object == null) throw new NullPointerException("a signature needs an object");
        this.object = object;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectKey && object.equals(((ObjectKey) o).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + object + "}";
    }
}
