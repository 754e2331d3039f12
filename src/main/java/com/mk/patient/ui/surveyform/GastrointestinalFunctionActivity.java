/*
 * Shows a single-choice gastrointestinal function questionnaire, keeps a running total score and
 * posts the answers to the server. initView reads the detail id and title from the launching
 * extras, loads the question list from a bundled JSON file and builds a nested list, with one row
 * per question and an inner list of options in each row. Checking an option writes its position
 * and score into the shared datas list, refreshes that row and recomputes totalScore. The save
 * menu item serialises datas together with that total and closes the screen only after a
 * successful request.
 */
package com.mk.patient.ui.surveyform;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.annimon.stream.Stream;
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
import com.mk.patient.ui.surveyform.Model.GaslFun_Bean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 胃肠功能
 */
@Route("native://patient.MK.com/GASTROINTESTINALFUNCTION")
public  class GastrointestinalFunctionActivity extends BaseActivity {

     @BindView(R.id.recyclerView)
     RecyclerView recyclerView;
     @BindView(R.id.stv_totalscore)
     SuperTextView tvScoreTotal;

     BaseQuickAdapter adapter;


    List<GaslFun_Bean> datas = new ArrayList<>();//列表数据

    private String patientId;
    private String assessAdviceDetailId;
    private MenuItem menuItem;

    private int totalScore = 0;


    @Override
    protected void initView() {
        patientId = getUserInfoBean().getUserId();
        // getExtras() is dereferenced directly, so the activity must be started with extras, as
        // FormIntentUtils does with assessAdviceDetailId and title.
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        setTitle(getIntent().getExtras().getString("title"));
        datas = getListData(this);
        initRecyclerView();
    }

     @Override
     protected void initData() {

     }

     @Override
     protected int setLayoutId() {
         return R.layout.activity_gastrointestinal_function;
     }

    //解析列表数据
    public final List<GaslFun_Bean> getListData(Context context) {
        String json = StringUtils.getJson(context, "gastrointestinalfunction.json");
        Type type = new TypeToken<List<GaslFun_Bean>>() {}.getType();
        List<GaslFun_Bean> data = new Gson().fromJson(json, type);
        return data;
    }

    //解析计算总分
    public final int getTotalScore(List<GaslFun_Bean> list) {
        // Unanswered questions have a null selectScore and count as 0; for example scores 2, null
        // and 3 give a total of 5.
        return Stream.of(list).mapToInt(item -> null == item.getSelectScore() ? 0 : item.getSelectScore()).sum();
    }

    //表单提交数据
    public final String getSubData(int totalScore, List<GaslFun_Bean> list) {
        Map map = new HashMap();
        Stream.of(list).forEach((item) -> {
            // Each answer is keyed by the question's English name, so two questions sharing a name
            // keep only the later answer, and an unanswered question is sent as an empty string
            // rather than being left out.
            map.put(item.getEnName(), null == item.getSelectScore() ? "" : item.getSelectScore());
        });
        // Written after the answers, so it replaces any answer whose English name is totalScore;
        // the total is sent as a string while answers keep their numeric type.
        map.put("totalScore", totalScore + "");
        String string = JSONObject.toJSONString(map);
        return string;
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
          adapter = new BaseQuickAdapter<GaslFun_Bean,  BaseViewHolder>(R.layout.item_mis, datas) {

            @Override
            protected void convert(BaseViewHolder helper, final GaslFun_Bean item) {
                // The outer row position is captured when the row is bound and is used by the
                // option listeners to find which question in datas to update.
                int position = helper.getLayoutPosition();

                helper.setGone(R.id.tv_name, false);
                helper.setText(R.id.tv_titlename, item.getName());
                RecyclerView recyclerView_child = (RecyclerView) helper.getView(R.id.recyclerView_child);
                RvUtils.initRecycleViewConfigInNestedScrollView(mContext, recyclerView_child,  new BaseQuickAdapter<GaslFun_Bean.Option,  BaseViewHolder>(R.layout.item_mis_option, item.getOptions()) {

                    @Override
                    protected void convert(BaseViewHolder helper, GaslFun_Bean.Option item2) {
                        int layoutPosition = helper.getLayoutPosition();
                        helper.setText(R.id.ckb,item2.getName() + "(" + item2.getScore() + "分)");
                        if (null != item.getSelectPosition() && layoutPosition == item.getSelectPosition()) {
                            helper.setChecked(R.id.ckb, true);
                        } else {
                            helper.setChecked(R.id.ckb, false);
                        }
                        // Checking an option overwrites the question's previous selection, and
                        // notifyItemChanged then rebinds the row so only the selected option stays
                        // checked, which keeps each question single-choice; unchecking clears both
                        // fields so the question counts as 0 again.
                        helper.setOnCheckedChangeListener(R.id.ckb, (buttonView, isChecked) -> {
                            if (isChecked) {
                                datas.get(position).setSelectPosition(layoutPosition);
                                datas.get(position).setSelectScore(item2.getScore());
                            } else {
                                datas.get(position).setSelectPosition(null);
                                datas.get(position).setSelectScore(null);
                            }
                            adapter.notifyItemChanged(position);
                            changeTotalScore();
                        });
                    }

                },10,R.color.transparent);
            }
        };

          RvUtils.initRecycleViewConfigInNestedScrollView(this, recyclerView, adapter,0,R.color.transparent);
    }


    final  void changeTotalScore(){
        // totalScore changes only here, so saving before any option has been toggled sends a total
        // of 0.
        totalScore = getTotalScore(datas);
        tvScoreTotal.setRightString(totalScore + "分");
    }

    //menu配置
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        return true;
    }

    //menu事件
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_confirm) {
            submitData();
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     *保存表单数据
     */
    private void submitData() {
        // patientId is passed as both of the first two arguments; on failure the screen stays open
        // with the answers intact, so the user can save again.
        HttpRequest_SurveyForm.saveGastrointestinalFunction(patientId, patientId, getSubData(totalScore, datas), assessAdviceDetailId, (isSuccess, resulCode, msg) -> {
            if (isSuccess) {
                finish();
            }
        });
    }

}
