/*
 * Asks for a weight in a centered dialog. Once the field is non-empty, it hands JSON from a
 * SelfHelp_Entity.RName, built with the order and type from getInstance, to an OnCompleteListener
 * and then closes. onActivityCreated restores those arguments and binds the close icon and the
 * complete button to onClick. It also installs a cancel listener that posts MessageEvent code
 * 10000025 on the default EventBus.
 */
package com.mk.patient.ui.diagnose.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.R;
import com.mk.patient.ui.diagnose.entity.SelfHelp_Entity;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

import org.greenrobot.eventbus.EventBus;

public class Weight_Dialog extends AbsBaseCircleDialog implements View.OnClickListener {
    public static String TAG = "EditText_Dialog";
    private String title;
    private String order;
    private String type;

    private EditText edt_weight;

    private SuperButton sbtn_complete;
    private OnCompleteListener onCompleteListener;
    private ImageView iv_closed;
    private TextView tv_titleName;

    /**
     * title, order and type are stored in the arguments so they survive fragment recreation.
     * Cancelling by back and by outside touch are both switched off.
     */
    public static Weight_Dialog getInstance(String title, String order, String type) {
        Weight_Dialog dialog = new Weight_Dialog();
        dialog.setCanceledBack(false); //设置可否通过返回取消，默认false
        dialog.setCanceledOnTouchOutside(false); //设置可否通过点击外部取消，默认true
        dialog.setGravity(Gravity.CENTER); //设置显示位置；默认居中，可设置Gravity.CENTER、Gravity.BOTTOM、Gravity.TOP
        dialog.setRadius(5); // 如果有标题 那么只有底部两个角 ，其他角 为0
        dialog.setBackgroundColor(Color.WHITE);//弹出框背景颜色
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("order", order);
        bundle.putString("type", type);
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_selfhelp_weight, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View rootView = getView();
        if (getArguments() != null) {
            title = getArguments().getString("title");
            order = getArguments().getString("order");
            type = getArguments().getString("type");
        }
        iv_closed = rootView.findViewById(R.id.iv_closed);
        iv_closed.setOnClickListener(this);
        tv_titleName = rootView.findViewById(R.id.tv_titleName);
        edt_weight = rootView.findViewById(R.id.edt_weight);

        sbtn_complete = rootView.findViewById(R.id.sbtn_complete);
        sbtn_complete.setOnClickListener(this);
        setOnActFinishListener();
    }

    private void setOnActFinishListener() {
        // The key listener consumes nothing; it returns false for every key.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> false);
        // Only a cancel posts the event. The dismiss() calls in onClick do not trigger it.
        getDialog().setOnCancelListener(dialog -> EventBus.getDefault().post(new MessageEvent(10000025)));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The close icon dismisses without calling the listener.
            case R.id.iv_closed:
                dismiss();
                break;
            case R.id.sbtn_complete:
                // An empty field shows a toast asking for the weight and keeps the dialog open.
                // StringUtils.isEmpty only checks for null or zero length, so input made of spaces
                // passes.
                if (StringUtils.isEmpty(edt_weight.getText().toString())) {
                    ToastUtils.showShort("请输入体重！");
                    return;
                }
                SelfHelp_Entity.RName obj = new SelfHelp_Entity.RName();
                obj.setType(type);
                obj.setOrder(order);
                // fastjson serializes RName through its getters, producing the JSON string given
                // to the listener.
                String bodyString = JSONObject.toJSONString(obj);
                if (onCompleteListener != null) {
                    onCompleteListener.onComplete(bodyString);
                }
                // The dialog dismisses even when no listener is registered.
                dismiss();
                break;
        }
    }

    public interface OnCompleteListener {
        void onComplete(String bodyJS);
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }
}
