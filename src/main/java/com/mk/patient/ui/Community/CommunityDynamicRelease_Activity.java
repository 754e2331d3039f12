/*
 * Composes a dynamic post made of rich text with @-mentions and topics, images and an optional
 * location, and can be opened with an existing DynamicArticle_Entity to edit it. initView hides
 * the comment checkbox and the topic button, starts a one-shot location request, prepares the
 * image list, copies any passed entity into inherited fields, and then sets up the rich editor
 * from those fields. Clicks pick images, open the people or topic pickers, publish through
 * dynamicRelease, or switch the location on and off. The pickers' results come back as
 * MessageEvents and are inserted into the editor.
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
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.R;
import com.mk.patient.RxLocation.LocationRequester;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.ui.Community.entity.DynamicArticle_Entity;
import com.mk.patient.ui.Community.entity.LinkPeople_Entity;
import com.mk.patient.ui.Community.entity.LinkTalk_Entity;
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
 * ACT_COMMIUNITYRELEASE
 *
 * 描述：社区圈子发布---发动态
 */
@Route("native://patient.MK.com/ACT_COMMIUNITYRELEASE")
public class CommunityDynamicRelease_Activity extends ReleaseBase_Activity {

    /**
     * Intent extra key under which an existing DynamicArticle_Entity is passed in for editing.
     */
    public static final String ACTION_EDITENTITY = "EDITENTITY" ;

