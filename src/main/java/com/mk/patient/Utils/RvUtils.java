/*
 * Sets up RecyclerViews with a layout manager, a divider or spacing decoration and a
 * BaseQuickAdapter. There are variants for linear, horizontal, grid, staggered and flexbox
 * layouts, and for lists placed inside a NestedScrollView. Most methods configure the layout
 * manager and decoration only while the RecyclerView has none, then set the adapter on every call.
 * Calling again after a data reload therefore swaps the adapter without stacking decorations. Some
 * variants also give the adapter an empty view inflated from a layout, and one helper scrolls a
 * linear list so a given item sits at the top.
 */
package com.mk.patient.Utils;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.mk.patient.R;
import com.mk.patient.View.DividerItemDecoration2Column;
import com.mk.patient.View.DividerItemDecoration3Column;
import com.mk.patient.View.DividerItemDecoration4Column;
import com.mk.patient.View.DividerItemDecoration5Column;
import com.mk.patient.View.DividerItemDecoration7Column;
import com.mk.patient.View.DividerItemDecoration_Horizontal;
import com.mk.patient.View.DividerItemDecoration_Vertical;
import com.mk.patient.View.FullyGridLayoutManager;
import com.mk.patient.View.GridDividerItemDecoration;
import com.mk.patient.View.StaggeredItemDecoration;

/**
 * Holds only static helpers and no state; each method works on the RecyclerView and adapter it is
 * given.
 */
