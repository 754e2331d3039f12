/*
 * Shows the user's weight entries for one day, taken from the "time" intent extra and refetched on
 * every resume, and hands a chosen entry back to the opening screen. Tapping a row builds a
 * one-element list of GlycemicExtraInfo_Common_Bean typed "weight", with the weight as text, posts
 * it on the default EventBus under code 700071 and finishes. The toolbar's "记体重" item opens the
 * weight recording screen, and returning from it triggers the refetch.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.GlycemicExtraInfo_Common_Bean;
import com.mk.patient.Model.GlycemicSave_Bean;
import com.mk.patient.Model.WeightingDay_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route("native://patient.MK.com/GLYCEMICADDWEIGHT")
public class GlycemicAddWeight_Activity  extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Rows are the Weighting entries nested inside WeightingDay_Bean.
     */
    private BaseQuickAdapter<WeightingDay_Bean.Weighting, BaseViewHolder> adapter;
    private String time,glucoseId;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_glycemic_add_weight_;
    }

    @Override
    protected void initView() {
        setTitle("体重记录");
        // Requires the launching intent to carry extras, since getExtras() returns null otherwise
        // and this line throws.
        time=getIntent().getExtras().getString("time");
        glucoseId=getIntent().getExtras().getString("glucoseId");
        initRv();

    }


    private void initRv(){
        // Built without an initial list or empty view, so the list stays blank until data arrives.
        adapter=new BaseQuickAdapter<WeightingDay_Bean.Weighting, BaseViewHolder>(R.layout.item_account_info) {
            @Override
            protected void convert(BaseViewHolder helper, WeightingDay_Bean.Weighting item) {
                    SuperTextView superTextView = helper.getView(R.id.stv_account);
                    // Shown with a "kg" suffix, while the value sent back below carries no unit.
                    superTextView.setLeftString(item.getWeight()+"kg");
                    superTextView.setRightString("选择");
                    // Set again on every bind and capturing the row's current item, so recycled
                    // rows send the entry they display.
                    helper.itemView.setOnClickListener(view -> {
                        List<GlycemicExtraInfo_Common_Bean> strings=new ArrayList<>();
                        GlycemicExtraInfo_Common_Bean bean=new GlycemicExtraInfo_Common_Bean();
                        bean.setType("weight");
                        // String concatenation turns the weight into text for the bean's number
                        // field.
                        bean.setNumber(item.getWeight()+"");
                        bean.setProjectId(item.getId());
                        strings.add(bean);

                        // Posting and then finishing sends exactly one pick per tap.
                        EventBus.getDefault().post(new MessageEvent(700071,strings));
                        finish();
                    });

            }

        };
        RvUtils.initRecycleViewConfig(mContext,recyclerView,adapter,1,R.color.division);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here picks up entries saved on the weight recording screen.
        getDayWeightingDate();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menu.findItem(R.id.action_confirm).setIcon(null).setTitle("记体重");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            RouterUtils.toAct(mContext, "native://patient.MK.com/weightRecord");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void saveGlycemicInfo(String id){
    }

        private String submitString(String projectId){
        // Serializes a save bean holding only the project id and type "weight" into a JSON string.
        GlycemicSave_Bean bean=new GlycemicSave_Bean();
        bean.setProjectId(projectId);
        bean.setType("weight");
        return JSONObject.toJSONString(bean);
    }

    @Override
    protected void initData() {

    }

    //获取某天体重数据
    private void getDayWeightingDate(){

        showProgressDialog("加载中...");

        HttpRequest.getDayWeightingDate(getUserInfoBean().getUserId(), time, new ResultListener() {
            @Override
            public void onResult(boolean isSusses, ResulCodeEnum resulCodeEnum, String result) {
                // The dialog is hidden first so it closes whatever the outcome.
                hideProgressDialog();
                if(isSusses){
                    // The response is one JSON object whose list holds the day's entries; on
                    // failure the old rows stay.
                    WeightingDay_Bean weightingDay_bean = JSONArray.parseObject(result, WeightingDay_Bean.class);
                    adapter.setNewData(weightingDay_bean.getList());


                }

            }
        });

    }
}
