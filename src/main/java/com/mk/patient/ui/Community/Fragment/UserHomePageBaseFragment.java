/*
 * Holds state and constants shared by the home-page list fragments: the page counter, the profile
 * entity and ids read from arguments, the Bundle keys for those arguments, and a page size of ten.
 * Subclasses supply three refresh hooks: one for the parent container, one for the fragment's own
 * refresh, and one that ends the host activity's refresh.
 */
package com.mk.patient.ui.Community.Fragment;

import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.ui.Community.entity.UserHomePage_Entity;

public abstract class UserHomePageBaseFragment extends BaseSupportFragment2 {

    protected int pageNo = 0;//当前页数

    protected UserHomePage_Entity mUserInfo;
    protected String doctorId;//医生Id
    protected String parentsType;
    protected String mNavigationType;
    protected String clickItemId;
    protected Integer clickItemPosition;

    public static final int MIN_REFRESH_DELAY_TIME = 500;
    /**
     * Static, so a single timestamp is shared by every instance; compared against
     * MIN_REFRESH_DELAY_TIME in milliseconds.
     */
    public static long lastRefreshTime;

    protected static final String ACTION_USERINFO = "mUserInfo";
    protected static final String ACTION_USERID = "doctorId";
    protected static final String ACTION_PARENTSTYPE = "parentsType";
    protected static final String ACTION_NAVTYPE = "mNavigationType";

    protected static final int TOTAL_COUNTER = 10;


    /**
     * 外部调用进行刷新,外部父容器调用
     */
    public abstract void refreshListData();

    /**
     * 刷新
     */
    public abstract void refreshFragmentListData();

    /**
     * 刷新完后 调用
     */
    protected abstract void endActivityRefresh();



}
