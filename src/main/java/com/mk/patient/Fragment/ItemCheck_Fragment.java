/*
 * Lists check items for the selected plan and lets the user act on each one according to its state
 * string. The type argument decides whether anything loads: only "ONE" fetches rows through
 * HttpRequest.getCheckItems, and any other value empties the list. Loading happens on each
 * onResume and again on event code 520002, both times using the plan JSON saved in shared
 * preferences. Tapping a row with state "1" opens a result page through the web route, "2" starts
 * the form for that item, and "0" or "-1" ignore the tap.
 */
package com.mk.patient.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Model.EventPlan_Entity;
import com.mk.patient.Model.ItemCheck_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.surveyform.FormIntentUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ItemCheck_Fragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Set from ARG_PARAM1 and compared with "ONE" on every load, so it must be supplied through
     * newInstance before the fragment resumes.
     */
    private String type;
    private String mParam2;

    public ItemCheck_Fragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ItemCheck_Fragment.
     */
    public static ItemCheck_Fragment newInstance(String param1, String param2) {
        ItemCheck_Fragment fragment = new ItemCheck_Fragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected void initView() {
        initRv();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_item_check;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private BaseQuickAdapter<ItemCheck_Bean, BaseViewHolder> adapter;

    private void initRv() {

        // Row drawing and row taps both branch on item.getState(), so the label and the tap action
        // come from the same value.
        adapter = new BaseQuickAdapter<ItemCheck_Bean, BaseViewHolder>(R.layout.item_check) {
            @Override
            protected void convert(BaseViewHolder helper, ItemCheck_Bean item) {
                helper.setText(R.id.item_name, item.getAssessName());
                helper.setText(R.id.item_date, item.getDateTime());
                // States "-1" and "1" show a fixed-color label on white, "0" red on white, and "2"
                // white on the blue drawable, which marks the only state whose tap starts a form.
                switch (item.getState()) {
                    case "-1":
                        helper.setText(R.id.item_status, "已作废");
                        helper.setTextColor(R.id.item_status, Color.parseColor("#ff7ac941"));
                        helper.setBackgroundColor(R.id.item_status, getResources().getColor(R.color.white));
                        break;
                    case "0":
                        helper.setText(R.id.item_status, "未执行");
                        helper.setTextColor(R.id.item_status, getResources().getColor(R.color.red));
                        helper.setBackgroundColor(R.id.item_status, getResources().getColor(R.color.white));
                        break;
                    case "1":
                        helper.setText(R.id.item_status, "已执行");
                        helper.setTextColor(R.id.item_status, Color.parseColor("#ff7ac941"));
                        helper.setBackgroundColor(R.id.item_status, getResources().getColor(R.color.white));
                        break;
                    case "2":
                        helper.setText(R.id.item_status, "去执行");
                        helper.setTextColor(R.id.item_status, getResources().getColor(R.color.white));
                        helper.setBackgroundRes(R.id.item_status, R.drawable.blue_bg);

                        break;
                }
                // A new listener is set on every bind, so a recycled row acts on the item it
                // currently shows.
                helper.itemView.setOnClickListener(v -> {
                    switch (item.getState()) {
                        case "0":
                        case "-1":
                            break;
                        case "1":
                            //结果
                            Bundle bundle = new Bundle();
                            // For an item with id 12 and assess type 3, the url is the base url
                            // followed by requestCode=PD0008&assessId=12&type=3&appType=patient,
                            // and the item's name becomes the page title.
                            bundle.putString("url", HttpUrlPath.getBaseUrl() + "requestCode=PD0008&assessId=" + item.getId() + "&type=" + item.getAssessType() + "&appType=patient");
                            bundle.putString("title", item.getAssessName());
                            RouterUtils.toAct(mContext, "native://patient.MK.com/agentweb", bundle);
                            break;
                        case "2":
                            //执行量表
                            intentSelectActivity(item);
                            break;
                    }
                });
            }
        };
        RvUtils.initRecycleViewConfig(mActivity, recyclerView, adapter);
    }

    /**
     * 进入选中活动
     */
    public void intentSelectActivity(ItemCheck_Bean item) {
        // This is the only path into the form screen; all four values come straight from the
        // tapped row's item.
        FormIntentUtils.intentActivity(mActivity, item.getId(), item.getAssessName(), item.getAssessType(), item.getIsBio());
    }

    @Override
    public void onResume() {
        super.onResume();
        String selectPlan = (String) SPUtils.get(mActivity, SharedUtil_Code.SELECTED_PLAN, "");
        if (!Textutils.checkEmptyString(selectPlan)) {
            EventPlan_Entity event = JSONObject.parseObject(selectPlan, EventPlan_Entity.class);
            // Only "ONE" triggers a request. Any other type clears the rows instead of loading
            // them.
            if (type.equals("ONE")) {
                HttpRequest.getCheckItems(event.getId(), event.getType(), (success, resultCode, response) -> {
                    List<ItemCheck_Bean> list = JSONObject.parseArray(response, ItemCheck_Bean.class);
                    // The list is passed even when parsing gives null; BaseQuickAdapter swaps null
                    // for an empty list, so an empty or failed reply clears the old rows.
                    adapter.setNewData(list);
                });
            } else {
                adapter.setNewData(null);
            }
        }

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) return;
        // Repeats the onResume load so the rows follow a plan change made while this fragment is
        // showing; with no saved plan the current rows stay.
        if (event.getCode() == 520002) {
            String selectPlan = (String) SPUtils.get(mActivity, SharedUtil_Code.SELECTED_PLAN, "");
            if (!Textutils.checkEmptyString(selectPlan)) {
                EventPlan_Entity planEntity = JSONObject.parseObject(selectPlan, EventPlan_Entity.class);
                if (type.equals("ONE")) {
                    HttpRequest.getCheckItems(planEntity.getId(), planEntity.getType(), (success, resultCode, response) -> {
                        List<ItemCheck_Bean> list = JSONObject.parseArray(response, ItemCheck_Bean.class);
                        adapter.setNewData(list);
                    });
                } else {
                    adapter.setNewData(null);
                }
            }
        }
    }
}
