/*
 * Shows a survey built from two asset files, form_sh_nutrition.json followed by
 * form_sh_environment.json, joined into one list of FormLable_Bean that IMAAdapter displays. When
 * an "info" extra holds a JSON map of saved answers, the form becomes read-only, each selection is
 * restored from the part before "_", and the save item is hidden. Otherwise, save runs submitData
 * after a delay. getSubData builds an answer map plus "order", serialises it into subStr, and
 * submitData uploads it with saveSelfHelpItem. On success the returned entities are posted on
 * EventBus and the screen closes.
 */
package com.mk.patient.ui.diagnose;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.Visit_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AssetsJsonUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.diagnose.adapter.IMAAdapter;
import com.mk.patient.ui.diagnose.entity.SelfHelp_Entity;
import com.mk.patient.ui.surveyform.Model.FormLable_Bean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Route("native://patient.MK.com/ACT_SHDIET_FORM")
public class SHDietForm_Activity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private IMAAdapter adapter;
    private List<FormLable_Bean> datas = new ArrayList<>();
    private String separator = "----";  //分隔符  ----

    private SelfHelp_Entity selfHelpEntity;
    private String directionId;
    private MenuItem menuItem;
    private String subStr;
    private String infoStr;
    /**
     * The map goes from question enName to a "position_score" string such as "0_2".
     */
    private Map<String, String> map;
    /**
     * This flag is false in read-only mode and is passed to the adapter to prevent new selections.
     */
    private Boolean isCanSelect = true;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_shdiet_form;
    }

    @Override
    protected void initView() {
        setTitle("调查评估表");

        // The entity provides the id, type and order used in the save request.
        selfHelpEntity = (SelfHelp_Entity) getIntent().getSerializableExtra("SelfHelp_Entity");
        directionId = getIntent().getStringExtra("directionId");
        infoStr = getIntent().getStringExtra("info");

        // 判断是否可提交
        if (!StringUtils.isEmpty(infoStr)) {
            // The parse produces a raw Map; its values are treated as strings when they are split.
            map = JSON.parseObject(infoStr, Map.class);
            isCanSelect = false;
        }


    }

    @Override
    protected void initData() {
        ArrayList<FormLable_Bean> nutritions = getListData(this, "form_sh_nutrition.json");
        ArrayList<FormLable_Bean> environments = getListData(this, "form_sh_environment.json");

        // The nutrition questions come first, then the environment questions, and this order is
        // the display order and the order of validation.
        datas.addAll(nutritions);
        datas.addAll(environments);

        if (!StringUtils.isEmpty(infoStr)) {
            for (int i = 0; i < datas.size(); i++) {
                // Every question from both files is expected to have an entry in the saved map.
                // For example, "3_1" yields "3", so position 3 is shown as selected.
                String value = map.get(datas.get(i).getEnName());
                String str1 = value.split("_")[0];
                datas.get(i).setSelectPosition(Integer.valueOf(str1));
            }
        }
        initRecyclerView();
    }

    public final ArrayList<FormLable_Bean> getListData(Context context, String path) {
        String profile = AssetsJsonUtils.getJson(path, context);
        // The TypeToken keeps the generic List<FormLable_Bean> type, which runtime erasure would
        // otherwise lose.
        Type type = new TypeToken<List<FormLable_Bean>>() {
        }.getType();
        ArrayList<FormLable_Bean> listData = new Gson().fromJson(profile, type);
        return listData;
    }

    private void initRecyclerView() {
        // The adapter and this activity share the same list, so selections made in the adapter are
        // visible to getSubData.
        adapter = new IMAAdapter(datas, isCanSelect);
        RvUtils.initRecycleViewConfigInNestedScrollView(this, recyclerView, adapter, 0, R.color.transparent);
    }

    private void getData() {
        showProgressDialog("");
        HttpRequest.getVisitList(getUserInfoBean().getUserId(), 0, 0, (isSuccess, resultCode, data) -> {
            hideProgressDialog();
            if (isSuccess && !Textutils.checkEmptyString(data)) {
                List<Visit_Bean> listData = JSONObject.parseArray(data, Visit_Bean.class);

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);

        // The confirm item from right_submit is shown as the text "保存" with its icon removed.
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        // 判断是否可提交
        if (!StringUtils.isEmpty(infoStr)) {
            // Saved answers are view-only, so the save action is hidden.
            menuItem.setVisible(false);
        } else {
            menuItem.setVisible(true);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_confirm) {
            // The Handler uses the UI thread's looper, so submitData runs on the UI thread half a
            // second after the tap.
            new Handler().postDelayed(() -> {
                submitData();
            }, 500);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * 上传
     */
    private void submitData() {
        // Only the save callback sets this back to true, so it stays false if validation stops the
        // submission.
        menuItem.setCheckable(false);

        getSubData();

        // A null subStr means the scan stopped at an unanswered question, or that no answer map
        // has ever been built.
        if (subStr == null) {
            ToastUtils.showShort("有未选择问题，请检查!");
        } else {
            showProgressDialog("");
            HttpRequest.saveSelfHelpItem(getUserInfoBean().getUserId(), directionId, selfHelpEntity.getId(),
                    selfHelpEntity.getType(), subStr, ((isSuccess, resultCode, object) -> {
                        hideProgressDialog();
                        menuItem.setCheckable(true);
                        // A failed or empty reply only closes the dialog and leaves the user on
                        // the form.
                        if (isSuccess && !Textutils.checkEmptyString(object)) {
                            List<SelfHelp_Entity> entities = JSONObject.parseArray(object, SelfHelp_Entity.class);
                            showToastInfo("提交成功");
                            // Subscribers receive the server's updated entity list under code
                            // 10000024 before the activity finishes.
                            EventBus.getDefault().post(new MessageEvent(10000024, entities));
                            finish();
                        }

                    }));
        }
    }

    /**
     * 获取提交的数据
     */
    private void getSubData() {
        Map subMap = new HashMap();

        for (int i = 0; i < adapter.getData().size(); i++) {
            FormLable_Bean bean = adapter.getData().get(i);
            // An unanswered question is one whose position is null or -1. The scan stops at the
            // first one across both sections, scrolls it to the top, and discards the collected
            // answers.
            if (bean.getSelectPosition() == null || bean.getSelectPosition() == -1) {
                RvUtils.geToPositionTop(recyclerView, i);
                subMap.clear();
                subStr = null;
                break;
            } else {
                // Position and score are joined by "_", so position 2 with score 4 is stored as
                // "2_4".
                subMap.put(bean.getEnName(), bean.getSelectPosition() == null ? "" : bean.getSelectPosition() + "_" + bean.getSelectScore());
            }
        }

        if (subMap.size() != 0) {
            // "order" is stored next to the answers in the same flat JSON object sent to the
            // server.
            subMap.put("order", selfHelpEntity.getOrder());
            subStr = JSONObject.toJSONString(subMap);
        }
    }
}
