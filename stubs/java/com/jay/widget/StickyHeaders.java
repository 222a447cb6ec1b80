// Stand-in for StickyHeaders: an adapter that says which positions are section headers.
package com.jay.widget;

public interface StickyHeaders {
    boolean isStickyHeader(int position);
}
