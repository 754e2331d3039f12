/*
 * Provides a doctor search screen: a header holds a collapsible list of tag groups, and below it
 * is a paged list of doctors. The filter state is the search text in searchStr, the selected flags
 * inside the DocType_Bean tags, and page. getDocListData reads all three, and setRVData either
 * replaces the list or appends to it depending on page. On the first resume the tag groups load
 * first and their callback starts the doctor search; later resumes refetch page 0. A new search, a
 * tag toggle or a resume resets page to 0, and load-more increments it.
 */
package com.mk.patient.Activity;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Adapter.FindDocHeaderViewHolder;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.DocType_Bean;
import com.mk.patient.Model.Doc_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.IntentUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.ClearEditText2;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

@Route("native://patient.MK.com/ACT_FIND_DOCTOR")
public class FindDoctor_Activity extends BaseActivity {

    @BindView(R.id.rv_doc)
    RecyclerView rvDoc;
    @BindView(R.id.clearEditText)
    ClearEditText2 clearEditText;

    /**
     * Its data list holds the tag groups, and the selected flags on their tags are read by
     * getTagsStr when building each query.
     */
    BaseQuickAdapter<DocType_Bean, BaseViewHolder> typeAdapter;
    private BaseQuickAdapter<Doc_Bean, BaseViewHolder> docAdapter;
    private FindDocHeaderViewHolder headerViewHolder;
    private View headerView;
    /**
     * Starts empty, so queries sent before any search use an empty search text.
     */
    private String searchStr = "";
    /**
     * Zero-based. Page 0 replaces the list and any higher page appends to it.
     */
    int page = 0;
    /**
     * Used both as the request page size and as the threshold for deciding whether another page
     * may exist.
     */
    private int TOTAL_COUNTER = 10;//每页的数据是10条

    @Override
    protected int setLayoutId() {
        return R.layout.activity_find_doctor;
    }

    @Override
    protected void initView() {
        setTitle("找医生");

        // Both adapters must exist before initHeadView, which adds the header to docAdapter and
        // attaches typeAdapter to the header's list.
        initRecycleView();

        initHeadView();

        final FindDoctor_Activity activity = this;
        //在键盘中选择搜索会监听回调
        clearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query. Returning false leaves the
                // event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchStr = v.getText().toString().trim();
                    if (searchStr == null) {
                        searchStr = "";
                    }
                    // Resets to the first page so the results replace the current list instead of
                    // being appended.
                    activity.page = 0;
                    getDocListData();
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An empty type list means the tag groups have not loaded yet, or an earlier load failed,
        // so they are requested again; otherwise the doctors are refreshed from page 0 with the
        // current filters.
        if (ObjectUtils.isEmpty(typeAdapter.getData())) {
            getTypeListData();
        } else {
            page = 0;
            getDocListData();
        }

    }

