/*
 * Shows the user's orders as tabs over a swipeable pager. initView loads the tab titles from the
 * order_type string array, builds the pager adapter, and hands the pager and titles to the tab bar
 * so both stay in step.
 */
package com.mk.patient.Activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Fragment.OrderTypeFragment;
import com.mk.patient.R;

@Route(value = "native://patient.MK.com/actOrderList")
public class OrderTypeActivity extends BaseActivity {

    @BindView(R.id.ordertype_tab)
    SlidingTabLayout mTab;
    @BindView(R.id.ordertype_viewpager)
    ViewPager mViewPager;

    private String[] orderType;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTitle("我的订单");
        // Must be loaded before the adapter is set, since getCount and getItem read this array.
        orderType = getResources().getStringArray(R.array.order_type);
        OrderTypeVPAdapter orderTypeVPAdapter = new OrderTypeVPAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(orderTypeVPAdapter);
        mTab.setViewPager(mViewPager, orderType);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_type;
    }

    /**
     * Makes one OrderTypeFragment per title, passing the title and its index. The state adapter
     * can drop pages that are off screen, so pages are created again on demand.
     */
    public class OrderTypeVPAdapter extends FragmentStatePagerAdapter {

        public OrderTypeVPAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return OrderTypeFragment.newInstance(orderType[position],position);
        }

        @Override
        public int getCount() {
            return orderType.length;
        }
    }
}
