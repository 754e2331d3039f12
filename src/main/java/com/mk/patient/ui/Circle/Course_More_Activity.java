/*
 * Shows a paged, pull-to-refresh list of courses of one type, named by the launching intent's
 * "title" and "type" extras. initView builds the list, the image options and the adapter. initData
 * and onRefresh both load page 0, and the adapter's load-more callback loads the next page.
 * getMoreCourse parses the server's JSON array into Course_Bean.Info_Bean items. Page 0 replaces
 * the shown data and later pages append; a page shorter than ten items ends further loading.
 */
package com.mk.patient.ui.Circle;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.Course_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 更多课程
 */
@Route("native://patient.MK.com/ACT_CIRCLE_COURSE_MORE")
public class Course_More_Activity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private BaseQuickAdapter<Course_Bean.Info_Bean, BaseViewHolder> moreCourseAdapter;
    private List<Course_Bean.Info_Bean> moreCourseList;
    private RequestOptions options;
    /**
     * Read from the intent extra "type", defaulting to -100 when the extra is absent, and sent to
     * the server as a string on every page request.
     */
    private int type;


    @Override
    protected void initView() {
        // Created before createAdapter so the adapter starts over this list.
        moreCourseList = new ArrayList<>();

        String title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", -100);

        setTitle(title);

        // Thumbnails get corners rounded with radius 8 and show ic_placeholder both while loading
        // and on load error.
        options = RequestOptions.bitmapTransform(new RoundedCorners(8));
        options.error(R.mipmap.ic_placeholder);
        options.placeholder(R.mipmap.ic_placeholder);

        mSwipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.course_more_swipeRefreshLayout);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        mRecyclerView = (RecyclerView) findViewById(R.id.course_more_recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        createAdapter();
    }

    private void createAdapter() {
        moreCourseAdapter =
                new BaseQuickAdapter<Course_Bean.Info_Bean, BaseViewHolder>(R.layout.item_course_content, moreCourseList) {
                    @Override
                    protected void convert(BaseViewHolder helper, Course_Bean.Info_Bean item) {
                        Glide.with(mContext).load(item.getImgUrl()).apply(options).into((ImageView) helper.getView(R.id.pic_iv));
                        helper.setText(R.id.title_tv, item.getName());
                        helper.setText(R.id.content_tv, item.getDes());
                        // Shows the item's recommend value followed by the text meaning "people
                        // are studying", e.g. 12 becomes "12人正在学习".
                        helper.setText(R.id.num_tv, item.getRecommend() + "人正在学习");
                        // Tapping a row opens the course info screen with the tapped item passed
                        // as a Serializable under the key "Info_Bean".
                        helper.itemView.setOnClickListener((view) -> {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("Info_Bean", item);
                            RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_CIRCLE_COURSE_INFO", bundle);
                        });
                    }
                };

        mRecyclerView.setAdapter(moreCourseAdapter);
        // The page number is increased before the request, so after page 0 the next load asks for
        // page 1.
        moreCourseAdapter.setOnLoadMoreListener(() -> {
            pageNo++;
            getMoreCourse();
        });
    }

    /**
     * Zero-based page index; 0 means the response replaces the list, any other value appends to
     * it.
     */
    private int pageNo = 0;

    @Override
    protected void initData() {
        pageNo = 0;
        getMoreCourse();
    }

    private void getMoreCourse() {
        // The request carries the user id, the course type, a fixed "1" and the page number, each
        // as a string.
        HttpRequest.getMoreCourse(getUserInfoBean().getUserId(), String.valueOf(type), "1",
                String.valueOf(pageNo), new ResultListener() {
                    @Override
                    public void onResult(boolean success, ResulCodeEnum resCode, String result) {
                        if (success) {
                            List<Course_Bean.Info_Bean> list = JSONArray.parseArray(result, Course_Bean.Info_Bean.class);
                            if (pageNo == 0) {
                                moreCourseList.clear();
                                // setNewData replaces the adapter's data with the freshly parsed
                                // list, so a refresh does not keep rows from earlier pages.
                                moreCourseAdapter.setNewData(list);
                            } else {
                                moreCourseAdapter.addData(list);
                            }

                            // Ends the pull-to-refresh spinner for both first-page and later-page
                            // responses.
                            mSwipeRefreshLayout.setRefreshing(false);
                            // A short page marks the end. For example, 7 items call loadMoreEnd
                            // and no further page is requested, while exactly 10 items call
                            // loadMoreComplete so scrolling can trigger the next page.
                            if (list.size() < 10) moreCourseAdapter.loadMoreEnd();
                            else moreCourseAdapter.loadMoreComplete();

                        }
                    }
                });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_course_more;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh goes back to the first page, so the response replaces rather than
        // appends.
        pageNo = 0;
        getMoreCourse();
    }
}
