/*
 * Shows a drop-down popup that lets the user pick one category from a tree up to three levels
 * deep, showing one level at a time. The path is held in mSelectPosition1, mSelectPosition2 and
 * mSelectPosition3. The row and breadcrumb click handlers change that path and then call
 * refreshData, which resets the checked flags in the shared bean tree and chooses which list and
 * which breadcrumb buttons are visible. Data must be set through setContentData before onCreate
 * runs, because initRv renders at once and reads allClassifyBeans. The confirm button turns the
 * deepest chosen level into a cat_id and reports it, with the path, to the listener.
 */
package com.mk.patient.View;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.allen.library.SuperButton;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.mk.patient.Model.MallClassify_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;

import java.util.List;

/**
 * Description: 使用xpopup实现的弹窗选择
 */
public class MallClassifyPopupView extends PartShadowPopupView {
    private RecyclerView rv_1, rv_2, rv_3;
    private LinearLayout ll_top;
    private ImageView iv_mid;
    private SuperButton sbtn_1, sbtn_2;
    private OnSelectListener selectListener;
    private Integer mSelectSinglePosition;
    private List<MallClassify_Bean> mData1;
    private List<MallClassify_Bean> mData2;
    private List<MallClassify_Bean> mData3;
    private List<Integer> mFunctionSelectPositionList;
    private BaseQuickAdapter mAdapter1, mAdapter2, mAdapter3;
    /**
     * Selection path into allClassifyBeans: the index in the top list, the index in that item's
     * children, and the index in that child's children. Null means the level is not chosen. The
     * click handlers clear every deeper index whenever a shallower one changes, so a deeper index
     * is only set while the ones above it are set.
     */
    Integer mSelectPosition1, mSelectPosition2, mSelectPosition3;
    /**
     * The tree this popup reads and marks: refreshData writes checked flags straight into these
     * beans, and the adapters read those flags to draw the highlight.
     */
    private List<MallClassify_Bean> allClassifyBeans ;
    private SuperButton sbtn_reset, sbtn_sure;
    private Context mContext;
    /**
     * The cat_id last reported to the listener, or null when the path was empty or reset.
     */
    private Integer mSelectId;//选中的分类id

    public MallClassifyPopupView(@NonNull Context context) {
        super(context);
        mContext = context ;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ll_top = findViewById(R.id.ll_top);
        iv_mid = findViewById(R.id.iv_mid);
        sbtn_1 = findViewById(R.id.sbtn_1);
        // Breadcrumb for the first level: tapping it clears the whole path, so refreshData goes
        // back to the top grid.
        sbtn_1.setOnClickListener(v -> {
            mSelectPosition1 = null;
            mSelectPosition2 = null;
            mSelectPosition3 = null;
            refreshData();
        });
        sbtn_2 = findViewById(R.id.sbtn_2);
        // Breadcrumb for the second level: tapping it keeps the first level, so the second-level
        // list of that item is shown again.
        sbtn_2.setOnClickListener(v -> {
            mSelectPosition2 = null;
            mSelectPosition3 = null;
            refreshData();
        });
        // Reset redraws with an empty path and then reports all nulls, so the tree's flags are
        // already cleared if the same beans are shown again.
        findViewById(R.id.sbtn_reset).setOnClickListener(v -> {
            mSelectPosition1 = null;
            mSelectPosition2 = null;
            mSelectPosition3 = null;
            refreshData();
            mSelectId = null;
            if (selectListener != null) {
                selectListener.onSelect(mSelectId, mSelectPosition1, mSelectPosition2, mSelectPosition3);
            }
            dismiss();
        });

        findViewById(R.id.sbtn_sure).setOnClickListener(v -> {
            //计算id
            if (mSelectPosition3 != null) {
                // The deepest chosen level wins. Example: path 1, 0, 2 reports the cat_id of child
                // 2 of child 0 of top item 1. This relies on the shallower indices being set
                // whenever a deeper one is.
                mSelectId = allClassifyBeans.get(mSelectPosition1).getChildren().get(mSelectPosition2).getChildren().get(mSelectPosition3).getCat_id();
            } else {
                if (mSelectPosition2 != null) {
                    mSelectId = allClassifyBeans.get(mSelectPosition1).getChildren().get(mSelectPosition2).getCat_id();
                } else {
                    if (mSelectPosition1 != null) {
                        mSelectId = allClassifyBeans.get(mSelectPosition1).getCat_id();
                    } else {
                        mSelectId = null;
                    }
                }

            }

            if (selectListener != null) {
                selectListener.onSelect(mSelectId, mSelectPosition1, mSelectPosition2, mSelectPosition3);
            }
            dismiss();
        });
        initRv();

    }


