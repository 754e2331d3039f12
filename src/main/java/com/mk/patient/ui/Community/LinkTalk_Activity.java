/*
 * Shows the topics loaded for the current user in a list and lets the user pick one, either from
 * the list or from a search overlay fragment. The chosen topic goes back through EventBus as a
 * MessageEvent with code 400004, and the screen then closes. The search fragment sits hidden over
 * the list. It is shown while the query has non-blank text, and it gets every query change plus
 * the loaded list through bindDatas and bindQueryText.
 */
package com.mk.patient.ui.Community;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.ui.Community.Fragment.LinkTalkSearchFragment;
import com.mk.patient.ui.Community.adapter.LinkTalkAdapter;
import com.mk.patient.ui.Community.entity.LinkTalk_Entity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择话题，选中后通过EventBus回传
 */
@Route("native://patient.MK.com/ACT_LINKTALK")
public class LinkTalk_Activity extends BaseActivity {

    @BindView(R.id.searchview)
    SearchView mSearchView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private LinkTalkAdapter mAdapter;
    /**
     * Starts empty and is replaced by the parsed server list once loading succeeds, so the adapter
     * and the search fragment must be handed the new list again.
     */
    private List<LinkTalk_Entity> mDatas = new ArrayList<>();

    private LinkTalkSearchFragment mSearchFragment;

    @Override
    protected void initView() {
        setTitle("话题");
        // The fragment comes from the layout, not from a transaction, so it exists as soon as the
        // view is set up and can be hidden in initSearch.
        mSearchFragment = (LinkTalkSearchFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment);
    }

    @Override
    protected void initData() {
        mAdapter = new LinkTalkAdapter(mDatas);
        // The position is resolved through the adapter, so the entity passed back is the one the
        // adapter currently shows.
        mAdapter.setOnItemClickListener((adapter, view, position) -> itemChickIntent(mAdapter.getItem(position)));
        RvUtils.initRecycleViewConfig(this, mRecyclerView, mAdapter);
        // The load is asynchronous, so initSearch runs before any data arrives and the search
        // fragment starts out hidden and empty.
        getListData();
        initSearch();
    }

    //返回选中的话题对象Entity
    public void itemChickIntent(LinkTalk_Entity entity) {
        // The receiver tells this event apart by the code 400004; the entity is the payload.
        EventBus.getDefault().post(new MessageEvent(400004, entity));
        finish();
    }

    private void getListData() {
        showProgressDialog("加载中...");
        // The progress dialog is hidden on both outcomes, but data is replaced only when the
        // result flag is true; on failure the list stays as it was.
        HttpRequest.getLinkTalkList(getUserInfoBean().getUserId(), (result, resulCodeEnum, returnData) -> {
            hideProgressDialog();
            if (result) {
                // parseArray builds a new list object, which is why setDatas rebinds both
                // consumers instead of relying on the old reference.
                mDatas = JSONObject.parseArray(returnData, LinkTalk_Entity.class);
                setDatas();
            }
        });
    }

    private void setDatas() {
        mAdapter.setNewData(mDatas);
        mSearchFragment.bindDatas(mDatas);
    }

    private void initSearch() {
        // The overlay starts hidden, so the full list is visible until the user types.
        getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commit();
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView default; filtering is
                // driven only by text changes.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The text is trimmed before the check, so a query of only spaces counts as empty
                // and hides the overlay.
                if (newText.trim().length() > 0) {
                    if (mSearchFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction().show(mSearchFragment).commit();
                    }
                } else {
                    if (!mSearchFragment.isHidden()) {
                        getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commit();
                    }
                }
                // The raw text, untrimmed and possibly empty, is always forwarded, even when the
                // overlay has just been hidden.
                mSearchFragment.bindQueryText(newText);
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search, clearing the query without submitting it; only a
        // second press leaves the screen.
        if (!mSearchFragment.isHidden()) {
            mSearchView.setQuery(null, false);
            getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commit();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_link_talk;
    }
}
