/* Stand-in for flexbox-layout: the value FlexboxLayoutManager takes for how items sit along a line. */
package com.google.android.flexbox;

public final class JustifyContent {

    public static final int FLEX_START = 0;

    private JustifyContent() {
    }
}
