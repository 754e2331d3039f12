/* Stand-in for flexbox-layout: the value FlexboxLayoutManager takes for the main axis. */
package com.google.android.flexbox;

public final class FlexDirection {

    public static final int ROW = 0;

    private FlexDirection() {
    }
}
