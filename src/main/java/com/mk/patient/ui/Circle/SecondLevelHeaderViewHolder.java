/*
 * Holds the views of a header layout, populated by ButterKnife from the view passed to the
 * constructor into package-private fields.
 */
package com.mk.patient.ui.Circle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.SuperTextView;
import com.mk.patient.R;

public class SecondLevelHeaderViewHolder {

    //头部布局
    @BindView(R.id.daren_stv)
    SuperTextView daren_stv;
    @BindView(R.id.lable_iv)
    ImageView lableIv;
    @BindView(R.id.lable_name_tv)
    TextView lableNameTv;
    @BindView(R.id.lable_member_tv)
    TextView lableMemberTv;
    @BindView(R.id.lable_dynamic_tv)
    TextView lableDynamicTv;
    @BindView(R.id.lable_join_iv)
    ImageView lableJoinIv;
    @BindView(R.id.daRen_RecyclerView)
    RecyclerView daRenRecyclerView;

    /**
     * The given view must contain every bound id or binding throws. The returned Unbinder is
     * discarded, so this class never clears its fields.
     */
    public SecondLevelHeaderViewHolder(View view){
        ButterKnife.bind(this,view);
    }
}
