/*
 * Shows a find-service page with a two-column grid of directions and a list of offline stores,
 * both filled straight from the bean in the arguments. Before the adapters are built, setLine sets
 * the bottom-line flag to false on some direction items. convert then reads that flag, and the row
 * position, to set the divider visibility. A direction tap routes by the item's display name to
 * one of four screens, and a store tap opens a store screen with its hospital id.
 */
package com.mk.patient.ui.findservice;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Model.FindService_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;

public class FindServiceFragmentTwo extends BaseSupportFragment2 {
    @BindView(R.id.rv_direction)
    RecyclerView rvDirection;
    @BindView(R.id.rv_offlineStore)
    RecyclerView rvOfflineStore;

    private FindService_Bean infoBean;
    private BaseQuickAdapter<FindService_Bean.Direction, BaseViewHolder> directionAdapter;
    private BaseQuickAdapter<FindService_Bean.OfflineStore, BaseViewHolder> storeAdapter;

    public static FindServiceFragmentTwo newInstance(FindService_Bean infoBean) {
        FindServiceFragmentTwo f = new FindServiceFragmentTwo();
        Bundle b = new Bundle();
        b.putSerializable("infoBean",infoBean);
        f.setArguments(b);
        return f;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_findservice_two;
    }

    @Override
    protected void initView() {
        if (getArguments()!=null){
            infoBean = (FindService_Bean) getArguments().getSerializable("infoBean");
        }
        // setLine must run before initRv, so its flags are already set when rows first bind. It
        // also relies on infoBean having been read just above.
        setLine();
        initRv();
    }

    private void initRv() {
        //治疗方向
        directionAdapter = new BaseQuickAdapter<FindService_Bean.Direction, BaseViewHolder>(R.layout.item_service_treatment_direction,infoBean.getDirectionArray()) {
            @Override
            protected void convert(BaseViewHolder helper, FindService_Bean.Direction item) {
                GlideImageLoader.displayImage(mContext,item.getIcon(),(ImageView) helper.getView(R.id.iv_icon));
                helper.setText(R.id.tv_name,item.getName());
                // line_v's visibility follows whether position+1 is even, e.g. true for positions
                // 1 and 3, false for 0 and 2; line_h follows the item's showBottomLine flag.
                helper.setGone(R.id.line_v,(helper.getLayoutPosition()+1)%2==0);
                helper.setGone(R.id.line_h,item.getShowBottomLine());
            }
        };
        directionAdapter.setOnItemClickListener((adapter, view, position) -> {
            FindService_Bean.Direction d = directionAdapter.getItem(position);
            Bundle b = new Bundle();
            b.putString("directionId",d.getId());
            // Routes by display name. Three names open screens with no extras, and only the fourth
            // passes the bundle with directionId. Any other name does nothing on tap.
            switch (d.getName()){
                case "心育锻炼":
                    RouterUtils.toAct(this, "native://patient.MK.com/ACT_PSYTRAIN");
                    break;
                case "饮食营养":
                    RouterUtils.toAct(this, "native://patient.MK.com/ACT_DIET_NUTRITION");
                    break;
                case "宣传教育":
                    RouterUtils.toAct(this, "native://patient.MK.com/ACT_PUBLICITY_EDUCATION");
                    break;
                case "理疗康复":
                    RouterUtils.toAct(this, "native://patient.MK.com/ACT_PHY_RECURE",b);
                    break;
            }
        });
        RvUtils.initGrid2RecycleViewConfigInNestedScrollView(getContext(),rvDirection,directionAdapter,0);


        //线下店铺推荐
        storeAdapter = new BaseQuickAdapter<FindService_Bean.OfflineStore, BaseViewHolder>(R.layout.item_service_offline_store,infoBean.getOfflineStoreArray()) {
            @Override
            protected void convert(BaseViewHolder helper, FindService_Bean.OfflineStore item) {
                GlideImageLoader.displayRoundedCornerImage(mContext,item.getIcon(),(ImageView) helper.getView(R.id.iv_icon),5);
                helper.setText(R.id.tv_name,item.getHospitalName());
                helper.setText(R.id.tv_introduce,item.getIntroduce());
                helper.setText(R.id.tv_location,item.getLocation());
            }
        };
        storeAdapter.setOnItemClickListener((adapter, view, position) -> {
            FindService_Bean.OfflineStore s = storeAdapter.getItem(position);
            Bundle b = new Bundle();
            b.putString("storeId",s.getHospitalId());
            RouterUtils.toAct(this, "native://patient.MK.com/ACT_STORE",b);
        });
        RvUtils.initRecycleViewConfigInNestedScrollView(getContext(),rvOfflineStore,storeAdapter,10.0f,R.color.transparent);
    }

    /**
     * Changes the bean's Direction objects in place, the same ones the adapter shows. With exactly
     * two items both flags are set to false. With another even count the last two are set false,
     * so 6 items change indexes 4 and 5. With an odd count only the last one changes, so 5 items
     * change index 4. An empty or null list is left alone, and the other items keep whatever flag
     * the bean carried.
     */
    private void setLine(){
        if (ObjectUtils.isNotEmpty(infoBean.getDirectionArray())){
            if (infoBean.getDirectionArray().size()==2){
                for (FindService_Bean.Direction d:infoBean.getDirectionArray()) {
                    d.setShowBottomLine(false);
                }
            }else {
                if (infoBean.getDirectionArray().size()%2 == 0){
                    infoBean.getDirectionArray().get(infoBean.getDirectionArray().size()-1).setShowBottomLine(false);
                    infoBean.getDirectionArray().get(infoBean.getDirectionArray().size()-2).setShowBottomLine(false);
                }else {
                    infoBean.getDirectionArray().get(infoBean.getDirectionArray().size()-1).setShowBottomLine(false);
                }
            }
        }
    }
}
