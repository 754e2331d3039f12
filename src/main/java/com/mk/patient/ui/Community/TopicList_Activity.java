/*
 * Shows topic categories in a left list and the topics of the chosen category in a right list with
 * paging, pull-to-refresh and keyword search. initView builds both adapters. initData fetches the
 * categories, then selects the first one and loads its page 0. Tapping a category switches sortId
 * and reloads from page 0. Tapping a topic requires a logged-in user, remembers the topic's id and
 * routes to an article screen. A later bus event with code 400011 opens the talk screen for that
 * remembered id. pageNo, selectedPos and sortId are shared by the adapters, the listeners and the
 * request callbacks.
 */
package com.mk.patient.ui.Community;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseNoTitleActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.TopicClassify_Entity;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.ui.Community.entity.TopicList_Entity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("native://patient.MK.com/ACT_TOPIC_LIST")
public class TopicList_Activity extends BaseNoTitleActivity {
    @BindView(R.id.title_search_content)
    EditText et_content;
    @BindView(R.id.title_search_tv)
    TextView tv_search;
    @BindView(R.id.title_back_iv)
    ImageView iv_back;
    @BindView(R.id.rv_left)
    RecyclerView rv_left;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_right)
    RecyclerView rv_right;

    /**
     * leftAdapter lists categories. rightAdapter lists the current category's topics, or the
     * results of topicSearch().
     */
    private BaseQuickAdapter<TopicClassify_Entity, BaseViewHolder> leftAdapter;
    private BaseQuickAdapter<TopicList_Entity, BaseViewHolder> rightAdapter;

    /**
     * pageNo is the zero-based page sent to the server: 0 replaces the right list and higher
     * values append to it. selectedPos is the highlighted category row, set to -1 after a search
     * so no row is highlighted.
     */
    int pageNo = 0;
    int selectedPos = 0;

    /**
     * sortId is the category whose topics are requested. clickTopicId is the topic last tapped,
     * read when the event in onEventMainThread arrives.
     */
    String sortId ;
    String clickTopicId;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_topic_list_;
    }


    @OnClick({R.id.title_search_tv,R.id.title_back_iv})
    public void onClick(View v) {
        // Returns early whenever AntiShake.check returns true for this id. This check is in
        // addition to the binding's own debouncing.
        if (AntiShake.check(v.getId())){ return; }
        int id = v.getId();
        if(id == R.id. title_back_iv){
            finish();
        }else if(id ==  R.id.title_search_tv){
            topicSearch();
        }
    }

    @Override
    protected void initView() {
        initRv();
    }

    private void initRv(){
        leftAdapter = new BaseQuickAdapter<TopicClassify_Entity, BaseViewHolder>(R.layout.item_hospital, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, TopicClassify_Entity item) {
                TextView tv_name = helper.getView(R.id.tv_name);
                tv_name.setText(item.getName());
                // Rows are rebound on notifyDataSetChanged, so this comparison is what moves the
                // highlight. The selected row gets a white background and the left drawable; every
                // other row gets the grey background and no drawable, which also resets recycled
                // rows.
                if(selectedPos == helper.getLayoutPosition()){
                    tv_name.setBackground(getResources().getDrawable(R.color.white));
                    Drawable drawable = getResources().getDrawable(R.drawable.classify_item_drawableleft);
                    tv_name.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                }else{
                    tv_name.setBackground(getResources().getDrawable(R.color.color_f4f4f5));
                    tv_name.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
                }
                // The position is read at click time, not captured at bind time. After every row
                // is redrawn to move the highlight, the tapped category's first page is loaded.
                helper.itemView.setOnClickListener(v -> {
                    selectedPos = helper.getLayoutPosition();
                    notifyDataSetChanged();

                    sortId = item.getId();
                    pageNo = 0;
                    getTopicList();
                });
            }
        };
        RvUtils.initRecycleViewConfig(this, rv_left, leftAdapter);

        // Pull-to-refresh reloads page 0 of the current sortId, which replaces the list rather
        // than appending to it.
        swipeRefreshLayout.setOnRefreshListener(()->{
            pageNo = 0;
            getTopicList();
        });

        rightAdapter = new BaseQuickAdapter<TopicList_Entity, BaseViewHolder>(R.layout.item_act_add_diet_recyclerview, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, TopicList_Entity item) {
                helper.setText(R.id.item_act_add_diet_recyclerView_name,item.getName());
                helper.setText(R.id.item_act_add_diet_recyclerView_unit,"讨论" + item.getShareCount());
                GlideImageLoader.displayImage(mContext, item.getHtimage(), (ImageView)helper.getView(R.id.item_act_add_diet_recyclerView_icon));
                // Without user info, the tap only opens the login screen. Otherwise the topic id
                // is remembered for onEventMainThread, and the name and id are passed to the
                // article route.
                helper.itemView.setOnClickListener(v -> {
                    if(ObjectUtils.isEmpty(getUserInfoBean())){ IntentUtils.JumpToLogin(mContext); return; }

                    clickTopicId = item.getId();
                    Bundle bundle = new Bundle();
                    bundle.putString("TALKNAME", item.getName());
                    bundle.putString("topicId", item.getId());
                    RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_COMMIUNITYRELEASE_TOPICARTICLE", bundle);
                });
            }
        };
        RvUtils.initRecycleViewConfig(this, rv_right, rightAdapter,1f, R.color.division, R.layout.community_empty_view);
        // pageNo is increased before the request so that getTopicList appends. For example, after
        // pages 0 and 1 have loaded, the next scroll requests page 2.
        rightAdapter.setOnLoadMoreListener(()->{pageNo += 1; getTopicList();},rv_right);
    }


    @Override
    protected void initData() {
        getTopicClassify();
    }

    private void getTopicClassify(){
        // Only a successful, non-empty response is used. The first category becomes sortId and its
        // page 0 loads; selectedPos still starts at 0, so that first row is the one highlighted.
        HttpRequest.getTopicClassify((anEnum, resulCodeEnum, o) -> {
            if (anEnum) {
                if (StringUtils.isEmpty(o)) { return; }
                List<TopicClassify_Entity> topicClassify_entities = JSONObject.parseArray(o, TopicClassify_Entity.class);
                leftAdapter.setNewData(topicClassify_entities);
                if(ObjectUtils.isNotEmpty(topicClassify_entities)){
                    sortId = topicClassify_entities.get(0).getId();
                    pageNo = 0;
                    getTopicList();
                }
            }
        });
    }

    /**
     * Holds the last parsed result and is shared by getTopicList and topicSearch.
     */
    private List<TopicList_Entity> topicList_entities;
    final void getTopicList(){
        HttpRequest.getTopicList(sortId, pageNo+"", (anEnum, resulCodeEnum, o) -> {
            if (anEnum) {
                // The refresh spinner is stopped only on a successful response.
                swipeRefreshLayout.setRefreshing(false);

                topicList_entities = JSONObject.parseArray(o, TopicList_Entity.class);
                if(pageNo==0) rightAdapter.setNewData(topicList_entities); else rightAdapter.addData(topicList_entities);

                // A page shorter than 10 items ends paging. For example, 7 items calls
                // loadMoreEnd, while 10 items calls loadMoreComplete and lets the next scroll
                // request pageNo + 1.
                if(topicList_entities.size()<10){ rightAdapter.loadMoreEnd(); } else { rightAdapter.loadMoreComplete(); }
            }
        });
    }

    public void topicSearch(){
        String content = et_content.getText().toString();
        // An empty keyword shows a toast and sends no request.
        if(StringUtils.isEmpty(content)){ showToastInfo("请填写关键词"); return; }

        HttpRequest.topicSearch(content, (anEnum, resulCodeEnum, o) -> {
            if (anEnum) {
                if (StringUtils.isEmpty(o)) { return; }
                topicList_entities = JSONObject.parseArray(o, TopicList_Entity.class);
                // Search results replace the right list. Setting selectedPos to -1 and redrawing
                // the left list removes the category highlight until the next category tap sets it
                // again.
                rightAdapter.setNewData(topicList_entities);

                selectedPos = -1;
                leftAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) { return; }
        if(event.getCode() == 400011){
            CommunityIntentUtils.JumpToTalk(mContext, clickTopicId);
        }
    }
}
