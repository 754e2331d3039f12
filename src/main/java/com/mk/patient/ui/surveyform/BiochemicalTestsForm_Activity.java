/*
 * Shows a list of biochemical test items fetched for the intent's type and saves the values the
 * user enters. initView reads assessAdviceDetailId, title and type from the intent extras and
 * builds the list, and initData loads the items into the adapter. The Save menu item runs
 * submitData, which checks the required items, converts every row to a BiochemicalForm_Bean and
 * posts them as JSON, finishing the screen on success.
 */
package com.mk.patient.ui.surveyform;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Adapter.BiochemicalAdapter;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_SurveyForm;
import com.mk.patient.Model.BiochemicalForm_Bean;
import com.mk.patient.Model.Biochemical_Bean;
import com.mk.patient.R;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 生化检查(量表)
 */
@Route(value = "native://patient.MK.com/ACT_BIOCHEMICALTESTS_FORM")
public class BiochemicalTestsForm_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Backing list handed to the adapter at construction; initData replaces the contents through
     * setNewData, so rows are read back via adapter.getData().
     */
    private List<Biochemical_Bean> data = new ArrayList<>();
    private BiochemicalAdapter adapter;

    private String assessAdviceDetailId;
    private String patientId;
    private String type;
    private String title;
    private MenuItem menuItem;

    private Boolean isInput = false;//是否都输入了检查值

    @Override
    protected int setLayoutId() {
        return R.layout.activity_biochemical_tests_form;
    }

    @Override
    protected void initView() {
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        // The patient id is the logged-in user's id, not an intent extra; submitData passes it as
        // both of the first two arguments of the save request.
        patientId = getUserInfoBean().getUserId();
        title = getIntent().getExtras().getString("title");
        setTitle(title);
        type = getIntent().getExtras().getString("type");
        initRecycleView();
    }

    private void initRecycleView() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 1, getResources().getColor(R.color.line_color)));
        adapter = new BiochemicalAdapter(data);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        HttpRequest_SurveyForm.getBiochemicalTestsFormOption(getUserInfoBean().getUserId(), type, (success, code, result) -> {
            // The callback does not look at success and parses result as a JSON array of
            // Biochemical_Bean.
            List<Biochemical_Bean> list = JSONArray.parseArray(result, Biochemical_Bean.class);
            adapter.setNewData(list);
        });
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
            submitData();
        }
        return super.onOptionsItemSelected(item);
    }

    private void submitData() {
        // Starts as true so an empty list, or one with no unfilled required row, passes; the loop
        // can only clear it.
        isInput = true;
        Biochemical_Bean bean = null;
        for (int i = 0; i < adapter.getData().size(); i++) {
            bean = adapter.getData().get(i);
            // A row blocks the save only when its value is empty and its isRequired flag is the
            // string "-1"; empty optional rows pass. The loop stops at the first blocking row, so
            // bean is left pointing at it for the toast below.
            if (StringUtils.isEmpty(bean.getRealValue())) {
                //必填项未输入
                if (bean.getIsRequired().equals("-1")) {
                    isInput = false;
                    break;
                }
            }
        }
        if (isInput) {
            List<BiochemicalForm_Bean> detailList = new ArrayList<>();
            for (Biochemical_Bean bio : adapter.getData()) {
                // Every row is sent, including optional ones with empty values, carrying its id,
                // type, entered value and code.
                BiochemicalForm_Bean Detail = new BiochemicalForm_Bean(bio.getBioId(), bio.getType(), bio.getRealValue(), bio.getCode());
                detailList.add(Detail);
            }
            String input = JSONObject.toJSONString(detailList);
            HttpRequest_SurveyForm.saveBiochemicalTestsForm(patientId, patientId, assessAdviceDetailId, type, input, (success, code, result) -> {
                hideProgressDialog();
                menuItem.setCheckable(true);
                if (success) {
                    finish();
                }
            });
        } else {
            // Reached only after the loop broke, so bean is the first required row without a value
            // and is non-null here.
            showToastInfo("请输入" + bean.getName() + "数值");
        }
    }
}
