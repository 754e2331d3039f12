/*
 * Attaches an empty-state view to a ListView: inflates empty_layout, adds it at full size to the
 * list's parent, and registers it with setEmptyView. The list must already have a ViewGroup
 * parent.
 */
package com.mk.patient.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.mk.patient.R;

public class EmptyListUtils {

    public static void setEmptyListView(Context context, ListView listView) {


        View emptyView = LayoutInflater.from(context).inflate(R.layout.empty_layout, null);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) listView.getParent()).addView(emptyView);
        listView.setEmptyView(emptyView);


    }
}
