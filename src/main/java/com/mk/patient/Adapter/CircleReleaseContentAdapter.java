/*
 * Edits a post made of sections, each with an MKEditText for text and a horizontal strip of
 * images. convert wires each row in three steps: the editor, the add and delete buttons, then the
 * image strip. Inserting a term takes two passes. The term button stores the row in layoutPosition
 * and opens BaiKeList_Activity. The chosen entity is later passed to resolve, which marks the bean
 * and rebinds that row, and initEditText then inserts the term and clears the mark. Image picking
 * is delegated to the listener, which receives the section position and the image index.
 */
package com.mk.patient.Adapter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BasePopupView;
import com.mk.patient.Activity.BaiKeList_Activity;
import com.mk.patient.Model.CircleContent_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AgentWebUtils;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.View.DividerItemDecoration_Vertical;
import com.mk.patient.View.MKEditText;
import com.mk.patient.ui.Community.entity.BaiKe_Entity;

import java.util.ArrayList;
import java.util.List;

public class CircleReleaseContentAdapter extends BaseQuickAdapter<CircleContent_Bean, BaseViewHolder> {
    private OnItemAddPicClickListener addPicClickListener;
    /**
     * Row most recently focused or whose term button was tapped; resolve writes into this row, so
     * it must be set before resolve is called.
     */
    private int layoutPosition;
    /**
     * Package-visible so the editor listener can replace the popup and its labels.
     */
    BasePopupView attachPopup;
    String[] strings;

    /**
     * Collects every term inserted, whether through resolve or through the suggestion popup.
     */
    List<BaiKe_Entity> selectedList = new ArrayList<>();

    public CircleReleaseContentAdapter(List<CircleContent_Bean> data) {
        super(R.layout.item_circlerelease, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CircleContent_Bean item) {
        initEditText(helper, item);
        initImageView(helper, item);
        initImageRecycleView(helper, item);

    }

    private void initEditText(BaseViewHolder helper, CircleContent_Bean item) {

        // Reads the cached term list JSON from preferences on every bind; if nothing can be
        // parsed, the null result falls back to an empty list below.
        String allBaiKeListStr = (String) SPUtils.get(mContext, SharedUtil_Code.BAI_KE, "");

        List<BaiKe_Entity> allBaiKeList = JSONObject.parseArray(allBaiKeListStr, BaiKe_Entity.class);

        MKEditText contentEdt = helper.getView(R.id.edt_content);
        if (allBaiKeList == null) {
            allBaiKeList = new ArrayList<>();
        }
        contentEdt.setAllBaiKeList(allBaiKeList);


        if (StringUtils.isEmpty(item.getTextStr())) {
            contentEdt.setText("");
        } else {
            // Stored text is unescaped before the editor parses it back into its display form.
            contentEdt.resolveInsertText(mContext,AgentWebUtils.unescape(item.getTextStr()),null, null, new ArrayList<>());
        }

        // A non-empty addShuYu marks a term waiting from resolve. After inserting it, the bean's
        // text is refreshed from the editor and the mark is cleared, so a later rebind does not
        // insert it twice; focus then returns to the editor.
        if (!StringUtils.isEmpty(item.getAddShuYu())) {

            contentEdt.resolveBaiKeResult(item.getAddBaiKeEntity(),false);
            item.setTextStr(AgentWebUtils.unescape(contentEdt.getText().toString()));
            mData.get(helper.getLayoutPosition()).setAddShuYu("");
            contentEdt.requestFocus();
        }

        // A new listener is made on each bind and bound to this row's editor and holder.
        contentEdt.setOnShuYuClickListener(new CircleReleaseContentAdapter$1(this, contentEdt, helper));

        contentEdt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Remembers the focused row so a later resolve targets it.
                layoutPosition = helper.getLayoutPosition();
            }
        });

        contentEdt.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                contentEdt.setCursorVisible(false);
                contentEdt.setCursorVisible(true);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {

            }
        });

        // Records the row before opening the term list, so the chosen term comes back to this
        // section.
        helper.getView(R.id.iv_shuyu).setOnClickListener(v -> {
            layoutPosition = helper.getLayoutPosition();
            ActivityUtils.startActivity(new Intent(mContext, BaiKeList_Activity.class));
        });

    }

    private void initImageView(BaseViewHolder helper, CircleContent_Bean item) {
        ImageView delView = helper.getView(R.id.iv_delItem);
        ImageView addView = helper.getView(R.id.iv_addItem);

        // With one section the delete button is hidden, so at least one section remains; the click
        // handler checks the count again.
        if (mData.size() == 1) {
            delView.setVisibility(View.GONE);
        } else {
            delView.setVisibility(View.VISIBLE);
        }

        delView.setOnClickListener(v -> {
            if (mData.size() > 1) {
                DialogUtil.showCommonDialog(mContext, "确定要删除吗？", null, confirmView -> {
                    remove(helper.getLayoutPosition());
                    // Rebinds row 0 so its delete button shows or hides as the count moves between
                    // one and more.
                    notifyItemChanged(0);
                });

            }
        });

        addView.setOnClickListener(v -> {
            // Inserts an empty section directly after this one.
            addData(helper.getLayoutPosition() + 1, new CircleContent_Bean());
            notifyItemChanged(0);
        });
    }

    private void initImageRecycleView(BaseViewHolder helper, CircleContent_Bean item) {
        RecyclerView recyclerView = helper.getView(R.id.rv_image);
        // A new manager is built on every bind but installed only on the first; later binds keep
        // the existing one and its single divider.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.addItemDecoration(new DividerItemDecoration_Vertical(mContext, 10,
                    mContext.getResources().getColor(R.color.transparent)));
        }

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);

        // The nested adapter works on the bean's own image list, so deleting through it edits the
        // bean directly.
        CircleReleaseContentImageAdapter circleReleaseContentImageAdapter = new CircleReleaseContentImageAdapter(item.getImageList());

        circleReleaseContentImageAdapter.setOnItemAddPicClickListener(imgPosition -> {
            if (addPicClickListener != null) {
                addPicClickListener.OnItemAddPicClick(helper.getLayoutPosition(), imgPosition);
                LogUtils.e("imageLayoutPosition=" + helper.getLayoutPosition() + "----" + imgPosition);

            }
        });

        circleReleaseContentImageAdapter.setOnItemDelPicClickListener(imgPosition -> {
            // imgPosition is an int, so List.remove takes it as an index; the section is then
            // rebound, which builds a fresh nested adapter.
            mData.get(helper.getLayoutPosition()).getImageList().remove(imgPosition);
            notifyItemChanged(helper.getLayoutPosition());
        });

        recyclerView.setAdapter(circleReleaseContentImageAdapter);
    }

    public interface OnItemAddPicClickListener {
        void OnItemAddPicClick(int position, int imgPosition);
    }

    public CircleReleaseContentAdapter setOnItemAddPicClickListener(OnItemAddPicClickListener onItemPicClickListener) {
        this.addPicClickListener = onItemPicClickListener;
        return this;
    }


    public void resolve(BaiKe_Entity baiKe_entity) {
        // Wraps the name in corner brackets as the pending marker; notifyItemChanged triggers
        // convert, which performs the insertion.
        getData().get(layoutPosition).setAddShuYu("「" + baiKe_entity.getName() + "」");
        getData().get(layoutPosition).setAddBaiKeEntity(baiKe_entity);
        notifyItemChanged(layoutPosition);
        selectedList.add(baiKe_entity);
    }
}
