/*
 * Lets the user choose a sport from the server's catalogue and save a record of it for one day.
 * The date arrives as the "time" extra, and the toolbar arrows move it back or forward by one day,
 * never past today. The catalogue is loaded once into listDate, and searches filter that copy
 * locally. Tapping a row remembers its id and opens SportAdd_Dialog with code 10088; a
 * MessageEvent with that code then triggers the save and closes the screen on success. When the
 * screen is destroyed it posts code 10087 with the current date.
 */
package com.mk.patient.Activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.SportScaleInfo_Bean;
import com.mk.patient.Model.Sport_Db_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.StringUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.View.ClearEditText3;
import com.mk.patient.View.DividerItemDecoration_Horizontal;
import com.mk.patient.View.SportAdd_Dialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.LogUtil;

/**
 * <p>
 * 添加运动页面
 *
 */

@Route("native://patient.MK.com/SPORTRECORDADD")
public class SportRecordAdd_Activity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    BaseQuickAdapter mAdapter;
    @BindView(R.id.search_clearedt)
    public ClearEditText3 search_clearedt;
    /**
     * Full catalogue from the server; searches always filter this list, so a new keyword is never
     * applied to an earlier result.
     */
    private List<SportScaleInfo_Bean.Sport> listDate;
    /**
     * Date the record is saved under, kept equal to the toolbar title text; the arrow handlers
     * update both together.
     */
    private String time;
    private String keyword_str;
    /**
     * Set when a row is tapped and read later in onEventMainThread, so the save uses the last
     * tapped sport.
     */
    String sportId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_common_search_recyclerview;
    }

    @Override
    protected void initView() {
        setTitle("添加运动");
        Bundle bundle = getIntent().getExtras();
        // Callers put the date under "time"; getExtras returns null when the intent has no extras.
        time = bundle.getString("time");
        toolbar_title.setText(time);
        LogUtil.e("time = " + time);
        showToolbarArrowIcon(v -> {
            if (AntiShake.check(v.getId())) return;
            toolbar_title.setText(StringUtils.getSpecifiedDayBefore(toolbar_title.getText().toString()));
            time = toolbar_title.getText().toString();
        }, v -> {
            if (AntiShake.check(v.getId())) return;
            // Forward stops when the title equals today's date string, so today is the latest date
            // reachable; this needs the title format to match getDateToString.
            if (toolbar_title.getText().toString().
                    equals(StringUtils.getDateToString(System.currentTimeMillis()))) {
                ToastUtils.showShort("不可选择今天之后的日期");
            } else {
                toolbar_title.setText(StringUtils.getSpecifiedDayAfter(toolbar_title.getText().toString()));
                time = toolbar_title.getText().toString();
            }
        });
        mRecyclerView.setBackgroundColor(getResources().getColor(R.color.white));
        search_clearedt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Matching is a case-sensitive substring test; an empty keyword gives indexOf 0
                // for every name, so searching with an empty box shows the whole catalogue again.
                keyword_str = v.getText().toString().trim();
                if (!ObjectUtils.isEmpty(listDate)) {
                    List<SportScaleInfo_Bean.Sport> mListDate = new ArrayList<>();
                    for (int i = 0; i < listDate.size(); i++) {
                        if (listDate.get(i).getName().indexOf(keyword_str) != -1) {
                            mListDate.add(listDate.get(i));
                        }
                    }
                    // Only the displayed list changes; listDate keeps the full catalogue.
                    setListData(mListDate);
                } else {
                    ToastUtils.showShort("暂无数据");
                }
            }
            // Returning false leaves the editor's default handling of the action in place.
            return false;
        });
    }

    @Override
    protected void initData() {
        getMedicationRecord();
    }

    /**
     * Fetches the catalogue, with no user or date, into listDate and shows it; a failed or empty
     * response leaves the current list on screen.
     */
    private void getMedicationRecord() {
        showProgressDialog("加载中...");
        HttpRequest.getSportList( new ResultListener() {
            @Override
            public void onResult(boolean isSuccess, ResulCodeEnum resulCodeEnum, String result) {
                hideProgressDialog();
                if (isSuccess) {
                    if (!Textutils.checkEmptyString(result)) {
                        listDate = JSONArray.parseArray(result, SportScaleInfo_Bean.Sport.class);
                        setListData(listDate);
                    }
                }
            }
        });
    }

    /**
     * A new adapter is built on every call, but the layout manager and divider are added only
     * while no layout manager is set, so repeated searches do not stack dividers.
     */
    private void setListData(List<SportScaleInfo_Bean.Sport> listGroup) {
        mAdapter = new BaseQuickAdapter<SportScaleInfo_Bean.Sport,
                BaseViewHolder>(R.layout.item_sportselect, listGroup) {
            @Override
            protected void convert(BaseViewHolder helper, SportScaleInfo_Bean.Sport item) {
                ImageView iv = helper.getView(R.id.item_sport_iv);
                GlideImageLoader.displayImage(SportRecordAdd_Activity.this,
                        item.getImage(), iv);
                helper.setText(R.id.item_sport_title, item.getName());
                helper.setText(R.id.item_sport_time, "千卡/60分钟");
                helper.setText(R.id.item_sport_energy, item.getEnergy() + "");
                helper.itemView.setOnClickListener(v -> {
                    // Stored before the dialog opens because the event that triggers the save does
                    // not carry the sport id.
                    sportId = item.getId();
                    SportAdd_Dialog.getInstance(10088, item).show(getSupportFragmentManager(), "SportAdd_Dialog");
                });
            }
        };

        if (mRecyclerView.getLayoutManager() == null) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this,
                    0.5f, getResources().getColor(R.color.commonLineColor)));
        }
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        LogUtil.e("接收到消息");
        // The event data is sent as a string together with the user id, time and sportId.
        if (event.getCode() == 10088) {
            showProgressDialog("加载中...");
            HttpRequest.saveSport(getUserInfoBean().getUserId(),
                    time, (String) event.getData(), sportId,
                    new ResultListener() {
                        @Override
                        public void onResult(boolean isSuccess, ResulCodeEnum resulCodeEnum, String result) {
                            hideProgressDialog();
                            if (isSuccess) {
                                // The cache is written only when the saved date is today's; the
                                // response is then parsed as a number, and a non-numeric body
                                // would throw NumberFormatException.
                                if (TimeUtils.getDate2().equals(time)) {
                                    double energy = Double.parseDouble(result);
                                    // All fields except energy are zero, so the cached value
                                    // records only the energy returned for today.
                                    String json = JSONObject.toJSONString(new Sport_Db_Bean(0,
                                            0L, 0,
                                            0, 0, energy));
                                    SPUtils.put(mContext, SharedUtil_Code.KEY_USER_SPORTLASTDATA, json);
                                }
                                // The screen closes only on success; on failure it stays open with
                                // the same date and selection.
                                finish();
                            }
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every close, whether or not anything was saved, so the screen listening for
        // 10087 can switch to this date and reload.
        EventBus.getDefault().post(new MessageEvent(10087, time));
    }
}
