/*
 * Renders a scored daily-living form. initRecyclerData parses a string array into DailyScore_Bean
 * rows, each with two to four options and a matching score array, and initRecycler shows them as
 * radio rows. A tap goes to changeRadioButtonChecked, which marks one option in the row, stores
 * its index and score, redraws the list and refreshes the running total from getSelectScores. The
 * save menu item sends the user id, every row, the total and the assessment detail id from the
 * launching intent, and closes the screen when the request succeeds.
 */
package com.mk.patient.ui.surveyform;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_SurveyForm;
import com.mk.patient.Model.DailyScore_Bean;
import com.mk.patient.R;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//住院日常生活能力评分表
@Route("native://patient.MK.com/ACT_HOSPITALIZATIONDAILYLIFEABILITYSCORE")
public class HospitalizationDailyLifeAbilityScore_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_scoreNow)
    TextView tvScoreNow;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_scoreTotal)
    TextView tvScoreTotal;

    private BaseQuickAdapter mAdapter;
    /**
     * Rows shared by the adapter, the click handler and the score sum; an index here equals the
     * adapter layout position.
     */
    List<DailyScore_Bean> list = new ArrayList<>();
    private String[] contents;
    /**
     * Score tables indexed by option position; initRecyclerData picks one by a row's option count.
     */
    private int[] scoresforNum3 = {10, 5, 0};
    private int[] scoresforNum2 = {5, 0};
    private int[] scoresforNum4_1 = {10, 10, 5, 0};
    private int[] scoresforNum4_2 = {15, 10, 5, 0};
    private MenuItem menuItem;

    private String assessAdviceDetailId;

    @Override
    protected void initView() {
        setTitle("住院日常生活能力评分表");
        tv_1.setText("累计计分：");
        // getExtras() is dereferenced directly, so the launching intent must carry an extras
        // bundle.
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
    }

    @Override
    protected void initData() {
        // Rows are built before the adapter is created, so its first layout already holds every
        // row.
        initRecyclerData();
        initRecycler();
    }

    private void initRecycler() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0, 0));

        mAdapter = new BaseQuickAdapter<DailyScore_Bean, BaseViewHolder>(R.layout.item_zyrcshnlpfb, list) {

            @Override
            protected void convert(BaseViewHolder helper, DailyScore_Bean item) {
                // Every bind resets checked state and visibility from the model, since a recycled
                // row would otherwise keep another row's selection or hidden buttons; the first
                // two options are read without a size check, so each row needs at least two.
                helper.setText(R.id.tv_title, item.getHead());

                RadioButton ckb_1 = helper.getView(R.id.ckb_1);
                RadioButton ckb_2 = helper.getView(R.id.ckb_2);
                RadioButton ckb_3 = helper.getView(R.id.ckb_3);
                RadioButton ckb_4 = helper.getView(R.id.ckb_4);

                ckb_1.setText(item.getOptions().get(0).getName());
                ckb_2.setText(item.getOptions().get(1).getName());

                if (item.getOptions().get(0).getSelect()) {
                    ckb_1.setChecked(true);
                } else {
                    ckb_1.setChecked(false);
                }

                if (item.getOptions().get(1).getSelect()) {
                    ckb_2.setChecked(true);
                } else {
                    ckb_2.setChecked(false);
                }

                // Two options hide buttons 3 and 4; three show only button 3; four show both.
                if (item.getOptions().size() == 2) {
                    ckb_3.setVisibility(View.GONE);
                    ckb_4.setVisibility(View.GONE);
                } else if (item.getOptions().size() == 3) {
                    if (item.getOptions().get(2).getSelect()) {
                        ckb_3.setChecked(true);
                    } else {
                        ckb_3.setChecked(false);
                    }

                    ckb_3.setVisibility(View.VISIBLE);
                    ckb_4.setVisibility(View.GONE);
                    ckb_3.setText(item.getOptions().get(2).getName());
                }

                if (item.getOptions().size() == 4) {
                    if (item.getOptions().get(2).getSelect()) {
                        ckb_3.setChecked(true);
                    } else {
                        ckb_3.setChecked(false);
                    }

                    if (item.getOptions().get(3).getSelect()) {
                        ckb_4.setChecked(true);
                    } else {
                        ckb_4.setChecked(false);
                    }

                    ckb_3.setVisibility(View.VISIBLE);
                    ckb_4.setVisibility(View.VISIBLE);
                    ckb_3.setText(item.getOptions().get(2).getName());
                    ckb_4.setText(item.getOptions().get(3).getName());
                }

                // The position is read at click time, not bind time, so a recycled holder reports
                // the row it currently shows.
                ckb_1.setOnClickListener(v -> {
                    changeRadioButtonChecked(helper.getLayoutPosition(), v.getId(), ckb_1.isChecked());
                });

                ckb_2.setOnClickListener(v -> {
                    changeRadioButtonChecked(helper.getLayoutPosition(), v.getId(), ckb_2.isChecked());
                });

                ckb_3.setOnClickListener(v -> {
                    changeRadioButtonChecked(helper.getLayoutPosition(), v.getId(), ckb_3.isChecked());
                });

                ckb_4.setOnClickListener(v -> {
                    changeRadioButtonChecked(helper.getLayoutPosition(), v.getId(), ckb_4.isChecked());
                });

            }
        };

        recyclerView.setAdapter(mAdapter);
    }

    private void initRecyclerData() {
        // Each entry has the form "name----head----option----option...". Example:
        // "a----b----x----y----z" gives name a, head b and options x, y, z, scored {10, 5, 0}.
        contents = getResources().getStringArray(R.array.dcbd_zyrcshnl);

        for (String c : contents) {
            DailyScore_Bean bean = new DailyScore_Bean();
            String[] s = c.split("----");
            bean.setName(s[0]);
            bean.setHead(s[1]);

            List<String> mList = new ArrayList<>(Arrays.asList(s));

            // Removing index 0 twice drops the name and head, leaving only the option labels.
            mList.remove(0);
            mList.remove(0);
            List<DailyScore_Bean.Option> list3 = new ArrayList<>();

            for (String value : mList) {
                list3.add(new DailyScore_Bean.Option(value, false));
            }
            bean.setOptions(list3);
            // -1 marks an unanswered row; getSelectScores and getSelectPositions skip such rows.
            bean.setCurrentPositon(-1);
            if (list3.size() == 3) {
                bean.setScores(scoresforNum3);
            } else if (list3.size() == 2) {
                bean.setScores(scoresforNum2);
            } else if (list3.size() == 4) {
                bean.setScores(scoresforNum4_1);
            }
            bean.setCurrentScore("");
            list.add(bean);
        }
        // Zero-based rows 7 and 8 score their four options 15/10/5/0 instead of 10/10/5/0; the
        // string array therefore needs at least nine entries.
        list.get(7).setScores(scoresforNum4_2);
        list.get(8).setScores(scoresforNum4_2);
    }

    final void changeRadioButtonChecked(int childPosition, int checkedId, Boolean isChecked) {
        // Each of the four button ids maps to an option index from 0 to 3.
        int checkedPosition = -1;
        switch (checkedId) {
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
        }

        // Selecting one option clears all others in the row, so at most one option stays marked
        // across rebinds.
        list.get(childPosition).getOptions().get(checkedPosition).setSelect(true);
        list.get(childPosition).setCurrentPositon(checkedPosition);
        for (int i = 0; i < list.get(childPosition).getOptions().size(); i++) {
            if (i != checkedPosition) {
                list.get(childPosition).getOptions().get(i).setSelect(false);
            }
        }
        // Example: the second button on row 7 gives index 1 and score scoresforNum4_2[1] = 10,
        // stored as the string "10".
        list.get(childPosition).setCurrentScore(list.get(childPosition).getScores()[checkedPosition] + "");
        LogUtils.e("childPosition = " + childPosition + ",checkedPosition=" + checkedPosition + ",isChecked=" + isChecked);
        // Redraws every row with its new checked state before the total label is updated.
        mAdapter.notifyDataSetChanged();
        tvScoreNow.setText(getSelectScores() + "分");
    }

    private String getSelectPositions() {
        // Builds a comma-separated list of chosen indexes, blank for unanswered rows. Example:
        // positions 0, -1, 2 give "0,,2".
        StringBuffer sb = new StringBuffer();
        for (DailyScore_Bean bean : list) {
            sb.append(bean.getCurrentPositon() == -1 ? "" : bean.getCurrentPositon());
            sb.append(",");
        }
        // Drops the trailing comma, which needs at least one row in the list.
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    private int getSelectScores() {
        StringBuffer sb = new StringBuffer();
        // Sums the score of the chosen option in each answered row. Example: index 0 on a {10, 5,
        // 0} row plus index 1 on a {15, 10, 5, 0} row gives 20; with nothing chosen the result is
        // 0.
        int a = 0;
        for (DailyScore_Bean bean : list) {
            if (bean.getCurrentPositon() != -1) {
                a += bean.getScores()[bean.getCurrentPositon()];
            }
        }
        return a;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        // Replaces the submit icon with the text title.
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            submitData();
        }
        return super.onOptionsItemSelected(item);
    }

    private void submitData() {
        // The item is made non-checkable while the request runs and restored in the callback.
        menuItem.setCheckable(false);
        showProgressDialog("");
        HttpRequest_SurveyForm.submitHospitalizationDailyLifeAbilityScoreData(getUserInfoBean().getUserId(), list, getSelectScores() + "", assessAdviceDetailId, (isSuccess, resulCodeEnum, result) -> {
            // The progress dialog is hidden on every result, but only success shows the toast and
            // closes the screen.
            hideProgressDialog();
            menuItem.setCheckable(true);
            if (isSuccess) {
                showToastInfo("提交成功");
                finish();
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_zyrcnlpfb;
    }
}
