/*
 * Holds the description TextView of a header layout, filled by ButterKnife.bind from the root view
 * passed to the constructor.
 */
package com.mk.patient.ui.Community;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mk.patient.R;

public class TalksChildHeaderViewHolder {
    @BindView(R.id.tv_description)
    public  TextView tv_description;

    public TalksChildHeaderViewHolder(View parent){
        ButterKnife.bind(this, parent);
    }
}
