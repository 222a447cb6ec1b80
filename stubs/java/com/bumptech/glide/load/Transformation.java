// Stand-in for Glide 4's Transformation: turns a decoded resource into another of the same type,
// for the target's size (or the resource's own size when the target has none yet).
package com.bumptech.glide.load;

public interface Transformation<T> extends Key {
    T transform(T resource, int outWidth, int outHeight);
}
