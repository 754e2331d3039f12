/*
 * Lets a user build a sports assessment from two lists of sport types and save both to the server.
 * The common list's rows carry time, frequency and heart rate values, while the accept list holds
 * names only. The add buttons open SportTypeListActivity with every sport already chosen. Each
 * chosen sport comes back as an EventBus message, and onEventMainThread appends it to the list
 * named by the bean's add type. Rows are edited in place through SelectNumDialog and removed by
 * tapping their right text. Saving sends the common list as JSON and the accept list as comma
 * separated ids, and the screen closes once the request succeeds.
 */
package com.mk.patient.ui.surveyform;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.allen.library.SuperButton;
import com.allen.library.SuperTextView;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest_SurveyForm;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.SelectTypes;
import com.mk.patient.Model.SportType_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.View.SelectNumDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("native://patient.MK.com/ACT_SPORT_AS")
public class SportsAssessmentSurveyActivity extends BaseActivity {

    @BindView(R.id.rv_sport)
    RecyclerView rv_commonSport;

    @BindView(R.id.sbtn_addSport)
    SuperButton sbtn_addSport;

    @BindView(R.id.rv_acceptSport)
    RecyclerView rv_acceptSport;

    @BindView(R.id.sbtn_addAcceptSport)
    SuperButton sbtn_addAcceptSport;

    BaseQuickAdapter commonAdapter;

    BaseQuickAdapter acceptAdapter;

    /**
     * These lists are passed to the adapters in initRecycleView and are changed in place. Each
     * change here is followed by a notify call on the matching adapter so the screen reflects it.
     */
    List<SportType_Bean> commonData = new ArrayList<>();
    List<SportType_Bean> acceptData = new ArrayList<>();
    private MenuItem menuItem;
    String title;
    private String patientId;
    /**
     * Read from the launching Intent and sent unchanged with the save request.
     */
    private String assessAdviceDetailId;

