// Stand-in for Glide 4's Transition: how a loaded resource enters its target; this stand-in has no
// animations and hands none to targets.
package com.bumptech.glide.request.transition;

public interface Transition<R> {
}
