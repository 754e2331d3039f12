/*
 * Shows a full-width centred popup for a home-page activity image that closes on an outside touch
 * or back press. getInstance puts the action into the arguments bundle. onActivityCreated reads it
 * back, loads its image with Glide and wires the close and image views. Tapping the image acts on
 * the popup type, either opening a web page, posting an event or going to login, and then
 * dismisses. Tapping close only dismisses.
 */
package com.mk.patient.View;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.DebouncingUtils;
import com.bumptech.glide.Glide;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Model.HomeDataNew_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.IntentUtils;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页活动弹窗
 */
public class IntentActionDialog extends AbsBaseCircleDialog implements View.OnClickListener {

    public static String TAG = "IntentActionDialog";
    private HomeDataNew_Bean.IntentAction intentAction;

    public static IntentActionDialog getInstance(HomeDataNew_Bean.IntentAction intentAction) {
        IntentActionDialog dialog = new IntentActionDialog();
        dialog.setGravity(Gravity.CENTER);
        dialog.setWidth(1.0f);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCanceledBack(true);
        Bundle bundle = new Bundle();
        // The action is passed as a Serializable under the key "intentAction", which
        // onActivityCreated reads back.
        bundle.putSerializable("intentAction", intentAction);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.dialog_intentaction, viewGroup, false);
    }


    @Override
    public void onActivityCreated(Bundle onSon) {
        super.onActivityCreated(onSon);

        if(getArguments() !=null) {
            intentAction = (HomeDataNew_Bean.IntentAction) getArguments().getSerializable("intentAction");
        }
        View view = getView();
        view.findViewById(R.id.iv_closed).setOnClickListener(this);
        ImageView imageView = view.findViewById(R.id.iv_bg);
        // Glide.with(this) ties the image load to this dialog's lifecycle.
        Glide.with(this).load(intentAction.getPopupImage()).into(imageView);
        imageView.setOnClickListener(this);
    }

    @Override
    public void onClick( View view) {
        // Clicks that DebouncingUtils reports as too soon after the last one are ignored.
        if (!DebouncingUtils.isValid(view)) {
            return;
        }
        if (view.getId() ==R.id.iv_closed){
            dismiss();
        }else if (view.getId() ==R.id.iv_bg){
            //link 跳转  login、register 跳登录页面  mall 发送 MessageEvent
            switch (intentAction.getPopupType()){
                case "link"://跳转指定连接
                    IntentUtils.JumpToWebNet(getContext(),intentAction.getTitle(),intentAction.getLinkUrl());
                    break;
                case "mall":
                    // Posts a MessageEvent with a fixed numeric code and an empty string on the
                    // default EventBus, for whichever subscriber handles it.
                    EventBus.getDefault().post(new MessageEvent(1000001711, ""));
                    break;
                case "login":
                case "register":
                    IntentUtils.JumpToLogin(getContext());
                    break;
            }
            // The dialog is dismissed after every image tap, whichever branch ran.
            dismiss();
        }

    }
}