    @Override
    protected void initView() {
        // getExtras() returns null when the Intent has no extras, so this screen must be started
        // with a bundle, or this line throws.
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        title = getIntent().getExtras().getString("title");
        setTitle(title);
        // The logged in user's id is stored as patientId and sent twice in the save call.
        patientId = getUserInfoBean().getUserId();
        // Creates both adapters; the click, event and dialog handlers all use them and rely on
        // this having run.
        initRecycleView();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_sports_assessment_survey;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        // Clearing the icon and setting a title turns the submit entry into a text-only action.
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            // Saving needs at least one sport in either list. With both empty, only a toast is
            // shown and no request is sent.
            if(ObjectUtils.isEmpty(commonData)&&ObjectUtils.isEmpty(acceptData)){
                ToastUtils.showShort("请选择运动方式");
            }else{
                saveSportsAssessmentSurvey();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    public void saveSportsAssessmentSurvey(){
        // The progress dialog is hidden on every result, but the screen finishes only on success.
        // A failed save therefore leaves the lists intact for another try.
        showProgressDialog("");
        // An empty list becomes an empty string. For example, with no accept sports that field is
        // sent as "" while the common list still goes as a JSON array.
        HttpRequest_SurveyForm.saveSportsAssessmentSurvey(patientId,patientId,getCommonSubStr(commonData),getAcceptSubStr(acceptData), assessAdviceDetailId, new ResultListener() {
            @Override
            public void onResult(boolean s, ResulCodeEnum resulCode, String message) {
                hideProgressDialog();
                if(s){
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.sbtn_addSport,R.id.sbtn_addAcceptSport})
    public void onViewClicked(View view) {
        if (AntiShake.check(view)) { return; }
        Intent intent = new Intent(SportsAssessmentSurveyActivity.this, SportTypeListActivity.class);
        // Both branches send the union of the common and accept lists as selectData, so the picker
        // receives every sport already chosen in either list. Only the TYPE extra differs between
        // them.
        List list = new ArrayList();
        switch (view.getId()){
            case R.id.sbtn_addSport:
                if(!ObjectUtils.isEmpty(commonData)){
                    list.addAll(commonData);
                }
                if(!ObjectUtils.isEmpty(acceptData)){
                    list.addAll(acceptData);
                }
                intent.putExtra("selectData",(Serializable)list);
                intent.putExtra("TYPE", SelectTypes.SportAdd.COMMON);
                startActivity(intent);
                break;
            case R.id.sbtn_addAcceptSport:
                if(!ObjectUtils.isEmpty(commonData)){
                    list.addAll(commonData);
                }
                if(!ObjectUtils.isEmpty(acceptData)){
                    list.addAll(acceptData);
                }
                intent.putExtra("selectData",(Serializable) list);
                intent.putExtra("TYPE", SelectTypes.SportAdd.ACCEPT);
                startActivity(intent);
                break;
        }
    }

    private void initRecycleView() {
        commonAdapter = new BaseQuickAdapter<SportType_Bean,BaseViewHolder>(R.layout.item_form_sport,commonData) {
            @Override
            protected void convert(BaseViewHolder helper, SportType_Bean item) {
                final SuperTextView superTextView = helper.getView(R.id.stv_sport);
                Glide.with(mContext).load(item.getImage()).into(superTextView.getLeftIconIV());
                superTextView.setLeftString(item.getName());
                final SuperTextView stv_time = helper.getView(R.id.stv_time);
                final SuperTextView stv_frequency = helper.getView(R.id.stv_frequency);
                final SuperTextView stv_heartrate = helper.getView(R.id.stv_heartrate);
                // A null value is shown as an empty string rather than the text null. Other values
                // are turned into strings by concatenation.
                stv_time.setRightString(item.getSportTime()==null?"":item.getSportTime()+"");
                stv_frequency.setRightString(item.getFrequency()==null?"":item.getFrequency()+"");
                stv_heartrate.setRightString(item.getHeartRate()==null?"":item.getHeartRate()+"");
                // Removes the row at its current layout position, then redraws the whole list.
                superTextView.getRightTextView().setOnClickListener(v -> {
                    commonData.remove(helper.getLayoutPosition());
                    commonAdapter.notifyDataSetChanged();
                });
                // The position is read when the row is tapped, not when it is bound. It therefore
                // reflects the row's place after earlier removals.
                stv_time.setOnClickListener(view -> {
                    showInputNumDialog(stv_time,helper.getLayoutPosition(),SelectTypes.SportParameter.TIME);
                });
                stv_frequency.setOnClickListener(view -> {
                    showInputNumDialog(stv_frequency,helper.getLayoutPosition(),SelectTypes.SportParameter.FREQUENCY);
                });
                stv_heartrate.setOnClickListener(view -> {
                    showInputNumDialog(stv_heartrate,helper.getLayoutPosition(),SelectTypes.SportParameter.HEARTRATE);
                });
            }
        };
        // Sets up the list inside a nested scroll view, with a transparent divider colour and the
        // sport empty layout.
        RvUtils.initRecycleViewConfigInNestedScrollView(this,rv_commonSport,
                commonAdapter, 0,R.color.transparent,R.layout.layout_sport_empty);
        commonAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_sport_empty, null));

        // Accept rows show only the image and name and offer removal. They have no editable
        // values, so only common rows ever open showInputNumDialog.
        acceptAdapter = new BaseQuickAdapter<SportType_Bean,BaseViewHolder>(R.layout.item_form_sport_accept,acceptData) {
            @Override
            protected void convert(BaseViewHolder helper, SportType_Bean item) {
                final SuperTextView superTextView = helper.getView(R.id.stv_sport_accept);
                Glide.with(mContext).load(item.getImage()).into(superTextView.getLeftIconIV());
                superTextView.setLeftString(item.getName());
                superTextView.getRightTextView().setOnClickListener(view -> {
                    acceptData.remove(helper.getLayoutPosition());
                    acceptAdapter.notifyDataSetChanged();
                });
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this,rv_acceptSport,
                acceptAdapter, 0,R.color.transparent,R.layout.layout_sport_empty);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null)
            return;

        // sport type selected in SportTypeListActivity
        if(event.getCode()== 10000018){
            // The data is cast to SportType_Bean without a check, so any event with this code must
            // carry that type. A bean whose add type is neither COMMON nor ACCEPT is dropped.
            SportType_Bean sportType_bean = (SportType_Bean) event.getData();
            if(sportType_bean.getAddType() == SelectTypes.SportAdd.COMMON){
                commonData.add(sportType_bean);
                commonAdapter.notifyDataSetChanged();
            }else if(sportType_bean.getAddType() == SelectTypes.SportAdd.ACCEPT){
                acceptData.add(sportType_bean);
                acceptAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Opens a number dialog prefilled with the row's label and current value. On confirm, the type
     * passed back selects which field of the commonData item at itemindex is set, and only that
     * row is rebound.
     */
    final void showInputNumDialog(final SuperTextView superTextView,final int itemindex,int type) {
        final SelectNumDialog dialog = SelectNumDialog.getInstance(superTextView.getLeftString(),superTextView.getRightString(), type);
        dialog.setOnSureListener((content, type1) -> {
            if(type1==SelectTypes.SportParameter.TIME){
                commonData.get(itemindex).setSportTime(content);
            }else if(type1==SelectTypes.SportParameter.FREQUENCY){
                commonData.get(itemindex).setFrequency(content);
            }else if(type1==SelectTypes.SportParameter.HEARTRATE){
                commonData.get(itemindex).setHeartRate(content);
            }
            commonAdapter.notifyItemChanged(itemindex);
        });
        dialog.show(getSupportFragmentManager(), SelectNumDialog.TAG);
    }

    /**
     * Returns "" for a null or empty list; otherwise returns the whole list as a fastjson array
     * string.
     */
    private String getCommonSubStr(List<SportType_Bean> commonData){
        if(ObjectUtils.isEmpty(commonData)){
            return "";
        }else{
            return JSONArray.toJSONString(commonData);
        }
    }

    /**
     * Joins the ids with commas and trims the trailing one. For example, ids 3 and 7 build "3,7,"
     * and then return "3,7".
     */
    private String getAcceptSubStr(List<SportType_Bean> acceptData){
        if(ObjectUtils.isEmpty(acceptData)){
            return "";
        }else{
            StringBuffer sb = new StringBuffer();
            Stream.of(acceptData).forEach(string->{
                sb.append(string.getId()+",");
            });
            // Each bean appends at least a comma, so a non-empty list always leaves something to
            // trim. The check keeps deleteCharAt away from an empty buffer.
            if(!StringUtils.isEmpty(sb.toString())){
                sb.deleteCharAt(sb.length()-1);
            }
            return sb.toString();
        }
    }

}
