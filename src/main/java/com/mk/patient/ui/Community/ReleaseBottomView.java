/*
 * Provides a bottom toolbar for the posting screens: a comment checkbox and three icon buttons
 * (add picture, link people, link topic), inflated from layout_release_bottom and bound with
 * ButterKnife.
 */
package com.mk.patient.ui.Community;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;

public class ReleaseBottomView extends LinearLayout {
    @BindView(R.id.checkBox_comment)
    AppCompatCheckBox checkBox_comment;
    @BindView(R.id.iv_addpic)
    ImageView iv_addpic;
    @BindView(R.id.iv_addLinkPeople)
    ImageView iv_addLinkPeople;
    @BindView(R.id.iv_addLinkTalk)
    ImageView iv_addLinkTalk;


    public ReleaseBottomView(Context context) {
        super(context);
    }

    /**
     * This is the constructor used when the view is inflated from XML; only it inflates the child
     * layout and binds the views. The other two constructors leave the bound fields null.
     */
    public ReleaseBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = inflate(getContext(), R.layout.layout_release_bottom, this);
        ButterKnife.bind(this, view);

    }

    public ReleaseBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @OnCheckedChanged(R.id.checkBox_comment)
    public void OnCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    @OnClick({R.id.iv_addpic, R.id.iv_addLinkPeople, R.id.iv_addLinkTalk})
    public void onViewClicked(View view) {
        // When AntiShake.check returns true for this view id, the click is dropped before the
        // switch.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_addpic:
                break;
            case R.id.iv_addLinkPeople:
                break;
            case R.id.iv_addLinkTalk:
                break;
        }
    }


}
