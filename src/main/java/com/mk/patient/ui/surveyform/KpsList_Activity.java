/*
 * Lets the user pick one row of a scored scale and submits its score. The int extra "type" decides
 * the scale: 110 builds KPS rows from the sdyy_kps array with descending scores, and any other
 * value builds ECOG rows scored by position. Tapping a row marks it in the beans and stores its
 * score in selectScore, then the adapter redraws every row. The save menu item calls submitData,
 * which needs a selection and then posts the score to the KPS or ECOG endpoint matching the type.
 */
package com.mk.patient.ui.surveyform;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.Kps_Bean;
import com.mk.patient.R;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;

@Route(value = "native://patient.MK.com/ACT_KPS_SELECT")
public class KpsList_Activity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * Created in initData and bound to list, so every change to the beans shows up after
     * notifyDataSetChanged.
     */
    private BaseQuickAdapter mAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Backs the adapter; the click handler changes the select flags on these same bean objects.
     */
    List<Kps_Bean> list = new ArrayList<>();
    private int type;
    /**
     * -1 means nothing has been picked yet; submitData refuses to send while it holds that value.
     */
    int selectScore = -1;
    private MenuItem menuItem;
    private String assessAdviceDetailId;

    @Override
    protected void initView() {
        // getExtras() returns null when the intent has no extras, so the launcher must supply a
        // bundle containing assessAdviceDetailId.
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
    }

    private String[] items;

    @Override
    protected void initData() {
        // Defaults to 110, so the KPS scale is used unless the caller passes another type.
        type = getIntent().getIntExtra("type", 110);
        if (type == 110) {
            setTitle("KPS功能状态评分");
            tv_name.setText("KPS功能状态");
            items = getResources().getStringArray(R.array.sdyy_kps);
            for (int i = 0; i < items.length; i++) {
                // Scores fall by ten per row: row 0 gives 100, row 3 gives 70, row 10 gives 0; a
                // row past index 10 would go negative and is clamped to 0.
                int score = (10 - i) * 10;
                if (score < 0)
                    score = 0;
                list.add(new Kps_Bean(items[i], score, false));
            }
        } else {
            setTitle("ECOG体力状况评分");
            tv_name.setText("ECOG体力状况");
            items = getResources().getStringArray(R.array.ecog);
            for (int i = 0; i < items.length; i++) {
                // The ECOG score is the row index, so the first entry scores 0, the second 1, and
                // so on.
                list.add(new Kps_Bean(items[i], i, false));
            }
        }
        mAdapter = new BaseQuickAdapter<Kps_Bean, BaseViewHolder>(R.layout.item_kps, list) {
            @Override
            protected void convert(final BaseViewHolder holder, final Kps_Bean bean) {
                // The item layout must have a CardView with id cardview, because the cast here
                // fails on any other view type.
                CardView view = (CardView) holder.getView(R.id.cardview);
                holder.setText(R.id.tv_score, bean.getScore() + "");
                holder.setText(R.id.tv_content, bean.getName());
                // A selected row gets white text on a blue card; an unselected row gets red score
                // text and dark content text on a white card.
                if (bean.getSelect()) {
                    holder.setTextColor(R.id.tv_score, ContextCompat.getColor(mContext, R.color.white));
                    holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.white));
                    view.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.color_2FB5FA));
                } else {
                    holder.setTextColor(R.id.tv_score, ContextCompat.getColor(mContext, R.color.color_FF342E));
                    holder.setTextColor(R.id.tv_content, ContextCompat.getColor(mContext, R.color.color_333333));
                    view.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                }
                // Selects every bean whose name equals the tapped row's name and clears all the
                // others, so rows with the same text light up together. selectScore takes the
                // bound bean's score, and the full refresh repaints every row.
                holder.itemView.setOnClickListener(view1 -> {
                    for (Kps_Bean bean1 : list) {
                        if (bean1.getName().equals(list.get(holder.getLayoutPosition()).getName())) {
                            bean1.setSelect(true);
                            selectScore = bean.getScore();
                        } else {
                            bean1.setSelect(false);
                        }
                    }
                    notifyDataSetChanged();
                });
            }
        };

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView
                .addItemDecoration(new DividerItemDecoration_Horizontal(this, 10.0F, getResources().getColor(R.color.transparent)));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.action_confirm) {
            submitData();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Joins the indexes of selected rows with commas and removes the final comma, so a single
     * selection at row 2 returns "2".
     */
    private String getSelectPositions() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSelect()) {
                buffer.append(i);
                buffer.append(",");
            }
        }
        buffer.deleteCharAt(buffer.length() - 1);
        return buffer.toString();
    }

    private void submitData() {
        // Stops the request and shows a prompt when no row has been tapped yet.
        if (selectScore==-1){
            showToastInfo("请选择");
            return;
        }
        // The checkable flag stays off while the request runs and is turned back on in each
        // callback.
        menuItem.setCheckable(false);
        showProgressDialog("");
        // Uses the same type test as initData, so the endpoint always matches the scale the user
        // saw.
        if (type == 110) {
            // The score is sent as a decimal string such as "70"; on failure the dialog is hidden
            // and the screen stays open so the user can try again.
            HttpRequest.submitKpsData(getUserInfoBean().getUserId(), selectScore + "", assessAdviceDetailId, (isSuccess, resulCodeEnum, jsonResultStr) -> {
                hideProgressDialog();
                menuItem.setCheckable(true);
                if (isSuccess) {
                    showToastInfo("提交成功");
                    finish();
                }
            });
        } else {
            // ECOG sends the row index as its score, for example "2" for the third row, and
            // handles the result the same way as the KPS branch.
            HttpRequest.submitEcogData(getUserInfoBean().getUserId(), selectScore + "", assessAdviceDetailId,(isSuccess, resulCodeEnum, jsonResultStr) -> {
                hideProgressDialog();
                menuItem.setCheckable(true);
                if (isSuccess) {
                    showToastInfo("提交成功");
                    finish();
                }
            });
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_kpslist;
    }
}
