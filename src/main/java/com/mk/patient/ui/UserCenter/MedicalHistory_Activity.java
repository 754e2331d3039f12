/*
 * Shows a fixed list of five medical-history categories and marks which ones the signed-in user
 * has filled in. The rows are built once in initView from the parallel arrays, and each onResume
 * asks the server for the user's history state. The parsed MedicalHistory_Bean then sets each
 * row's record flag and label text by fixed index before the adapter redraws. Tapping a row opens
 * the edit screen with that row's position and its current labels.
 */
package com.mk.patient.ui.UserCenter;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.MedicalHistory_Bean;
import com.mk.patient.Model.MedicalHistory_Item_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;

@Route("native://patient.MK.com/ACT_USER_ACT_USER_MEDICAHISTORY")
public class MedicalHistory_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    List<MedicalHistory_Item_Bean> datas = new ArrayList<>();

    /**
     * The four arrays are parallel, so index i of each describes the same row. Their order must
     * match the fixed indexes used in setMedicalHistoryState: 0 now, 1 past, 2 family, 3 allergy,
     * 4 operation. The other three arrays must be at least as long as names, because initView
     * loops over names' length.
     */
    String[] names = {"现病史", "既往史", "家族史", "过敏史", "手术史"};
    int[] cornerResIds = {R.mipmap.historyofpresentillness, R.mipmap.pasthistory, R.mipmap.familyhistory, R.mipmap.anaphylaxis, R.mipmap.historyofsurgery};
    int[] iconResIds = {R.mipmap.historyofpresentillnesspicture, R.mipmap.pasthistorypicture, R.mipmap.familyhistorypicture, R.mipmap.anaphylaxispicture, R.mipmap.historyofsurgerypicture};
    int[] textBottomColors = {R.color.color_1AA1FA, R.color.color_DDA5F1, R.color.color_83D278, R.color.color_F6B650, R.color.color_F09595};

    private BaseQuickAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_recyclerview_actbj;
    }

    @Override
    protected void initView() {
        setTitle("病史档案");

        // Rows are appended here, so the list holds exactly five entries only if this runs once;
        // setMedicalHistoryState only ever updates indexes 0 to 4.
        for (int i = 0; i < names.length; i++) {
            datas.add(new MedicalHistory_Item_Bean(names[i], cornerResIds[i], iconResIds[i], textBottomColors[i], false));
        }

        adapter = new BaseQuickAdapter<MedicalHistory_Item_Bean, BaseViewHolder>(R.layout.item_medical_history, datas) {

            @Override
            protected void convert(BaseViewHolder helper, MedicalHistory_Item_Bean item) {

                helper.setImageResource(R.id.corner_iv, item.getCornerResId());
                helper.setImageResource(R.id.icon_iv, item.getIconResId());
                helper.setText(R.id.name_tv, item.getName());
                // getTextBottomColor holds a color resource id, so it is resolved through
                // getResources before being applied as a background.
                helper.setBackgroundColor(R.id.state_iv, getResources().getColor(item.getTextBottomColor()));
                // A recorded row shows "已完善" in grey (color_BDBDBD), and an unrecorded row shows
                // "未完善" in blue (color_1AA1FA).
                if (item.getIsRecord()) {
                    helper.setText(R.id.state_tv, "已完善");
                    helper.setTextColor(R.id.state_tv, getResources().getColor(R.color.color_BDBDBD));
                } else {
                    helper.setText(R.id.state_tv, "未完善");
                    helper.setTextColor(R.id.state_tv, getResources().getColor(R.color.color_1AA1FA));
                }

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The position is read when the click happens. Because datas is never
                        // reordered, it equals the category index 0 to 4 used by
                        // setMedicalHistoryState.
                        bundle.putInt("position", helper.getLayoutPosition());
                        // Passes the labels last stored on this row, which setMedicalHistoryState
                        // sets to "" when the category is empty on the server.
                        bundle.putString("selectLables", item.getLables());
                        RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_USER_MEDICAHISTORYRDIT", bundle);
                    }
                });
            }
        };

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0, getResources().getColor(R.color.act_bj)));
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching here rather than in initData reloads the states each time the screen returns to
        // the foreground, for example after the edit screen closes.
        getMedicalHistoryState();

    }

    private void getMedicalHistoryState() {

        HttpRequest.getMedicalHistoryState(getUserInfoBean().getUserId(), new ResultListener() {
            @Override
            public void onResult(boolean success, ResulCodeEnum resulCodeEnum, String resultDatas) {

                // When the request fails or the body is empty, the rows keep their previous
                // states.
                if (success && !Textutils.checkEmptyString(resultDatas)) {
                    // parseObject is the static JSON method inherited through JSONArray; it parses
                    // one object, not an array.
                    MedicalHistory_Bean historyBean = com.alibaba.fastjson.JSONArray.parseObject(resultDatas, MedicalHistory_Bean.class);
                    setMedicalHistoryState(historyBean);
                }

            }
        });
    }

    /**
     * Each category follows the same rule. A null or empty field marks the row unrecorded with
     * labels "", and any other value marks it recorded and stores that string as labels. For
     * example, if getPast() returns "x", row 1 becomes recorded with labels "x". Writing ""
     * explicitly means a category cleared on the server reverts on the next resume.
     */
    private void setMedicalHistoryState(MedicalHistory_Bean historyBean) {

        if (StringUtils.isEmpty(historyBean.getNow())) {
            datas.get(0).setIsRecord(false);
            datas.get(0).setLables("");
        } else {
            datas.get(0).setIsRecord(true);
            datas.get(0).setLables(historyBean.getNow());
        }

        if (StringUtils.isEmpty(historyBean.getPast())) {
            datas.get(1).setIsRecord(false);
            datas.get(1).setLables("");
        } else {
            datas.get(1).setIsRecord(true);
            datas.get(1).setLables(historyBean.getPast());
        }

        if (StringUtils.isEmpty(historyBean.getFamily())) {
            datas.get(2).setIsRecord(false);
            datas.get(2).setLables("");
        } else {
            datas.get(2).setIsRecord(true);
            datas.get(2).setLables(historyBean.getFamily());
        }

        if (StringUtils.isEmpty(historyBean.getAllergy())) {
            datas.get(3).setIsRecord(false);
            datas.get(3).setLables("");
        } else {
            datas.get(3).setIsRecord(true);
            datas.get(3).setLables(historyBean.getAllergy());
        }

        if (StringUtils.isEmpty(historyBean.getOperation())) {
            datas.get(4).setIsRecord(false);
            datas.get(4).setLables("");
        } else {
            datas.get(4).setIsRecord(true);
            datas.get(4).setLables(historyBean.getOperation());
        }

        // A full refresh is used because any of the five rows may have changed.
        adapter.notifyDataSetChanged();
    }
}
