/*
 * Contact picker for @-mentions. It shows the user's follow list from the server in an indexed
 * list, with recently picked contacts read from the local database as a header section. A search
 * fragment overlays the list while a non-blank query is typed. Picking a contact saves it as
 * recent, posts it on EventBus with code 400003 and closes the screen, and Forward_Activity turns
 * that event into an @ span.
 */
package com.mk.patient.ui.Community;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.View.DividerItemDecoration_Horizontal;
import com.mk.patient.ui.Community.Fragment.LinkPeopleSearchFragment;
import com.mk.patient.ui.Community.adapter.LinkPeopleAdapter;
import com.mk.patient.ui.Community.entity.LinkPeople_Entity;
import com.mk.patient.ui.Community.entity.TalkDbDataUtils;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableLayout;
import me.yokeyword.indexablerv.SimpleHeaderAdapter;

import org.greenrobot.eventbus.EventBus;

@Route("native://patient.MK.com/ACT_LINKPEOPLE")
public class LinkPeople_Activity extends BaseActivity {

    @BindView(R.id.searchview)
    SearchView mSearchView;
    @BindView(R.id.indexableLayout)
    IndexableLayout indexableLayout;
    /**
     * Declared in the layout and found in initView; it stays hidden until a query is typed.
     */
    private LinkPeopleSearchFragment mSearchFragment;
    private LinkPeopleAdapter peopleAdapter;
    private SimpleHeaderAdapter newestAdapter;

    /**
     * mDatas is the server follow list and newestDatas the recent contacts from the database.
     */
    private List<LinkPeople_Entity> mDatas = new ArrayList<>();
    private List<LinkPeople_Entity> newestDatas = new ArrayList<>();


    @Override
    protected int setLayoutId() {
        return R.layout.activity_link_people;
    }


    @Override
    protected void initView() {
        setTitle("联系人");
        // findFragmentById returns the fragment only if the layout declares it; initSearch and
        // onBackPressed use it without a null check.
        mSearchFragment = (LinkPeopleSearchFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment);
        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        indexableLayout.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        //添加横向装饰器
        indexableLayout.getRecyclerView().addItemDecoration(new DividerItemDecoration_Horizontal(mContext, 0.5f, mContext.getResources().getColor(R.color.commonLineColor)));
        indexableLayout.setCompareMode(0);

    }

    //选中后跳转
    public void itemChickIntent(LinkPeople_Entity data) {
        //保存到数据库
        TalkDbDataUtils.saveLinkPeople(data);

        // Posts before finish, so the forward screen, still subscribed underneath, receives the
        // entity; 400003 must match the code checked in Forward_Activity.
        EventBus.getDefault().post(new MessageEvent(400003, data));
        finish();


    }

    @Override
    protected void initData() {
        //获取数据库数据
        newestDatas = TalkDbDataUtils.getLinkPeopleList();

        peopleAdapter = new LinkPeopleAdapter(this);
        indexableLayout.setAdapter(peopleAdapter);
        indexableLayout.setOverlayStyle_Center();//style1

        // Fires only for contact rows, not index titles, and handles the pick the same way as a
        // search result would.
        peopleAdapter.setOnItemContentClickListener((v, originalPosition, currentPosition, entity) -> {//当点击其中一个Item时触发（点击标题排除哦）
            itemChickIntent(entity);

        });

        //点击标签
        peopleAdapter.setOnItemTitleClickListener((v, currentPosition, indexTitle) -> {
            /*
             * 当点击索引标题时，将索引的位置，下标及标题的回调。
             * 可使用方法indexableLayout.setSelection(index, offset)进行跳转
             * -> 将用户点击的索引按钮对应的列表跳转到指定位置
             */
        });

        //设置搜索
        initSearch();
        //数据由网络获取
        getListData();


    }

    /**
     * Shows a progress dialog and hides it whatever the outcome. On failure mDatas keeps its
     * previous (initially empty) list, and setDatas is not called.
     */
    private void getListData() {//获取关注列表
        showProgressDialog("加载中...");
        LinkPeople_Activity activity = this;
        HttpRequest.getFollowList(getUserInfoBean().getUserId(), (success, resultCode, response) -> {
            activity.hideProgressDialog();
            if (success) {
                // Replaces the whole list with the parsed response.
                activity.mDatas = JSONObject.parseArray(response, LinkPeople_Entity.class);
                activity.setDatas();
            }
        });
    }

    /**
     * Once the adapter has processed mDatas, its callback hands the same list to the search
     * fragment, so search covers the full follow list. The recent header is added only when the
     * database returned entries.
     */
    private void setDatas() {//网络下载完后
        LinkPeople_Activity activity = this;

        //联系人
        peopleAdapter.setDatas(mDatas, dataList -> activity.mSearchFragment.bindDatas(activity.mDatas));

        //最近联系人
        if (!ObjectUtils.isEmpty(newestDatas)) {
            newestAdapter = new SimpleHeaderAdapter(peopleAdapter, "最", "最近联系人", newestDatas);//第一个参数是用来 获取 拼音的Adapter,第二个是索引，第三个是标题，第四个是集合
            indexableLayout.addHeaderAdapter(newestAdapter);
        }
        peopleAdapter.notifyDataSetChanged();
    }


    private void initSearch() {

        // 隐藏搜索fragment
        getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commit();
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // A query with visible characters shows the fragment, while an empty or
                // whitespace-only query such as "  " hides it. Every change, blank ones included,
                // is still passed to the fragment.
                if (newText.trim().length() > 0) {
                    if (mSearchFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction().show(mSearchFragment).commit();
                    }
                } else {
                    if (!mSearchFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commit();
                    }
                }
                mSearchFragment.bindQueryText(newText);
                return false;
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open search by clearing the query without submitting and hiding the
        // fragment; only a back press with search closed leaves the screen.
        if (!mSearchFragment.isHidden()) {
            mSearchView.setQuery(null, false);
            getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commit();
        } else {
            super.onBackPressed();
        }
    }


}
