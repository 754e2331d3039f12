/*
 * Lets the user forward an existing article with their own comment. initView reads a
 * ForwardBundle_Entity from the launching intent, and initData shows its image, author name and
 * text as a preview. The comment box supports @-mentions and #-topics: the toolbar icons open
 * routed picker screens, and each picker posts its choice back as a MessageEvent that
 * onEventMainThread turns into a span in edt_content. The send button calls one of the inherited
 * release methods, chosen by the bundle's article type.
 */
package com.mk.patient.ui.Community;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.chenenyu.router.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideEngine;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.ui.Community.entity.ForwardBundle_Entity;
import com.mk.patient.ui.Community.entity.LinkPeople_Entity;
import com.mk.patient.ui.Community.entity.LinkTalk_Entity;
import com.shuyu.textutillib.RichEditBuilder;
import com.shuyu.textutillib.RichEditText;
import com.shuyu.textutillib.listener.OnEditTextUtilJumpListener;
import com.shuyu.textutillib.model.TopicModel;
import com.shuyu.textutillib.model.UserModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("native://patient.MK.com/ACT_TALKFORWARD")
public class Forward_Activity extends ForwardBase_Activity {
    /**
     * Intent extra key under which the launching screen must put the Serializable
     * ForwardBundle_Entity that initView reads.
     */
    public static final String ACTION_BUNDLE = "ForwardBundle";
    public static final String ACTION_ArticleType = "ArticleType";

