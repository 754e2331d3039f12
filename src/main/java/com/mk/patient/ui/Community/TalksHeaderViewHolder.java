/*
 * Holds a header's more-recommendations text view and its recommendation list. ButterKnife.bind
 * fills both from the given root view in the constructor, so the layout must contain both ids.
 */
package com.mk.patient.ui.Community;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.SuperTextView;
import com.mk.patient.R;
import com.mk.patient.View.ScrollRecyclerView;

public class TalksHeaderViewHolder{
    @BindView(R.id.stv_recommendMore)
    public  SuperTextView stv_recommendMore;
    @BindView(R.id.rv_recommend)
    public  ScrollRecyclerView rv_recommend;

    public TalksHeaderViewHolder(View parent){
        ButterKnife.bind(this, parent);
    }
}
