/*
 * Composes a post for a topic. The intent supplies the topic name and id, and optionally a
 * TalkForUser_Entity to edit. ReleaseBase_Activity holds the shared draft state (topicId, editId,
 * addressStr, location, linkUserList, linkTopicList and the image adapter). initView starts a
 * single location fetch and sets up the title bar and image list; setPresetSata then copies any
 * edited entity into that state before initRichEdit reads it to build the @user and #topic editor.
 * Users and topics chosen on the linking screens come back as EventBus MessageEvents and are
 * inserted into the editor.
 */
package com.mk.patient.ui.Community;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.R;
import com.mk.patient.RxLocation.LocationRequester;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.ui.Community.entity.LinkPeople_Entity;
import com.mk.patient.ui.Community.entity.LinkTalk_Entity;
import com.mk.patient.ui.Community.entity.TalkForUser_Entity;
import com.shuyu.textutillib.RichEditBuilder;
import com.shuyu.textutillib.RichEditText;
import com.shuyu.textutillib.listener.OnEditTextUtilJumpListener;
import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 话题
 */
@Route("native://patient.MK.com/ACT_COMMIUNITYRELEASE_TOPICARTICLE")
public class CommunityTopicArticleRelease_Activity extends ReleaseBase_Activity {

    @BindView(R.id.tv_titlebar_left)
    TextView tv_titlebar_left;
    @BindView(R.id.tv_titlebar_center_top)
    TextView tv_titlebar_center_top;
    @BindView(R.id.tv_titlebar_center_bottom)
    TextView tv_titlebar_center_bottom;
    @BindView(R.id.sbtn_titlebar_right)
    SuperButton sbtn_titlebar_right;//发布
    @BindView(R.id.edt_content)
    RichEditText edt_content;
    @BindView(R.id.checkBox_comment)
    AppCompatCheckBox checkBox_comment;

    @BindView(R.id.iv_addLinkPeople)
    ImageView iv_addLinkPeople;//链接人
    @BindView(R.id.iv_addLinkTalk)
    ImageView iv_addLinkTalk;//链接话题
    @BindView(R.id.tv_location)
    TextView tv_location;//地址
    @BindView(R.id.iv_locationClosed)
    ImageView iv_locationClosed;//关闭定位

    /**
     * Intent extra keys; ACTION_EDITENTITY has the same value as the literal key read in
     * setPresetSata.
     */
    public static final String ACTION_EDITENTITY = "EDITENTITY";
    public static final String ACTION_TOPICID = "topicId";
    public static final String ACTION_TALKNAME = "TALKNAME";

