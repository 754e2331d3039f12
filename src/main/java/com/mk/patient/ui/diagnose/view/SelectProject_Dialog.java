/*
 * Presents a titled, centered list of SelfHelp_Entity.OptionButton choices; each row shows an
 * optional icon, a name and a select button. The chosen option is returned as fastjson JSON to an
 * OnSelectListener. Taps on a row's select button, not on the row itself, drive onItemChildClick,
 * which takes one of three paths. An option whose opType is "blend" first opens Number_Dialog and
 * puts the picked number into the option's name; one whose isClosed is "1" just closes; any other
 * option is serialized and delivered. A cancel posts MessageEvent code 10000025.
 */
package com.mk.patient.ui.diagnose.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.ui.diagnose.entity.SelfHelp_Entity;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 单选
 */

public class SelectProject_Dialog extends AbsBaseCircleDialog implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {
    public static String TAG = "BasicInfo_Dialog";
    private RecyclerView recyclerView;
    private List<SelfHelp_Entity.OptionButton> mList;
    private OnSelectListener onSelectListener;
    private BaseQuickAdapter mAdapter;
    private String title;
    private Number_Dialog numberDialog;
    /**
     * The most recently tapped option. It is kept in a field so that the number picker's callback
     * can edit and send it after the picker returns.
     */
    private SelfHelp_Entity.OptionButton selectItem;
    private ImageView iv_closed;
    private TextView tv_titleName;

    /**
     * The list and the title travel in the arguments Bundle. The list's implementation must be
     * Serializable for the cast to succeed.
     */
    public static SelectProject_Dialog getInstance(String title, List<SelfHelp_Entity.OptionButton> data) {
        SelectProject_Dialog dialog = new SelectProject_Dialog();
        dialog.setCanceledBack(false); //设置可否通过返回取消，默认false
        dialog.setCanceledOnTouchOutside(false); //设置可否通过点击外部取消，默认true
        dialog.setGravity(Gravity.CENTER); //设置显示位置；默认居中，可设置Gravity.CENTER、Gravity.BOTTOM、Gravity.TOP
        dialog.setRadius(5); // 如果有标题 那么只有底部两个角 ，其他角 为0
        dialog.setBackgroundColor(Color.WHITE);//弹出框背景颜色
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", (Serializable) data);
        bundle.putString("title", title);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_selfhelp_select, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View rootView = getView();
        if (getArguments() != null) {
            mList = (List<SelfHelp_Entity.OptionButton>) getArguments().getSerializable("list");
            title = getArguments().getString("title");
        }

        iv_closed = rootView.findViewById(R.id.iv_closed);
        iv_closed.setOnClickListener(this);

        tv_titleName = rootView.findViewById(R.id.tv_titleName);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        // When no title is passed, the prompt 请选择 ("please choose") is shown instead.
        tv_titleName.setText((StringUtils.isEmpty(title) ? "请选择" : title));

        initRecyclerView();
        setOnActFinishListener();
    }

    private void setOnActFinishListener() {
        getDialog().setOnKeyListener((dialog, keyCode, event) -> false);
        getDialog().setOnCancelListener(dialog -> EventBus.getDefault().post(new MessageEvent(10000025)));
    }


    private void initRecyclerView() {
        mAdapter = new BaseQuickAdapter<SelfHelp_Entity.OptionButton, BaseViewHolder>(R.layout.item_selfhelp_dialog_select, mList) {
            @Override
            protected void convert(BaseViewHolder helper, SelfHelp_Entity.OptionButton item) {

                ImageView iv_icon = helper.getView(R.id.iv_icon);
                // Rows without an icon URL hide the ImageView with GONE so it takes no space. The
                // VISIBLE branch is needed because a recycled row may still carry GONE from an
                // earlier bind.
                if (StringUtils.isEmpty(item.getIcon())) {
                    iv_icon.setVisibility(View.GONE);
                } else {
                    iv_icon.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(item.getIcon()).into(iv_icon);
                }
                helper.setText(R.id.tv_name, item.getName());
                // Registers sbtn_select for clicks, so taps on it reach onItemChildClick through
                // the listener set below.
                helper.addOnClickListener(R.id.sbtn_select);
            }
        };
        mAdapter.setOnItemChildClickListener(this);
        // Attaches the adapter through RvUtils.
        RvUtils.initRecycleViewConfig(getContext(), recyclerView, mAdapter, 0.5f, R.color.color_e1e1e1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        selectItem = (SelfHelp_Entity.OptionButton) adapter.getItem(position);
        //需要弹选择数字
        if (!StringUtils.isEmpty(selectItem.getOpType()) && selectItem.getOpType().equals("blend")) {
            showNumOptionDialog();
        } else {
            String bodyString = JSONObject.toJSONString(selectItem);
            // An isClosed value of "1" closes the dialog without calling the listener.
            if (!StringUtils.isEmpty(selectItem.getIsClosed()) && selectItem.getIsClosed().equals("1")) {
                dismiss();
            } else {
                // Here dismiss sits inside the null check, so when no listener is registered the
                // dialog stays open after the tap.
                if (onSelectListener != null) {
                    onSelectListener.onSelect(bodyString);
                    dismiss();
                }
            }
        }

    }

    public interface OnSelectListener {
        void onSelect(String bodyJS);
    }

    /**
     * Despite its name, this registers the OnSelectListener that receives the selected option's
     * JSON.
     */
    public void setOnCompleteListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }


    /**
     * Opens a new Number_Dialog on top of this one through the same FragmentManager.
     */
    private void showNumOptionDialog() {
        numberDialog = Number_Dialog.getInstance();
        numberDialog.setOnSelectListener(numOption -> {
            String name = selectItem.getName();
            // Every underscore in the name is replaced by the picked number; for example, "每日_次"
            // with a pick of "3" becomes "每日3次". A name without "_" is sent unchanged. The edited
            // name is written back into selectItem before serializing.
            String replace = name.replace("_", numOption);
            selectItem.setName(replace);
            String bodyString = JSONObject.toJSONString(selectItem);
            if (onSelectListener != null) {
                onSelectListener.onSelect(bodyString);
                // Number_Dialog dismisses itself after calling this callback, and this call closes
                // the option list as well.
                dismiss();
            }
        });
        numberDialog.show(getFragmentManager(), Number_Dialog.TAG);
    }

    @Override
    public void onClick(View v) {
        // Only the close icon is handled, and it dismisses without delivering a result.
        switch (v.getId()) {
            case R.id.iv_closed:
                dismiss();
                break;
        }
    }
}
