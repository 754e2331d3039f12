/*
 * Runs a food search screen with three tabs, each backed by a fragment inside a ViewPager that a
 * SlidingTabLayout drives. The activity never calls its fragments directly. getFoodList posts the
 * trimmed search text on EventBus with a code chosen by currentPosition, and both the tab callback
 * and the page callback keep currentPosition up to date. The time and dietType extras are handed
 * to each fragment when it is created. Incoming MessageEvents can close the screen or clear the
 * search box.
 */
package com.mk.patient.Activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.annimon.stream.Stream;
import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.mk.patient.Adapter.FoodBankPageAdapter;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Fragment.FoodBank_Common_Fragment;
import com.mk.patient.Fragment.FoodBank_Custom_Fragment;
import com.mk.patient.Fragment.FoodBank_Mine_Fragment;
import com.mk.patient.Model.TabEntity;
import com.mk.patient.R;
import com.mk.patient.View.ClearEditText2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("native://patient.MK.com/actAddDiet")
public class AddDiet_Activity extends BaseActivity implements OnTabSelectListener, ViewPager.OnPageChangeListener {
    @BindView(R.id.adddiet_search_clearedt)
    public ClearEditText2 search_clearedt;
    @BindView(R.id.adddiet_classify_tv)
    public TextView classify_tv;
    @BindView(R.id.tablayout)
    public SlidingTabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Last trimmed search text; the fragments are created with its initial empty value.
     */
    private String key_str = "";
    private String type = "全部分类";
    private String time;
    private String dietType;
    /**
     * Tab titles, given to the adapter in the same order as list_fragment, so title index, page
     * index and event code all line up.
     */
    private String[] layoutTables = {"常见", "自定义", "我的菜肴"};
    private List<Fragment> list_fragment = new ArrayList<Fragment>();
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Index of the visible page, 0 to 2, which decides which event code getFoodList posts.
     */
    private int currentPosition = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_add_diet;
    }

    @Override
    protected void initView() {
        // Both extras must be read before initTabLayout, because each fragment receives them in
        // newInstance.
        time = getIntent().getExtras().getString("time");
        dietType = getIntent().getExtras().getString("dietType");
        setTitle(getIntent().getStringExtra("title"));
        // The search key on the keyboard triggers a query; returning false leaves the key's
        // default handling in place.
        search_clearedt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                key_str = v.getText().toString().trim();
                if (key_str == null) {
                    key_str = "";
                }
                getFoodList();
            }
            return false;
        });
        initTabLayout();
    }

    private void initTabLayout() {
        // The order of insertion fixes the page positions: common is 0, custom is 1, mine is 2.
        list_fragment.add(FoodBank_Common_Fragment.newInstance(key_str, time, dietType));
        list_fragment.add(FoodBank_Custom_Fragment.newInstance(key_str, time, dietType));
        list_fragment.add(FoodBank_Mine_Fragment.newInstance(key_str, time, dietType));
        Stream.of(layoutTables).forEach(v -> {
            mTabEntities.add(new TabEntity(v, 0, 0));
        });
        mViewPager.setAdapter(new FoodBankPageAdapter(getSupportFragmentManager(), this, list_fragment, layoutTables));
        // Runs after setAdapter because the tab layout builds its tabs from the pager's adapter.
        mTablayout.setViewPager(mViewPager);
        // Also listening for page changes means a swipe updates currentPosition, not just a tab
        // tap.
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void initData() {
        // Posts one query at startup with whatever the box holds; at this point currentPosition is
        // 0, so the code is 10012.
        getFoodList();
    }

    private void getFoodList() {
        // Reads the box directly rather than trusting key_str, so the startup call and the
        // keyboard call behave the same way.
        key_str = search_clearedt.getText().toString().trim();
        if (key_str == null) {
            key_str = "";
        }
        // Example: on tab 1, searching " rice " posts MessageEvent(10013, "rice"); any position
        // outside 0 to 2 posts nothing.
        if (currentPosition == 0) {
            EventBus.getDefault().post(new MessageEvent(10012, key_str));
        } else if (currentPosition == 1) {
            EventBus.getDefault().post(new MessageEvent(10013, key_str));
        } else if (currentPosition == 2) {
            EventBus.getDefault().post(new MessageEvent(10014, key_str));
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        int code = event.getCode();
        // Code 98 closes the screen, while 10005 and 10006 empty the search box; emptying the box
        // does not post a new query.
        if (event.getCode() == 98) {
            finish();
        } else if (code == 10006 || code == 10005) {
            key_str = "";
            search_clearedt.setText(key_str);
        }
    }

    @Override
    public void onTabSelect(int position) {
        // Switching tabs only records the position; the new tab gets the current text only on the
        // next search.
        currentPosition = position;
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
