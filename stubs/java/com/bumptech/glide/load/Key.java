// Stand-in for Glide 4's Key: identifies a request's result in the memory cache through
// equals/hashCode.
package com.bumptech.glide.load;

public interface Key {
}
