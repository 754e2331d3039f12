/*
 * Bottom sheet for choosing a reward amount and a payment option before confirming. Two checkbox
 * rows act as a mutually exclusive pair and record the choice in mPayment. A flexbox grid of fixed
 * amounts tracks the tapped position in lastSelecePosition. The confirm button checks both values
 * before calling the listener with the chosen amount string and payment code.
 */
package com.mk.patient.ui.Community.Fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

import java.util.Arrays;
import java.util.List;

public class Reward_Dialog extends AbsBaseCircleDialog implements View.OnClickListener {
    public static String TAG = "SelectDayDialog";
    private OnViewSelectListener onViewSelectListener;

    public void setOnSelectListener(OnViewSelectListener onViewSelectListener) {
        this.onViewSelectListener = onViewSelectListener;
    }

    /**
     * Full-width bottom dialog with a 5-unit radius that closes on an outside touch or the back
     * key.
     */
    public static Reward_Dialog getInstance() {
        Reward_Dialog dialog = new Reward_Dialog();
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setWidth(1.0f);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCanceledBack(true);
        dialog.setRadius(5);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return layoutInflater.inflate(R.layout.dialog_reward, viewGroup, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        view.findViewById(R.id.sbtn_cancel).setOnClickListener(this);
        view.findViewById(R.id.sbtn_sure).setOnClickListener(this);
        stv_wechat = view.findViewById(R.id.stv_wechat);
        stv_ali = view.findViewById(R.id.stv_ali);
        // Checking either row unchecks the other. A checked stv_wechat stores payment 1 and a
        // checked stv_ali stores 2. Unchecking a row does not clear mPayment, so it keeps the last
        // code set.
        stv_wechat.setCheckBoxCheckedChangeListener((cb, isChecked) -> {
            stv_ali.setCbChecked(!isChecked);
            if (isChecked) {
                mPayment = 1;
            }
        });
        stv_ali.setCheckBoxCheckedChangeListener((cb, isChecked) -> {
            stv_wechat.setCbChecked(!isChecked);
            if (isChecked) {
                mPayment = 2;
            }
        });
        initRecycleView(view);
    }

    /**
     * Null until an amount is tapped. Otherwise it is an index into moneys and the position the
     * grid draws as selected.
     */
    private Integer lastSelecePosition;
    private SuperTextView stv_wechat;
    private SuperTextView stv_ali;
    /**
     * Null until a payment row is checked. The confirm step rejects the null case before unboxing
     * it into the int listener argument.
     */
    private Integer mPayment;
    private String[] moneys = {"￥1", "￥5", "￥10"};

    private void initRecycleView(View view) {
        RecyclerView rv_money = view.findViewById(R.id.rv_money);
        List<String> data = Arrays.asList(moneys);
        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_reward_money, data) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                SuperButton sbutton = helper.getView(R.id.sbtn);
                sbutton.setText(item);
                // The selected cell gets a red fill with white text; every other cell gets a white
                // fill with red text. Both branches set colours each time because views are
                // recycled.
                if (lastSelecePosition != null && lastSelecePosition == helper.getLayoutPosition()) {
                    sbutton.setShapeSolidColor(Color.RED);
                    sbutton.setTextColor(Color.WHITE);
                    sbutton.setUseShape();
                } else {
                    sbutton.setShapeSolidColor(Color.WHITE);
                    sbutton.setTextColor(Color.RED);
                    sbutton.setUseShape();
                }
            }
        };
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // Tapping the current selection does nothing. A new position redraws every cell so the
            // old highlight is cleared. For example, tapping the second cell sets position 1,
            // which is "￥5".
            if (lastSelecePosition == null || lastSelecePosition != position) {
                lastSelecePosition = position;
                adapter.notifyDataSetChanged();
            }
        });
        RvUtils.initRecycleViewConfigUseFlexboxLayoutManager(getActivity(), rv_money, adapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.sbtn_cancel) {
            dismiss();
        } else if (view.getId() == R.id.sbtn_sure) {
            // Checks the amount first, then payment, and shows one prompt at a time. The dialog
            // stays open until both are set.
            if (lastSelecePosition == null) {
                ToastUtils.showShort("请选择心意金额");
                return;
            }
            if (mPayment == null) {
                ToastUtils.showShort("请选择支付方式");
                return;
            }
            if (onViewSelectListener != null) {
                // Passes the display string, e.g. "￥10" for position 2, not a number, together
                // with payment code 1 or 2.
                onViewSelectListener.onResult(moneys[lastSelecePosition], mPayment);
            }
            dismiss();
        }
    }

    public interface OnViewSelectListener {
        void onResult(String reward, int payment);
    }
}
