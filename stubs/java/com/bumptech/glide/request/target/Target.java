// Stand-in for Glide 4's Target: receives the placeholder, the loaded resource or the error
// drawable of a request.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

public interface Target<R> {

    /**
     * As a size: keep the resource's own width or height.
     */
    int SIZE_ORIGINAL = Integer.MIN_VALUE;

    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(R resource, Transition<? super R> transition);

    int getWidth();

    int getHeight();
}
