/*
 * Shows a bottom sheet with two icon grids, one of community posting actions and one of
 * health-record entries, and opens the matching in-app page when one is tapped. onCreate looks up
 * both RecyclerViews, fills the two lists with a label, route string and icon, then binds an
 * adapter to each list. A tap closes the sheet first, and only after that checks the user held by
 * MainActivity. With no user it goes to login; otherwise the route opens. Record entries also need
 * the user's base profile to be complete, or a prompt offers the profile-editing page instead.
 */
package com.mk.patient.Fragment;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.mk.patient.Activity.MainActivity;
import com.mk.patient.Model.NameValue_Bean;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义底部弹窗类
 */
public class HomeCenterPopup extends BottomPopupView {
    /**
     * Kept as given to the constructor because the click callbacks cast it to MainActivity to read
     * the signed-in user, so the popup must be built with a MainActivity context or a tap throws
     * ClassCastException.
     */
    private Context mContext;
    private RecyclerView rv_community, rv_record;

    /**
     * Each adapter shows its list directly, so the lists must be filled before configRecyclerView
     * builds the adapters; onCreate ensures this by calling initListData first.
     */
    private BaseQuickAdapter<NameValue_Bean, BaseViewHolder> communityAdapter;
    private BaseQuickAdapter<NameValue_Bean, BaseViewHolder> recordAdapter;

    private List<NameValue_Bean> communityList = new ArrayList<>();
    private List<NameValue_Bean> recordList = new ArrayList<>();

