/*
 * Lists the signed-in user's own food entries in a swipe-to-refresh, paged RecyclerView. Every
 * fetch goes through getData, which sends the request code, user id, current keyword and current
 * page to HttpRequest.searchFoodList. The shared page and keyword fields decide what is fetched.
 * Refresh, delete and the event-bus messages reset page to 0 so the list is replaced. Load-more
 * increments page so results are appended. Rows can be edited, deleted or tapped to open a
 * food-scale screen that carries the time and diet type given at creation.
 */
package com.mk.patient.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.DishDetails_Bean;
import com.mk.patient.Model.FoodDetails_Bean;
import com.mk.patient.Model.FoodInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.AudioPlayer.MathUtil;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.MyDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FoodBank_Mine_Fragment extends BaseFragment {
    /**
     * Zero-based page index, sent as a string. Refresh, delete and the event handlers set it to 0,
     * and the load-more listener increments it.
     */
    private int page = 0;
    String dietType;
    String time;
    private String requestCode;
    private List<FoodDetails_Bean> datas = new ArrayList<>();
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_add)
    RelativeLayout rl_add;
    BaseQuickAdapter mAdapter;
    /**
     * Page-size threshold. A later page with fewer than 10 items, for example 7, ends load-more.
     */
    private int TOTAL_COUNTER = 10;
    private int foodBankType;

    /**
     * onCreate reads these three arguments from getArguments() without a null check, so the
     * fragment is expected to be created through this factory.
     */
    public static FoodBank_Mine_Fragment newInstance(String keyword, String time, String dietType) {
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        args.putString("time", time);
        args.putString("dietType", dietType);
        FoodBank_Mine_Fragment fragment = new FoodBank_Mine_Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String keyword = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the empty-string default with the keyword supplied at creation.
        keyword = getArguments().getString("keyword");
        time = getArguments().getString("time");
        dietType = getArguments().getString("dietType");

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_food_bank;
    }

    @Override
    protected void initView() {
        rl_add.setVisibility(View.VISIBLE);
        // Must be set before initData runs, because getData sends it with every list request.
        requestCode = "D30008";
        initRecycleView();
    }

    @Override
    protected void initData() {
        // Posting delays the spinner until the layout is ready.
        swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(true));
        page = 0;
        getData();
    }

    private void getData() {
        HttpRequest.searchFoodList(requestCode, getUserInfoBean().getUserId(), keyword, page + "", (success, resultCode, response) -> {
            // The spinner is stopped whether the request succeeds or fails.
            if (swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
            if (success) {
                initRecyclerViewData(JSONObject.parseArray(response, FoodDetails_Bean.class));
            } else if (page != 0) {
                if(mAdapter != null){
                    mAdapter.loadMoreFail();
                }
            }
        });
    }

    private void initRecycleView() {
        // A pull-to-refresh waits 1000 ms and then reloads page 0.
        swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            page = 0;
            getData();
        }, 1000));

        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.addItemDecoration(new MyDecoration(mActivity, 1));
        mAdapter = new BaseQuickAdapter<FoodDetails_Bean, BaseViewHolder>(R.layout.item_act_add_diet_recyclerview, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, final FoodDetails_Bean item) {
                helper.setText(R.id.item_act_add_diet_recyclerView_name, item.getFoodName());
                // The length of this string is used below to colour only the number.
                String unitStr = MathUtil.formatFloat(item.getEnercyKcal(), 1) + "";

                // Shows the cooked unit when it is nonzero, otherwise the plain unit. For example,
                // with unitStr "52.3", a cooked unit of 0 and a unit of 100, the text is "52.3
                // 千卡/100g" and its first 4 characters take the red colour.
                helper.setText(R.id.item_act_add_diet_recyclerView_unit, Textutils.setMultiColorString(unitStr + "  千卡/" + (item.getCookedUnit() == 0f ? item.getUnit() : item.getCookedUnit()) + "g",
                        unitStr.length(), getResources().getColor(R.color.color_FF5353)));
                ImageView imageView = helper.getView(R.id.item_act_add_diet_recyclerView_icon);
                GlideImageLoader.displayCorner8Image(mContext, item.getFigure(), imageView, R.mipmap.default_picture_icn);
                imageView.setOnClickListener(view -> {
                    DialogUtil.picPreview(mContext, item.getFigure());
                });
                helper.setVisible(R.id.iv_edit, true);
                helper.setVisible(R.id.iv_delete, true);
                helper.getView(R.id.iv_edit).setOnClickListener(view -> {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("FoodDetails_Bean", item);
                    RouterUtils.toAct(mContext, "native://patient.MK.com/actDishesAdd", bundle);

                });
                helper.getView(R.id.iv_delete).setOnClickListener(view -> {
                    delMineFood(item.getId());

                });
                helper.itemView.setOnClickListener(view -> {
                    if (item != null) {
                        // Copies id into foodid on the adapter's own bean before it is put in the
                        // bundle. The bundle also carries time and dietType from the creation
                        // arguments, plus FoodSelectType "menu".
                        item.setFoodid(item.getId());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("FoodDetails_Bean", item);
                        bundle.putString("time", time);
                        bundle.putString("dietType", dietType);
                        bundle.putString("FoodSelectType", "menu");
                        RouterUtils.toAct(mContext, "native://patient.MK.com/foodScale", bundle);
                    }


                });

            }

        };
        recyclerView.setAdapter(mAdapter);
        // The page is advanced before the fetch, so initRecyclerViewData sees a nonzero page and
        // appends.
        mAdapter.setOnLoadMoreListener(() -> {
            page++;
            getData();
        });
        // Shown by the adapter whenever its data is empty, including after a page-0 load that
        // returns no items.
        mAdapter.setEmptyView(LayoutInflater.from(mActivity).inflate(R.layout.layout_empty, null));

    }

    /**
     * Page 0 replaces the adapter contents without touching the load-more state. Later pages
     * append and then either finish or end load-more depending on the result size.
     */
    private void initRecyclerViewData(List<FoodDetails_Bean> loadList) {
        if (page == 0) {
            if (datas.size() != 0) {
                datas.clear();
            }
            mAdapter.setNewData(loadList);
            swipeRefreshLayout.setRefreshing(false);
        } else {
            mAdapter.addData(loadList);
            swipeRefreshLayout.setRefreshing(false);
            // A null or short page means there is nothing further to load. For example, 10 items
            // returns to loadMoreComplete, while 9 items calls loadMoreEnd.
            if (loadList == null || loadList.size() < TOTAL_COUNTER) {
                mAdapter.loadMoreEnd();
            } else {
                mAdapter.loadMoreComplete();
            }
        }

    }

    @OnClick(R.id.rl_add)
    public void addFood(View view) {
        // Taps that AntiShake.check reports for this view id are ignored, so repeated taps do not
        // open the screen twice.
        if (AntiShake.check(view.getId())) {
            return;
        }
        RouterUtils.toAct(this, "native://patient.MK.com/actDishesAdd");
    }

    /**
     * Assumes the host activity is a BaseActivity so it can show the progress dialog. The dialog
     * is hidden on every callback, and only a successful delete reloads page 0.
     */
    final void delMineFood(String ids) {
        ((BaseActivity) mActivity).showProgressDialog("");
        HttpRequest.delMineFood(getUserInfoBean().getUserId(), ids + "", (success, resultCode, response) -> {
            ((BaseActivity) mActivity).hideProgressDialog();
            if (success) {
                page = 0;
                getData();
            }
        });
    }


    /**
     * Builds a JSON string with only the six properties listed, using the dish id for both id and
     * foodid and the unit as foodnumber text.
     */
    private String getDietString(DishDetails_Bean bean) {
        FoodInfo_Bean foodInfo = new FoodInfo_Bean();
        foodInfo.setId(bean.getId());
        foodInfo.setFoodid(bean.getId());
        foodInfo.setComponentname(bean.getMenuName());
        foodInfo.setLogo(bean.getFigure());
        foodInfo.setFoodnumber(bean.getUnit() + "");
        foodInfo.setFoodType("menu");
        String[] properties = {"id", "foodid", "logo", "componentname", "foodnumber", "foodType"};
        SimplePropertyPreFilter filter = new SimplePropertyPreFilter(FoodInfo_Bean.class, properties);
        return JSONObject.toJSONString(foodInfo, filter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(MessageEvent messageEvent) {
        // Code 10005 clears the keyword, and code 10014 takes the new keyword from the event data
        // by casting it to String. Either way, the list is reloaded from page 0.
        if (messageEvent.getCode() == 10005) {
            keyword = "";
            page = 0;
            getData();
        } else if (messageEvent.getCode() == 10014) {//搜索
            keyword = (String) messageEvent.getData();
            page = 0;
            getData();
        }

    }


}
