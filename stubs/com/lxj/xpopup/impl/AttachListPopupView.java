/* Stand-in for XPopup (com.lxj.xpopup.impl): a list of texts under an anchor; a tap reports the
 * row and closes the popup. */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    private final String[] data;
    private final OnSelectListener selectListener;

    /**
     * iconIds is ignored in this stub, so each row shows its text only, while XPopup's attach list
     * draws each icon beside its text.
     */
    public AttachListPopupView(Context context, String[] data, int[] iconIds, OnSelectListener selectListener) {
        super(context);
        this.data = data == null ? new String[0] : data;
        this.selectListener = selectListener;
    }

    @Override
    protected void initPopupContent() {
        ListView list = new ListView(getContext());
        list.setBackgroundColor(Color.WHITE);
        list.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, data));
        list.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            if (selectListener != null) {
                selectListener.onSelect(position, data[position]);
            }
        });
        ((android.view.ViewGroup) getPopupContentView()).addView(list,
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
