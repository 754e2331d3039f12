/*
 * Shows three account lists that come back in one request. Rows in list one offer removing an
 * authorization, rows in list two offer accepting one, and rows in list three offer logging in as
 * that account. initView builds the three adapters and the add-authorization dialog. initData
 * reads the user id from SPUtils, fetches the lists and replaces each adapter's data. Adding,
 * removing and accepting all call initData again to refresh. Switching account stores an auth-mode
 * flag, opens the main screen with the returned user and closes this one.
 */
package com.mk.patient.ui.UserCenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.LoginUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.View.AddAuth_Dialog;
import com.mk.patient.ui.surveyform.Model.BaseAccountInfo_Bean;
import com.mk.patient.ui.surveyform.Model.SwitchAccount_Bean;

import java.util.ArrayList;

/**
 * 授权账号
 */
@Route("native://patient.MK.com/AccountAuthorization")
public class AccountAuthorization_Activity extends BaseActivity {

    /**
     * recyclerView1, recyclerView2 and recyclerView3 pair with adapter1, adapter2 and adapter3 in
     * that order.
     */
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    private BaseQuickAdapter adapter1;
    private BaseQuickAdapter adapter2;
    private BaseQuickAdapter adapter3;
    private AddAuth_Dialog addAuth_dialog;

    @Override
    protected void initView() {

        setTitle("授权账号");

        // The adapters must exist before initData's callback calls setNewData on them.
        initRv();

        initDialog();
    }

    private void initDialog() {
        addAuth_dialog = new AddAuth_Dialog(this);
        // The dialog passes back the entered phone number, and the grant is sent for the current
        // user. All three lists reload only when the request succeeds.
        addAuth_dialog.setOnConfirmClickListener((phone) -> {
            // The user id here comes from getUserInfoBean, while initData and the switch flow read
            // KEY_USER_ID from SPUtils.
            HttpRequest.authAccount(getUserInfoBean().getUserId(), phone, (isSuccess, code, data) -> {
                if (isSuccess) {
                    initData();
                }
            });
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_account_authorization;
    }

    private void initRv() {

        // Rows in this list label the account with getEmAccount, while the other two lists use
        // getAccount.
        adapter1 = new BaseQuickAdapter<BaseAccountInfo_Bean, BaseViewHolder>(R.layout.item_account_info, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, BaseAccountInfo_Bean item) {

                SuperTextView stvAccount = helper.getView(R.id.stv_account);

                stvAccount.setRightString("解除授权");
                stvAccount.setLeftString("账号：" + item.getEmAccount());

                // The listener is set on the whole row each time the row is bound, replacing the
                // previous one, so a recycled view acts on the item it currently shows.
                helper.itemView.setOnClickListener(v -> {
                    // The lists reload whatever isSuccess reports, so they refresh after a failed
                    // removal as well.
                    HttpRequest.acceptOrRemoveAuth("remove", item.getId(), (isSuccess, code, data) -> {
                        initData();
                    });
                });
            }
        };

        RvUtils.initRecycleViewConfig(mContext, recyclerView1, adapter1, 1, R.color.division);

        adapter2 = new BaseQuickAdapter<BaseAccountInfo_Bean, BaseViewHolder>(R.layout.item_account_info, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, BaseAccountInfo_Bean item) {

                SuperTextView stvAccount = helper.getView(R.id.stv_account);

                stvAccount.setRightString("接受");
                stvAccount.setLeftString("账号：" + item.getAccount());

                helper.itemView.setOnClickListener(v -> {
                    HttpRequest.acceptOrRemoveAuth("accept", item.getId(), (isSuccess, code, data) -> {
                        initData();
                    });
                });
            }
        };

        RvUtils.initRecycleViewConfig(mContext, recyclerView2, adapter2, 1, R.color.division);

        adapter3 = new BaseQuickAdapter<BaseAccountInfo_Bean, BaseViewHolder>(R.layout.item_account_info, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, BaseAccountInfo_Bean item) {

                SuperTextView stvAccount = helper.getView(R.id.stv_account);

                stvAccount.setRightString("登录此账号");
                stvAccount.setLeftString("账号：" + item.getAccount());

                helper.itemView.setOnClickListener(v -> {

                    // The caller's own user id, or "" when none is stored, is sent together with
                    // the chosen account's userid.
                    String userIdSelf = (String) SPUtils.get(mContext, SharedUtil_Code.KEY_USER_ID, "");

                    HttpRequest.switchAccount(item.getUserid(), userIdSelf, (isSuccess, code, data) -> {
                        // This callback acts on any response: it sets the auth-mode preference
                        // first and then parses data as UserInfo_Bean JSON.
                        SPUtils.put(mContext, SharedUtil_Code.KEY_IS_AUTH_MODE, true);

                        UserInfo_Bean userInfo_bean = JSONObject.parseObject(data, UserInfo_Bean.class);
                        // The login type is set to "400" on the parsed user before
                        // LoginUtils.goMain receives it.
                        userInfo_bean.setLoginType("400");
                        LoginUtils.goMain(AccountAuthorization_Activity.this, userInfo_bean);
                        finish();
                    });
                });
            }
        };

        RvUtils.initRecycleViewConfig(mContext, recyclerView3, adapter3, 1, R.color.division);
    }


    @Override
    protected void initData() {
        String userId = (String) SPUtils.get(this, SharedUtil_Code.KEY_USER_ID, "");
        HttpRequest.getAuthAccountList(userId, (isSuccess, code, data) -> {
            // A single response carries all three lists. Each list replaces its adapter's data
            // wholesale, so rows missing from the new response disappear from the screen.
            SwitchAccount_Bean baseBean = JSONObject.parseObject(data, SwitchAccount_Bean.class);

            adapter1.setNewData(baseBean.getListOne());
            adapter2.setNewData(baseBean.getListTwo());
            adapter3.setNewData(baseBean.getListThree());
        });
    }

    @OnClick(R.id.stv_add)
    public void onClick(View view) {
        // When AntiShake.check flags a repeat tap on the same view id, the click is dropped, so
        // the dialog is not opened twice.
        if (AntiShake.check(view.getId()))
            return;

        // The same addAuth_dialog instance built in initDialog is shown every time, so its confirm
        // listener stays attached.
        switch (view.getId()) {
            case R.id.stv_add:
                //添加授权
                new XPopup.Builder(this)
                        .asCustom(addAuth_dialog)
                        .show();
                break;

            default:
                break;
        }
    }
}
