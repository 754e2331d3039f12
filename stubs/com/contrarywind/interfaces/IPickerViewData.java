/* Stand-in for the contrarywind wheel (com.contrarywind.interfaces): an item that gives its own
 * wheel text. */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
