/* Stand-in for the contrarywind wheel (com.contrarywind.adapter): the items of a WheelView. */
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
