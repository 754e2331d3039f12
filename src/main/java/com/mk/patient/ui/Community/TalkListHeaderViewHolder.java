/*
 * Binds the header views of a talk list to package-private fields, so only code in this package
 * can fill them.
 */
package com.mk.patient.ui.Community;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allen.library.SuperButton;
import com.mk.patient.R;
import com.mk.patient.View.PriseFlowLayout;

/**
 * 汇讯顶部view
 */
public class TalkListHeaderViewHolder {
    /**
     * The field is named iv_pic but is bound to the iv_userAvatar view.
     */
    @BindView(R.id.iv_userAvatar)
    ImageView iv_pic;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.tv_readandcommend)
    TextView tv_readandcommend;
    @BindView(R.id.sbtn_xiaobianRecommend)
    SuperButton sbtn_xiaobianRecommend;
    @BindView(R.id.tv_groupchat)
    TextView tv_groupchat;
    @BindView(R.id.priseFlowLayout_avatar)
    PriseFlowLayout priseFlowLayout_avatar;


    /**
     * Binding runs in the constructor, so the fields are ready as soon as the holder exists.
     */
    public TalkListHeaderViewHolder(View view) {
        ButterKnife.bind(this, view);
    }
}
