/*
 * Callback for a child view click inside a list item, giving position, data and view id.
 */
package com.mk.patient.View;

public interface OnMkItemChildClickListener {
    void OnItemChildClick(int position, Object data, Integer viewId);
}
