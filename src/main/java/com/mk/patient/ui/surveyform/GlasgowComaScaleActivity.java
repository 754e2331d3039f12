/*
 * Shows the Glasgow Coma Scale form. Its groups and options are loaded from a bundled JSON asset
 * and drawn as an outer list whose rows each hold a nested option list, scored as the user taps.
 * Selection state lives in the GCS_Bean objects held by datas, and the click handlers, the running
 * total and the submit payload all read it. Saving turns the first three groups' chosen scores
 * plus the total into a JSON string, sends it with assessAdviceDetailId, and closes the screen
 * once the request reports success.
 */
package com.mk.patient.ui.surveyform;

import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_SurveyForm;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.StringUtils;
import com.mk.patient.ui.surveyform.Model.GCSSub_Bean;
import com.mk.patient.ui.surveyform.Model.GCS_Bean;

import java.lang.reflect.Type;
import java.util.List;

@Route("native://patient.MK.com/GLASGOW_COMA_SCALE")
public class GlasgowComaScaleActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    RecyclerView                  recyclerView;
    @BindView(R.id.tv_scoreNow)
    TextView                      tvScoreTotal; //评分实时
    private MenuItem              menuItem;
    private String                assessAdviceDetailId;
    List<GCS_Bean> datas;

    @Override
    protected void initView() {
        // The launching intent must carry extras; if getExtras() returns null, this line throws.
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        setTitle("格拉斯哥昏迷评分");
        // datas must be filled before initRv, because the adapter is built around this same list
        // instance and the click handlers change its options in place.
        datas = getListData();
        initRv();
    }


    private void initRv() {
        BaseQuickAdapter<GCS_Bean, BaseViewHolder> adapter = new BaseQuickAdapter<GCS_Bean, BaseViewHolder>(R.layout.item_scl90, datas) {
            @Override
            protected void convert(BaseViewHolder adapterHelper, GCS_Bean item) {
                adapterHelper.setText(R.id.tv_name, item.getName());
                RecyclerView recyclerViewChild = adapterHelper.getView(R.id.recyclerView_child);
                // A new child adapter is built on every bind around the group's own option list,
                // so checkbox state is redrawn from the beans' selected flags.
                BaseQuickAdapter<GCS_Bean.Option, BaseViewHolder> adapterChild = new BaseQuickAdapter<GCS_Bean.Option, BaseViewHolder>(R.layout.item_hamd_anxious_child, item.getOptionList()) {
                    @Override
                    protected void convert(BaseViewHolder viewHolder, GCS_Bean.Option item) {
                        viewHolder.setText(R.id.ckb, item.getName());
                        viewHolder.setChecked(R.id.ckb, item.isSelected());
                        BaseQuickAdapter<GCS_Bean.Option, BaseViewHolder> adapter = this;
                        viewHolder.getView(R.id.ckb).setOnClickListener(v -> {

                            // Makes the group single-choice, since only the option at the tapped
                            // row position stays selected. Tapping an option that is already
                            // selected leaves it selected rather than clearing it.
                            for (int i1 = 0; i1 < adapter.getData().size(); i1++) {
                                adapter.getData().get(i1).setSelected(viewHolder.getLayoutPosition()==i1);
                            }
                            adapter.notifyDataSetChanged();
                            // The total is recomputed across every group, not just this one, so
                            // the label reflects all current answers.
                            tvScoreTotal.setText(getTotalScore(datas) + "分");
                        });
                    }

                };
                RvUtils.initRecycleViewConfigInNestedScrollView(mContext, recyclerViewChild, adapterChild, 0.0F, R.color.transparent);
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(this, recyclerView, adapter, 0.0F, R.color.transparent);

    }

    public List<GCS_Bean> getListData() {
        String json = StringUtils.getJson(this, "form_gcs.json");
        Type type = new TypeToken<List<GCS_Bean>>() {}.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * Adds the score of each selected option in every group, and a group with no choice adds
     * nothing. For example, choices scoring 3, 4 and 5 give "12", and no choices give "0".
     */
    public String getTotalScore(List<GCS_Bean> datas) {
        int totalScore = 0;
        for (GCS_Bean bean : datas) {
            for (GCS_Bean.Option option : bean.getOptionList()) {
                if (option.isSelected()) {
                    totalScore += option.getScore();
                }
            }
        }
        return String.valueOf(totalScore);
    }


    @Override
    protected void initData() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_confirm) {
            // The first two arguments are both the logged-in user's id. The request is
            // asynchronous, and the screen stays open if it fails.
            HttpRequest_SurveyForm.saveGCSForm(getUserInfoBean().getUserId(), getUserInfoBean().getUserId(),
                    getSubString(datas), assessAdviceDetailId, (isSuccess, result_code, msg) -> {
                        if (isSuccess) {
                            finish();
                        }
                    });
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Relies on datas holding at least three groups in the order eyes, speech, sport; with fewer
     * groups, get throws. A group with nothing selected leaves its field unset, and if several
     * options are selected the last one in list order wins.
     */
    public String getSubString(List<GCS_Bean> datas) {
        GCSSub_Bean subBean = new GCSSub_Bean();
        for (GCS_Bean.Option option : datas.get(0).getOptionList()) {
            if (option.isSelected()) {
                subBean.setEyes("" + option.getScore());
            }
        }
        for (GCS_Bean.Option option : datas.get(1).getOptionList()) {
            if (option.isSelected()) {
                subBean.setSpeech("" + option.getScore());
            }
        }
        for (GCS_Bean.Option option : datas.get(2).getOptionList()) {
            if (option.isSelected()) {
                subBean.setSport("" + option.getScore());
            }
        }
        subBean.setTotalScore(getTotalScore(datas));
        return JSONObject.toJSONString(subBean);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_glasgow_coma_scale;
    }

}
