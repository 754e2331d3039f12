/* Stand-in for flexbox-layout: the value FlexboxLayoutManager takes for how items go onto lines. */
package com.google.android.flexbox;

public final class FlexWrap {

    public static final int WRAP = 1;

    private FlexWrap() {
    }
}
