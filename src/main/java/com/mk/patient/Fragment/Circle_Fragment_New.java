/*
 * Shows one tab per category fetched from the server, each tab paging to a list fragment for that
 * category id. initData sends the request; on success with a non-empty body the JSON array becomes
 * classify_beans, and initFragment derives the titles and attaches a new pager adapter to the
 * ViewPager and tab strip. If categories have not loaded yet, showing the fragment again makes it
 * request them once more. An options menu item opens another screen by route.
 */
package com.mk.patient.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.CircleClassify_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;

import java.util.List;

public class Circle_Fragment_New extends BaseFragment {


    @BindView(R.id.fragment_circle_tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.fragment_circle_viewPager)
    ViewPager viewPager;
    @BindView(R.id.fragment_circle_add)
    ImageView circle_add;
    /**
     * Parallel to classify_beans: index i in both refers to the same category, and the adapter
     * reads both.
     */
    String[] mTitles;
    private MyPagerAdapter adapter;

    List<CircleClassify_Bean> classify_beans;
    String userId;
    private boolean isRefresh = false;

    @Override
    protected int setLayoutResourceID() {
        // Casts the host to BaseActivity, so the fragment can only be hosted by one or a
        // ClassCastException is thrown.
        userId = ((BaseActivity) getActivity()).getUserInfoBean().getUserId();
        return R.layout.fragment_circle;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initFragment() {
        // Example: three categories give a three-entry title array, so the adapter reports three
        // pages.
        mTitles = new String[classify_beans.size()];
        for (int i = 0; i < classify_beans.size(); i++) {
            mTitles[i] = classify_beans.get(i).getTitle();
        }
        // The child fragment manager makes the page fragments belong to this fragment rather than
        // the activity.
        adapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        tablayout.setViewPager(viewPager, mTitles);
    }

    @Override
    protected void initData() {
        // A failed request or empty body leaves classify_beans unchanged, so no tabs are built and
        // onHiddenChanged can retry.
        HttpRequest.getCircleClassify(getUserInfoBean().getUserId(), (isSuccess, resultCodeEnum, resulParams) -> {
            if (isSuccess && !Textutils.checkEmptyString(resulParams)) {
                classify_beans = JSONObject.parseArray(resulParams, CircleClassify_Bean.class);
                initFragment();
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // ObjectUtils.isEmpty is true for both null and an empty list, so a retry happens only
        // when shown with no categories.
        if (!hidden && ObjectUtils.isEmpty(classify_beans)) {
            initData();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.right_my, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_my:

                // Returning true marks the item as handled so the selection is not passed on
                // further.
                RouterUtils.toAct(mActivity, "native://patient.MK.com/ACT_MYCIRCLE_LIST");
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Non-static, so it reads the fragment's current classify_beans and mTitles; those must keep
     * matching lengths while the adapter is attached.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {
        private Context ctx;

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Builds a new list fragment for the category at this position whenever the pager
            // needs a page without saved state.
            return Circle_List_Fragment.newInstance(classify_beans.get(position).getCateid());
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public int getCount() {
            // Counts from mTitles, which was sized from classify_beans when the adapter was built.
            return mTitles.length;
        }
    }
}
