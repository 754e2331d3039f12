/*
 * Full-width search dialog anchored to the top of the screen, with a text box, a list of past
 * searches and a fixed list of hot terms. History is kept in shared preferences as a JSON array of
 * strings under SEARCH_HISTORY. getHistoryData reads that array, and saveHistoryData writes it
 * back with a new term appended. Typing and pressing search, tapping a history chip or tapping a
 * hot chip all end in registerListener. It passes the term to the OnSearchClickListener if one is
 * set, hides the keyboard and dismisses the dialog.
 */
package com.mk.patient.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.SPUtils;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Search_Fragment extends AbsBaseCircleDialog implements View.OnClickListener {
    public static final String TAG = "SearchFragment";
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    private Context context;

    private EditText content;

    private BaseQuickAdapter<String, BaseViewHolder> hisAdapter, hotAdapter;
    private FlexboxLayoutManager flexboxLayoutManager;
    OnSearchClickListener onSearchClickListener;

    //搜索热词
    String[] hotString = {"盖三醇", "世盐", "通匀通用型-海力生", "糖尿病基本知识", "匀浆膳", "体脂称", "运动手环", "糖尿病服务包", "术后院外综合干预咨询服务包"};

    /**
     * The later calls overwrite the earlier ones, leaving the dialog cancelable by back and by
     * touching outside. It is placed at the top with a width factor of 1f.
     */
    public static Search_Fragment newInstance() {
        Search_Fragment fragment = new Search_Fragment();
        fragment.setCanceledBack(false);
        fragment.setCanceledOnTouchOutside(false);
        fragment.setGravity(Gravity.TOP);
        fragment.setWidth(1f);
        fragment.setCanceledOnTouchOutside(true);
        fragment.setCanceledBack(true);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        // The context is kept for the SPUtils calls in the history methods, so reading or saving
        // history depends on createView having run first.
        this.context = context;
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    private List<String> getHistoryData() {

        // The stored value defaults to an empty string. When parsing yields null, an empty list is
        // returned, so callers never get null.
        List<String> temps = JSONObject.parseArray((String) SPUtils.get(context, SharedUtil_Code.SEARCH_HISTORY, ""), String.class);
        if (temps == null) {
            return new ArrayList<>();
        }
        if (temps.size() > 10) {
            return temps.subList(0, 9);
        }
        return temps;

    }

    final void saveHistoryData(String search) {
        List<String> temps = getHistoryData();
        // A term already in the history is not added again. A new term goes at the end, and the
        // whole list is rewritten as one JSON string.
        if (!temps.contains(search)) {
            temps.add(search);
        }
        SPUtils.put(context, SharedUtil_Code.SEARCH_HISTORY, JSONObject.toJSONString(temps));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView is non-null here because createView has already returned the inflated layout.
        final View view = getView();
        view.findViewById(R.id.title_back_iv).setOnClickListener(this);
        content = view.findViewById(R.id.title_search_content);
        view.findViewById(R.id.title_search_tv).setOnClickListener(this);
        view.findViewById(R.id.title_search_delete).setOnClickListener(this);

        //聚焦且显示输入法
        KeyboardUtils.showSoftInput(content);

        RecyclerView mHisRecyclerView = view.findViewById(R.id.title_search_history);
        // Built once from stored history, so saves made while the dialog is open do not appear in
        // this list. Tapping a history chip does not save the term again.
        hisAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_text, getHistoryData()) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                holder.setText(R.id.itemTextView, s);
                holder.itemView.setOnClickListener(view -> registerListener(s));
            }
        };
        RvUtils.initRecycleViewConfigUseFlexboxLayoutManager(context, mHisRecyclerView, hisAdapter);

        RecyclerView mHotRecyclerView = view.findViewById(R.id.title_search_hot);
        // Tapping a hot chip saves it to history before passing it on, so it shows among past
        // searches the next time the dialog opens.
        hotAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_text, Arrays.asList(hotString)) {
            @Override
            protected void convert(BaseViewHolder holder, String s) {
                holder.setText(R.id.itemTextView, s);
                holder.itemView.setOnClickListener(view -> {
                    saveHistoryData(s);
                    registerListener(s);
                });
            }
        };
        RvUtils.initRecycleViewConfigUseFlexboxLayoutManager(context, mHotRecyclerView, hotAdapter);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_iv:
                KeyboardUtils.hideSoftInput(view);
                dismiss();
                break;
            case R.id.title_search_tv:
                String search = content.getText().toString();
                // Blank or whitespace-only input shows a toast and returns before dismissing, so
                // the dialog stays open for another try.
                if (StringUtils.isTrimEmpty(search)) {
                    ToastUtils.showShort("请输入搜索内容");
                    return;
                }
                saveHistoryData(search);
                registerListener(search);

                break;
            case R.id.title_search_delete:
                // Clears both the stored history and the on-screen chips; passing null to
                // setNewData leaves the adapter with an empty list.
                SPUtils.remove(context, SharedUtil_Code.SEARCH_HISTORY);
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
     * Common end point of every search choice: it notifies the listener if one is set, then hides
     * the keyboard and closes the dialog even when no listener is registered.
     */
    final void registerListener(String search) {
        if (onSearchClickListener != null) {
            onSearchClickListener.onSearchClickListener(search);
        }
        KeyboardUtils.hideSoftInput(content);
        dismiss();
    }

    public String[] getHotString() {
        return hotString;
    }

    public void setHotString(String[] hotString) {
        this.hotString = hotString;
        ObjectUtils.isEmpty(hotString);
    }

    /**
     * Callback that receives the chosen search term when the user confirms a search.
     */
    public interface OnSearchClickListener {
        void onSearchClickListener(String search);
    }

}
