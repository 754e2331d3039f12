/*
 * Shows the user's sport records for one day and lets the user pick one to hand back to the screen
 * that opened it. The day comes from the "time" intent extra, and the list is fetched again on
 * every resume, so records added through the toolbar's "记运动" item appear on return. Tapping a row
 * wraps it in a one-element list of GlycemicExtraInfo_Common_Bean typed "sport", posts it on the
 * default EventBus under code 700074 and closes this activity.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.GlycemicAddSport_Bean;
import com.mk.patient.Model.GlycemicExtraInfo_Common_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.util.LogUtil;

@Route("native://patient.MK.com/GLYCEMICADDSPORT")
public class GlycemicAddSport_Activity extends BaseActivity{


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Day string from the "time" extra, passed unchanged as the date of the record request.
     */
    private String time;
    private BaseQuickAdapter<GlycemicAddSport_Bean, BaseViewHolder> mAdapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_glycemic_add_sport_;
    }

    @Override
    protected void initView() {
        setTitle("运动记录");
        // Requires the launching intent to carry extras, since getExtras() returns null otherwise
        // and this line throws.
        time=getIntent().getExtras().getString("time");
        initRv();
    }

    private void initRv(){
        // Starts with an empty list so the empty view set below is what shows until the first
        // response fills it.
        mAdapter=new BaseQuickAdapter<GlycemicAddSport_Bean, BaseViewHolder>(R.layout.item_account_info,new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, GlycemicAddSport_Bean item) {
                SuperTextView superTextView = helper.getView(R.id.stv_account);
                superTextView.setLeftString(item.getName());
                superTextView.setRightString("选择");

                // The listener is reset on every bind and captures this row's item, so a recycled
                // row reports the record it currently shows.
                helper.itemView.setOnClickListener(view -> {
                    List<GlycemicExtraInfo_Common_Bean> strings=new ArrayList<>();
                    GlycemicExtraInfo_Common_Bean bean=new GlycemicExtraInfo_Common_Bean();
                    bean.setType("sport");
                    bean.setEnergy(item.getEnergy());
                    bean.setImage(item.getImage());
                    bean.setName(item.getName());
                    // The record's duration travels in the number field of the shared bean.
                    bean.setNumber(item.getDuration());
                    bean.setProjectId(item.getId());
                    strings.add(bean);

                    // Subscribers receive a list, not a single bean; finishing right after means
                    // one tap sends one pick.
                    EventBus.getDefault().post(new MessageEvent(700074,strings));
                    finish();
                });

            }
        };
        mAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.layout_empty,null));
        RvUtils.initRecycleViewConfig(this,recyclerView,mAdapter,1,R.color.division);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refetching here rather than once in initView refreshes the list after the screen opened
        // from the menu closes.
        getMedicationRecord();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        // Clearing the icon makes the action item show its text title.
        menu.findItem(R.id.action_confirm).setIcon(null).setTitle("记运动");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            RouterUtils.toAct(mContext, "native://patient.MK.com/SPORTSCALE");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Despite its name, this fetches the day's sport records for the current user.
     */
    private void getMedicationRecord(){
        showProgressDialog("加载中...");

        HttpRequest.getSportRecord(getUserInfoBean().getUserId(), time, new ResultListener() {
            @Override
            public void onResult(boolean isSusses, ResulCodeEnum resulCodeEnum, String result) {
                LogUtil.e(result);
                // The dialog is hidden before the checks so it also closes on failure.
                hideProgressDialog();
                // On failure or an empty body the adapter keeps its previous rows; otherwise the
                // body is parsed as a JSON array of GlycemicAddSport_Bean.
                if(isSusses && !Textutils.checkEmptyString(result)){
                    List<GlycemicAddSport_Bean> list = JSONArray.parseArray(result, GlycemicAddSport_Bean.class);
                    mAdapter.setNewData(list);
                }
            }
        });
    }
    @Override
    protected void initData() {

    }

}
