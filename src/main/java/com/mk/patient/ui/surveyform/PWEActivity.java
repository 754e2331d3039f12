/*
 * Shows a checklist survey whose questions and options come from the bundled pwe.json asset, and
 * saves the answers through HttpRequest_SurveyForm.savePWE. initView reads the intent extras and
 * the user id, parses the asset into datas, and then builds a RecyclerView in which each question
 * row holds its own nested option list. Checkbox changes write straight into the shared datas
 * list. When the save item is tapped, getSubData turns that list into a JSON object of selected
 * option positions.
 */
package com.mk.patient.ui.surveyform;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.annimon.stream.Stream;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_SurveyForm;
import com.mk.patient.Model.PEW_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AssetsJsonUtils;
import com.mk.patient.Utils.RvUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route("native://patient.MK.com/ACT_PWE")
public class PWEActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    BaseQuickAdapter adapter;
    List<PEW_Bean> datas = new ArrayList<>();
    private String assessAdviceDetailId;
    private String patientId;
    private MenuItem menuItem;
    String title;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_pwe;
    }

    @Override
    protected void initView() {
        // getExtras() is dereferenced directly, so the activity requires an extras bundle;
        // assessAdviceDetailId is only passed back on save.
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        patientId = getUserInfoBean().getUserId();
        title = getIntent().getExtras().getString("title");

        setTitle(title);

        // This replaces the empty initial list, and the adapter built next binds to this instance,
        // so it must run before initRecyclerView.
        datas = getListData(this);

        initRecyclerView();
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
        int itemId = item.getItemId();
        if (itemId == R.id.action_confirm) {
            //实现保存方法
            savePEW();
        }
        return super.onOptionsItemSelected(item);
    }


    public void savePEW() {
        // The callback only finishes on success; on failure the screen stays open with the answers
        // kept in datas.
        HttpRequest_SurveyForm.savePWE(patientId,
                patientId, getSubData(datas), assessAdviceDetailId, (action, code, object) -> {
                    if (action) {
                        finish();
                    }
                });
    }

    private void initRecyclerView() {
        adapter = new BaseQuickAdapter<PEW_Bean, BaseViewHolder>(R.layout.item_pew, datas) {
            @Override
            protected void convert(BaseViewHolder holder, PEW_Bean item) {

                // The row position is captured so that the option listener can index back into
                // datas.
                int position = holder.getLayoutPosition();
                holder.setText(R.id.tv_titlename, item.getName());

                RecyclerView recyclerView = holder.getView(R.id.recyclerView_child);
                BaseQuickAdapter<PEW_Bean.Option, BaseViewHolder> itemAdapter1 = new BaseQuickAdapter<PEW_Bean.Option, BaseViewHolder>(R.layout.item_mis_option, item.getOptions()) {
                    @Override
                    protected void convert(BaseViewHolder holder, PEW_Bean.Option item1) {
                        int layoutPosition = holder.getLayoutPosition();
                        holder.setText(R.id.ckb, item1.getName());
                        holder.setOnCheckedChangeListener(R.id.ckb, (buttonView, isChecked) -> {
                            // This mutates the model that getSubData later reads; nothing here
                            // redraws the row.
                            datas.get(position).getOptions().get(layoutPosition).setSelect(isChecked);
                        });
                    }
                };
                RvUtils.initRecycleViewConfigInNestedScrollView(mContext, recyclerView, itemAdapter1, 10, R.color.transparent);
            }
        };
        // 分隔线颜色设为透明
        RvUtils.initRecycleViewConfigInNestedScrollView(this, recyclerView, adapter, 0, R.color.transparent);

    }


    /**
     * A TypeToken is needed because the generic List<PEW_Bean> type is erased at runtime and Gson
     * could not otherwise build the bean elements.
     */
    public final List<PEW_Bean> getListData(Context context) {
        String json=AssetsJsonUtils.getJson("pwe.json",context);
        Type listType = new TypeToken<List<PEW_Bean>>() {}.getType();
        Gson gson = new Gson();
        List<PEW_Bean> list = gson.fromJson(json, listType);
        return list;
    }

    /**
     * For each question, joins the positions of its selected options with commas under the
     * question's enName; for example, positions 1 and 3 checked give "1,3,", which is trimmed to
     * "1,3". Questions with nothing selected are left out, and a repeated enName overwrites the
     * earlier entry.
     */
    public final String getSubData(List<PEW_Bean> data){
        Map<String,String> subMap=new HashMap<>();
        Stream.of(data).forEach(item -> {
            StringBuffer stringBuffer=new StringBuffer();
            Stream.of(item.getOptions()).forEach(option -> {
                if (option.getSelect()){
                    stringBuffer.append(option.getPosition()+",");
                }
            });
            // Length above 1 means at least one position and its comma were appended, so the
            // trailing comma can be removed.
            if (stringBuffer.length()>1){
                stringBuffer.deleteCharAt(stringBuffer.length()-1);
                subMap.put(item.getEnName(),stringBuffer.toString());
            }
        });
        // Because a HashMap is used, the key order in the JSON string is not fixed.
        return JSONObject.toJSONString(subMap);
    }
}
