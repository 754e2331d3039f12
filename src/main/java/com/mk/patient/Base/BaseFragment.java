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
import com.mk.patient.R;
import com.mk.patient.Utils.MyProgressDialog;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基础Fragment: 加载 setLayoutResourceID() 布局, 绑定视图, 注册 EventBus, 依次调用 initView()、initData()
 */
public abstract class BaseFragment extends Fragment {

    protected FragmentActivity mActivity;
    protected Context mContext;
    protected View mRootView;
    private Unbinder unbinder;
    private MyProgressDialog progressDialog;

    protected abstract int setLayoutResourceID();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(setLayoutResourceID(), container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    public View getRootView() {
        return mRootView;
    }

    public View getContentView() {
        return mRootView;
    }

    /**
     * 点击内容视图中的无网络布局(R.id.notNetWorkLayout)时执行 listener, 用于重新加载
     */
    public void setNotNetWorkClick(View contentView, View.OnClickListener listener) {
        if (contentView == null) return;
        View notNetWorkLayout = contentView.findViewById(R.id.notNetWorkLayout);
        if (notNetWorkLayout != null) {
            notNetWorkLayout.setOnClickListener(listener);
        }
    }

    public UserInfo_Bean getUserInfoBean() {
        String userInfo = (String) SPUtils.get(mActivity != null ? mActivity : getContext(), SharedUtil_Code.KEY_USER_USERINFO, "");
        if (!Textutils.checkEmptyString(userInfo)) {
            return JSONObject.parseObject(userInfo, UserInfo_Bean.class);
        }
        return null;
    }

    public void showProgressDialog(String msg) {
        if (mActivity == null || mActivity.isFinishing()) return;
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        progressDialog = new MyProgressDialog(mActivity, msg);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();
    }

    public void hideProgressDialog() {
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
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
