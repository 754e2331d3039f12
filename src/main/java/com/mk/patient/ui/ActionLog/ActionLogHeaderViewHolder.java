/*
 * Holds the action log list's two header buttons, one for writing a record and one for templates,
 * bound by id from the inflated header view.
 */
package com.mk.patient.ui.ActionLog;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mk.patient.R;
import com.mk.patient.View.DrawableCenterTextView;

public class ActionLogHeaderViewHolder {

    @BindView(R.id.writeRecord_ll)
    DrawableCenterTextView writeRecord_ll;
    @BindView(R.id.template_ll)
    DrawableCenterTextView template_ll;


    public ActionLogHeaderViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
