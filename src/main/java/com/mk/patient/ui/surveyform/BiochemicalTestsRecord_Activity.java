/*
 * Edits one saved biochemical test record that arrives in the intent as a serializable
 * BiochemicalTestsRecord_Bean, along with taskName and type. initView fills the list with the
 * record's detail rows. The Save menu item runs submitData, which requires at least one value,
 * sends the whole edited list with the record's id and date, and on success posts a MessageEvent
 * with code 300011 before finishing.
 */
package com.mk.patient.ui.surveyform;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Adapter.BiochemicalAdapter;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.BiochemicalTestsRecord_Bean;
import com.mk.patient.Model.Biochemical_Bean;
import com.mk.patient.R;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc: 生化检查记录修改
 */
@Route(value = "native://patient.MK.com/ACT_BIOCHEMICALTESTS_RECORD")
public class BiochemicalTestsRecord_Activity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<Biochemical_Bean> data = new ArrayList<>();
    private BiochemicalAdapter adapter;
    private String taskName;
    private BiochemicalTestsRecord_Bean bean;
    private MenuItem menuItem;
    private String type;

    /**
     * Reset to false on each save and set as soon as any row has a value.
     */
    private Boolean isInput = false;//是否起码输入了一个检查值

    @Override
    protected int setLayoutId() {
        return R.layout.activity_biochemical_tests_record;
    }

    @Override
    protected void initView() {
        taskName = getIntent().getExtras().getString("taskName");
        setTitle(taskName);
        bean = (BiochemicalTestsRecord_Bean) getIntent().getExtras().getSerializable("BiochemicalTestsRecord_Bean");
        type = getIntent().getExtras().getString("type");
        initRecycleView();
        // Requires the intent extra to hold the record; its detail rows become the editable list,
        // and initData loads nothing from the server.
        adapter.setNewData(bean.getDetail());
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
        isInput = false;
        // Unlike the form screen, one non-empty value anywhere is enough, and no row is treated as
        // required.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (!StringUtils.isEmpty(adapter.getData().get(i).getRealValue())) {
                isInput = true;
                break;
            }
        }
        if (isInput) {
            // The adapter's own Biochemical_Bean rows are serialised as they are, not mapped to
            // another bean.
            String biochemicalLists = JSONObject.toJSONString(adapter.getData());
            HttpRequest.editBiochemicalTestsList(getUserInfoBean().getUserId(), bean.getId(), bean.getDate(), type, biochemicalLists, (success, code, result) -> {
                hideProgressDialog();
                menuItem.setCheckable(true);
                if (success) {
                    showToastInfo("提交成功");
                    //刷新之前页面
                    EventBus.getDefault().post(new MessageEvent(300011));
                    finish();
                }
            });
        } else {
            showToastInfo("请输入数值！");
        }
    }

}
