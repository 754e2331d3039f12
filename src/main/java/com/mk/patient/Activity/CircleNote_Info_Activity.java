/*
 * Shows one circle post: its author header, title, mixed text-and-image content and comment list,
 * plus the buttons to follow the author, like, collect, edit and share. initView reads the post
 * id, author id and edit flag from the launching Intent and sets up both lists. initData then
 * calls getInfo, which starts separate requests for the post, its comments and the follow state;
 * each reply updates its own views, in whatever order the replies arrive. The loaded post in bean
 * feeds the share menu, the edit screen and the image preview, which reads the image list that
 * getAllImages builds from the content adapter.
 */
package com.mk.patient.Activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chenenyu.router.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mk.patient.Adapter.CircleNoteContentAdapter;
import com.mk.patient.Base.JEventUtils;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.CircleInfo_Bean;
import com.mk.patient.Model.CommentDetail_Bean;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.GlideEngine;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Routed screen; callers pass the string extras "docid" and "userId" and the boolean extra
 * "isCanEdit", which are read once in initView.
 */
@Route("native://patient.MK.com/CircleNote_Info")
public class CircleNote_Info_Activity extends ShareBase_Activity {

    @BindView(R.id.act_circlenote_info_hote_iv)
    ImageView hote_iv;
    @BindView(R.id.act_circlenote_info_userhead_iv)
    ImageView userhead_iv;
    @BindView(R.id.act_circlenote_info_member_iv)
    ImageView member_iv;
    @BindView(R.id.act_circlenote_info_title_tv)
    TextView title_tv;
    @BindView(R.id.act_circlenote_info_username_tv)
    TextView username_tv;
    @BindView(R.id.act_circlenote_info_createtime_tv)
    TextView createtime_tv;
    @BindView(R.id.edit_tv)
    TextView edit_tv;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_watchnum)
    TextView watchnum_tv;
    @BindView(R.id.input_sbtn)
    SuperButton input_sbtn;
    @BindView(R.id.bottom_other_rl)
    RelativeLayout bottom_other_rl;
    @BindView(R.id.bottom_input_rl)
    RelativeLayout bottom_input_rl;
    @BindView(R.id.act_circlenote_info_message_edt)
    EditText message_edt;
    @BindView(R.id.act_circlenote_info_send_tv)
    TextView send_tv;
    @BindView(R.id.rv_content)
    RecyclerView rv_content;


    private String docid ;  //圈子顶部帖子信息的id
    private String userId; // 帖子作者userId


    @BindView(R.id.collect_iv)
    ImageView collect_iv;			//收藏
    @BindView(R.id.share_iv)
    ImageView share_iv;						//分享
    @BindView(R.id.commend_iv)
    ImageView commend_iv;				//点赞
    @BindView(R.id.act_circlenote_info_recyclerView)
    RecyclerView commentRecyclerView;

    @BindView(R.id.addfollow_tv)
    TextView addfollow_tv;			//关注
    /**
     * Filled by getAllImages in content order, row by row and then image by image;
     * externalPicturePreview opens the preview on this list by index. Items are only ever
     * appended, never removed.
     */
    private List<LocalMedia> allImages =new ArrayList<>(); // 所有的图片
    private BaseQuickAdapter commentAdapter;


    /**
     * Path of the first image in allImages, or null when the post has no images, in which case
     * sharing falls back to the bundled default icon.
     */
    private String shareImageUrl;

    private Boolean isCanEdit; //是否可操作编辑

    private String toUserId; //被回复人id

    /**
     * Stays null until the info request succeeds; the share menu item and the comment button check
     * it before using it.
     */
    private CircleInfo_Bean bean; //帖子的实体信息

    private CircleNoteContentAdapter contentAdapter;//帖子内容的 recyclerView 适配器

    /**
     * Replaced as a whole by every successful comment load rather than merged, so the adapter
     * always shows the server's latest list.
     */
    List<CommentDetail_Bean> commentDetailBeanList= new ArrayList<>();
    @Override
    protected int setLayoutId() {
        return R.layout.activity_circlenote_info;
    }

    @Override
    protected void initView() {
        // Both ids are used as given; docid goes into every post request, and userId is compared
        // with the signed-in user in getInfo.
        docid = getIntent().getStringExtra("docid");
        userId =getIntent().getStringExtra("userId");
        setTitle("详情");
        isCanEdit =getIntent().getBooleanExtra("isCanEdit",false);
        // This visibility is only the first state: getInfo then sets it from the author
        // comparison, and setData hides it again for type 2 posts.
        if(!isCanEdit)edit_tv.setVisibility(View.GONE);
        initContentRecycleView();
        initCommentRecyclerView();
    }

    @Override
    protected void initData() {
        getInfo();
    }


    /**
     * Sends three requests without waiting between them: the post itself, its comments and, for
     * another user's post, the follow state. The progress dialog covers only the post request, and
     * it is hidden whether or not that request succeeds.
     */
    private void getInfo(){
        bottom_input_rl.setVisibility(View.GONE);
        bottom_other_rl.setVisibility(View.VISIBLE);
        showProgressDialog("加载中...");
        // On failure bean stays null and the header views keep their layout defaults.
        HttpRequest.getCircleNoteInfoNew(getUserInfoBean(), docid, (raw, rce, object) -> {
            hideProgressDialog();
            if (raw) {
                bean =JSONArray.parseObject(object, CircleInfo_Bean.class);
                setData();
            }
        });
        //获取评论 回复
        getCommentData();
        //获取关注状态
        if(userId.equals(getUserInfoBean().getUserId())){
            //不显示关注按钮 显示编辑
            addfollow_tv.setVisibility(View.GONE);
            // The signed-in user is the author, so editing is offered here no matter what the
            // isCanEdit extra said.
            edit_tv.setVisibility(View.VISIBLE);
        }else{
            addfollow_tv.setVisibility(View.VISIBLE);
            edit_tv.setVisibility(View.GONE);
            // Follow state is fetched only for other users' posts; one's own post has no follow
            // button.
            getIsFan();
        }

    }
    /**
     * 获取评论列表
     */
    private void getCommentData() {
        // Sends the signed-in user id with the post id; a failed reply leaves the old list in
        // place.
        HttpRequest.getCommentData(getUserInfoBean().getUserId(), docid, new ResultListener() {
            @Override
            public void onResult(boolean raw, ResulCodeEnum rce, String object) {
                if(raw){
                    // The comment adapter gets the new list object, so commentDetailBeanList and
                    // the adapter's data stay the same list.
                    commentDetailBeanList =JSONArray.parseArray(object, CommentDetail_Bean.class);
                    commentAdapter.setNewData(commentDetailBeanList);
                }
            }
        });
    }


    /**
     * Asks for counts between the signed-in user and the author; setFollowData reads the fans
     * field of the reply.
     */
    private void getIsFan() {
        HttpRequest.getUserCount(getUserInfoBean().getUserId(), userId, new ResultListener() {
            @Override
            public void onResult(boolean raw, ResulCodeEnum rce, String object) {
                if(raw){
                    UserCount_Bean bean =JSONObject.parseObject(object, UserCount_Bean.class);
                    setFollowData(bean);
                }

            }
        });
    }

    /**
     * An empty or null bean leaves the button text and colour as they were.
     */
    private void setFollowData(UserCount_Bean bean) {
        if(!ObjectUtils.isEmpty(bean)){
            // Any non-zero fans value counts as following; for example 1 shows "已关注" in black, and
            // 0 shows "+关注" in blue.
            if(bean.getFans()!=0){
                addfollow_tv.setText("已关注");
                addfollow_tv.setTextColor(ContextCompat.getColor(this, R.color.black));

            }else{
                addfollow_tv.setText("+关注");
                addfollow_tv.setTextColor(ContextCompat.getColor(this, R.color.color_1AA1FA));
            }
        }

    }

    /**
     * Copies the loaded post into the header and content views and then rebuilds the image list,
     * which needs the content adapter to hold the new data first.
     */
    private void setData(){
        Glide.with(this).load(bean.getHead()).apply(RequestOptions.circleCropTransform()).into(userhead_iv);
        username_tv.setText(bean.getUserName());
        // Only the exact string "1" marks a member: the badge shows and the name turns red. A
        // null, empty or any other value hides the badge and uses the dark text colour.
        if(!Textutils.checkEmptyString(bean.getIsMember()) && bean.getIsMember().equals("1")){
            member_iv.setVisibility(View.VISIBLE);
            username_tv.setTextColor(Color.parseColor("#ff4d4d"));
        }else{
            member_iv.setVisibility(View.GONE);
            username_tv.setTextColor(Color.parseColor("#221e1f"));
        }
        createtime_tv.setText(TimeUtils.progressDate2(bean.getTime()));
        if(bean.getHot() !=null && bean.getHot().equals("1")){ //热门帖子
            hote_iv.setVisibility(View.VISIBLE);
        }else{
            hote_iv.setVisibility(View.GONE);
        }
        title_tv.setText(bean.getHeadline());
        contentAdapter.setNewData(bean.getContentCode());
        getAllImages();

        // View count and address are written only when present, so an absent value keeps whatever
        // the layout shows.
        if(!ObjectUtils.isEmpty(bean.getWatch())){
            watchnum_tv.setText("浏览"+bean.getWatch());
        }
        if(!StringUtils.isEmpty(bean.getAddress())){
            tv_address.setText(bean.getAddress());
            tv_address.setVisibility(View.VISIBLE);
        }
        // Only sets the collected icon; any other value keeps the icon from the layout, unlike the
        // like icon below, which is set in both cases.
        if(bean.getIsCollect() == 1){
            collect_iv.setImageResource(R.mipmap.collect_p);
        }
        if(bean.getIsLove() == 1){
            commend_iv.setImageResource(R.mipmap.commend_p);
        }else {
            commend_iv.setImageResource(R.mipmap.commend_n);
        }
        //type 为 2 时不能编辑
        if(bean.getType() == 2){
            // This runs after getInfo has decided visibility, so type 2 hides editing even for the
            // author.
            edit_tv.setVisibility(View.GONE);
        }
    }


    /**
     * 圈子评论信息
     * @param issubcomment 评论 1 ，回复 2
     * @param toUserId 回复的人
     * @param stringResId hint
     */
    private void showCommentDialog(String issubcomment, String toUserId,
                                   String commentId, String stringResId)  {

    }


    /**
     * 回复评论 回复二级评论 都用这个
     * @param issubcomment 1 2
     * @param toUserId 被回复人
     * @param content 回复内容
     * @param commentId 被回复评论id
     */
    private void sendMessage(String issubcomment,String toUserId,
                             String content,String commentId){
        // Empty content only shows a toast and sends nothing. The post id comes from bean, so bean
        // must already be loaded.
        if(!Textutils.checkEmptyString(content)){
            showProgressDialog("加载中...");
            // issubcomment is "1" for a top-level comment or "2" for a reply, as the javadoc above
            // says; commentId is the comment being replied to.
            HttpRequest.replyToComment(issubcomment, getUserInfoBean().getUserId(),
                    toUserId,  ""+ bean.getDocid(),
                    content,
                    commentId, new ResultListener() {
                        @Override
                        public void onResult(boolean b, ResulCodeEnum resulCodeEnum, String s) {
                            hideProgressDialog();
                            // On success the input is cleared and the whole comment list is
                            // fetched again instead of adding the new reply on the spot.
                            if(b){
                                message_edt.setText("");
                                getCommentData();
                            }

                        }
                    });
        }else{
            ToastUtils.showShort("请输入回复的内容");
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.right_submit, menu);
        MenuItem menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(R.mipmap.shopping_details_share);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The submit menu item inflated above, shown with a share icon, opens the share panel.
        if (item.getItemId() == R.id.action_confirm) {
            // Before the post has loaded the tap is still consumed, so nothing is shared and the
            // superclass is not called.
            if (bean == null) {
                return true;
            }
            // Uses the first content image as the thumbnail when there is one, and the bundled
            // default icon otherwise.
            UMImage thumb = bean != null && !StringUtils.isEmpty(shareImageUrl) ? new UMImage(this, shareImageUrl) : new UMImage(this, R.mipmap.defult_share_icon);

            // Concatenating with "" turns each bean value into a String, as UMWeb and its setters
            // require.
            UMWeb web = new UMWeb("" + bean.getShareLink());
            web.setTitle("" + bean.getHeadline());//标题
            web.setThumb(thumb);  //缩略图
            web.setDescription("" + bean.getBrief());//描述

            // The panel offers the two WEIXIN targets only; umShareListener comes from
            // ShareBase_Activity and receives the result.
            new ShareAction(this).withText("示例平台")
                    .withMedia(web).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(umShareListener).open();

            return true;
        }


        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Reports a browse event each time the screen pauses. The title is read from the view, so
        // it is empty if the post never loaded; pageTime is an inherited field.
        JEventUtils.onBrowseEvent(this,  docid, title_tv.getText().toString(),"迈友圈详情",pageTime,null);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onEventMainThread(MessageEvent event) {
        if (event != null) {
            // Event code 300008 closes this screen; any other code, or a null event, is ignored.
            if (event.getCode() == 300008) {
                finish();
            }
        }
    }

    @OnClick({R.id.input_sbtn,R.id.edit_tv,R.id.addfollow_tv,R.id.collect_iv,R.id.share_iv,R.id.send_tv,R.id.commend_iv})
    public void onViewClicked(View view) {
        // A repeated tap on the same view id that AntiShake flags is dropped before the switch
        // runs.
        if (AntiShake.check(view.getId())) return;  // 判断是否多次点击
        switch (view.getId()) {
            case R.id.input_sbtn:
                    // A top-level comment is addressed to the post author with no comment id.
                    if(!ObjectUtils.isEmpty(bean)){
                        //添加一级评论
                        showCommentDialog("1",bean.getUserid(),"","请输入评论内容");
                    }

                break;
            case R.id.edit_tv:  //帖子编辑
                // Passes the loaded post to the release screen under the key "CircleInfo_Bean";
                // bean is not checked for null here.
                Bundle bundle =new Bundle();
                bundle.putSerializable("CircleInfo_Bean",bean);
                RouterUtils.toAct(this,"native://patient.MK.com/CircleRelease",bundle);
                break;
            case R.id.addfollow_tv: //改变关注状态
                changeFollowState();
                break;
            case R.id.collect_iv:
                changeCollectState();
                break;
            case R.id.commend_iv:
                changeCommendState();
                break;
            case R.id.share_iv:

                break;
        }
    }
    private void changeFollowState() {
        showProgressDialog("");
        // The server toggles the follow state and sends back fresh counts, which are used the same
        // way as in getIsFan.
        HttpRequest.changeFollowState(getUserInfoBean().getUserId(), userId, new ResultListener() {
            @Override
            public void onResult(boolean b, ResulCodeEnum resulCodeEnum, String s) {
                hideProgressDialog();
                if(b){
                    UserCount_Bean bean =JSONObject.parseObject(s, UserCount_Bean.class);
                    setFollowData(bean);
                    // Broadcasts the new counts under event code 700000 so other subscribers can
                    // refresh.
                    EventBus.getDefault().post(new MessageEvent(700000, bean));

                }
            }
        });
    }
    /**点赞*/
    private void changeCommendState(){
        showProgressDialog("");
        // The server toggles the like state and replies "1" when the post is now liked; a failed
        // request leaves the icon unchanged.
        HttpRequest.changeCommendState(getUserInfoBean().getUserId(), docid, new ResultListener() {
            @Override
            public void onResult(boolean b, ResulCodeEnum resulCodeEnum, String s) {
                hideProgressDialog();
                if(b){
                    // Any reply other than "1", including an empty one, shows the not-liked icon.
                    if(!StringUtils.isEmpty(s) && s.equals("1")){
                        commend_iv.setImageResource(R.mipmap.commend_p);
                    }else{
                        commend_iv.setImageResource(R.mipmap.commend_n);
                    }
                }
            }
        });
    }
    /**
     * 收藏圈子帖子
     */
    private void changeCollectState(){
        showProgressDialog("");
        // Works like the like toggle: "1" means collected, anything else means not collected.
        HttpRequest.changeCollectState(getUserInfoBean().getUserId(), docid, new ResultListener() {
            @Override
            public void onResult(boolean b, ResulCodeEnum resulCodeEnum, String s) {
                hideProgressDialog();
                if(b){
                    if(!StringUtils.isEmpty(s) && s.equals("1")){
                        collect_iv.setImageResource(R.mipmap.collect_p);
                    }else{
                        collect_iv.setImageResource(R.mipmap.collect_n);
                    }
                }
            }
        });
    }

    private void initCommentRecyclerView() {
        // Nested scrolling is off so the list scrolls with its parent container; it also does not
        // take focus.
        commentRecyclerView.setNestedScrollingEnabled(false);
        commentRecyclerView.setHasFixedSize(true);
        commentRecyclerView.setFocusable(false);
        commentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, .5f, getResources().getColor(R.color.commonLineColor)));
        commentRecyclerView.setAdapter(commentAdapter);

    }

    private void delCircleReply(String replyId){
        // On success the list is fetched again; this request shows no progress dialog.
        HttpRequest.delCircleReply(getUserInfoBean().getUserId(),  docid, replyId, new ResultListener() {
            @Override
            public void onResult(boolean b, ResulCodeEnum resulCodeEnum, String s) {
                if(b){
                    getCommentData();
                }
            }
        });
    }

    /**
     * 初始化内容的 recyclerView
     */

    private void initContentRecycleView() {
        // Starts with an empty list; setData later swaps in the post's content rows.
        contentAdapter = new CircleNoteContentAdapter(new ArrayList<>());
        rv_content.setNestedScrollingEnabled(false);
        rv_content.setHasFixedSize(true);
        rv_content.setFocusable(false);
        rv_content.setLayoutManager(new LinearLayoutManager(this));
        rv_content.addItemDecoration(new DividerItemDecoration_Horizontal(this, .0f, 0));
        rv_content.setAdapter(contentAdapter);

        //设置图片的点击效果
        contentAdapter.setOnItemImageClickListener((imagePosition, imageIndex) -> {
            // The adapter reports the row of the tapped image and the image's index inside that
            // row.
            externalPicturePreview(imagePosition, imageIndex);
        });

    }


    /**
     * 将所有的数据集合 传值给图片选择器
     */
    private void getAllImages() {
        // Walks every content row and every image path in it, in order, wrapping each path in a
        // LocalMedia. Rows with no image list add nothing.
        if (!ObjectUtils.isEmpty(contentAdapter.getData())) {
            Stream.of(contentAdapter.getData()).forEach(bean -> {
                if (!ObjectUtils.isEmpty(bean.getImageList())) {
                    Stream.of(bean.getImageList()).forEach(s -> {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(s);
                        allImages.add(localMedia);
                    });
                }
            });
        }
        // The first collected image becomes the share thumbnail.
        if (!ObjectUtils.isEmpty(allImages)) {
            shareImageUrl = allImages.get(0).getPath();
        }
    }
    /**
     * Turns a row and index pair into a flat position in allImages by counting the non-empty paths
     * that come before it. For example, with rows of 2 and 3 images, a tap on row 1, index 1
     * counts (0,0), (0,1), (1,0) and (1,1) to reach 4, and the decrement makes it 3.
     */
    public void externalPicturePreview(int imagePosition, int imageIndex) {
        int num =0;
        // Rows follow the adapter order, so the count matches the order in which getAllImages
        // filled allImages.
        for (int i = 0; i < contentAdapter.getData().size(); i++) {  //行
            if(!ObjectUtils.isEmpty(contentAdapter.getData().get(i).getImageList())) {
                for (int j = 0; j < contentAdapter.getData().get(i).getImageList().size(); j++) {  //列
                    if (!StringUtils.isEmpty(contentAdapter.getData().get(i).getImageList().get(j))) {
                        num++;
                        // num has already been raised for the tapped image, so it is lowered once
                        // to give a zero-based position.
                        if (imagePosition == i && imageIndex == j) {
                            num--;
                            PictureSelector.create(this).themeStyle(R.style.picture_default_style)
                                    .isNotPreviewDownload(true)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .openExternalPreview(num, allImages);
                            return;
                        }
                    }
                }
            }


        }
        // Reached only when no row and index pair matches; the preview then opens at num, the
        // total count of non-empty paths.
        PictureSelector.create(this).themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(num,allImages);
    }
}
