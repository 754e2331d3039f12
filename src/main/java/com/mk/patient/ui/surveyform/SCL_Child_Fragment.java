/*
 * Shows one page of SCL-90 questions as a list, where each row holds a nested two-column grid of
 * option checkboxes. The page's beans arrive as a Serializable ArrayList in the arguments, are
 * read back in initView, and become the outer adapter's data. Checking an option writes its index
 * and score into that row's bean, and unchecking clears both. SCLActivity reads these beans
 * through getListData and calls isHaveUnSelect before letting the pager move forward.
 */
package com.mk.patient.ui.surveyform;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.R;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.ui.surveyform.Model.FormLable_Bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SCL_Child_Fragment extends BaseFragment {
    private static String LIST_KEY = "listData";


    List<FormLable_Bean> mDatas = new ArrayList<>();

    BaseQuickAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    String separator="----";
    public static SCL_Child_Fragment newInstance(List<FormLable_Bean> listData) {
        SCL_Child_Fragment fragment = new SCL_Child_Fragment();
        Bundle bundle = new Bundle();
         //一定要用ArrayList
        ArrayList<FormLable_Bean> arrayList = new ArrayList<>(listData);

        bundle.putSerializable(LIST_KEY, (Serializable) arrayList);


        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        if (getArguments() != null) {
            mDatas = (List<FormLable_Bean>) getArguments().getSerializable(LIST_KEY);
        }
        initRecyclerView();

    }

    private void initRecyclerView() {

        adapter = new BaseQuickAdapter<FormLable_Bean, BaseViewHolder>(R.layout.item_scl90, mDatas) {


            @Override
            protected void convert(BaseViewHolder helper, FormLable_Bean bean) {
                // The question row's position, captured so the checkbox listener below updates the
                // right bean.
                final int position = helper.getLayoutPosition();

                helper.setText(R.id.tv_name, bean.getName());

                RecyclerView rvChild = helper.getView(R.id.recyclerView_child);

                // Options and scores come from the first item and are split on "----", so option i
                // pairs with score i; for example, "A----B" yields ["A", "B"].
                List<String> optionsList = Arrays.asList(mDatas.get(0).getOptions().split(separator));
                List<String> scoreList = Arrays.asList(mDatas.get(0).getScores().split(separator));
                BaseQuickAdapter adapterChild = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hamd_anxious_child, optionsList) {

                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        final int position1 = helper.getLayoutPosition();

                        helper.setText(R.id.ckb, item);

                        // Only the box whose index matches the saved selectPosition is checked, so
                        // rebinding a row restores its answer.
                        if (bean.getSelectPosition() != null && position1 == bean.getSelectPosition()) {
                            helper.setChecked(R.id.ckb, true);

                        } else {
                            helper.setChecked(R.id.ckb, false);
                        }

                        helper.setOnCheckedChangeListener(R.id.ckb, (buttonView, isChecked) -> {

                            if (isChecked) {
                                mDatas.get(position).setSelectPosition(position1);
                                // Stores the chosen index and the matching score, for example
                                // index 2 and the score parsed from scoreList.get(2).
                                mDatas.get(position).setSelectScore(Integer.valueOf(scoreList.get(position1)));


                            } else {
                                mDatas.get(position).setSelectPosition(null);
                                mDatas.get(position).setSelectScore(null);

                            }
                            // Rebinding the row rebuilds its option grid from the bean, so only
                            // the newly selected box stays checked and each question keeps a
                            // single answer.
                            adapter.notifyItemChanged(position);

                        });

                    }
                };
                // A reused row keeps its layout manager; only a new row gets one.
                if (rvChild.getLayoutManager() == null) {
                    rvChild.setLayoutManager(new GridLayoutManager(mContext, 2));
                }
                rvChild.setAdapter(adapterChild);


            }
        };

        RvUtils.initRecycleViewConfigInNestedScrollView(getActivity(), recyclerView, adapter, 0, R.color.transparent);


    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_scl90_child;
    }


    /**
     * Returns the adapter's data, which the checkbox listeners update; adapter is created in
     * initView, so this must not be called before that runs.
     */
    public List<FormLable_Bean> getListData() {


        return adapter.getData();
    }

    final public Boolean isHaveUnSelect() {
        List<FormLable_Bean> listData = getListData();
        Boolean isHaveUnSelect = false;
        for (FormLable_Bean bean : listData) {
            // A question counts as unanswered when its score is null or -1, the same rule the
            // activity uses when saving.
            if (bean.getSelectScore() == null || bean.getSelectScore() == -1) {
                isHaveUnSelect = true;
                break;
            }
        }

        return isHaveUnSelect;
    }


}