    @BindView(R.id.iv_addpic)
    ImageView ivAddpic;
    @BindView(R.id.iv_addLinkPeople)
    ImageView ivAddLinkPeople;
    @BindView(R.id.iv_addLinkTalk)
    ImageView ivAddLinkTalk;
    @BindView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @BindView(R.id.tv_titlebar_center_top)
    TextView tvTitlebarCenterTop;
    @BindView(R.id.tv_titlebar_center_bottom)
    TextView tvTitlebarCenterBottom;
    @BindView(R.id.sbtn_titlebar_right)
    SuperButton sbtnTitlebarRight;
    @BindView(R.id.edt_content)
    RichEditText edt_content;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.iv_talk_pic)
    ImageView ivTalkPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.checkBox_comment)
    AppCompatCheckBox checkBoxComment;


    /**
     * Source article data, set once in initView; initData and the send branch of onViewClicked
     * both read it.
     */
    private ForwardBundle_Entity bundleEntity;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_talk_forward;
    }


    @Override
    protected void initView() {
        setTitleGone();
        // The comment checkbox is hidden, so the user cannot toggle it, and the 2-or-1 flag passed
        // on send depends only on its initial state.
        checkBoxComment.setVisibility(View.GONE);
        // If the extra is absent, bundleEntity is null and the next line throws, so every caller
        // must supply ACTION_BUNDLE.
        bundleEntity = (ForwardBundle_Entity) getIntent().getSerializableExtra(ACTION_BUNDLE);
        // Copies the source entity id into the inherited comId field.
        comId=bundleEntity.getEntityId();
        // ivPic and rlPic are inherited fields that the view binding does not cover, so they are
        // looked up here, before the click listener below and the delete branch use them.
        ivPic=findViewById(R.id.iv_pic);
        rlPic=findViewById(R.id.rl_pic);

        ivPic.setOnClickListener((View v) -> {
            // The preview opens only after an image has been picked, starting at index 0 of
            // previewImages with downloading disabled.
            if (!ObjectUtils.isEmpty(previewImages)) {
                PictureSelector.create(Forward_Activity.this).themeStyle(R.style.picture_default_style).isNotPreviewDownload(true).imageEngine(GlideEngine.createGlideEngine()).openExternalPreview(0, previewImages);
            }
        });

        //添加 @ #
        initRichEdit();
        //判断文章类型
        if (bundleEntity.getArticleType() == 6) {
            //话题文章
            ivAddLinkTalk.setVisibility(View.VISIBLE);
        } else {
            // For any article type other than 6 the topic icon is hidden, so # spans can only be
            // added for topic articles.
            ivAddLinkTalk.setVisibility(View.GONE);

        }
    }

    @Override
    protected void initData() {
        // Subtitle shows the logged-in user's display name from the base class's user info.
        tvTitlebarCenterBottom.setText("用户：" + getUserInfoBean().getDisplayName());

        Glide.with(mContext).load(bundleEntity.getShareImageUrl()).into(ivTalkPic);
        tvName.setText(bundleEntity.getUserName());
        tvContent.setText(bundleEntity.getContent());

    }

    /**
     * Single handler for the six listed views; the view binding wires each of them to this method
     * through a debouncing listener.
     */
    @OnClick({R.id.iv_addpic, R.id.iv_addLinkPeople, R.id.iv_addLinkTalk, R.id.tv_titlebar_left, R.id.sbtn_titlebar_right, R.id.iv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_addpic:
                startSelectImage();
                break;
            case R.id.iv_addLinkPeople:
                // Opens the contact picker; its selection returns through EventBus with code
                // 400003, not as an activity result.
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_LINKPEOPLE");
                break;
            case R.id.iv_addLinkTalk:
                // Opens the topic picker; its selection returns through EventBus with code 400004.
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_LINKTALK");
                break;
            case R.id.tv_titlebar_left:
                finish();
                break;
            case R.id.sbtn_titlebar_right:

                // Types map to release calls as follows: 6 topic, 1 normal, 10 disease, 9 behavior
                // and 12 short video. Any other type makes send do nothing. The second argument is
                // 2 when the checkbox is checked and 1 otherwise.
                if (bundleEntity.getArticleType() == 6) {
                    //话题文章
                    topicArticleRelease(edt_content, checkBoxComment.isChecked() ? 2 : 1);
                } else if (bundleEntity.getArticleType() == 1) {
                    //普通文章
                    articleRelease(edt_content, checkBoxComment.isChecked() ? 2 : 1);
                } else if (bundleEntity.getArticleType() == 10) {
                    //疾病文章
                    diseasesArticleRelease(edt_content, checkBoxComment.isChecked() ? 2 : 1);
                } else if (bundleEntity.getArticleType() == 9) {
                    //行为文章
                    behaviorArticleRelease(edt_content, checkBoxComment.isChecked() ? 2 : 1);
                } else if (bundleEntity.getArticleType() == 12) {
                    //短视频文章
                    smallVideoRelease(edt_content, checkBoxComment.isChecked() ? 2 : 1);
                }
                break;
            case R.id.iv_del:
                // Clears every trace of the picked image: the preview list (so tapping ivPic no
                // longer opens a preview), the stored path, the bitmap and the frame's visibility.
                previewImages.clear();
                imagePath = null;
                ivPic.setImageBitmap(null);
                rlPic.setVisibility(View.GONE);
                break;

        }
    }


    /**
     * 添加 @ # 功能
     */
    private void initRichEdit() {
        // Binds edt_content to the inherited linkTopicList and linkUserList, and sets the @ and #
        // span colours from colour resources converted to RGB strings.
        RichEditBuilder richEditBuilder =
                new RichEditBuilder()
                        .setEditText(edt_content)
                        .setTopicModels(linkTopicList)
                        .setUserModels(linkUserList)
                        .setColorAtUser(ColorUtils.int2RgbString(ContextCompat.getColor(this, R.color.color_atuser)))
                        .setColorTopic(ColorUtils.int2RgbString(ContextCompat.getColor(this, R.color.color_topic)))
                        .setEditTextAtUtilJumpListener(new OnEditTextUtilJumpListener() {
                            // The jump callbacks are left empty, so typing @ or # opens nothing;
                            // the pickers open only from the toolbar icons.
                            @Override
                            public void notifyAt() {
                            }

                            @Override
                            public void notifyTopic() {
                            }
                        });
        // builder() applies the configuration to edt_content; until it runs, the edit text has no
        // @ or # handling.
        richEditBuilder.builder();
    }

    //选中联系人回调
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)//默认为POSTING
    public void onEventMainThread(MessageEvent message) {
        if (message == null) {
            return;
        }
        // Code 400003 is posted by LinkPeople_Activity with a LinkPeople_Entity payload; the cast
        // on the next line depends on that pairing.
        if (message.getCode() == 400003) {
            LinkPeople_Entity linkPeople = (LinkPeople_Entity) message.getData();
            UserModel userModel = new UserModel(linkPeople.getName(), linkPeople.getUserid());
            edt_content.resolveAtResult(userModel);//将id和名字传给  edt_content  形成 @
        } else if (message.getCode() == 400004) {
            LinkTalk_Entity linkTalk = (LinkTalk_Entity) message.getData();
            // Removes every '#' from the topic name before building the model, e.g. "#Diet#"
            // becomes "Diet".
            TopicModel topicModel = new TopicModel(linkTalk.getTopicName().replace("#", ""), linkTalk.getTopicId());
            edt_content.resolveTopicResult(topicModel);
        }

    }

}
