/* Stand-in for the contrarywind wheel (com.contrarywind.listener): told the index the wheel stops at. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
