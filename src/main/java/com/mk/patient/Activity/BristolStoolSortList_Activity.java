/*
 * Lists stool types read from a bundled JSON asset, pairs each with an icon by its position, and
 * passes the tapped entry back through EventBus. The list is built once, when the adapter is
 * created in initView. A click posts a MessageEvent carrying the chosen bean and closes the
 * screen, so the screen that opened this one only gets the choice if it is subscribed to that
 * event.
 */
package com.mk.patient.Activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Model.BristolStoolDetail_Bean;
import com.mk.patient.R;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BristolStoolSortList_Activity extends BaseActivity{


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BaseQuickAdapter<BristolStoolDetail_Bean, BaseViewHolder> adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bristol_stool_sort_list;
    }

    @Override
    protected void initView() {
        setTitle("布里斯托大便分类");
        initRecycleView();

    }

    private void initRecycleView(){
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 0.5-thickness divider between rows in the common line colour.
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0.5f,
                getResources().getColor(R.color.commonLineColor)));
        adapter = new BaseQuickAdapter<BristolStoolDetail_Bean, BaseViewHolder>(R.layout.item_bristolstool_sort_list,getListData()) {
            @Override
            protected void convert(BaseViewHolder holder, BristolStoolDetail_Bean item) {
                holder.setText(R.id.tv_name,""+item.getName());
                holder.setText(R.id.tv_content,""+item.getDescribe());
                holder.setImageResource(R.id.iv_icon,item.getImg());
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (!DebouncingUtils.isValid(view))
                return;
            // The lambda's first parameter is also named adapter, so this.adapter is used to reach
            // the field.
            BristolStoolDetail_Bean data = (BristolStoolDetail_Bean) this.adapter.getData()
                    .get(position);
            // Event code 400001 tells subscribers that the event carries this selection.
            EventBus.getDefault().post(new MessageEvent(400001,data));
            finish();
        });
    }

    /**
     * Icons are matched to list entries by index only: the i-th entry in the asset gets icons[i].
     */
    int[] icons = {R.mipmap.stooltrait_nutshaped,R.mipmap.stooltrait_dryhard,R.mipmap.stooltrait_fold,
            R.mipmap.stooltrait_banana,R.mipmap.stooltrait_soft,R.mipmap.stooltrait_slightlyshaped,R.mipmap.stooltrait_water};

    /**
     * Parses the asset with Gson, using a TypeToken so the generic element type survives erasure,
     * then assigns icons by index. The asset must hold no more than seven entries, or the icon
     * lookup throws ArrayIndexOutOfBoundsException.
     */
    public final List<BristolStoolDetail_Bean> getListData(){
        String json = ResourceUtils.readAssets2String("bristolstoolsortlist.json");
        Gson gson = new Gson();
        Type listType = new TypeToken<List<BristolStoolDetail_Bean>>(){}.getType();
        List<BristolStoolDetail_Bean> list = gson.fromJson(json, listType);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setImg(icons[i]);
        }
        return list;
    }




    @Override
    protected void initData() {

    }
}
