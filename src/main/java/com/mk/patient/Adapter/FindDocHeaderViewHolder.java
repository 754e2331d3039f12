/*
 * Holds a header view's type label and type list, both assigned by ButterKnife.bind from the root
 * view passed to the constructor.
 */
package com.mk.patient.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mk.patient.R;

public class FindDocHeaderViewHolder {
    @BindView(R.id.tv_typeOper)
    public TextView tvTypeOper;
    @BindView(R.id.rv_type)
    public RecyclerView rvType;
    public FindDocHeaderViewHolder(View view) {
        ButterKnife.bind(this , view);
    }
}
