/*
 * Shows a top-anchored, full-width dialog where the user types a community search or taps a past
 * one. Past queries are kept as a JSON string array in shared preferences under SPCODE.
 * onActivityCreated looks up the views, then builds the history adapter from getHistoryData, so
 * tv_search_delete must be found first because getHistoryData sets its visibility. A new query is
 * saved through saveHistoryData and handed to CommunityIntentUtils.JumpSearch, then the keyboard
 * is hidden and the dialog dismissed; tapping a history chip does the same without saving. The
 * delete link wipes the stored key and empties the adapter.
 */
package com.mk.patient.ui.Community.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.ui.Community.CommunityIntentUtils;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 社区搜索历史记录
 */
public class CommunitySearchHistory_Fragment extends AbsBaseCircleDialog implements View.OnClickListener {
    public static final String TAG = "CommunitySearchHistory_Fragment";
    /**
     * Preference key used by every read, write and removal of the history list.
     */
    private static String SPCODE = SharedUtil_Code.SEARCH_COMMUNITY_HISTORY;
    Context context;
    EditText edt_content;
    OnSearchClickListener onSearchClickListener;
    private BaseQuickAdapter<String, BaseViewHolder> hisAdapter;
    private TextView tv_search_delete;
    private FlexboxLayoutManager flexboxLayoutManager;

    public interface OnSearchClickListener {
        void onSearchClickListener(String text);
    }

    public CommunitySearchHistory_Fragment() {

    }

    public static CommunitySearchHistory_Fragment newInstance() {
        CommunitySearchHistory_Fragment fragment = new CommunitySearchHistory_Fragment();
        fragment.setCanceledBack(false);
        fragment.setCanceledOnTouchOutside(false);
        fragment.setGravity(Gravity.TOP);
        fragment.setWidth(1f);
        fragment.setCanceledOnTouchOutside(true);
        fragment.setCanceledBack(true);
        return fragment;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        this.context = context;
        View view = inflater.inflate(R.layout.fragment_community_search_history, container, false);
        return view;
    }

    /**
     * Parses the stored JSON into a list. When parseArray yields null, the delete link is hidden
     * and a fresh empty list is returned; otherwise the link is shown. Callers always get a
     * non-null list, and the delete link's visibility changes as a side effect, so
     * tv_search_delete must already be bound.
     */
    private List<String> getHistoryData() {
        String historyData = (String) SPUtils.get(context, SPCODE, "");
        List<String> arrayList = JSONObject.parseArray(historyData, String.class);
        if (arrayList == null) {
            tv_search_delete.setVisibility(View.GONE);
            return new ArrayList<>();
        }
        tv_search_delete.setVisibility(View.VISIBLE);
        return arrayList;
    }

    /**
     * 保存搜索记录
     *
     * @param value
     */
    private void saveHistoryData(String value) {
        List<String> arrayList = getHistoryData();
        // Appends only values not already stored, so a repeated query keeps its first position:
        // with ["a","b"] stored, saving "a" writes ["a","b"] back and saving "c" writes
        // ["a","b","c"].
        if (!arrayList.contains(value)) {
            arrayList.add(value);
        }
        SPUtils.put(context, SPCODE, JSONObject.toJSONString(arrayList));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View view = getView();
        View back = view.findViewById(R.id.title_back_iv);
        back.setOnClickListener(this);
        edt_content = view.findViewById(R.id.title_search_content);
        View search = view.findViewById(R.id.title_search_tv);
        search.setOnClickListener(this);
        tv_search_delete = view.findViewById(R.id.tv_search_delete);
        tv_search_delete.setOnClickListener(this);
        setSoftInputMode();

        RecyclerView rv_search_history = view.findViewById(R.id.rv_search_history);
        // Each chip jumps straight to a search for its own text. The chip list is read once here,
        // so queries saved later appear only when the dialog's view is built again.
        hisAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_text,
                getHistoryData()) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.itemTextView, item);
                helper.itemView.setOnClickListener(v -> {
                    CommunityIntentUtils.JumpSearch(context, item);
                    KeyboardUtils.hideSoftInput(edt_content);
                    dismiss();
                });
            }
        };
        RvUtils.initRecycleViewConfigUseFlexboxLayoutManager(context, rv_search_history,
                hisAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_iv:
                KeyboardUtils.hideSoftInput(v);
                dismiss();
                break;
            case R.id.title_search_tv:
                String searchContent = edt_content.getText().toString();
                // Blank or whitespace-only input shows a toast and leaves the dialog open, so
                // nothing is saved or searched.
                if (StringUtils.isTrimEmpty(searchContent)) {
                    ToastUtils.showShort("请输入搜索内容");
                    return;
                }
                saveHistoryData(searchContent);
                CommunityIntentUtils.JumpSearch(context, searchContent);
                KeyboardUtils.hideSoftInput(edt_content);
                dismiss();
                break;

            case R.id.tv_search_delete:
                // Removing the key makes the next getHistoryData return an empty list;
                // setNewData(null) clears the chips shown now.
                SPUtils.remove(context, SPCODE);
                hisAdapter.setNewData(null);
                break;

            default:
                break;
        }
    }

    public void setOnSearchClickListener(OnSearchClickListener onSearchClickListener) {
        this.onSearchClickListener = onSearchClickListener;
    }

    /**
     * Passes text to the callback when one is set, then hides the keyboard and closes the dialog
     * either way.
     */
    private void registerListener(String text) {
        if (onSearchClickListener != null) {
            onSearchClickListener.onSearchClickListener(text);
        }
        KeyboardUtils.hideSoftInput(edt_content);
        dismiss();
    }
}
