/*
 * Shows an anxiety questionnaire as a list of four-choice rows, keeps a running total score, and
 * submits the answers. initData reads the form id and calls initRecycler, which creates one bean
 * per title with -1 meaning unanswered. A radio click calls changeRadioButtonChecked, which stores
 * the chosen index in the bean, redraws all rows and refreshes the score label. The save menu item
 * calls submitData, which sends per-item values from getSubData and the total from
 * getSelectScores, and closes the screen on success. Rows 4, 8, 12, 16 and 18 use alternate option
 * labels and reversed points.
 */
package com.mk.patient.ui.surveyform;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_SurveyForm;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Model.NameValue_Bean;
import com.mk.patient.Model.PgSga8_Bean;
import com.mk.patient.R;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:健康焦虑评分表
 * **/

@Route("native://patient.MK.com/ACT_HEALTHANXIETYACORE")
public class HealthAnxietyScore_Activity extends BaseActivity{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_scoreNow)
    TextView tvScoreNow;
    @BindView(R.id.tv_scoreTotal)
    TextView tvScoreTotal;

    private BaseQuickAdapter mAdapter;
    /**
     * Holds one bean per question, in row order. currentPositon is the chosen option (0 to 3) or
     * -1 when unanswered. The adapter, the scoring, the submission and the click handler all read
     * this same list.
     */
    List<PgSga8_Bean> list = new ArrayList<>();
    private String[] titles;
    String[] itemNames;
    String[] itemSpecialNames;
    /**
     * Points for each option index on ordinary rows: option 0 scores 1 and option 3 scores 4.
     */
    private  int[] scores = {1,2,3,4};
    /**
     * Reversed points for the special rows: option 0 scores 4 and option 3 scores 1.
     */
    private  int[] scoresSpecial = {4,3,2,1};
    private String assessAdviceDetailId;//评估表单ID


    @Override
    protected int setLayoutId() {
        return R.layout.activity_jkjvpfb;
    }

    @Override
    protected void initView() {
        setTitle("健康焦虑评分表");
    }

    @Override
    protected void initData() {
        // getExtras() must not be null here. The id read here is later passed to the submit
        // request.
        assessAdviceDetailId=getIntent().getExtras().getString("assessAdviceDetailId");
        initRecycler();
    }


    private void initRecycler(){
        titles = getResources().getStringArray(R.array.dcbd_jkjvpfb);
        for (String title : titles) {
            // A value of -1 means no answer: the row is drawn with nothing checked, it adds
            // nothing to the score, and it is sent as an empty string.
            list.add(new PgSga8_Bean(title, -1));
        }

        // Both option arrays need at least four entries, because convert reads indices 0 to 3 from
        // each.
        itemNames = getResources().getStringArray(R.array.dcbd_jkjvpfb_child);//第5 9 13 17 19项选项不同
        itemSpecialNames = getResources().getStringArray(R.array.dcbd_jkjvpfb_child_special);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0.0f, 0));

        mAdapter = new BaseQuickAdapter<PgSga8_Bean, BaseViewHolder>(R.layout.item_jkjvpfb,list) {
            @Override
            protected void convert(BaseViewHolder helper, PgSga8_Bean item) {
                helper.setText(R.id.tv_title,item.getTitle());
                RadioButton radioButton1 = helper.getView(R.id.ckb_1);
                RadioButton radioButton2 = helper.getView(R.id.ckb_2);
                RadioButton radioButton3 = helper.getView(R.id.ckb_3);
                RadioButton radioButton4 = helper.getView(R.id.ckb_4);

                // These zero-based positions match items 5, 9, 13, 17 and 19 in the resource
                // comment. They must stay the same as the index set in getSelectScores, or the
                // labels and the reversed points will disagree.
                if (helper.getLayoutPosition()==4||helper.getLayoutPosition()==8||helper.getLayoutPosition()==12||helper.getLayoutPosition()==16||helper.getLayoutPosition()==18) {
                    radioButton1.setText(itemSpecialNames[0]);
                    radioButton2.setText(itemSpecialNames[1]);
                    radioButton3.setText(itemSpecialNames[2]);
                    radioButton4.setText(itemSpecialNames[3]);

                }else {
                    radioButton1.setText(itemNames[0]);
                    radioButton2.setText(itemNames[1]);
                    radioButton3.setText(itemNames[2]);
                    radioButton4.setText(itemNames[3]);

                }
                // All four buttons are set on every bind because row views are recycled. Without
                // this, a reused row would keep the check state of an earlier question.
                switch (item.getCurrentPositon()) {
                    case 0:
                        radioButton1.setChecked(true);
                        radioButton2.setChecked(false);
                        radioButton3.setChecked(false);
                        radioButton4.setChecked(false);
                        break;
                    case 1:
                        radioButton1.setChecked(false);
                        radioButton2.setChecked(true);
                        radioButton3.setChecked(false);
                        radioButton4.setChecked(false);
                        break;
                    case 2:
                        radioButton1.setChecked(false);
                        radioButton2.setChecked(false);
                        radioButton3.setChecked(true);
                        radioButton4.setChecked(false);
                        break;
                    case 3:
                        radioButton1.setChecked(false);
                        radioButton2.setChecked(false);
                        radioButton3.setChecked(false);
                        radioButton4.setChecked(true);
                        break;
                    default:
                        radioButton1.setChecked(false);
                        radioButton2.setChecked(false);
                        radioButton3.setChecked(false);
                        radioButton4.setChecked(false);
                        break;
                }
                // Listeners are bound again on every bind. The row position is read when the click
                // happens, so a recycled holder reports its current row. isChecked is used only
                // for the log line.
                radioButton1.setOnClickListener(v -> changeRadioButtonChecked(
                        helper.getLayoutPosition(),v.getId(),radioButton1.isChecked()));
                radioButton2.setOnClickListener(v -> changeRadioButtonChecked(
                        helper.getLayoutPosition(),v.getId(),radioButton2.isChecked()));
                radioButton3.setOnClickListener(v -> changeRadioButtonChecked(
                        helper.getLayoutPosition(),v.getId(),radioButton3.isChecked()));
                radioButton4.setOnClickListener(v -> changeRadioButtonChecked(
                        helper.getLayoutPosition(),v.getId(),radioButton4.isChecked()));
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Maps the clicked button id to an option index 0 to 3, and maps any other id to -1, which
     * clears the answer. Clicking an option that is already chosen stores the same index again.
     */
    final void changeRadioButtonChecked(int childPosition, int buttonId, Boolean isChecked) {
        int checkedPosition = 0;
        switch (buttonId) {
            case R.id.ckb_1:
                checkedPosition = 0;
                break;
            case R.id.ckb_2:
                checkedPosition = 1;
                break;
            case R.id.ckb_3:
                checkedPosition = 2;
                break;
            case R.id.ckb_4:
                checkedPosition = 3;
                break;
            default:
                checkedPosition= -1;
                break;
        }
        list.get(childPosition).setCurrentPositon(checkedPosition);
        LogUtils.e("childPosition = "+childPosition+",checkedPosition="+checkedPosition+",isChecked="+isChecked);
        // Rebinds every row so that convert's switch brings the radio states back in line with the
        // model. This also unchecks the option the user had chosen before.
        mAdapter.notifyDataSetChanged();

        tvScoreNow.setText(getSelectScores()+"分");
    }

    /**
     * Joins the chosen indices with commas, leaving an empty slot for each unanswered row. For
     * example, answers 0, none, 2 give "0,,2". The last line removes the trailing comma.
     */
    private String getSelectPositions(){
        StringBuffer sb = new StringBuffer();
        for (PgSga8_Bean item : list) {
            sb.append(item.getCurrentPositon()==-1?"":item.getCurrentPositon()).append(",");
        }
        sb.deleteCharAt(sb.length()-1);
        return sb.toString();
    }

    /**
     * Adds up the points of the answered rows and skips rows at -1. For example, row 0 with option
     * 2 gives scores[2]=3, and row 4 with option 2 gives scoresSpecial[2]=2, so the total is 5.
     */
    private int getSelectScores(){
        StringBuffer sb = new StringBuffer();
        int score = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCurrentPositon() != -1) {
                if(i==4||i==8||i==12||i==16||i==18){
                    score += scoresSpecial[list.get(i).getCurrentPositon()];
                }else {
                    score += scores[list.get(i).getCurrentPositon()];
                }
            }
        }
        return score;
    }

    private MenuItem menuItem;

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {

        getMenuInflater().inflate(R.menu.right_submit, menu);

        // The item is kept in a field so that submitData and its callback can change it.
        // submitData therefore relies on this method having run first.
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("保存");

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_confirm) {//确定
            submitData();
        }
        // The confirm case also falls through to the superclass, so the base activity still sees
        // every selection.
        return super.onOptionsItemSelected(item);
    }

    private void submitData() {
        // The item is set to not checkable while the request runs. The callback sets it back
        // whether or not the request succeeds.
        menuItem.setCheckable(false);
        showProgressDialog("");

        // Sends the user id, the per-item name and value pairs, the total score as a string, and
        // the form id read in initData.
        HttpRequest_SurveyForm.submitHealthAnxietyScoreData(getUserInfoBean().getUserId(),getSubData(),getSelectScores()+"",assessAdviceDetailId,
                (boolean isSuccess, ResulCodeEnum responseCode, String msg) -> {
                    hideProgressDialog();
                    menuItem.setCheckable(true);
                    // On failure the dialog is hidden and the item restored, but the screen stays
                    // open and no message is shown here.
                    if (isSuccess) {
                        showToastInfo("提交成功");
                        finish();
                    }
                });
    }

    /**
     * Pairs each field name with the 1-based option number, so index 3 is sent as "4", and an
     * unanswered row is sent as "". names is indexed by row, so the list must not have more rows
     * than the 20 names.
     */
    private List<NameValue_Bean> getSubData() {
        String[] names = {"anxiousScore","fearScore","terrifiedScore","goMadScore","forebodeScore","handsFeetScore","somaticPainScore",
                "weakScore","sitStillScore","palpitationScore","dizzyScore","syncopeScore","dyspneaScore","hurtScore","dyspepsyScore",
                "frequentScore","hidrosisScore","flushScore","sleepDisorderScore","nightmareScore"};
        List<NameValue_Bean> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++){
            String value = list.get(i).getCurrentPositon()==-1?"":(list.get(i).getCurrentPositon()+1)+"";
            data.add(new NameValue_Bean(names[i],value));
        }

        return data;
    }

}
