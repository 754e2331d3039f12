/*
 * Shows a list of RecentMealDate_Bean items as a four-column grid of buttons in a partial-shadow
 * popup. Tapping a cell hands that item to the registered OnSelectListener, if any, and dismisses
 * the popup. The list can be passed to the constructor or replaced with setContentData, which
 * refreshes the adapter only after onCreate has built it.
 */
package com.mk.patient.ui.surveyform;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.mk.patient.Model.RecentMealDate_Bean;
import com.mk.patient.R;
import com.mk.patient.View.DividerItemDecoration4Column;

import java.util.List;

public class CopyDatePopupView extends PartShadowPopupView {
    OnSelectListener selectListener;
    private BaseQuickAdapter mAdapter;
    private RecyclerView recyclerView;
    private List<RecentMealDate_Bean> mList;


    public CopyDatePopupView(@NonNull Context context,List<RecentMealDate_Bean> list) {
        super(context);
        this.mList = list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_copydate;
    }


    protected void onCreate() {
        super.onCreate();

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        // The layout manager check adds the grid and its divider decoration only once, even if
        // onCreate runs again on the same view.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            recyclerView.addItemDecoration(new DividerItemDecoration4Column(getContext(), 10, getResources().getColor(R.color.white)));
        }
        // The adapter takes mList as it stands when onCreate runs; later replacements go through
        // setContentData.
        mAdapter = new BaseQuickAdapter<RecentMealDate_Bean, BaseViewHolder>(R.layout.item_copydate_filter,mList) {
            @Override
            protected void convert(BaseViewHolder helper, RecentMealDate_Bean item) {
                SuperButton sbtn = (SuperButton) helper.getView(R.id.sbtn);
                sbtn.setText(item.getTime());
                // The listener is read at click time, so one set after the popup is built still
                // receives the selection.
                helper.itemView.setOnClickListener(view -> {
                    if (selectListener != null) selectListener.onSelect(item);
                    dismiss();

                });
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    public void setContentData(List<RecentMealDate_Bean> list) {
        this.mList = list;
       // Before onCreate mAdapter is null, so the list is only stored and picked up when the
       // adapter is created.
       if (mAdapter != null) mAdapter.setNewData(mList);
    }

    protected void onShow() {
        super.onShow();
    }

    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * Returns this so the call can be chained while building the popup.
     */
    public CopyDatePopupView setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
        return this;
    }


    public interface OnSelectListener {
        void onSelect(RecentMealDate_Bean item);
    }
}
