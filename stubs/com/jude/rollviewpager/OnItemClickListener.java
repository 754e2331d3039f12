/* Stand-in for RollViewPager: told which real page (0-based) of the pager was tapped. */
package com.jude.rollviewpager;

public interface OnItemClickListener {

    void onItemClick(int position);
}
