/*
 * Shows a grid popup of filter chips for one of three filter kinds, picked by a numeric code: 1000
 * classify, 1001 function (multi-select) and 1002 brand, where the brand chips come from the
 * classify entry at the current classify position. setContentData fills mData and restores earlier
 * choices. Chip taps only flip the checked flags in mData. The selection reaches the listener only
 * through the reset or confirm button, each of which then dismisses the popup. The caller keeps
 * the reported values and passes them back into setContentData the next time.
 */
package com.mk.patient.View;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.allen.library.SuperButton;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.mk.patient.Model.Feature_Bean;
import com.mk.patient.Model.MallClassify_Bean;
import com.mk.patient.Model.NameId_Bean;
import com.mk.patient.R;

import java.util.ArrayList;
import java.util.List;

public class MallFilterPopupView extends PartShadowPopupView {

    private RecyclerView recyclerView;
    BaseQuickAdapter mAdapter;
    /**
     * Pending position while a single-select kind (1000 or 1002) is shown; null when nothing is
     * picked. It becomes the committed classify or brand position only on confirm.
     */
    Integer mSelectSinglePosition;//单选中的位置

    private SuperButton sbtn_reset, sbtn_sure;

    /**
     * One bean per chip, rebuilt by setContentData; the adapter is built over this same list, so
     * changing flags here and notifying the adapter redraws the chips.
     */
    private List<NameId_Bean> mData = new ArrayList<>(); //适配器数据
    int FILTERTYPE; //筛选类型  1000 分类   1001 功效   1002品牌
    /**
     * Committed selections reported to the listener; they carry over between openings only because
     * the caller passes them back to setContentData.
     */
    private Integer mClassifySelectPosition, mBrandSelectPosition;
    private List<MallClassify_Bean> mHomeBeans;
    private List<Integer> mSelectMultPosition = new ArrayList<>(); //多选中的位置
    /**
     * Holds the ids of checked function chips (bean ids), not list positions; null means no
     * function filter.
     */
    private List<Integer> mFunctionSelectPositionList; //筛选的功效位置
    private OnSelectListener selectListener;


