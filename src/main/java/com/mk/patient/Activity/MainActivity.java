/*
 * Hosts the four bottom tabs in one container. Each tab's fragment is created the first time the
 * tab is selected and is only hidden and shown after that. A tab switch runs from selectTab
 * through the RadioGroup listener into showTab, which records the visible tab in mCurrentTab;
 * event-bus messages and intent extras reuse selectTab to jump to the mall or community tab. On
 * start it shows the agreement dialog until the user accepts, and it handles push and page-jump
 * extras both at launch and on every new intent. It also shares links to WeChat and needs two back
 * presses within two seconds to close.
 */
package com.mk.patient.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.chenenyu.router.annotation.Route;
import com.lxj.xpopup.XPopup;
import com.mk.patient.Base.BaseNoTitleSupportActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Base.MyApplication;
import com.mk.patient.Fragment.HomeCenterPopup;
import com.mk.patient.Fragment.Home_Fragment_New;
import com.mk.patient.Fragment.Mall_Fragment_New;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Model.GoToPage_Bean;
import com.mk.patient.Model.JPushExtra_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AgentWebUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.service.HomeUtil;
import com.mk.patient.ui.Community.Fragment.Community_Fragment2;
import com.mk.patient.ui.UserCenter.My_Fragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页: 首页、社区、(中间发布/记录弹窗)、商城、我的
 */
@Route(value = {"native://patient.MK.com/actMain"})
public class MainActivity extends BaseNoTitleSupportActivity {

    // These indices are also positions in mFragments, FRAGMENT_TAGS and the button array in
    // selectTab, so all four must stay in the same order.
    public static final int TAB_HOME = 0;
    public static final int TAB_COMMUNITY = 1;
    public static final int TAB_MALL = 2;
    public static final int TAB_MINE = 3;

    // The tags let initView find fragments that the FragmentManager restored after the activity
    // was recreated.
    private static final String[] FRAGMENT_TAGS = {"tab_home", "tab_community", "tab_mall", "tab_mine"};

    private RadioGroup mTabGroup;
    private RadioButton mTabHome;
    private RadioButton mTabCommunity;
    private RadioButton mTabMall;
    private RadioButton mTabMine;
    private ImageView mTabCenter;
    private FrameLayout mContainer;

