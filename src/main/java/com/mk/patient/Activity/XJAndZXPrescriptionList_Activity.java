/*
 * Shows a list of knowledge items, articles or videos, that belong to one prescription advice id,
 * under one of two titles chosen by the "type" extra. initView reads the intent extras and builds
 * the RecyclerView and its adapter. initData then calls getList, whose network callback parses the
 * response into Knowledge_Bean objects and puts them into that same adapter, so the adapter has to
 * exist before the callback runs. Tapping a row opens a video screen when the item has intro
 * media, and an article screen otherwise.
 */
package com.mk.patient.Activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.Model.Knowledge_Bean;
import com.mk.patient.R;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;

/**
 * XJ-宣教处方
 * ZX-咨询处方
 */
@Route("native://patient.MK.com/XJANDZXPRESCRIPTIONLIST")
public class XJAndZXPrescriptionList_Activity extends BaseActivity {
    /**
     * Assigned by the generated XJAndZXPrescriptionList_Activity_ViewBinding, not in this class.
     */
    @BindView(R.id.xuanjiaochufang_recyclerView)
    RecyclerView recyclerView;
    /**
     * Read from the "id" extra and sent as the only argument of the list request.
     */
    private String prescriptionAdviceId;
    /**
     * Read from the "type" extra; "XJ" selects the first title and any other value the second.
     */
    private String type;
    private BaseQuickAdapter<Knowledge_Bean, com.chad.library.adapter.base.BaseViewHolder> adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_xjand_zxprescription_list;
    }

    @Override
    protected void initView() {
        // Both extras are read before anything else, because the title depends on type and getList
        // later sends the id.
        type = getIntent().getStringExtra("type");
        prescriptionAdviceId = getIntent().getStringExtra("id");
        if (type.equals("XJ")) {
            setTitle("宣教处方");
        } else {
            setTitle("咨询处方");
        }
        initRv();
    }

    private void initRv() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(mContext, 0.5f, getResources().getColor(R.color.common_bg)));
        // Rows start from an empty list; getList fills them later through setNewData.
        adapter = new BaseQuickAdapter<Knowledge_Bean, com.chad.library.adapter.base.BaseViewHolder>(R.layout.item_knowledge_prescription, new ArrayList<>()) {
            @Override
            protected void convert(com.chad.library.adapter.base.BaseViewHolder helper, final Knowledge_Bean item) {
                ImageView imageView = helper.getView(R.id.item_knowledge_icon_iv);
                Glide.with(mContext).load(item.getImage()).into(imageView);
                helper.setText(R.id.item_knowledge_title_tv, item.getTitle());
                // An empty content or time is shown as an empty string, and a non-empty value is
                // shown as it is.
                if (StringUtils.isEmpty(item.getContent()))
                    helper.setText(R.id.item_knowledge_content_tv, "");
                else
                    helper.setText(R.id.item_knowledge_content_tv, item.getContent() + "");
                // Author has no empty check, so a null author becomes the text "null" through the
                // + "" concatenation.
                helper.setText(R.id.item_knowledge_author_tv, item.getAuthor() + "");
                if (StringUtils.isEmpty(item.getTime()))
                    helper.setText(R.id.item_knowledge_time_tv, "");
                else
                    helper.setText(R.id.item_knowledge_time_tv, item.getTime() + "");
                // A non-empty introMedia marks the item as a video: Video_Activity gets the media
                // and the title. Otherwise PrescriptionContentInfo_Activity gets the item id as
                // "prescriptionId" and the title.
                helper.getView(R.id.ll_content).setOnClickListener(v -> {
                    if (!StringUtils.isEmpty(item.getIntroMedia())) {//视频
                        Intent intent = new Intent(XJAndZXPrescriptionList_Activity.this, Video_Activity.class);
                        intent.putExtra("introMedia", item.getIntroMedia());
                        intent.putExtra("title", item.getTitle());
                        startActivity(intent);
                    } else {//文章
                        Intent intent = new Intent(XJAndZXPrescriptionList_Activity.this, PrescriptionContentInfo_Activity.class);
                        intent.putExtra("prescriptionId", item.getId());
                        intent.putExtra("title", item.getTitle());
                        startActivity(intent);
                    }
                });

                TextView editTextFrequency = helper.getView(R.id.et_frequency);
                TextView editTextDay = helper.getView(R.id.et_day);

                // ObjectUtils.isEmpty treats null and "" as empty. An empty day or frequency is
                // stored back on the item as "1" and the view is not written. A non-empty value is
                // copied into its view.
                if (ObjectUtils.isEmpty(item.getDay())) {
                    item.setDay("1");
                } else {
                    editTextDay.setText(item.getDay());
                }
                if (ObjectUtils.isEmpty(item.getFrequency())) {
                    item.setFrequency("1");
                } else {
                    editTextFrequency.setText(item.getFrequency());
                }
            }
        };
        // Only a child view with id right reacts: it removes the row at the clicked position from
        // both the data and the list.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.right:
                    this.adapter.remove(position);
                    break;
                default:
                    break;
            }
        });
        recyclerView.setAdapter(adapter);
        // Shown while the adapter holds no rows, such as before the response arrives or after the
        // last row is removed.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty, null));
    }

    @Override
    protected void initData() {
        getList();
    }

    //获取列表
    private void getList() {
        // The callback parses info as a JSON array of Knowledge_Bean without reading isSuccess,
        // and setNewData replaces every row at once.
        HttpRequest_QA.getXJOrZXPrescriptionList(prescriptionAdviceId, (isSuccess, code, info) -> {
            List<Knowledge_Bean> knowledgeBeans = JSONObject.parseArray(info, Knowledge_Bean.class);
            adapter.setNewData(knowledgeBeans);
        });
    }


}