    @BindView(R.id.tv_titlebar_left)
    TextView tv_titlebar_left;
    @BindView(R.id.tv_titlebar_center_top)
    TextView tv_titlebar_center_top;
    @BindView(R.id.tv_titlebar_center_bottom)
    TextView tv_titlebar_center_bottom;
    @BindView(R.id.sbtn_titlebar_right)
    SuperButton sbtn_titlebar_right;
    @BindView(R.id.edt_content)
    RichEditText edt_content;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.iv_locationClosed)
    ImageView iv_locationClosed;
    @BindView(R.id.checkBox_comment)
    AppCompatCheckBox checkBox_comment;
    @BindView(R.id.iv_addLinkPeople)
    ImageView iv_addLinkPeople;
    @BindView(R.id.iv_addLinkTalk)
    ImageView iv_addLinkTalk ;

    /**
     * Entity being edited; null or empty when a new post is written.
     */
    private DynamicArticle_Entity articleEntity ;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_community_release;
    }


    @Override
    protected void initView() {
        setTitleGone();
        checkBox_comment.setVisibility(View.GONE);
        iv_addLinkTalk.setVisibility(View.GONE);
        getLocationAddress() ;
        tv_titlebar_center_top.setText("发动态");
        tv_titlebar_center_top.setTextSize(18);
        tv_titlebar_center_bottom.setVisibility(View.GONE);
        recyclerView_img = (RecyclerView) findViewById(R.id.recyclerView_img);
        initImageRecyclerView();
        // Must run before initRichEdit, because it fills linkUserList, which initRichEdit reads.
        setPresetSata() ;
        initRichEdit();
    }

    /**
     * 编辑动态时：用传入的动态填充位置、关联用户和图片
     */
    private void setPresetSata() {

        articleEntity = (DynamicArticle_Entity) getIntent().getSerializableExtra(ACTION_EDITENTITY);
        // Without an entity, the inherited fields keep their defaults and the screen starts empty.
        if (ObjectUtils.isEmpty(articleEntity)) return ;

        editId = articleEntity.getId() ;
        addressStr = articleEntity.getLocation() ;
        longitude = articleEntity.getLongitude() ;
        latitude = articleEntity.getLatitude() ;
        tv_location.setText(addressStr) ;
        // The users come back without the "@" prefix; initRichEdit adds it before the editor
        // parses the text.
        linkUserList = articleEntity.getUserModels();
        adapter.setNewData(articleEntity.getImageList());

    }

    @OnClick({R.id.iv_addpic, R.id.iv_addLinkPeople
            , R.id.iv_addLinkTalk, R.id.tv_titlebar_left, R.id.sbtn_titlebar_right
            , R.id.tv_location,R.id.iv_locationClosed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_titlebar_left:
                finish();
                break;
            case R.id.iv_addpic:
                startSelectImage();
                break;
            case R.id.iv_addLinkPeople:
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_LINKPEOPLE");
                break;
            case R.id.iv_addLinkTalk:
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_LINKTALK");
                break;
            case R.id.sbtn_titlebar_right:
                dynamicRelease(edt_content);
                break;
            // Turns the location on from the cached fix; the close icon is made visible first, so
            // if the fix has not arrived yet, the location subscriber fills the address in later.
            case R.id.tv_location:
                iv_locationClosed.setVisibility(View.VISIBLE);
                if (!ObjectUtils.isEmpty(location) && !ObjectUtils.isEmpty(location.getAddress())) {
                    addressStr = location.getAddress() ;
                    longitude  = location.getLongitude()+"" ;
                    latitude = location.getLatitude()+"" ;
                    tv_location.setText(location.getAddress());
                    tv_location.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.release_address_open_icon), null, null, null);
                } else {
                    // Returning here leaves the close icon visible with no address shown, which
                    // marks the location as wanted until a fix arrives.
                    return ;
                }
                break;
            case R.id.iv_locationClosed:
                // Only the address is cleared; longitude and latitude keep their last values.
                addressStr = "" ;
                tv_location.setText("");
                tv_location.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.release_address_closed_icon), null, null, null);
                iv_locationClosed.setVisibility(View.INVISIBLE);
                break;
            default: break;

        }
    }

    @Override
    protected void initData() {

    }

    /**
     * 获取自己的位置
     */
    private void getLocationAddress() {
        // take(1) ends the stream after the first fix, so the location is read once per screen and
        // never refreshed.
        disposable = new LocationRequester<>()
                .requestLocation()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(location -> {
                    // The fix is always cached for a later tap on tv_location, but it is shown
                    // only if the location is currently switched on, which is marked by the close
                    // icon being visible.
                    this.location = location;
                    if (iv_locationClosed.getVisibility() == View.VISIBLE) {
                        addressStr = location.getAddress() ;
                        longitude  = location.getLongitude()+"" ;
                        latitude = location.getLatitude()+"" ;
                        tv_location.setText(addressStr);
                        tv_location.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.release_address_open_icon), null, null, null);
                    }
                });
    }

    /**
     * 编辑富文本
     */
    private void initRichEdit() {
        // Prefixing with "@" turns a stored name such as "Ann" into "@Ann", the form
        // resolveInsertText needs to match the mention inside the content text.
        if (!ObjectUtils.isEmpty(linkUserList)) {
            for (int i=0 ; i< linkUserList.size() ;i++){
                linkUserList.get(i).setUser_name("@"+linkUserList.get(i).getUser_name());
            }
        } else {
            linkUserList = new ArrayList<>() ;
        }
        // Topics are always started empty, even when editing, so topics already in the edited
        // content are not linked.
        linkTopicList = new ArrayList<>() ;

        new RichEditBuilder()
                .setEditText(edt_content)
                .setTopicModels(linkTopicList)
                .setUserModels(linkUserList)
                .setColorAtUser(ColorUtils.int2RgbString(ContextCompat.getColor(this, R.color.color_atuser)))
                .setColorTopic(ColorUtils.int2RgbString(ContextCompat.getColor(this, R.color.color_topic)))
                .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                    @Override
                    public void notifyAt() {
                    }

                    @Override
                    public void notifyTopic() {
                    }
                })
                .builder();

        // For a new post an empty string is inserted, so the editor still gets the empty user and
        // topic lists.
        edt_content.resolveInsertText(this,  ObjectUtils.isEmpty(articleEntity) ?"": articleEntity.getContent()
                , linkUserList , linkTopicList);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) return;
        // Code 400003 carries a picked LinkPeople_Entity, which is inserted as an @-mention with
        // the user's name and id.
        if (event.getCode() == 400003) {
            LinkPeople_Entity entity = (LinkPeople_Entity) event.getData();
            UserModel userModel = new UserModel(entity.getName(), entity.getUserid());
            edt_content.resolveAtResult(userModel);
        }else if (event.getCode() == 400004) {
            LinkTalk_Entity entity = (LinkTalk_Entity) event.getData();
            // Every "#" is removed from the topic name, so "#sleep#" becomes "sleep".
            TopicModel topicModel = new TopicModel(entity.getTopicName().replace("#",""), entity.getTopicId());
            edt_content.resolveTopicResult(topicModel);
        }
    }
}