    private void initRv() {

        //一级分类
        rv_1 = findViewById(R.id.rv_1);
        // Setup runs only while no layout manager is attached, so the divider decoration is added
        // once instead of stacking.
        if (rv_1.getLayoutManager() == null) {
            rv_1.setNestedScrollingEnabled(false);
            rv_1.setHasFixedSize(true);//如果子项的布局大小是固定的，设置此属性为true，以提高性能
            rv_1.setFocusable(false);
            // The top level is shown as a grid of four columns.
            rv_1.setLayoutManager(new GridLayoutManager(getContext(),4));
            rv_1.addItemDecoration(new DividerItemDecoration4Column(getContext(), 10, getResources().getColor(com.mk.patient.R.color.white)));
        }
        mAdapter1 = new BaseQuickAdapter<MallClassify_Bean, BaseViewHolder>(R.layout.item_goods_filter, null) {
            @Override
            protected void convert(BaseViewHolder helper, final MallClassify_Bean item) {
                CardView cardView = helper.getView(R.id.cardView);
                helper.setText(R.id.tv_name, item.getName());
                // The flag is set only by refreshData, which leaves at most one item per level
                // checked.
                if (item.getChecked()) {
                    int color = ContextCompat.getColor(mContext, R.color.white);
                    helper.setTextColor(R.id.tv_name, color);

                    int bg_color = ContextCompat.getColor(mContext, R.color.color_FF641F);
                    cardView.setCardBackgroundColor(bg_color);
                } else {
                    int color = ContextCompat.getColor(mContext, R.color.color_A3A3A3);
                    helper.setTextColor(R.id.tv_name, color);

                    int bg_color = ContextCompat.getColor(mContext, R.color.color_EEEEEE);
                    cardView.setCardBackgroundColor(bg_color);

                }

                // The layout position serves as an index into allClassifyBeans, because mAdapter1
                // is filled with that same list. Tapping an unchecked item selects it and clears
                // deeper levels. Tapping the checked item clears the whole path.
                helper.itemView.setOnClickListener(v -> {
                    if (!item.getChecked()) {
                        mSelectPosition1 = helper.getLayoutPosition();
                        mSelectPosition2 = null;
                        mSelectPosition3 = null;
                        refreshData();
                    } else {
                        mSelectPosition1 = null;
                        mSelectPosition2 = null;
                        mSelectPosition3 = null;
                        refreshData();
                    }

                });
            }
        };
        rv_1.setAdapter(mAdapter1);


        rv_2 = findViewById(R.id.rv_2);
        // Same item layout as the third level. Positions here index the children of the chosen top
        // item, since refreshData fills this adapter with that children list.
        mAdapter2 = new BaseQuickAdapter<MallClassify_Bean, BaseViewHolder>(R.layout.item_mall_classify_pv,null) {

            @Override
            protected void convert(BaseViewHolder helper, final MallClassify_Bean item) {
                SuperButton stv = helper.getView(R.id.stv);

                stv.setText(item.getName());

                if (item.getChecked()) {
                    stv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    stv.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.color_ff641f)).setUseShape();
                } else {
                    stv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff641f));
                    stv.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.white)).setUseShape();
                }

                helper.itemView.setOnClickListener(v -> {

                    // Picking a new second level drops any third-level index, so confirm never
                    // joins a new parent with an old child position.
                    if (!item.getChecked()) {

                        mSelectPosition2 = helper.getLayoutPosition();
                        mSelectPosition3 = null;
                        refreshData();
                    } else {

                        mSelectPosition2 = null;
                        mSelectPosition3 = null;
                        refreshData();
                    }

                });
            }
        };

        RvUtils.initRVConfigUseFBLInNV(mContext, rv_2, mAdapter2, 10);


        rv_3 = findViewById(R.id.rv_3);
        mAdapter3 = new BaseQuickAdapter<MallClassify_Bean, BaseViewHolder>(R.layout.item_mall_classify_pv,null) {

            @Override
            protected void convert(BaseViewHolder helper, final MallClassify_Bean item) {
                SuperButton stv = helper.getView(R.id.stv);
                stv.setText(item.getName());

                if (item.getChecked()) {
                    stv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    stv.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.color_ff641f)).setUseShape();
                } else {
                    stv.setTextColor(ContextCompat.getColor(mContext, R.color.color_ff641f));
                    stv.setShapeSolidColor(ContextCompat.getColor(mContext, R.color.white)).setUseShape();
                }


                helper.itemView.setOnClickListener(v -> {

                    // The third level has nothing below it, so only its own index changes.
                    if (!item.getChecked()) {

                        mSelectPosition3 = helper.getLayoutPosition();
                        refreshData();
                    } else {
                        mSelectPosition3 = null;
                        refreshData();
                    }

                });
            }
        };
        RvUtils.initRVConfigUseFBLInNV(mContext, rv_3, mAdapter3, 10);



        // First render uses whatever path setContentData stored before the popup was created.
        refreshData();
    }


    //设置分类数据及各级选中位置
    public void setContentData(List<MallClassify_Bean> data, Integer selectPosition1, Integer mSelectPosition2, Integer mSelectPosition3) {
        // The list itself is kept, not a copy, so the flag changes made by refreshData land in the
        // caller's beans.
        allClassifyBeans = data;
        mSelectPosition1 = selectPosition1;
        this.mSelectPosition2 = mSelectPosition2;
        this.mSelectPosition3 = mSelectPosition3;
        // rv_1 is null until onCreate. Before that, the values are only stored, and initRv draws
        // them later.
        if (rv_1 != null) {
            refreshData();
        }
    }

    final void refreshData() {


        // The branches follow how deep the path goes and whether the chosen node has children:
        // three levels, second level without children, first level only with children, first level
        // without children, and empty path.
        if (mSelectPosition1 != null) {
            if (allClassifyBeans.get(mSelectPosition1).getHasChildren()) {
                if (mSelectPosition2 != null) {
                    if (allClassifyBeans.get(mSelectPosition1).getChildren().get(mSelectPosition2).getHasChildren()) {
                        //三级
                        rv_1.setVisibility(View.GONE);
                        ll_top.setVisibility(View.VISIBLE);
                        sbtn_1.setVisibility(View.VISIBLE);
                        sbtn_2.setVisibility(View.VISIBLE);
                        iv_mid.setVisibility(View.VISIBLE);
                        rv_2.setVisibility(View.GONE);
                        rv_3.setVisibility(View.VISIBLE);
                        sbtn_1.setText(allClassifyBeans.get(mSelectPosition1).getName());
                        sbtn_2.setText(allClassifyBeans.get(mSelectPosition1).getChildren().get(mSelectPosition2).getName());
                        // All siblings are cleared before the chosen one is marked, so only one
                        // third-level item stays highlighted.
                        for (MallClassify_Bean mall_bean: allClassifyBeans.get(mSelectPosition1).getChildren().get(mSelectPosition2).getChildren()){
                            mall_bean.setChecked(false);
                        }

                        if (mSelectPosition3 != null) {
                            allClassifyBeans.get(mSelectPosition1).getChildren().get(mSelectPosition2).getChildren().get(mSelectPosition3).setChecked(true);
                        }

                        mAdapter3.setNewData(allClassifyBeans.get(mSelectPosition1).getChildren().get(mSelectPosition2).getChildren());
                    } else {
                        //二级且没有下一级
                        rv_1.setVisibility(View.GONE);
                        // The chosen second-level item has no children, so the second list stays
                        // on screen with that item marked and no second breadcrumb.
                        ll_top.setVisibility(View.VISIBLE);
                        sbtn_1.setVisibility(View.VISIBLE);
                        sbtn_2.setVisibility(View.GONE);
                        iv_mid.setVisibility(View.GONE);
                        rv_2.setVisibility(View.VISIBLE);
                        sbtn_1.setText(allClassifyBeans.get(mSelectPosition1).getName());
                        for (MallClassify_Bean mall_bean: allClassifyBeans.get(mSelectPosition1).getChildren()){
                            mall_bean.setChecked(false);
                        }
                        allClassifyBeans.get(mSelectPosition1).getChildren().get(mSelectPosition2).setChecked(true);

                        mAdapter2.setNewData(allClassifyBeans.get(mSelectPosition1).getChildren());
                    }
                } else {
                    //二级未选，需要隐藏第三级
                    rv_1.setVisibility(View.GONE);
                    // A top item with children is chosen but no second level yet. Its children are
                    // listed with none marked, and only the first breadcrumb shows.
                    ll_top.setVisibility(View.VISIBLE);
                    sbtn_1.setVisibility(View.VISIBLE);
                    sbtn_2.setVisibility(View.GONE);
                    iv_mid.setVisibility(View.GONE);
                    rv_2.setVisibility(View.VISIBLE);
                    rv_3.setVisibility(View.GONE);
                    sbtn_1.setText(allClassifyBeans.get(mSelectPosition1).getName());

                    for (MallClassify_Bean mall_bean: allClassifyBeans.get(mSelectPosition1).getChildren()){
                        mall_bean.setChecked(false);
                    }

                    mAdapter2.setNewData(allClassifyBeans.get(mSelectPosition1).getChildren());

                }


            } else {
                // A top item without children stays on the grid with only that item highlighted,
                // since there is no deeper list to open.
                rv_1.setVisibility(View.VISIBLE);
                ll_top.setVisibility(View.GONE);
                rv_2.setVisibility(View.GONE);
                rv_3.setVisibility(View.GONE);
                for (MallClassify_Bean mall_bean: allClassifyBeans){
                    mall_bean.setChecked(false);
                }
                allClassifyBeans.get(mSelectPosition1).setChecked(true);
                mAdapter1.setNewData(allClassifyBeans);
            }
        } else {
            // Empty path: every top item is unmarked and only the grid is visible.
            for (MallClassify_Bean mall_bean: allClassifyBeans){
                mall_bean.setChecked(false);
            }

            mAdapter1.setNewData(allClassifyBeans);
            rv_1.setVisibility(View.VISIBLE);
            ll_top.setVisibility(View.GONE);
            rv_2.setVisibility(View.GONE);
            rv_3.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();

    }

    /**
     * Returns this so the listener can be set in a chain after construction.
     */
    public MallClassifyPopupView setOnSelectListener(OnSelectListener lis) {
        this.selectListener = lis;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popupview_mallclassify;
    }

    public interface OnSelectListener {
        /**
         * single is the cat_id chosen on confirm, or null. select1 to select3 are the path
         * indices, and any of them may be null. Passing them back into setContentData restores the
         * same view.
         */
        void onSelect(Integer single, Integer select1, Integer select2,Integer select3);
    }

}
