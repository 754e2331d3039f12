/*
 * Shows three lists of assessment rows, each with four mutually exclusive radio buttons, plus a
 * separate four-option muscle radio group. Row titles come from string-array resources, and each
 * row starts unanswered at -1. A click on a row button stores the chosen index in that row's bean
 * and rebinds the list. It then rewrites fourteen keys in the parent PgSgaActivity's sub-map from
 * all rows in list order. The muscle group instead posts its index through EventBus, and the host
 * must be a PgSgaActivity because of the cast used when writing the sub-map.
 */
package com.mk.patient.ui.surveyform;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseFragment;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Model.PgSga8_Bean;
import com.mk.patient.R;
import com.mk.patient.View.DividerItemDecoration_Horizontal;
import com.mk.patient.View.LiumRadioGroup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PgSga_7_Fragment extends BaseFragment {
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;@BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;@BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    /**
     * One adapter per list; each binds the matching allList entry and tags button clicks with that
     * list's index 0, 1 or 2.
     */
    BaseQuickAdapter myAdapter1,myAdapter2,myAdapter3;
    String[] titles1,titles2,titles3;
    List<PgSga8_Bean> list1=new ArrayList<>();
    List<PgSga8_Bean> list2=new ArrayList<>();
    List<PgSga8_Bean> list3=new ArrayList<>();
    private String[] options;
    private RecyclerView[] recyclerViews;
    /**
     * Score for each selected position; because each score equals its position, position 2 becomes
     * the pair "2-2" in getSelectPositions.
     */
    private int [] scores=new int[]{0,1,2,3};
    /**
     * Holds list1, list2 and list3 in that order; the order decides which adapter shows which list
     * and which sub-map key each row fills.
     */
    List<List<PgSga8_Bean>> allList=new ArrayList<>();

    @BindView(R.id.radioGroup_muscle)
    LiumRadioGroup radioGroup_muscle;
    /**
     * Starts at -1 and keeps its last value if the checked id matches none of the four muscle
     * buttons.
     */
    private int muscleIndex=-1;
    public static PgSga_7_Fragment newInstance() {
        return new PgSga_7_Fragment();
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_pg_sga_7;
    }

    @Override
    protected void initView() {
        // Must run first: the adapters below read allList.get(0..2), which only this call fills.
        initRecyclerData();
        // Builds recyclerViews, which changeRadioButtonChecked indexes by list position, before
        // any row click can happen.
        initRecycler();

        myAdapter1 = new BaseQuickAdapter<PgSga8_Bean, BaseViewHolder>(R.layout.item_pgsga_8,allList.get(0)) {
            @Override
            protected void convert(BaseViewHolder helper, PgSga8_Bean item) {
                helper.setText(R.id.tv_title, item.getTitle());
                initItemRadioButton(0,helper,item.getCurrentPositon());
            }
        };
        recyclerView1.setAdapter(myAdapter1);
        myAdapter2 = new BaseQuickAdapter<PgSga8_Bean, BaseViewHolder>(R.layout.item_pgsga_8,allList.get(1)) {
            @Override
            protected void convert(BaseViewHolder helper, PgSga8_Bean item) {
                helper.setText(R.id.tv_title, item.getTitle());
                initItemRadioButton(1,helper,item.getCurrentPositon());
            }
        };
        recyclerView2.setAdapter(myAdapter2);
        myAdapter3 = new BaseQuickAdapter<PgSga8_Bean, BaseViewHolder>(R.layout.item_pgsga_8,allList.get(2)) {
            @Override
            protected void convert(BaseViewHolder helper, PgSga8_Bean item) {
                helper.setText(R.id.tv_title, item.getTitle());
                initItemRadioButton(2,helper,item.getCurrentPositon());
            }
        };
        recyclerView3.setAdapter(myAdapter3);

        // Maps the checked button to 0..3 and posts it with event code 20007 on each change; the
        // sub-map is not touched here.
        radioGroup_muscle.setOnCheckedChangeListener((radioGroup, i1) -> {
            switch (i1){
                case R.id.radioButton_muscle_1:
                    muscleIndex=0;
                    break;
                case R.id.radioButton_muscle_2:
                    muscleIndex=1;
                    break;
                case R.id.radioButton_muscle_3:
                    muscleIndex=2;
                    break;
                case R.id.radioButton_muscle_4:
                    muscleIndex=3;
                    break;
            }
            EventBus.getDefault().post(new MessageEvent(20007,muscleIndex));
        });
    }

    /**
     * Restores the row's four buttons from its stored index, checking at most one; any value
     * outside 0..3, including the initial -1, leaves all four unchecked. Listeners are reattached
     * on every bind and read the holder's layout position at click time, so a recycled holder
     * reports the row it currently shows.
     */
    private void initItemRadioButton(int allListPosition,BaseViewHolder helper, int currentPositon) {
        RadioButton ckb1 = helper.getView(R.id.ckb_1);
        RadioButton ckb2 = helper.getView(R.id.ckb_2);
        RadioButton ckb3 = helper.getView(R.id.ckb_3);
        RadioButton ckb4 = helper.getView(R.id.ckb_4);
        switch (currentPositon){
            case 0:
                ckb1.setChecked(true);
                ckb2.setChecked(false);
                ckb3.setChecked(false);
                ckb4.setChecked(false);
                break;
            case 1:
                ckb1.setChecked(false);
                ckb2.setChecked(true);
                ckb3.setChecked(false);
                ckb4.setChecked(false);
                break;
            case 2:
                ckb1.setChecked(false);
                ckb2.setChecked(false);
                ckb3.setChecked(true);
                ckb4.setChecked(false);
                break;
            case 3:
                ckb1.setChecked(false);
                ckb2.setChecked(false);
                ckb3.setChecked(false);
                ckb4.setChecked(true);
                break;
            default:
                ckb1.setChecked(false);
                ckb2.setChecked(false);
                ckb3.setChecked(false);
                ckb4.setChecked(false);
                break;
        }
        ckb1.setOnClickListener(view ->  changeRadioButtonChecked(allListPosition,helper.getLayoutPosition(),view.getId(), ckb1.isChecked()));
        ckb2.setOnClickListener(view ->  changeRadioButtonChecked(allListPosition,helper.getLayoutPosition(),view.getId(), ckb2.isChecked()));
        ckb3.setOnClickListener(view ->  changeRadioButtonChecked(allListPosition,helper.getLayoutPosition(),view.getId(), ckb3.isChecked()));
        ckb4.setOnClickListener(view ->  changeRadioButtonChecked(allListPosition,helper.getLayoutPosition(),view.getId(), ckb4.isChecked()));
    }

    private void initRecycler() {
        // This array's order must match allList, since a click's list index selects both the data
        // list and the view to refresh.
        recyclerViews = new RecyclerView[]{recyclerView1,recyclerView2,recyclerView3};
        for(RecyclerView v:recyclerViews){
            v.setNestedScrollingEnabled(false);
            v.setHasFixedSize(true);
            v.setFocusable(false);
            v.setLayoutManager(new LinearLayoutManager(getActivity()));
            v.addItemDecoration(new DividerItemDecoration_Horizontal(getActivity(), 0,0));
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Each title becomes a bean at position -1, meaning unanswered; an empty array simply yields
     * an empty list.
     */
    private void initRecyclerData() {
        titles1=getResources().getStringArray(R.array.dcbd_pgsga8_1);
        titles2=getResources().getStringArray(R.array.dcbd_pgsga8_2);
        titles3=getResources().getStringArray(R.array.dcbd_pgsga8_3);
        options = getResources().getStringArray(R.array.dcbd_pgsga8_child);
        for(String s:titles1){
            list1.add(new PgSga8_Bean(s,-1));
        }
        for(String s:titles2){
            list2.add(new PgSga8_Bean(s,-1));
        }
        for(String s:titles3){
            list3.add(new PgSga8_Bean(s,-1));
        }
        allList.add(list1);
        allList.add(list2);
        allList.add(list3);
    }

    /**
     * Translates the clicked button id to 0..3; an id outside the four leaves -1, which clears the
     * row. After storing the index, the whole list is rebound so the row's other buttons are drawn
     * unchecked, and then the sub-map is rebuilt from every row.
     */
    private void changeRadioButtonChecked(int allListPosition,int itemPosition,int ckbId, Boolean currentPositon) {
        int selectPosition=-1;
        switch (ckbId){
            case R.id.ckb_1:
                selectPosition=0;
                break;
            case R.id.ckb_2:
                selectPosition=1;
                break;
            case R.id.ckb_3:
                selectPosition=2;
                break;
            case R.id.ckb_4:
                selectPosition=3;
                break;
        }
        allList.get(allListPosition).get(itemPosition).setCurrentPositon(selectPosition);
        recyclerViews[allListPosition].getAdapter().notifyDataSetChanged();

        //发送值给父页面的SubMap
        sendDataToTop();
    }

    /**
     * Unanswered "-1" entries become empty strings, and entries 0 through 13 go to fixed keys. The
     * three title arrays together need at least 14 items or the array indexing throws; items past
     * the fourteenth are not sent. Example: first row on position 1 and second row unanswered give
     * fatPad "1-1" and skinfoldThickness "".
     */
    private void sendDataToTop() {
        String selectPositions = getSelectPositions();
        LogUtils.e("selectPositions="+selectPositions);

        // Empty only when all three lists are empty, since every row appends an entry.
        if (!StringUtils.isEmpty(selectPositions)){
            String[] selectPositionArray = selectPositions.split(",");
            LogUtils.e("selectPositionArray="+selectPositionArray.length);
            for(int i=0;i<selectPositionArray.length;i++){
                if (selectPositionArray[i].equals("-1")){
                    selectPositionArray[i]="";
                }
            }
            LogUtils.e("selectPositionArray2="+selectPositionArray.length);
            ((PgSgaActivity) getActivity()).getSubMap().put("fatPad",selectPositionArray[0]);
            ((PgSgaActivity) getActivity()).getSubMap().put("skinfoldThickness",selectPositionArray[1]);
            ((PgSgaActivity) getActivity()).getSubMap().put("lowerRibFatThickness",selectPositionArray[2]);
            ((PgSgaActivity) getActivity()).getSubMap().put("totalFatDeficiency",selectPositionArray[3]);
            ((PgSgaActivity) getActivity()).getSubMap().put("temporalMuscle",selectPositionArray[4]);
            ((PgSgaActivity) getActivity()).getSubMap().put("deltoidMuscle",selectPositionArray[5]);
            ((PgSgaActivity) getActivity()).getSubMap().put("pg_shoulder",selectPositionArray[6]);
            ((PgSgaActivity) getActivity()).getSubMap().put("shoulderBlade",selectPositionArray[7]);
            ((PgSgaActivity) getActivity()).getSubMap().put("handMuscle",selectPositionArray[8]);
            ((PgSgaActivity) getActivity()).getSubMap().put("thigh",selectPositionArray[9]);
            ((PgSgaActivity) getActivity()).getSubMap().put("crus",selectPositionArray[10]);
            ((PgSgaActivity) getActivity()).getSubMap().put("pg_ankleEdema",selectPositionArray[11]);
            ((PgSgaActivity) getActivity()).getSubMap().put("sacralEdema",selectPositionArray[12]);
            ((PgSgaActivity) getActivity()).getSubMap().put("pg_ascites",selectPositionArray[13]);

        }


    }

    /**
     * Returns "" for "0"; otherwise pairs the index with its score, so "3" becomes "3-3". A
     * non-numeric string throws NumberFormatException.
     */
    private String getPutString(String s){
        String result="";
        if (!s.equals("0")){
            result=s+"-"+scores[Integer.valueOf(s)];
        }
        return result;
    }

    /**
     * Walks list1, list2 and list3 in order, emitting "-1" for an unanswered row or "index-score"
     * otherwise, joined by commas. The trailing comma is removed only if something was appended.
     * Example: rows at -1, 2 and 0 give "-1,2-2,0-0".
     */
    private String getSelectPositions() {
        StringBuffer sb=new StringBuffer();
        for(List<PgSga8_Bean> list:allList){
            for(PgSga8_Bean pgSga8_bean:list){
                sb.append(pgSga8_bean.getCurrentPositon()==-1 ? "-1" : pgSga8_bean.getCurrentPositon()+"-"+scores[pgSga8_bean.getCurrentPositon()]);
                sb.append(",");
            }
        }
        if (sb.length() != 0) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * Sums the raw positions of answered rows in list2 only and posts the total with event code
     * 20007, the same code the muscle group posts.
     */
    private void sendScoreToTop() {
        StringBuffer sb=new StringBuffer();
        int total=0;
        for(PgSga8_Bean item:list2){
            if (item.getCurrentPositon()!=-1)
                total+=item.getCurrentPositon();
        }
        EventBus.getDefault().post(new MessageEvent(20007,total));
    }
}
