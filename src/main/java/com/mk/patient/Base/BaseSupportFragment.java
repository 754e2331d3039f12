/*
 * Fragment base that tracks whether it is really visible to the user. onCreateView inflates the
 * subclass layout, binds views with Butter Knife and registers with EventBus, and onViewCreated
 * then runs initView before initData. The lifecycle hooks onResume, onPause and onHiddenChanged,
 * and setUserVisibleHint once resumed, work out visibility and pass it to dispatchSupportVisible.
 * That method fires the lazy-init and visible/invisible callbacks only when the state changes,
 * then pushes the change down to child BaseSupportFragments. onDestroyView dismisses the progress
 * dialog, unbinds the views and unregisters from EventBus.
 */
package com.mk.patient.Base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.Utils.MyProgressDialog;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 可见性感知的Fragment: 加载 setLayoutResourceID() 布局, 绑定视图, 注册 EventBus, 调用 initView()、initData();
 * 第一次对用户可见时回调 onLazyInitView(), 之后每次可见/不可见回调 onSupportVisible()/onSupportInvisible()
 * (可见 = 已 resume、未 hide、ViewPager 中为当前页, 且父Fragment可见)
 */
public abstract class BaseSupportFragment extends Fragment {

    /**
     * Set in onAttach; the progress dialog and getUserInfoBean use the activity, and lazy pages
     * route with mContext.
     */
    protected FragmentActivity mActivity;
    protected Context mContext;
    protected View mRootView;
    private Unbinder unbinder;
    private MyProgressDialog progressDialog;

    /**
     * The state last reported to the callbacks. dispatchSupportVisible compares against it, so
     * repeated lifecycle events with the same result fire nothing.
     */
    private boolean isSupportVisible = false;
    /**
     * Set on the first visible dispatch and never reset here, so onLazyInitView runs at most once
     * per fragment instance, even if the view is rebuilt.
     */
    private boolean isLazyInited = false;
    /**
     * Saved in onCreateView so that onLazyInitView, which may fire much later on a resume or page
     * switch, still receives the state from view creation.
     */
    private Bundle mSaveInstanceState;

    protected abstract int setLayoutResourceID();

    protected abstract void initView();

    protected void initData() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mSaveInstanceState = savedInstanceState;
        mRootView = inflater.inflate(setLayoutResourceID(), container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        // The isRegistered check stops a second registration of the same subscriber, which
        // EventBus rejects, for example when the view is rebuilt.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData so that data loading can rely on the views that were bound
        // in onCreateView.
        initView();
        initData();
    }

    /**
     * 第一次对用户可见时调用一次 (在 onSupportVisible 之前)
     */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {

    }

    /**
     * 对用户可见时调用
     */
    public void onSupportVisible() {

    }

    /**
     * 对用户不可见时调用
     */
    public void onSupportInvisible() {

    }

    public final boolean isSupportVisible() {
        return isSupportVisible;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resumed fragment can still be hidden, off the current pager page or under an invisible
        // parent, so visibility is checked rather than assumed.
        dispatchSupportVisible(checkSupportVisible());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing always means invisible. The dispatch is a no-op if the fragment is already
        // invisible.
        dispatchSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchSupportVisible(checkSupportVisible());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before resume, checkSupportVisible would return false anyway, so the dispatch is skipped
        // and onResume dispatches later.
        if (isResumed()) {
            dispatchSupportVisible(checkSupportVisible());
        }
    }

    private boolean checkSupportVisible() {
        // A null view covers the time before onCreateView and after the view is destroyed.
        if (!isResumed() || isHidden() || !getUserVisibleHint() || getView() == null) {
            return false;
        }
        Fragment parent = getParentFragment();
        // A BaseSupportFragment parent answers with its own tracked state, which already includes
        // its ancestors. Other parents are judged only by their resumed, hidden and hint flags.
        if (parent instanceof BaseSupportFragment) {
            return ((BaseSupportFragment) parent).isSupportVisible();
        }
        return parent == null || (parent.isResumed() && !parent.isHidden() && parent.getUserVisibleHint());
    }

    private void dispatchSupportVisible(boolean visible) {
        if (visible == isSupportVisible) {
            return;
        }
        // The field is updated before the callbacks and the child loop, because each child's
        // checkSupportVisible reads it through isSupportVisible().
        isSupportVisible = visible;
        if (visible) {
            // For example, when a pager page becomes current for the first time, onLazyInitView
            // runs and then onSupportVisible. Later returns call only onSupportVisible.
            if (!isLazyInited) {
                isLazyInited = true;
                onLazyInitView(mSaveInstanceState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        // 子Fragment随父Fragment一同可见/不可见
        if (isAdded()) {
            List<Fragment> children = getChildFragmentManager().getFragments();
            for (Fragment child : children) {
                if (child instanceof BaseSupportFragment) {
                    BaseSupportFragment fragment = (BaseSupportFragment) child;
                    // The value passed is visible && the child's own check, so hiding the parent
                    // hides every child, while showing the parent shows only the children that
                    // pass their own checks.
                    fragment.dispatchSupportVisible(visible && fragment.checkSupportVisible());
                }
            }
        }
    }

    public View getRootView() {
        return mRootView;
    }

    public Context getMContext() {
        return mContext;
    }

    public UserInfo_Bean getUserInfoBean() {
        // Reads the stored user JSON from preferences, using getContext() when mActivity is null.
        // A string rejected by checkEmptyString gives null; otherwise fastjson maps it to
        // UserInfo_Bean.
        String userInfo = (String) SPUtils.get(mActivity != null ? mActivity : getContext(), SharedUtil_Code.KEY_USER_USERINFO, "");
        if (!Textutils.checkEmptyString(userInfo)) {
            return JSONObject.parseObject(userInfo, UserInfo_Bean.class);
        }
        return null;
    }

    public void showProgressDialog(String msg) {
        // Nothing is shown when the fragment is detached or its activity is finishing, because the
        // dialog needs a live window.
        if (mActivity == null || mActivity.isFinishing()) return;
        // An open dialog is dismissed first, so this fragment shows at most one dialog and a new
        // message replaces the old one.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        progressDialog = new MyProgressDialog(mActivity, msg);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();
    }

    public void hideProgressDialog() {
        // Dismissal errors are caught and printed so that teardown in onDestroyView carries on
        // past this call.
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToastInfo(String info) {
        // Empty messages are dropped, so no blank toast appears.
        if (!Textutils.checkEmptyString(info)) {
            ToastUtils.showShort(info);
        }
    }

    /**
     * 空实现, 子类重写以在主线程接收 MessageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideProgressDialog();
        // The null check and reset make a second onDestroyView harmless, because the binding's
        // unbind throws if it is called twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // This pairs with the registration in onCreateView, so a rebuilt view registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