    public MallFilterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        // Attaches the 4-column grid and its divider only when no layout manager exists yet, so
        // the decoration is not added twice.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            recyclerView.addItemDecoration(new DividerItemDecoration4Column(getContext(), 10, getResources().getColor(R.color.white)));
        }

        mAdapter = new BaseQuickAdapter<NameId_Bean, BaseViewHolder>(R.layout.item_goods_filter, mData) {
            @Override
            protected void convert(BaseViewHolder holder, NameId_Bean bean) {
                CardView view = holder.getView(R.id.cardView);
                holder.setText(R.id.tv_name, bean.getName());

                // The bean's checked flag is the only selection state the row reads: checked is
                // white text on orange, unchecked is grey on light grey.
                if (bean.getChecked()) {
                    holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.white));
                    view.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FF641F));
                } else {
                    holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_A3A3A3));
                    view.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.color_EEEEEE));
                }

                holder.itemView.setOnClickListener(view1 -> {
                    // Single-select kinds clear every flag and then check the tapped chip, so at
                    // most one is checked; e.g. tapping position 2 after position 0 leaves only 2
                    // checked. Function chips are checked independently.
                    if (!bean.getChecked()) {  //当前没有被选中
                        switch (FILTERTYPE) {
                            case 1000: //分类
                            case 1002: //品牌
                                mSelectSinglePosition = holder.getLayoutPosition(); //记录当前选中的位置
                                for (int i = 0; i < mData.size(); i++) {
                                    mData.get(i).setChecked(false);
                                }
                                mData.get(mSelectSinglePosition).setChecked(true);
                                break;
                            case 1001: //功效
                                mData.get(holder.getLayoutPosition()).setChecked(true);
                                break;
                        }


                    } else {//已经选中的就取消选中
                        // Tapping a checked chip unchecks it; in single-select mode this clears
                        // the whole list and forgets the pending position.
                        switch (FILTERTYPE) {
                            case 1000: //分类
                            case 1002: //品牌
                                mSelectSinglePosition = null;
                                for (int i = 0; i < mData.size(); i++) {
                                    mData.get(i).setChecked(false);
                                }
                                break;
                            case 1001: //功效
                                mData.get(holder.getLayoutPosition()).setChecked(false);
                                break;
                        }
                    }
                    // A full refresh is used because a single-select tap can change two rows at
                    // once.
                    mAdapter.notifyDataSetChanged();
                });

            }
        };
        recyclerView.setAdapter(mAdapter);
        findViewById(R.id.sbtn_reset).setOnClickListener(view -> { //重置按钮
            // Reset on classify also clears the function and brand selections, since the brand
            // chips are built from the chosen classify entry. Reset on brand or function clears
            // only that filter.
            switch (FILTERTYPE) {
                case 1000://分类
                    mClassifySelectPosition = null;
                    mFunctionSelectPositionList = null;
                    mBrandSelectPosition = null;
                    break;
                case 1002: //品牌
                    mBrandSelectPosition = null;
                    break;
                case 1001: //功效
                    mFunctionSelectPositionList = null;
                    break;
            }
            Stream.of(mData).forEach(bean -> bean.setChecked(false));
            mAdapter.notifyDataSetChanged();

            // The listener is told about a reset too, so the caller receives the cleared values.
            if (selectListener != null) {
                selectListener.onSelect(FILTERTYPE, mClassifySelectPosition, mFunctionSelectPositionList, mBrandSelectPosition);
            }
            dismiss();
        });

        findViewById(R.id.sbtn_sure).setOnClickListener(view -> {//确定按钮
            // Confirm copies the pending single position into the committed field for the shown
            // kind; for functions it collects the ids of all checked chips in list order.
            switch (FILTERTYPE) {
                case 1000://分类
                    mClassifySelectPosition = mSelectSinglePosition;
                    break;
                case 1002: //品牌
                    mBrandSelectPosition = mSelectSinglePosition;
                    break;
                case 1001: //功效
                    mSelectMultPosition.clear();
                    Stream.of(mData).forEach(bean -> {
                        if (bean.getChecked()) {
                            mSelectMultPosition.add(bean.getId());
                        }
                    });
                    // The committed list is created only if null and then replaced in place, so a
                    // list the caller passed through setContentData is changed directly.
                    if (mFunctionSelectPositionList == null) {
                        mFunctionSelectPositionList = new ArrayList<>();
                    }
                    mFunctionSelectPositionList.clear();

                    mFunctionSelectPositionList.addAll(mSelectMultPosition);
                    break;
            }

            if (selectListener != null) {
                selectListener.onSelect(FILTERTYPE, mClassifySelectPosition, mFunctionSelectPositionList, mBrandSelectPosition);
            }
            dismiss();
        });


    }


    /**
     * @param filterType                 当前筛选的类型  1000 分类   1001 功效   1002品牌
     * @param classifySelectPosition     当前分类选中的位置
     * @param functionSelectPositionList 当前功效的位置集合
     * @param brandSelectPosition        当前品牌的位置
     */
    public void setContentData(List<MallClassify_Bean> HomeBeans, int filterType, Integer classifySelectPosition, List<Integer> functionSelectPositionList, Integer brandSelectPosition, List<Feature_Bean> xiaonengBeans) {
        // Stores the committed selections first, then rebuilds mData for the requested kind and
        // re-checks the restored choice.
        mHomeBeans = HomeBeans;
        FILTERTYPE = filterType;
        mClassifySelectPosition = classifySelectPosition;
        mFunctionSelectPositionList = functionSelectPositionList;
        mBrandSelectPosition = brandSelectPosition;

        // Cleared and refilled rather than replaced, so the adapter keeps pointing at the same
        // list.
        mData.clear();
        switch (FILTERTYPE) {
            case 1000://分类
                Stream.of(mHomeBeans).forEach(bean -> mData.add(new NameId_Bean(bean.getCat_id(), bean.getName())));
                if (classifySelectPosition != null) {
                    // The stored position indexes the rebuilt list, so it must be below the number
                    // of classify entries.
                    mData.get(classifySelectPosition).setChecked(true);
                }
                mSelectSinglePosition = classifySelectPosition;
                break;

            case 1002: //品牌
                // Brand chips come from the brands of the classify entry at the committed classify
                // position, so that position must be non-null when the kind is 1002.
                Stream.of(mHomeBeans.get(mClassifySelectPosition).getBrands()).forEach(brandBean -> mData.add(new NameId_Bean(brandBean.getBrand_id(), brandBean.getName())));
                if (brandSelectPosition != null) {
                    mData.get(brandSelectPosition).setChecked(true);
                }
                mSelectSinglePosition = brandSelectPosition;
                break;
            case 1001: //功效
                Stream.of(xiaonengBeans).forEach(bean -> mData.add(new NameId_Bean(bean.getTag_id(), bean.getTag_name())));
                if(!ObjectUtils.isEmpty(mFunctionSelectPositionList)){
                    // Checks every chip whose id appears in the stored id list; e.g. stored ids
                    // [3, 7] check the chips with ids 3 and 7 wherever they sit.
                    Stream.of(mData).forEach(bean -> Stream.of(mFunctionSelectPositionList).forEach(integer -> {
                        if(bean.getId()==integer){
                            bean.setChecked(true);
                        }
                    }));
                }
                break;
        }



        // mAdapter is created in onCreate, so before the popup is first created only mData is
        // filled, and the adapter built later reads it.
        if(mAdapter!=null){
            mAdapter.setNewData(mData);
        }
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_mallfilter;
    }

    public interface OnSelectListener {
        /**
         * Receives all three committed selections on every reset or confirm, whatever kind was
         * shown; the function list holds chip ids.
         */
        void onSelect(int filterType, Integer mClassifySelectPosition, List<Integer> mFunctionSelectPositionList, Integer mBrandSelectPosition);
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public MallFilterPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }
}