    // An entry stays null until its tab is first shown or a restored fragment is found by its tag.
    private Fragment[] mFragments = new Fragment[4];
    // Starting at -1 means the first showTab call never matches and never returns early.
    private int mCurrentTab = -1;
    // Holds the time of the last back press that showed the exit hint. Starting at 0 means the
    // first press always shows the hint.
    private long mExitTime = 0;
    /**
     * 每次进入只检查一次版本更新
     */
    private boolean isUpdateChecked = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_main_tab;
    }

    @Override
    protected void initView() {
        mTabGroup = findViewById(R.id.main_tab_group);
        mTabHome = findViewById(R.id.main_tab_home);
        mTabCommunity = findViewById(R.id.main_tab_community);
        mTabMall = findViewById(R.id.main_tab_mall);
        mTabMine = findViewById(R.id.main_tab_mine);
        mTabCenter = findViewById(R.id.main_tab_center);
        mContainer = findViewById(R.id.main_container);
        FragmentManager fm = getSupportFragmentManager();
        // Reusing restored fragments stops showTab from adding a second copy on top of ones the
        // system has already re-attached.
        for (int i = 0; i < FRAGMENT_TAGS.length; i++) {
            mFragments[i] = fm.findFragmentByTag(FRAGMENT_TAGS[i]);
        }
        // Check changes arrive here both from user taps and from selectTab's call to
        // mTabGroup.check.
        mTabGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.main_tab_home) {
                showTab(TAB_HOME);
            } else if (checkedId == R.id.main_tab_community) {
                showTab(TAB_COMMUNITY);
            } else if (checkedId == R.id.main_tab_mall) {
                showTab(TAB_MALL);
            } else if (checkedId == R.id.main_tab_mine) {
                showTab(TAB_MINE);
            }
        });
        // 中间按钮: 发布与记录的弹窗, 不切换页面
        mTabCenter.setOnClickListener(v -> new XPopup.Builder(this).asCustom(new HomeCenterPopup(this)).show());
        // Going through selectTab keeps the checked radio button and the visible fragment in
        // agreement from the start.
        selectTab(TAB_HOME);
    }

    @Override
    protected void initData() {
        // The stored flag defaults to true, so the dialog appears on every start until the user
        // taps agree.
        if ((boolean) SPUtils.get(this, SharedUtil_Code.ISSHOW_PRIVACYAGREEMENT, true)) {
            showPrivacyAgreementDialog();
        }
        handleExtras(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent, so later reads see these
        // extras.
        setIntent(intent);
        handleExtras(intent);
    }

    /**
     * 登录、推送与微信带来的参数: 推送消息打开消息中心, 网页跳转(GoToPage_Bean)打开对应页面
     */
    private void handleExtras(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        Object pushExtra = extras.getSerializable("pushExtra");
        // Push extras are acted on only while user info is present. Otherwise the extra is left on
        // the intent.
        if (pushExtra instanceof JPushExtra_Bean.Extra_Bean && !ObjectUtils.isEmpty(getUserInfoBean())) {
            // Removing the extra keeps the same navigation from repeating if this intent is
            // handled again. The rest of the method still reads from extras.
            intent.removeExtra("pushExtra");
            RouterUtils.toAct(this, "native://patient.MK.com/MESSAGE");
        }
        Object goToPage = extras.getSerializable("GoToPage_Bean");
        // A push and a page jump can both be present, and each is checked on its own.
        if (goToPage instanceof GoToPage_Bean && !ObjectUtils.isEmpty(getUserInfoBean())) {
            intent.removeExtra("GoToPage_Bean");
            GoToPage_Bean goToPageBean = (GoToPage_Bean) goToPage;
            // String.valueOf turns a null page code into "null", so a missing code goes to
            // goToPage instead of throwing.
            if ("Mall.Index".equals(String.valueOf(goToPageBean.getPageCode()))) {
                selectTab(TAB_MALL);
            } else {
                // Every page code other than the mall index is routed through the web helper
                // together with the current user info.
                new AgentWebUtils.AndroidInterface(this).goToPage(goToPageBean, getUserInfoBean());
            }
        }
    }

    /**
     * 选中底部标签并显示对应页面
     */
    public void selectTab(int tab) {
        // The order must match the TAB_* values. An index outside 0–3 throws
        // ArrayIndexOutOfBoundsException.
        RadioButton[] buttons = {mTabHome, mTabCommunity, mTabMall, mTabMine};
        // RadioGroup.check on the id that is already checked fires no change callback, so in that
        // case showTab has to be called directly.
        if (buttons[tab].isChecked()) {
            showTab(tab);
        } else {
            mTabGroup.check(buttons[tab].getId());
        }
    }

    private void showTab(int tab) {
        // Re-selecting the visible tab returns at once, with no transaction.
        if (tab == mCurrentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every other visible fragment is hidden, not just the one at mCurrentTab, so restored
        // fragments that were left visible are covered as well.
        for (int i = 0; i < mFragments.length; i++) {
            if (i != tab && mFragments[i] != null && !mFragments[i].isHidden()) {
                transaction.hide(mFragments[i]);
            }
        }
        // On first use the fragment is added with its tag so it can be found after recreation.
        // Later visits only show it.
        if (mFragments[tab] == null) {
            mFragments[tab] = createFragment(tab);
            transaction.add(mContainer.getId(), mFragments[tab], FRAGMENT_TAGS[tab]);
        } else {
            transaction.show(mFragments[tab]);
        }
        // commitAllowingStateLoss lets a switch requested after state has been saved, for example
        // from an event or a new intent, go through instead of throwing, although that change may
        // be lost on restore.
        transaction.commitAllowingStateLoss();
        // mCurrentTab is updated right away even though the commit itself runs asynchronously.
        mCurrentTab = tab;
    }

    private Fragment createFragment(int tab) {
        switch (tab) {
            case TAB_COMMUNITY:
                return new Community_Fragment2();
            case TAB_MALL:
                return new Mall_Fragment_New();
            case TAB_MINE:
                return new My_Fragment();
            case TAB_HOME:
            // Any index other than the three named tabs gets the home fragment.
            default:
                return new Home_Fragment_New();
        }
    }

    public int getCurrentTab() {
        // Returns -1 until the first tab has been shown.
        return mCurrentTab;
    }

    /**
     * 首次启动: 用户协议与隐私政策. 同意后不再显示并初始化第三方SDK, 不同意则退出
     */
    private void showPrivacyAgreementDialog() {
        String userAgreement = "《用户协议》";
        String privacyPolicy = "《隐私政策》";
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append("欢迎使用").append(getString(R.string.app_name)).append("！请您在使用前仔细阅读");
        // start is taken before the link text is appended, so each span covers exactly that text.
        // For example, if the length is 12 before "《用户协议》" (6 chars) is appended, the span runs
        // from 12 to 18.
        int start = text.length();
        text.append(userAgreement);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                // The user agreement opens a page bundled in the app's assets, in the in-app web
                // screen.
                bundle.putString("url", "file:///android_asset/protocol.html");
                bundle.putString("title", "用户协议");
                RouterUtils.toAct(MainActivity.this, "native://patient.MK.com/agentweb", bundle);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append("和");
        start = text.length();
        text.append(privacyPolicy);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                // The privacy policy opens the remote address in HttpUrlPath.HTTP_PRIVATE, in the
                // same web screen.
                bundle.putString("url", HttpUrlPath.HTTP_PRIVATE);
                bundle.putString("title", "隐私政策");
                RouterUtils.toAct(MainActivity.this, "native://patient.MK.com/agentweb", bundle);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append("，同意后方可使用全部功能。");

        // Because the dialog is not cancelable, neither the back key nor a tap outside can dismiss
        // it; only the two buttons close it.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("用户协议和隐私政策")
                .setMessage(text)
                .setCancelable(false)
                .setNegativeButton("不同意", (d, which) -> finish())
                .setPositiveButton("同意", (d, which) -> {
                    // Storing false keeps the dialog from appearing on later starts, and
                    // third-party SDK setup waits until this point.
                    SPUtils.put(this, SharedUtil_Code.ISSHOW_PRIVACYAGREEMENT, false);
                    MyApplication.getInstance().initThirdSDKAfter();
                })
                .create();
        dialog.show();
        // The message TextView is looked up after show(). Without LinkMovementMethod the
        // ClickableSpans would not respond to taps.
        TextView messageView = dialog.findViewById(android.R.id.message);
        if (messageView != null) {
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * 分享链接到微信
     *
     * @param isCircle true 朋友圈, false 微信好友
     * @param image    缩略图地址, 为空时使用应用图标
     * @param link     链接地址
     * @param title    标题
     */
    public void shareWeChat(boolean isCircle, String image, String link, String title) {
        // A null or empty image falls back to the launcher icon.
        UMImage img = ObjectUtils.isEmpty(image) ? new UMImage(this, R.mipmap.ic_launcher_app) : new UMImage(this, image);
        // "" + link turns a null link into the text "null" rather than passing null. The
        // description at 640 does the same with title.
        UMWeb web = new UMWeb("" + link);
        web.setTitle(title);
        web.setThumb(img);
        web.setDescription("" + title);
        // isCircle chooses WEIXIN_CIRCLE or WEIXIN, and the outcome is reported to
        // umShareListener.
        new ShareAction(this).setPlatform(isCircle ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN)
                .withText(getString(R.string.app_name))
                .withMedia(web)
                .setCallback(umShareListener).share();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press is taken here. Key repeats and all other keys go to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 两秒内连按两次返回键退出
     */
    public void exit() {
        // Example: a press at 10000 ms with mExitTime 0 gives 10000 > 2000, so the hint shows and
        // mExitTime becomes 10000. A press at 11500 gives 1500, so the activity finishes; a press
        // at 12500 instead would give 2500 and show the hint again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            showToastInfo("再按一次退出" + getResources().getString(R.string.app_name));
            mExitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) {
            return;
        }
        // Codes not listed here are ignored.
        switch (event.getCode()) {
            case 9999:  //退出
                finish();
                break;
            case 1000001711:  //积分商城
                selectTab(TAB_MALL);
                break;
            case 10000017:  //推荐阅读、去完成社区任务
                selectTab(TAB_COMMUNITY);
                break;
            case 10000038:  //首页活动弹窗未显示时检查版本更新
                // Boolean.TRUE.equals treats null or non-Boolean data as false, and the flag
                // limits the check to once per activity instance.
                if (!isUpdateChecked && Boolean.TRUE.equals(event.getData())) {
                    isUpdateChecked = true;
                    HomeUtil.appUpDateCheck(this);
                }
                break;
        }
    }
}