    /**
     * The entity being edited, or null for a new post; initRichEdit uses it to decide whether the
     * preset topic or the saved content is inserted.
     */
    private TalkForUser_Entity articleEntity;
    private String mTalkName;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_community_release;

    }

    @Override
    protected void initView() {

        mTalkName = this.getIntent().getStringExtra(ACTION_TALKNAME);
        // When an entity is being edited, setPresetSata later overwrites this topicId with the
        // entity's own.
        topicId = this.getIntent().getStringExtra(ACTION_TOPICID);
        setTitleGone();
        checkBox_comment.setVisibility(View.GONE);
        getLocationAddress();

        tv_titlebar_center_top.setText("发帖");
        tv_titlebar_center_top.setTextSize(18f);
        tv_titlebar_center_bottom.setVisibility(View.GONE);

        recyclerView_img = findViewById(R.id.recyclerView_img);
        initImageRecyclerView();

        // Must run before initRichEdit, which reads articleEntity and the link lists set here.
        setPresetSata();
        initRichEdit();

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.iv_locationClosed, R.id.tv_location, R.id.tv_titlebar_left, R.id.sbtn_titlebar_right, R.id.iv_addpic,
            R.id.iv_addLinkPeople, R.id.iv_addLinkTalk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_titlebar_left:
                finish();
                break;
            case R.id.sbtn_titlebar_right:
                topicArticleRelease(edt_content);
                break;
            case R.id.iv_addpic:
                startSelectImage();
                break;
            case R.id.iv_addLinkPeople:
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_LINKPEOPLE");//链接人@
                break;
            case R.id.iv_addLinkTalk:
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_LINKTALK");//链接话题#
                break;
            case R.id.tv_location://开启定位
                // The close icon is shown before the location check. So when no fix has arrived
                // yet, the getLocationAddress callback, which tests this visibility, fills the
                // address in later.
                iv_locationClosed.setVisibility(View.VISIBLE);
                if (ObjectUtils.isEmpty(location) || ObjectUtils.isEmpty(location.getAddress())) {
                    return;
                }
                addressStr = location.getAddress();
                tv_location.setText(location.getAddress());
                tv_location.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.release_address_open_icon), null, null, null);
                break;
            case R.id.iv_locationClosed://关闭定位
                // Hiding the close icon also keeps a fix that arrives later from filling the
                // address back in.
                addressStr = "";
                tv_location.setText("");
                tv_location.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.release_address_closed_icon), null, null, null);
                iv_locationClosed.setVisibility(View.GONE);
                break;
        }
    }

    private void getLocationAddress() {
        CommunityTopicArticleRelease_Activity activity = this;
        // take(1) keeps only the first fix; the request runs on an io thread, the result is
        // handled on the main thread, and the subscription is kept in disposable.
        disposable = new LocationRequester<>().requestLocation()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(location1 -> {
                    activity.location = location1;
                    // The address is filled only if the user has already turned location on;
                    // otherwise the fix is just stored for a later tap on tv_location.
                    if (iv_locationClosed.getVisibility() == View.VISIBLE) {
                        activity.addressStr = location1.getAddress();
                        tv_location.setText(addressStr);
                        tv_location.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.release_address_open_icon), null, null, null);
                    }
                });
    }

    private void initRichEdit() {
        // Names loaded from an edited entity get their markers, so "abc" becomes "@abc" and topic
        // "x" becomes "#x#". Null lists become empty lists, so the builder always gets a list.
        if (!ObjectUtils.isEmpty(linkUserList)) {
            for (int i = 0; i < linkUserList.size(); i++) {
                linkUserList.get(i).setUser_name("@" + linkUserList.get(i).getUser_name());
            }
        } else {
            linkUserList = new ArrayList<>();
        }

        if (!ObjectUtils.isEmpty(linkTopicList)) {
            for (int i = 0; i < linkTopicList.size(); i++) {
                linkTopicList.get(i).setTopicName("#" + linkTopicList.get(i).getTopicName() + "#");
            }
        } else {
            linkTopicList = new ArrayList<>();
        }
        new RichEditBuilder()
                .setEditText(edt_content)
                .setTopicModels(linkTopicList)
                .setUserModels(linkUserList)
                .setColorAtUser(ColorUtils.int2RgbString(ContextCompat.getColor(CommunityTopicArticleRelease_Activity.this, R.color.color_atuser)))
                .setColorTopic(ColorUtils.int2RgbString(ContextCompat.getColor(CommunityTopicArticleRelease_Activity.this, R.color.color_topic)))
                .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {//设置点击事件
                    @Override
                    public void notifyAt() {

                    }

                    @Override
                    public void notifyTopic() {

                    }
                }).builder();
        // A new post opened from a topic starts with that topic inserted, with any '#' removed
        // from the name ("#x#" becomes "x"). Otherwise the saved content, or an empty string, is
        // inserted along with the link lists.
        if (ObjectUtils.isEmpty(articleEntity) && !StringUtils.isEmpty(mTalkName) && !StringUtils.isEmpty(topicId)) {//话题
            TopicModel topicModel = new TopicModel(mTalkName.replace("#", ""), topicId);
            edt_content.resolveTopicResult(topicModel);
        } else {
            edt_content.resolveInsertText(this, ObjectUtils.isEmpty(articleEntity) ? "" : articleEntity.getContent(),
                    linkUserList, linkTopicList);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Code 400003 carries a LinkPeople_Entity and 400004 a LinkTalk_Entity; other codes are
        // ignored.
        if (messageEvent == null) {
            return;
        }
        if (messageEvent.getCode() == 400003) {//链接人@
            LinkPeople_Entity linkPeople_entity = (LinkPeople_Entity) messageEvent.getData();
            UserModel userModel = new UserModel(linkPeople_entity.getName(), linkPeople_entity.getUserid());
            edt_content.resolveAtResult(userModel);
        } else if (messageEvent.getCode() == 400004) {//链接话题#
            LinkTalk_Entity linkTalk_entity = (LinkTalk_Entity) messageEvent.getData();
            // '#' is removed from the name, as for the preset topic in initRichEdit.
            TopicModel topicModel = new TopicModel(linkTalk_entity.getTopicName().replace("#", ""), linkTalk_entity.getTopicId());
            edt_content.resolveTopicResult(topicModel);
        }
    }

    private void setPresetSata() {
        // Reads the same key as ACTION_EDITENTITY; when it is absent the post is new and nothing
        // is preset.
        articleEntity = (TalkForUser_Entity) this.getIntent().getSerializableExtra("EDITENTITY");
        if (ObjectUtils.isEmpty(articleEntity)) {
            return;
        }
        topicId = articleEntity.getTopicId();
        editId = articleEntity.getId();
        addressStr = articleEntity.getAddress();
        tv_location.setText(addressStr);
        linkUserList = articleEntity.getUserModels();
        linkTopicList = articleEntity.getTopicModels();
        // The edited entity's images replace whatever the image adapter held.
        adapter.setNewData(articleEntity.getImageList());
    }
}
