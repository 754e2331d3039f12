/*
 * Shows creation templates in two lists: a horizontal row of categories and, under it, a staggered
 * grid with the templates of the chosen category. initData fetches the categories together with
 * their templates in one request for the current user and creation type. It then fills the
 * category row and selects the first category. selectType swaps the grid's data and moves the
 * highlight. Tapping a template opens the template-based release page with that template.
 */
package com.mk.patient.ui.Community.Fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.Community.entity.DiaryTempClass_Entity;
import com.mk.patient.ui.Community.entity.DiaryTemp_Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 创作模板(图片类): 上方为模板分类, 下方为所选分类的模板, 点击模板进入创作页面
 */
public class CreationTemplateVideo_Fragment extends BaseFragment {

    /**
     * These argument keys are shared with subclasses through createArgs; param1 becomes
     * creationType.
     */
    protected static final String ARG_PARAM1 = "param1";
    protected static final String ARG_PARAM2 = "param2";

    /**
     * Both lists must be assigned before initView runs, because it configures them directly.
     */
    RecyclerView rv_type;
    RecyclerView rv_content;

    /**
     * 创作类型id
     */
    protected String creationType;
    private String mParam2;

    private BaseQuickAdapter<DiaryTempClass_Entity, BaseViewHolder> typeAdapter;
    private BaseQuickAdapter<DiaryTemp_Entity, BaseViewHolder> contentAdapter;
    /**
     * Index of the highlighted category, compared with each row's layout position when the row is
     * bound. It starts at 0, so the first row is highlighted by default.
     */
    private int selectedType = 0;

    public static CreationTemplateVideo_Fragment newInstance(String param1, String param2) {
        CreationTemplateVideo_Fragment fragment = new CreationTemplateVideo_Fragment();
        fragment.setArguments(createArgs(param1, param2));
        return fragment;
    }

    protected static Bundle createArgs(String param1, String param2) {
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments creationType stays null and is passed on to the request as null.
        if (getArguments() != null) {
            creationType = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_creation_template;
    }

    @Override
    protected void initView() {
        typeAdapter = new BaseQuickAdapter<DiaryTempClass_Entity, BaseViewHolder>(R.layout.item_creation_template_type, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, DiaryTempClass_Entity item) {
                helper.setText(R.id.tv_type, item.getType());
                // Rows are highlighted by position, so every row must be rebound whenever
                // selectedType changes.
                boolean selected = helper.getLayoutPosition() == selectedType;
                helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(selected ? R.color.color_2284eb : R.color.color_333333));
            }
        };
        rv_type.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        rv_type.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> selectType(position));

        contentAdapter = new BaseQuickAdapter<DiaryTemp_Entity, BaseViewHolder>(R.layout.item_diarytemp, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, DiaryTemp_Entity item) {
                // The shared template item layout hides its subtitle and divider in this list.
                helper.setGone(R.id.tv_subTitle, false);
                helper.setGone(R.id.view_subLine, false);
                Glide.with(mContext).load(item.getThumbnail()).into((ImageView) helper.getView(R.id.iv_pic));
                helper.setText(R.id.tv_title, item.getTitle());
            }
        };
        RvUtils.initStaggeredRecycleViewConfig(mActivity, rv_content, contentAdapter);
        contentAdapter.setOnItemClickListener((adapter, view, position) -> {
            DiaryTemp_Entity entity = (DiaryTemp_Entity) adapter.getItem(position);
            Bundle bundle = new Bundle();
            // The template goes to the release page as a Serializable under the key Info_Bean.
            bundle.putSerializable("Info_Bean", entity);
            RouterUtils.toAct(mActivity, "native://patient.MK.com/DiaryRelease_Temp", bundle);
        });
    }

    @Override
    protected void initData() {
        UserInfo_Bean userInfoBean = getUserInfoBean();
        // Without a logged-in user no request is made, and both lists stay empty.
        if (userInfoBean == null) return;
        HttpRequest.getCreationContent(userInfoBean.getUserId(), creationType, (isOk, codeEnum, result) -> {
            // The typeAdapter check skips results that arrive before initView has built the
            // adapters.
            if (isOk && !Textutils.checkEmptyString(result) && typeAdapter != null) {
                List<DiaryTempClass_Entity> typeList = JSONObject.parseArray(result, DiaryTempClass_Entity.class);
                typeAdapter.setNewData(typeList);
                // Index 0 shows the first category's templates; if the parsed list is empty,
                // selectType clears the grid instead.
                selectType(0);
            }
        });
    }

    private void selectType(int position) {
        selectedType = position;
        // Rebinds every category row so the old highlight goes and the new one appears.
        typeAdapter.notifyDataSetChanged();
        List<DiaryTempClass_Entity> types = typeAdapter.getData();
        // Example: with three categories, position 1 shows the second category's templates, while
        // position 3 or an empty list leaves the grid empty.
        if (ObjectUtils.isEmpty(types) || position >= types.size()) {
            contentAdapter.setNewData(new ArrayList<>());
            return;
        }
        contentAdapter.setNewData(types.get(position).getTemplate());
    }
}
