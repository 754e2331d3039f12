/*
 * Shows a searchable, paged list of encyclopedia entries fetched from HttpRequest_QA in pages of
 * 10. initData, search and pull-to-refresh reset pageNo to 0 and replace the list, while load-more
 * increments pageNo and appends. Tapping a row opens BaikeDetail_Activity with the entry id. Its
 * confirm button posts a MessageEvent with code 800000 carrying the entry and closes the screen.
 * The bt123 button posts the first entry of the cached list stored under BAI_KE in the same way.
 */
package com.mk.patient.Activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.ui.Community.entity.BaiKe_Entity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BaiKeList_Activity extends BaseActivity {
    private BaseQuickAdapter<BaiKe_Entity, BaseViewHolder> adapter;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.bt123)
    Button button;
    /**
     * Current search text, sent with every page request; "" until the user searches.
     */
    private String keyWord = "";
    /**
     * Zero-based page index, sent as a string. 0 means replace the list; any higher value means
     * append.
     */
    private int pageNo = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bai_ke_list_;
    }

    @Override
    protected void initView() {
        setTitle("迈康百科");
        initRv();
        button.setOnClickListener(view -> {
            // Reads the cached entry list from SharedPreferences. get(0) needs that cache to parse
            // to a list with at least one entry.
            List<BaiKe_Entity> baiKe_entities = JSONObject.parseArray((String) SPUtils.get(mContext, SharedUtil_Code.BAI_KE, ""), BaiKe_Entity.class);
            EventBus.getDefault().post(new MessageEvent(800000, baiKe_entities.get(0)));
            finish();
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a new search from page 0; other actions
                // return false and are left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyWord = et_search.getText().toString().trim();
                    pageNo = 0;
                    getBaiKeList();
                    return true;
                }
                return false;
            }
        });
    }

    private void initRv() {
        // The refresh waits 1000 ms before reloading page 0.
        swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            pageNo = 0;
            getBaiKeList();
        }, 1000));
        adapter = new BaseQuickAdapter<BaiKe_Entity, BaseViewHolder>(R.layout.item_baike_list) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, BaiKe_Entity baiKe_entity) {
                baseViewHolder.setText(R.id.tv_name, "「" + baiKe_entity.getName() + "」");
                baseViewHolder.setText(R.id.tv_attributionName, "系统归属：" + baiKe_entity.getAttributionName());

                baseViewHolder.itemView.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, BaikeDetail_Activity.class);
                    intent.putExtra("pediaId", baiKe_entity.getId());
                    startActivity(intent);
                });
                baseViewHolder.getView(R.id.tv_confirm).setOnClickListener(v -> {
                    EventBus.getDefault().post(new MessageEvent(800000, baiKe_entity));
                    finish();
                });
            }
        };
        // pageNo is incremented before the request, so the callback sees a non-zero page and
        // appends.
        adapter.setOnLoadMoreListener(() -> {
            ++pageNo;
            getBaiKeList();
        }, recyclerView);
        RvUtils.initRecycleViewConfig(this, recyclerView, adapter, 1, R.color.division);

    }

    @Override
    protected void initData() {
        pageNo = 0;
        getBaiKeList();
    }

    private void getBaiKeList() {
        // Page size is fixed at "10", which matches the threshold used below to decide whether
        // more pages may exist.
        HttpRequest_QA.getBaiKeList(getUserInfoBean().getUserId(), keyWord, pageNo + "", "10", (isOk, code, model) -> {
            // The refresh spinner is cleared only inside this branch, that is, on a successful,
            // non-empty response.
            if (isOk && !StringUtils.isEmpty(model)) {
                swipeRefreshLayout.setRefreshing(false);
                List<BaiKe_Entity> baiKe_entities = JSONObject.parseArray(model, BaiKe_Entity.class);
                // A page of 10 or more entries keeps load-more active; fewer or none ends it. For
                // example, a page of 7 calls loadMoreEnd.
                if (!ObjectUtils.isEmpty(baiKe_entities) && baiKe_entities.size() >= 10) {
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                if (pageNo == 0) {
                    adapter.setNewData(baiKe_entities);
                } else {
                    adapter.addData(baiKe_entities);
                }
            }
        });
    }
}