    private void initHeadView() {
        // Inflated with the list's parent for layout params but not attached, because the adapter
        // adds it as a header.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_finddoc_head, (ViewGroup) rvDoc.getParent(), false);
        headerViewHolder = new FindDocHeaderViewHolder(headerView);
        docAdapter.addHeaderView(headerView);
        RvUtils.initRecycleViewConfigInNestedScrollView(this, headerViewHolder.rvType, typeAdapter, 10f, R.color.transparent);

        headerViewHolder.tvTypeOper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the tag-group list between shown and gone and swaps the arrow icon to
                // match.
                if (headerViewHolder.rvType.getVisibility() == View.GONE) {
                    headerViewHolder.rvType.setVisibility(View.VISIBLE);
                    headerViewHolder.tvTypeOper.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.tag_up), null);
                } else {
                    headerViewHolder.rvType.setVisibility(View.GONE);
                    headerViewHolder.tvTypeOper.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.mipmap.tag_down), null);
                }
            }
        });
    }

    private void initRecycleView() {
        //tag
        typeAdapter = new BaseQuickAdapter<DocType_Bean, BaseViewHolder>(R.layout.item_doc_tag, new ArrayList<DocType_Bean>()) {
            @Override
            protected void convert(BaseViewHolder helper, final DocType_Bean item) {
                helper.setText(R.id.tv_name, item.getTypeName());

                final ImageView iv = helper.getView(R.id.iv_oper);
                // Each group's showChild flag sets both its arrow icon and whether its child tag
                // list is visible.
                iv.setImageResource(item.getShowChild() ? R.mipmap.tag_up : R.mipmap.tag_down);
                helper.setGone(R.id.rv_child, item.getShowChild());

                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Flips the flag on the bean and redraws all groups, which rebinds this
                        // row with its new icon and visibility.
                        item.setShowChild(!item.getShowChild());
                        typeAdapter.notifyDataSetChanged();
                    }
                });

                RecyclerView childRecycleView = helper.getView(R.id.rv_child);
                // A child adapter is built on each bind over the group's own tag list, so toggles
                // change the beans that getTagsStr reads.
                BaseQuickAdapter<DocType_Bean.Tag, BaseViewHolder> childAdapter = new BaseQuickAdapter<DocType_Bean.Tag, BaseViewHolder>(R.layout.item_doc_tag_child, item.getArrayTag()) {
                    @Override
                    protected void convert(BaseViewHolder helper1, final DocType_Bean.Tag item1) {
                        SuperButton sbtn = (SuperButton) helper1.getView(R.id.sbtn_name);
                        sbtn.setText(item1.getName());
                        if (item1.getSelected()) {
                            sbtn.setTextColor(Color.WHITE);
                            sbtn.setShapeSolidColor(ColorUtils.getColor(R.color.color_1773ff))//按钮的颜色
                                    .setShapeStrokeColor(ColorUtils.getColor(R.color.color_1773ff)).setUseShape();
                        } else {
                            sbtn.setTextColor(ColorUtils.getColor(R.color.color_333333));
                            sbtn.setShapeSolidColor(ColorUtils.getColor(R.color.white))//按钮的颜色
                                    .setShapeStrokeColor(ColorUtils.getColor(R.color.color_c7c7c7)).setUseShape();
                        }

                        sbtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Toggling a tag changes the filter, so the tag views are redrawn
                                // and the doctor list restarts from page 0.
                                item1.setSelected(!item1.getSelected());
                                typeAdapter.notifyDataSetChanged();
                                page = 0;
                                getDocListData();
                            }
                        });
                    }
                };
                RvUtils.initRVConfigUseFBLInNV(mContext, childRecycleView, childAdapter, 0);
            }
        };

        final FindDoctor_Activity activity = this;
        //doc
        docAdapter = new BaseQuickAdapter<Doc_Bean, BaseViewHolder>(R.layout.item_finddoc_doc, new ArrayList()) {
            @Override
            protected void convert(BaseViewHolder helper, Doc_Bean item) {
                helper.setText(R.id.sbtn_visitNum, "访问量：" + item.getVisit());

                GlideImageLoader.displayCircleImage(mContext, item.getPicurl(), (ImageView) helper.getView(R.id.iv_avatar));
                helper.setText(R.id.tv_name, item.getDoctorName());
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_hospital, item.getHospital() + "    " + item.getDuty());
                helper.setText(R.id.tv_expert, item.getExpert());

                helper.getView(R.id.sbtn_consult).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens a RongIM private chat that uses the doctor id as the target id and
                        // the doctor name as the title.
                        RongIM.getInstance().startPrivateChat(mContext, item.getDoctorId() + "", item.getDoctorName() + "");
                    }
                });
            }
        };
        docAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page before fetching; setRVData then appends the results
                // because page is no longer 0.
                activity.page++;
                getDocListData();
            }
        }, rvDoc);
        docAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IntentUtils.JumpDoctorHome(activity, docAdapter.getItem(position).getDoctorId());
            }
        });

        RvUtils.initRecycleViewConfig(this, rvDoc, docAdapter, 5f, R.color.transparent);
    }

    //获取所有医生type list
    private void getTypeListData() {
        showProgressDialog("");
        final FindDoctor_Activity activity = this;
        HttpRequest.getFindDocTypeList(new ResultListener() {
            @Override
            public void onResult(boolean success, ResulCodeEnum result, String msg) {
                activity.hideProgressDialog();
                // If this fails or returns an empty body, no doctor search starts and the type
                // list stays empty, so the next onResume retries.
                if (success && ObjectUtils.isNotEmpty(msg)) {
                    List<DocType_Bean> list = JSONObject.parseArray(msg, DocType_Bean.class);
                    activity.typeAdapter.setNewData(list);
                    //初始化完type后，才能开始搜索
                    activity.getDocListData();
                }
            }
        });
    }

    //获取doc列表数据
    void getDocListData() {
        showProgressDialog("");
        final FindDoctor_Activity activity = this;
        // Sends the search text, the comma-joined ids of the selected tags, the zero-based page
        // and the page size.
        HttpRequest.getFindDocSearchList(searchStr, getTagsStr(), page, TOTAL_COUNTER, new ResultListener() {
            @Override
            public void onResult(boolean success, ResulCodeEnum result, String msg) {
                activity.hideProgressDialog();
                if (success && !Textutils.checkEmptyString(msg)) {
                    List<Doc_Bean> list = JSONObject.parseArray(msg, Doc_Bean.class);
                    setRVData(list);
                } else {
                    // On page 0 a failure or empty body leaves the current list unchanged. On
                    // later pages load-more is marked failed so the user can retry.
                    if (activity.page != 0 && activity.docAdapter != null) {
                        activity.docAdapter.loadMoreFail();
                    }
                }
            }
        });
    }

    //处理doc数据
    private void setRVData(List<Doc_Bean> list) {
        if (page == 0) {
            // 第一次拿数据，同时显示在rv上
            if (list == null || list.size() < TOTAL_COUNTER) {
                docAdapter.loadMoreEnd();
            }
            docAdapter.setNewData(list);
            // 当没有分页的数据时,不能加载更多
            docAdapter.disableLoadMoreIfNotFullPage();
            // An empty or null first page shows a no-results toast instead of a silent blank list.
            if (ObjectUtils.isEmpty(list)) {
                ToastUtils.showShort("暂无搜索结果");
            }
        } else {
            // 第n次加载更多，同时显示在rv上
            docAdapter.addData(list);
            // For example, 10 results on a later page allow another load-more, while 4 results end
            // it.
            if (list != null && list.size() >= TOTAL_COUNTER) {
                docAdapter.loadMoreComplete();
            } else {
                docAdapter.loadMoreEnd();
            }
        }
    }

    //返回被选中的标签string，需要删掉最后面的”，“
    private String getTagsStr() {
        // Walks the groups in list order and appends each selected tag id followed by a comma.
        // With ids 3 and 8 selected, this gives "3,8,", which is trimmed to "3,8".
        StringBuffer sb = new StringBuffer();

        List<DocType_Bean> typeList = typeAdapter.getData();
        for (DocType_Bean b : typeList) {
            // Groups that have no tags are skipped.
            if (ObjectUtils.isNotEmpty(b.getArrayTag())) {
                for (DocType_Bean.Tag t : b.getArrayTag()) {
                    if (t.getSelected()) {
                        sb.append(t.getId() + ",");
                    }
                }
            }
        }
        // If nothing is selected, an empty string is returned, so deleteCharAt never runs on an
        // empty buffer.
        if (StringUtils.isEmpty(sb.toString())) {
            return "";
        } else {
            sb.deleteCharAt(sb.length() - 1);
            return sb.toString();
        }
    }

    /**
     * Left empty because loading starts from onResume, which also runs on the first display.
     */
    @Override
    protected void initData() {
    }
}