    public HomeCenterPopup(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rv_community = findViewById(R.id.rv_community);
        rv_record = findViewById(R.id.rv_record);
        initListData();
        configRecyclerView();
        // Returns true for every key event, not only back, so all key presses are consumed while
        // the popup listens; back also closes it.
        setOnKeyListener((view, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_BACK) { //如果返回
                dismiss();
            }
            return true;
        });
    }


    private void initListData() {
        communityList.add(new NameValue_Bean("发文章", "native://patient.MK.com/CircleRelease", R.mipmap.icon_nvcenter_article));
        communityList.add(new NameValue_Bean("发视频", "native://patient.MK.com/SmalltVideoRelease", R.mipmap.icon_nvcenter_video));
        communityList.add(new NameValue_Bean("创作模板", "native://patient.MK.com/ACT_DiaryTemp_LIST", R.mipmap.icon_nvcenter_temp));
        communityList.add(new NameValue_Bean("发动态", "native://patient.MK.com/ACT_COMMIUNITYRELEASE", R.mipmap.icon_nvcenter_dynamic));
        communityList.add(new NameValue_Bean("去提问", "native://patient.MK.com/QR_RAISE_QUESTION", R.mipmap.icon_nvcenter_ask));
        communityList.add(new NameValue_Bean("发话题", "native://patient.MK.com/ACT_TOPIC_LIST", R.mipmap.icon_nvcenter_topic));
        communityList.add(new NameValue_Bean("建食谱", "native://patient.MK.com/ACT_COOKBOOK_LIST", R.mipmap.icon_nvcenter_cookbook));


        recordList.add(new NameValue_Bean("记膳食", "native://patient.MK.com/actRecordDiet", R.mipmap.icon_nvcenter_diet));
        recordList.add(new NameValue_Bean("记运动", "native://patient.MK.com/SPORTSCALE", R.mipmap.icon_nvcenter_sport));
        recordList.add(new NameValue_Bean("记体重", "native://patient.MK.com/weightRecord", R.mipmap.icon_nvcenter_weight));
        recordList.add(new NameValue_Bean("记睡眠", "native://patient.MK.com/ACT_SLEEP", R.mipmap.icon_nvcenter_sleep));
        recordList.add(new NameValue_Bean("记检查", "native://patient.MK.com/ACT_CHECKREPORTMAIN", R.mipmap.icon_nvcenter_checkreport));
        recordList.add(new NameValue_Bean("记血压", "native://patient.MK.com/BloodPressureRecord", R.mipmap.icon_nvcenter_bloodpressure));
        recordList.add(new NameValue_Bean("记血糖", "native://patient.MK.com/actGlycemic", R.mipmap.icon_nvcenter_bloodsugar));
        recordList.add(new NameValue_Bean("记排便", "native://patient.MK.com/DEFECATIONINFO", R.mipmap.icon_nvcenter_defecation));
        recordList.add(new NameValue_Bean("记服药", "native://patient.MK.com/ACT_MEDICATION_RECORD_NEW", R.mipmap.icon_nvcenter_takemedicine));
        recordList.add(new NameValue_Bean("记症状", "native://patient.MK.com/ACT_SYMPTOM_RECORD", R.mipmap.icon_nvcenter_unwell));


    }

    private void configRecyclerView() {
        // Both grids use item_home_center, writing the label into tv_name and the icon into
        // iv_icon.
        communityAdapter = new BaseQuickAdapter<NameValue_Bean, BaseViewHolder>(R.layout.item_home_center, communityList) {
            @Override
            protected void convert(BaseViewHolder helper, NameValue_Bean item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setImageResource(R.id.iv_icon, item.getIconRes());
            }
        };
        rv_community.setAdapter(communityAdapter);
        communityAdapter.setOnItemClickListener((adapter, view, position) -> {
            NameValue_Bean bean = (NameValue_Bean) adapter.getItem(position);
            // An entry with an empty name counts as a blank cell and ignores taps.
            if (ObjectUtils.isEmpty(bean.getName()))
                return;
            // Closes the sheet, then dismissWith queues the login check and navigation to run
            // after the close has finished, so the next page does not open under a popup that is
            // still showing.
            dismiss();
            dismissWith(() -> {
                // No user info on MainActivity means nobody is signed in, so the tap goes to login
                // instead of the route.
                if (ObjectUtils.isEmpty(((MainActivity) mContext).getUserInfoBean())) {
                    IntentUtils.JumpToLogin(mContext);
                    return;
                }
                RouterUtils.toAct(getContext(), bean.getValue());
            });
        });
        // The value 20 is passed through unchanged; the record grid below makes the same call.
        RvUtils.initGrid5RecycleViewConfigInNestedScrollView(mContext, rv_community, communityAdapter, 20);


        recordAdapter = new BaseQuickAdapter<NameValue_Bean, BaseViewHolder>(R.layout.item_home_center, recordList) {
            @Override
            protected void convert(BaseViewHolder helper, NameValue_Bean item) {
                helper.setText(R.id.tv_name, item.getName());
                helper.setImageResource(R.id.iv_icon, item.getIconRes());
                // Blank-named record cells hide their icon, which matches the click listener that
                // ignores them.
                helper.setVisible(R.id.iv_icon, !ObjectUtils.isEmpty(item.getName()));
            }
        };
        rv_record.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener((adapter, view, position) -> {
            NameValue_Bean bean = (NameValue_Bean) adapter.getItem(position);
            if (ObjectUtils.isEmpty(bean.getName()))
                return;
            dismiss();
            dismissWith(() -> {
                UserInfo_Bean userInfoBean = ((MainActivity) mContext).getUserInfoBean();
                if (ObjectUtils.isEmpty(userInfoBean)) {
                    IntentUtils.JumpToLogin(mContext);
                    return;
                }
                // Record pages also need the base profile to be complete. Otherwise a dialog is
                // shown whose button opens the basic-info editor instead of the tapped record.
                if (userInfoBean.getCompleteBase()) {
                    RouterUtils.toAct(getContext(), bean.getValue());
                } else {
                    DialogUtil.showCommonGoDialog(mContext, "请先完善个人信息！", "去完善", v -> RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_EDITUSERBASICINFO"));
                }
            });
        });
        RvUtils.initGrid5RecycleViewConfigInNestedScrollView(mContext, rv_record, recordAdapter, 20);


    }


    @Override
    protected void onShow() {
        super.onShow();

    }

    /**
     * 返回自定义弹窗的布局
     */
    @Override
    protected int getImplLayoutId() {
        // The layout must contain rv_community and rv_record, because onCreate looks them up by
        // those ids and uses them without null checks.
        return R.layout.popup_home_center;
    }

    @Override
    protected void onDismiss() {

    }

}