public class RvUtils {
    /**
     * 配置RecycleView
     *
     * @param context
     */
    public static void initRecycleViewConfig(@NonNull Context context, @NonNull RecyclerView recyclerView, BaseQuickAdapter mAdapter) {
        // The null check marks the first call: a RecyclerView that already has a layout manager
        // keeps it and its divider, so repeated calls add no second divider.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // getColor turns the color resource id into a packed ARGB int, which is the form the
            // divider is given.
            recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(context, 0.5f, context.getResources().getColor(R.color.commonLineColor)));
        }
        recyclerView.setAdapter(mAdapter);
        // Inflated with no parent and handed to the adapter, which shows it while its data list is
        // empty; each call inflates and installs a new view.
        mAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_empty, null));
    }

    /**
     * Same as the three-argument initRecycleViewConfig but sets no empty view, so an empty list
     * shows nothing.
     */
    public static void initRecycleViewConfigNoEmpty(@NonNull Context context, @NonNull RecyclerView recyclerView, BaseQuickAdapter mAdapter) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(context, 0.5f, context.getResources().getColor(R.color.commonLineColor)));
        }
        recyclerView.setAdapter(mAdapter);
    }


    /**
     * Linear list with a divider of the given width and color resource and no empty view; width
     * and color only take effect on the first call, while no layout manager is set yet.
     */
    public static void initRecycleViewConfigNoEmpty(@NonNull Context context, @NonNull RecyclerView recyclerView, BaseQuickAdapter mAdapter, float width, @ColorRes @NonNull int mColorId) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(context, width, context.getResources().getColor(mColorId)));
        }
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Does the same as the initRecycleViewConfigNoEmpty overload with the same parameters: despite
     * its name it sets no empty view.
     */
    public static void initRecycleViewConfig(@NonNull Context context, @NonNull RecyclerView recyclerView, @NonNull BaseQuickAdapter mAdapter, float width, @ColorRes @NonNull int mColorId) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(context, width, context.getResources().getColor(mColorId)));
        }
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Like the five-argument version, then installs an empty view inflated from the layout
     * resource emptyLayout, on every call.
     */
    public static void initRecycleViewConfig(@NonNull Context context, @NonNull RecyclerView recyclerView, @NonNull BaseQuickAdapter mAdapter, float width, @ColorRes @NonNull int mColorId, int emptyLayout) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(context, width, context.getResources().getColor(mColorId)));
        }
        recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(LayoutInflater.from(context).inflate(emptyLayout, null));
    }

    /**
     * Uses the shared empty layout but fills in its icon and tip text, so different screens can
     * show different empty messages from one layout.
     */
    public static void initRecycleViewConfig(@NonNull Context context, @NonNull RecyclerView recyclerView, @NonNull BaseQuickAdapter mAdapter, @DrawableRes @NonNull int emptyIcon, @NonNull String emptyText) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(context, 0.5f, context.getResources().getColor(R.color.commonLineColor)));
        }
        recyclerView.setAdapter(mAdapter);

        // The layout must contain an ImageView with id iv_icon and a TextView with id tv_tips, or
        // the lookups and casts below fail.
        final View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_empty, null);
        ((ImageView) emptyView.findViewById(R.id.iv_icon)).setImageResource(emptyIcon);
        ((TextView) emptyView.findViewById(R.id.tv_tips)).setText(emptyText);
        mAdapter.setEmptyView(emptyView);
    }

    /***
     * 配置RecycleView 流式布局
     * @param context
     */
    public static void initRecycleViewConfigUseFlexboxLayoutManager(@NonNull Context context, @NonNull RecyclerView recyclerView, BaseQuickAdapter mAdapter) {
        // On the first call builds a flexbox manager so items flow left to right and wrap onto a
        // new row when a row is full.
        if (recyclerView.getLayoutManager() == null) {
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
            //设置换行方式
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            //设置主轴方向
            layoutManager.setFlexDirection(FlexDirection.ROW);
            //设置侧轴对齐方式
            layoutManager.setAlignItems(AlignItems.STRETCH);
            //设置主轴排列方式
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            recyclerView.setLayoutManager(layoutManager);
            // dp2px converts 2 dp to pixels for the current screen density, e.g. 6 px at density
            // 3, and the divider is built from that pixel value in white.
            recyclerView.addItemDecoration(new DividerItemDecoration_Vertical(context, SizeUtils.dp2px(2), context.getResources().getColor(R.color.white)));
        }
        recyclerView.setAdapter(mAdapter);
    }

    /***
     * 配置RecycleView 流式布局  嵌套在NV中
     * @param context
     */
    public static void initRVConfigUseFBLInNV(@NonNull Context context, @NonNull RecyclerView recyclerView, BaseQuickAdapter mAdapter, float dividerH) {
        // Same flexbox setup as above for a list inside a scrolling parent, with the divider size
        // taken from dividerH as given rather than converted from dp.
        if (recyclerView.getLayoutManager() == null) {
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
            //设置换行方式
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            //设置主轴方向
            layoutManager.setFlexDirection(FlexDirection.ROW);
            //设置侧轴对齐方式
            layoutManager.setAlignItems(AlignItems.STRETCH);
            //设置主轴排列方式
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            // Lets the enclosing scroll view do all the scrolling, so the list does not scroll on
            // its own inside the parent.
            recyclerView.setNestedScrollingEnabled(false);
            // Tells RecyclerView that adapter changes do not alter its own size, so item updates
            // need not trigger a full relayout of the view.
            recyclerView.setHasFixedSize(true);
            // Keeps the list from taking focus, which could otherwise make the parent scroll to it
            // when it is laid out.
            recyclerView.setFocusable(false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new DividerItemDecoration_Vertical(context, dividerH, context.getResources().getColor(R.color.white)));
        }
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Linear list meant for a NestedScrollView parent; the three flags are set only on the first
     * call, together with the layout manager, since they stay on the view.
     */
    public static void initRecycleViewConfigInNestedScrollView(@NonNull Context context, @NonNull RecyclerView recyclerView, @NonNull BaseQuickAdapter mAdapter) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setFocusable(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(context, 0.5f, context.getResources().getColor(R.color.commonLineColor)));
        }
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Same as above, with a caller-chosen divider color and the fixed 0.5 width.
     */
    public static void initRecycleViewConfigInNestedScrollView(@NonNull Context context, @NonNull RecyclerView recyclerView, BaseQuickAdapter mAdapter, @ColorRes @NonNull int mColorId) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setFocusable(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(context, 0.5f, context.getResources().getColor(mColorId)));
        }
        recyclerView.setAdapter(mAdapter);

    }

    /**
     * Same, with a caller-chosen divider width and the common line color.
     */
    public static void initRecycleViewConfigInNestedScrollView(@NonNull Context context, @NonNull RecyclerView recyclerView, @NonNull BaseQuickAdapter mAdapter, float width) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setFocusable(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(context, width, context.getResources().getColor(R.color.commonLineColor)));
        }
        recyclerView.setAdapter(mAdapter);
    }


    /**
     * Same, with both the divider width and the color taken from the caller.
     */
    public static void initRecycleViewConfigInNestedScrollView(@NonNull Context context, @NonNull RecyclerView recyclerView, @NonNull BaseQuickAdapter mAdapter, float width, @ColorRes @NonNull int mColorId) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setFocusable(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(context, width, context.getResources().getColor(mColorId)));
        }
        recyclerView.setAdapter(mAdapter);
    }


    /**
     * Same as the previous method plus an empty view inflated from emptyLayout, replaced on every
     * call.
     */
    public static void initRecycleViewConfigInNestedScrollView(@NonNull Context context, @NonNull RecyclerView recyclerView, @NonNull BaseQuickAdapter mAdapter, float width, @ColorRes @NonNull int mColorId, int emptyLayout) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setFocusable(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(context, width, context.getResources().getColor(mColorId)));
        }
        recyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(LayoutInflater.from(context).inflate(emptyLayout, null));
    }


    /**
     * 九宫格列表 嵌套在scrollView
     *
     * @param context
     * @param recyclerView
     * @param mAdapter
     */

    public static void initGridRecycleViewConfigInNestedScrollView(@NonNull Context context, @NonNull RecyclerView recyclerView, @NonNull BaseQuickAdapter mAdapter) {
        // On a repeat call, first removes the decoration added last time so column spacing is not
        // applied twice; unlike the other methods, this one rebuilds the layout manager on every
        // call because the column count depends on the current data size.
        if (recyclerView.getLayoutManager() != null) {
            recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(0));
            // With more than six items, the decoration then at index 1 is removed as well, read
            // after the first removal has shifted the list down by one.
            if (mAdapter.getData().size() > 6) {
                recyclerView.removeItemDecoration(recyclerView.getItemDecorationAt(1));
            }
        }

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        // The column count is chosen from data already in the adapter: exactly 2 items give a
        // two-column grid, and any other count, including 0, 1 or 9, gives three columns.
        if (mAdapter.getData().size() == 2) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            // Spacing is fixed at 5 here; the third argument 0 sits in the slot where another
            // overload passes a resolved color.
            recyclerView.addItemDecoration(new DividerItemDecoration2Column(context, 5, 0));
        } else {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            recyclerView.addItemDecoration(new DividerItemDecoration3Column(context, 5, 0));
        }
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * @param context
     * @param recyclerView
     * @param spacing      间距
     */
    public static void initGridRecycleViewConfigInNestedScrollView(@NonNull Context context, @NonNull RecyclerView recyclerView, @NonNull BaseQuickAdapter mAdapter, int spacing) {
        // Does the same setup as initGrid3RecycleViewConfigInNestedScrollView: three columns with
        // a GridDividerItemDecoration of the given spacing.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setFocusable(false);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            recyclerView.addItemDecoration(new GridDividerItemDecoration(spacing, false));
        }
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 网格布局3列
     *
     * @param context
     * @param recyclerView
     * @param mAdapter
     * @param spacing
     */
    public static void initGrid3RecycleViewConfigInNestedScrollView(@NonNull Context context, @NonNull RecyclerView recyclerView, @NonNull BaseQuickAdapter mAdapter, int spacing) {
        // Three columns whose spacing comes from GridDividerItemDecoration, whereas the 2, 4 and 5
        // column variants use their column-specific decorations.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setFocusable(false);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            recyclerView.addItemDecoration(new GridDividerItemDecoration(spacing, false));
        }
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 网格布局4列
     *
     * @param context
     * @param recyclerView
     * @param mAdapter
     * @param spacing
     */
    public static void initGrid4RecycleViewConfigInNestedScrollView(@NonNull Context context, @NonNull RecyclerView recyclerView, @NonNull BaseQuickAdapter mAdapter, int spacing) {
        // Four columns with DividerItemDecoration4Column at the given spacing, set up for a
        // scrolling parent.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setFocusable(false);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            recyclerView.addItemDecoration(new DividerItemDecoration4Column(context, spacing, 0));
        }
        recyclerView.setAdapter(mAdapter);
    }




    /**
     * 网格布局4列
     *
     * @param context
     * @param recyclerView
     * @param mAdapter
     * @param spacing
     */
    public static void initGrid4RecycleViewConfig(@NonNull Context context, @NonNull RecyclerView recyclerView, @NonNull BaseQuickAdapter mAdapter, int spacing) {
        // Same four-column grid as above without the nested-scroll flags, for a list that scrolls
        // by itself.
        if (recyclerView.getLayoutManager() == null) {

            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            recyclerView.addItemDecoration(new DividerItemDecoration4Column(context, spacing, 0));
        }
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Two-column staggered grid with a spacing decoration of 10 and the white empty layout.
     */
    public static void initStaggeredRecycleViewConfig(@NonNull Context context, @NonNull RecyclerView recyclerView, BaseQuickAdapter mAdapter) {
        if (recyclerView.getLayoutManager() == null) {

            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            //让item不进行位置上下交换
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            // The decoration is added before the layout manager is set, and both happen only on
            // the first call.
            recyclerView.addItemDecoration(new StaggeredItemDecoration(context, 10));
            recyclerView.setLayoutManager(staggeredGridLayoutManager);
        }

        // Registered on every call, not only the first, so calling this again adds another
        // listener to the same view.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 0 is RecyclerView.SCROLL_STATE_IDLE: once scrolling stops, span assignments are
                // recomputed and decorations are asked to re-measure, so positions and spacing of
                // items with varying heights are refreshed.
                if (newState == 0) {
                    // The check skips this work if the layout manager has since been replaced by
                    // another kind.
                    if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                        ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).invalidateSpanAssignments();
                        recyclerView.invalidateItemDecorations();
                    }
                }
            }
        });


        recyclerView.setAdapter(mAdapter);
        // Inflates layout_empty_white rather than the layout_empty used by the linear variants.
        mAdapter.setEmptyView(LayoutInflater.from(context).inflate(R.layout.layout_empty_white, null));
    }


    /**
     * Horizontal list, not reversed; items sit side by side, so the divider is the vertical type.
     */
    public static void initHorizontalRecycleViewConfig(@NonNull Context context, @NonNull RecyclerView recyclerView, @NonNull BaseQuickAdapter mAdapter, float width, @ColorRes @NonNull int mColorId) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.HORIZONTAL, false));
            recyclerView.addItemDecoration(new DividerItemDecoration_Vertical(context, width, context.getResources().getColor(mColorId)));
        }
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Horizontal list for a scrolling parent, with the nested-scroll flags set on the first call.
     */
    public static void initHorizontalRecycleViewConfigInNestedScrollView(@NonNull Context context, @NonNull RecyclerView recyclerView, @NonNull BaseQuickAdapter mAdapter, float width, @ColorRes @NonNull int mColorId) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setFocusable(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.HORIZONTAL, false));
            recyclerView.addItemDecoration(new DividerItemDecoration_Vertical(context, width, context.getResources().getColor(mColorId)));
        }
        recyclerView.setAdapter(mAdapter);
    }


    /**
     * 网格布局7列
     *
     * @param context
     * @param recyclerView
     * @param mAdapter
     */
    public static void initGrid7RecycleViewConfigInNestedScrollView(@NonNull Context context, @NonNull RecyclerView recyclerView, @NonNull BaseQuickAdapter mAdapter, int spacing) {
        // Seven-column grid built with FullyGridLayoutManager, vertical and not reversed; no
        // nested-scroll flags are set here.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new FullyGridLayoutManager(context, 7, LinearLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new DividerItemDecoration7Column(context, spacing, 0));
        }
        recyclerView.setAdapter(mAdapter);
    }


    public static void initRecycleViewBottomConfig(@NonNull Context context, @NonNull RecyclerView recyclerView, @NonNull BaseQuickAdapter mAdapter, float width, @ColorRes @NonNull int mColorId) {
        if (recyclerView.getLayoutManager() == null) {
            // stackFromEnd fills the list from the bottom, so a short list sits against the lower
            // edge and a long one opens showing its last item.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setStackFromEnd(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(context, width, context.getResources().getColor(mColorId)));
        }
        recyclerView.setAdapter(mAdapter);
    }


    /**
     * 网格布局5列
     *
     * @param context
     * @param recyclerView
     * @param mAdapter
     * @param spacing
     */
    public static void initGrid5RecycleViewConfigInNestedScrollView(@NonNull Context context, @NonNull RecyclerView recyclerView, @NonNull BaseQuickAdapter mAdapter, int spacing) {
        // Five columns with DividerItemDecoration5Column at the given spacing, set up for a
        // scrolling parent.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setFocusable(false);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
            recyclerView.addItemDecoration(new DividerItemDecoration5Column(context, spacing, 0));
        }
        recyclerView.setAdapter(mAdapter);
    }


    /***
     *
     * @param recyclerView
     * @param position
     */
    public static void geToPositionTop(@NonNull RecyclerView recyclerView, int position) {
        if (position == -1) {
            //当返回值为-1时，则不进行任何操作
        } else {
            // scrollToPosition alone only brings the item into view, possibly at the bottom edge,
            // while offset 0 below pins its top to the list's top. The cast needs a
            // LinearLayoutManager or a subclass such as GridLayoutManager; a staggered or flexbox
            // manager throws ClassCastException.
            recyclerView.scrollToPosition(position);
            //这里这个处理是为了 滚动到item的顶部
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            mLayoutManager.scrollToPositionWithOffset(position, 0);
        }
    }


    /**
     * 2列
     *
     * @param context
     * @param recyclerView
     * @param mAdapter
     * @param spacing
     */
    public static void initGrid2RecycleViewConfigInNestedScrollView(@NonNull Context context, @NonNull RecyclerView recyclerView, @NonNull BaseQuickAdapter mAdapter, int spacing) {
        // Two columns with DividerItemDecoration2Column at the given spacing and 0 in the color
        // slot.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setFocusable(false);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            recyclerView.addItemDecoration(new DividerItemDecoration2Column(context, spacing, 0));
        }
        recyclerView.setAdapter(mAdapter);
    }


    /**
     * Same as above, but mColorId is resolved to an ARGB int and passed to the decoration instead
     * of 0.
     */
    public static void initGrid2RecycleViewConfigInNestedScrollView(@NonNull Context context, @NonNull RecyclerView recyclerView, @NonNull BaseQuickAdapter mAdapter, int spacing, @ColorRes int mColorId) {
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setHasFixedSize(true);
            recyclerView.setFocusable(false);
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            recyclerView.addItemDecoration(new DividerItemDecoration2Column(context, spacing, context.getResources().getColor(mColorId)));
        }
        recyclerView.setAdapter(mAdapter);
    }


}
