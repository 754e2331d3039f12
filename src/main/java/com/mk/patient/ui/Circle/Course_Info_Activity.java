/*
 * Shows one course item passed in the launching intent: its date, title, HTML body in an embedded
 * web view, an optional audio card and a comment thread with nested replies. initView reads the
 * course bean and wires the comment list and the player listener, and initData loads the comments
 * from the server. Comments and replies are posted through a bottom-sheet dialog and deleted after
 * a confirmation dialog, and each successful post or delete reloads the whole comment list. Audio
 * goes through the shared MusicManager singleton, with a timer task copying position and buffer
 * into the seek bar while the player reports it is running.
 */
package com.mk.patient.ui.Circle;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.just.agentweb.AgentWeb;
import com.lzx.starrysky.manager.MusicManager;
import com.lzx.starrysky.manager.OnPlayerEventListener;
import com.lzx.starrysky.model.SongInfo;
import com.lzx.starrysky.utils.TimerTaskManager;
import com.mk.patient.Activity.ShareBase_Activity;
import com.mk.patient.Base.JEventUtils;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.CommentDetail_Bean;
import com.mk.patient.Model.Course_Bean;
import com.mk.patient.Model.ReplyDetail_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AgentWebUtils;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;
import com.mk.patient.View.PlayPauseView;
import com.mk.patient.View.StickyScrollView;
import com.mylhyl.circledialog.CircleDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Opened by this router address; the caller must put a Course_Bean.Info_Bean under the "Info_Bean"
 * extra, because initView dereferences it at once.
 */
@Route(value = {"native://patient.MK.com/ACT_CIRCLE_COURSE_INFO"})
public class Course_Info_Activity extends ShareBase_Activity {

    @BindView(R.id.ll_agentweb)
    LinearLayout ll_agentweb;
    @BindView(R.id.stickyScrollView)
    StickyScrollView stickyScrollView;
    @BindView(R.id.audio_status_view)
    PlayPauseView audioStatusView;
    private AgentWeb mAgentWeb;
    @BindView(R.id.audio_progressBar)
    SeekBar audioProgressBar;
    @BindView(R.id.audio_progressTime_tv)
    TextView audioProgressTimeTv;
    @BindView(R.id.audio_totalTime_tv)
    TextView audioTotalTimeTv;
    @BindView(R.id.time_tv)
    TextView createtime_tv;
    @BindView(R.id.userhead_iv)
    ImageView userhead_iv;
    @BindView(R.id.act_circlenote_info_username_tv)
    TextView username_tv;
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.audio_title_tv)
    TextView audio_title_tv;
    @BindView(R.id.audio_cl)
    CardView audio_cl;
    @BindView(R.id.act_circlenote_info_recyclerView)
    RecyclerView commentRecyclerView;
    @BindView(R.id.act_circlenote_info_message_edt)
    EditText message_edt;
    @BindView(R.id.act_circlenote_info_send_tv)
    TextView send_tv;
    @BindView(R.id.commend_iv)
    ImageView commend_iv;
    @BindView(R.id.collect_iv)
    ImageView collect_iv;
    @BindView(R.id.share_iv)
    ImageView share_iv;
    @BindView(R.id.act_circlenote_info_studyNum_tv)
    TextView studyNumTv;
    @BindView(R.id.bottom_input_rl)
    RelativeLayout bottom_input_rl;
    @BindView(R.id.bottom_other_rl)
    RelativeLayout bottom_other_rl;
    @BindView(R.id.input_sbtn)
    SuperButton input_sbtn;

    // The course on screen, set once in initView and read by the request, click and player code,
    // so it must be non-null before any of them runs.
    private Course_Bean.Info_Bean info_bean;
    private BaseQuickAdapter commentAdapter;
    // Holds the latest comment sheet; each showCommentDialog call replaces it, and the sheet's
    // send button dismisses it before posting.
    private BottomSheetDialog dialog;
    // Starts empty so the adapter has a list when it is built; getCommentData replaces this
    // reference with each parsed server result and hands the new list to the adapter.
    List<CommentDetail_Bean> commentDetailBeanList = new ArrayList<>();

    @Override
    protected void initView() {
        info_bean = (Course_Bean.Info_Bean) getIntent().getSerializableExtra("Info_Bean");
        setTitle("详情");

        createtime_tv.setText(TimeUtils.progressDate2(info_bean.getCreateTime()));
        title_tv.setText(info_bean.getName());

        if (!StringUtils.isEmpty(info_bean.getAudioUrl())) {
            audio_title_tv.setText(info_bean.getName());
            // audioLen is multiplied by 1000 to match the millisecond positions the progress task
            // passes to formatMusicTime, e.g. 90 becomes 90000.
            audioTotalTimeTv.setText(TimeUtils.formatMusicTime(info_bean.getAudioLen() * 1000));
            audioProgressTimeTv.setText("00:00");
            audio_cl.setVisibility(View.VISIBLE);
        } else {
            audio_cl.setVisibility(View.GONE);
        }
        mAgentWeb = AgentWebUtils.initAgentWeb(this, ll_agentweb, 80, false, false);
        // The body is an HTML string loaded with a null base URL, so it is not tied to any page
        // address.
        mAgentWeb.getUrlLoader().loadDataWithBaseURL(null, info_bean.getContent(), "text/html", "utf-8", null);

        studyNumTv.setText(info_bean.getRecommend() + "人正在学习");
        // Forces the sticky scroll view back to the top after the web content and header are
        // filled in.
        stickyScrollView.scrollTo(0, 0);

        // The comment adapter has to exist before any comment load finishes, because the load
        // callback calls setNewData on it.
        initCommentRecyclerView();
        initMusicManagerListener();
    }

    @Override
    protected void initData() {
        getInfo();
    }

    private void getInfo() {
        // Shows the bottom action bar instead of the inline input bar; new comments are typed in
        // the bottom sheet opened from input_sbtn.
        bottom_input_rl.setVisibility(View.GONE);
        bottom_other_rl.setVisibility(View.VISIBLE);
        getCommentData();
    }

    private void getCommentData() {
        showProgressDialog("加载中...");
        // The progress dialog opened above is hidden in the callback whether or not the request
        // succeeded; on failure the previous comments stay on screen.
        HttpRequest.getCourseCommentData(getUserInfoBean().getUserId(), info_bean.getId(), (isSuccess, responseString, errorMsg) -> {
            Course_Info_Activity.this.stickyScrollView.scrollTo(0, 0);
            hideProgressDialog();
            if (isSuccess) {
                // The comment list arrives as a JSON array in the callback's third argument and is
                // parsed straight into comment beans.
                commentDetailBeanList = JSONArray.parseArray(errorMsg, CommentDetail_Bean.class);
                commentAdapter.setNewData(commentDetailBeanList);
            }
        });
    }

    // type "1" posts a top-level comment with id set to the course id and an empty replyId; type
    // "2" replies, with id set to the commenter's user id and replyId to that comment's reply id.
    private void sendMessage(String type, String id, String content, String replyId) {
        // Content that Textutils reports as empty never reaches the server; a toast asks for text
        // instead.
        if (!Textutils.checkEmptyString(content)) {
            showProgressDialog("加载中...");
            HttpRequest.replyToCommentCourse(type, getUserInfoBean().getUserId(), id, info_bean.getId(), content, replyId, new ResultListener() {
                @Override
                public void onResult(boolean isSuccess, ResulCodeEnum responseString, String errorMsg) {
                    hideProgressDialog();
                    if (isSuccess) {
                        // On success the inline field is cleared and the full list is reloaded, so
                        // the new entry appears in server order.
                        message_edt.setText("");
                        getCommentData();
                    }
                }
            });
        } else {
            ToastUtils.showShort("请输入回复的内容");
        }
    }

    @Override
    protected void onPause() {
        // The embedded web view is paused before the activity's own pause handling.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
        // Logs a browse event for this course with its title and the inherited pageTime each time
        // the screen is paused.
        JEventUtils.onBrowseEvent(this, info_bean.getId(), title_tv.getText().toString(), "迈友圈详情", pageTime, null);
    }

    @OnClick({R.id.share_iv, R.id.commend_iv, R.id.collect_iv, R.id.audio_status_view, R.id.input_sbtn})
    public void onViewClicked(View view) {
        // AntiShake.check returning true marks a repeated tap on the same view, which is ignored.
        if (AntiShake.check(view.getId())) {   //判断是否多次点击
            return;
        }
        switch (view.getId()) {
            case R.id.share_iv:
                break;
            case R.id.commend_iv:
                break;
            case R.id.collect_iv:
                break;
            // Uses the player state and the playing song id: state 0 builds a SongInfo from this
            // course and starts it; playing another song replaces it with this one; playing this
            // song pauses it; paused or stopped on this song resumes it. Paused or stopped on a
            // different song does nothing.
            case R.id.audio_status_view:
                // 播放状态：0 无，1 停止，2 暂停，3 播放中
                if (MusicManager.getInstance().getState() == 0) {
                    //播放音乐
                    SongInfo songInfo = new SongInfo();
                    songInfo.setSongId(info_bean.getId());
                    songInfo.setSongUrl(info_bean.getAudioUrl());
                    songInfo.setSongCover(info_bean.getImgUrl());
                    songInfo.setSongName(title_tv.getText().toString());
                    songInfo.setArtist(username_tv.getText().toString());
                    MusicManager.getInstance().playMusicByInfo(songInfo); //根据歌曲信息播放
                    audioStatusView.play();
                } else if (MusicManager.getInstance().getState() == 3 && !MusicManager.getInstance().getNowPlayingSongId().equals(info_bean.getId())) {
                    //播放音乐
                    SongInfo songInfo = new SongInfo();
                    songInfo.setSongId(info_bean.getId());
                    songInfo.setSongUrl(info_bean.getAudioUrl());
                    songInfo.setSongCover(info_bean.getImgUrl());
                    songInfo.setSongName(title_tv.getText().toString());
                    songInfo.setArtist(username_tv.getText().toString());
                    MusicManager.getInstance().playMusicByInfo(songInfo); //根据歌曲信息播放
                    audioStatusView.play();
                } else if (MusicManager.getInstance().getState() == 3 && MusicManager.getInstance().getNowPlayingSongId().equals(info_bean.getId())) {
                    //暂停
                    MusicManager.getInstance().pauseMusic();
                    // The button icon is switched here at once rather than waiting for a player
                    // callback.
                    audioStatusView.pause();
                } else if (MusicManager.getInstance().getState() == 2 && MusicManager.getInstance().getNowPlayingSongId().equals(info_bean.getId())) {
                    //播放
                    MusicManager.getInstance().playMusic();
                    audioStatusView.play();
                } else if (MusicManager.getInstance().getState() == 1 && MusicManager.getInstance().getNowPlayingSongId().equals(info_bean.getId())) {
                    //播放
                    MusicManager.getInstance().playMusic();
                    audioStatusView.play();
                }
                break;
            case R.id.input_sbtn:
                if (!ObjectUtils.isEmpty(info_bean)) {
                    // Opens a top-level comment sheet for the course.
                    showCommentDialog("1", info_bean.getId(), "", "请输入评论内容");
                }
                break;
        }
    }


    private void initCommentRecyclerView() {

        // Each row binds one comment and builds its own nested reply list; every handler below
        // captures that row's bean.
        commentAdapter = new BaseQuickAdapter<CommentDetail_Bean, BaseViewHolder>(R.layout.item_comment_layout, commentDetailBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, CommentDetail_Bean item) {
                Glide.with(mContext).load(item.getFromUserImg()).apply(RequestOptions.circleCropTransform()).into((ImageView) helper.getView(R.id.item_comment_userhead_iv));
                helper.setText(R.id.item_comment_username_tv, item.getFromUserName());
                helper.setText(R.id.item_comment_createtime_tv, TimeUtils.progressDate2(item.getTime()));
                helper.setText(R.id.item_comment_content_tv, item.getContent());
                // Tapping the avatar opens the author's home page, passing id, name and avatar as
                // strings.
                helper.getView(R.id.item_comment_userhead_iv).setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", item.getFromUserid() + "");
                    bundle.putString("userName", item.getFromUserName() + "");
                    bundle.putString("userHead", item.getFromUserImg() + "");
                    RouterUtils.toAct(mContext, "native://patient.MK.com/DARENHOMEPAGE", bundle);
                });
                // Tapping the author's name opens a reply sheet aimed at that comment.
                helper.getView(R.id.item_comment_username_tv).setOnClickListener(view -> {
                    showCommentDialog("2", item.getFromUserid(), item.getReplyid(), "回复：" + item.getFromUserName() + "的评论");
                });
                helper.itemView.setOnClickListener(view -> {
                    // Deletion is only offered when the logged-in user wrote the comment;
                    // otherwise tapping the row does nothing.
                    if (getUserInfoBean().getUserId().equals(item.getFromUserid())) {
                        new CircleDialog.Builder()
                                .setTitle(getString(R.string.warning))
                                .setText(getString(R.string.warning_delReply))
                                .setNegative(getString(R.string.cancel), null)
                                .setPositive(getString(R.string.sure), view1 -> {
                                    delCircleReply(item.getReplyid());
                                }).show(getSupportFragmentManager());
                    }
                });

                //回复
                RecyclerView reply_recyclerview = ((RecyclerView) helper.getView(R.id.reply_RecyclerView));
                // Nested scrolling is turned off so the inner list lays out at full height inside
                // the outer scroll view.
                reply_recyclerview.setNestedScrollingEnabled(false);
                reply_recyclerview.setHasFixedSize(true);
                reply_recyclerview.setFocusable(false);
                reply_recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
                reply_recyclerview.addItemDecoration(new DividerItemDecoration_Horizontal(mContext, 0.5f, getResources().getColor(R.color.commonLineColor)));
                // A missing reply list is replaced with an empty one, so the adapter below always
                // receives a list.
                if (item.getReplys() == null) {
                    item.setReplys(new ArrayList<>());
                }
                if (!ObjectUtils.isEmpty(item.getReplys())) {
                    for (ReplyDetail_Bean bean : item.getReplys()) {
                        // Every reply's target avatar is set to the comment author's image, and
                        // that image is what the target-name link passes to the home page.
                        bean.setToUserImg(item.getFromUserImg());
                    }
                }
                reply_recyclerview.setAdapter(new BaseQuickAdapter<ReplyDetail_Bean, BaseViewHolder>(R.layout.item_comment_reply_layout, item.getReplys()) {
                    @Override
                    protected void convert(BaseViewHolder helper, ReplyDetail_Bean item) {
                        helper.setText(R.id.reply_item_fromuser, item.getFromUserName());
                        helper.setText(R.id.reply_item_touser, item.getToUserName());
                        helper.setText(R.id.reply_item_content, item.getContent());
                        helper.getView(R.id.reply_item_fromuser).setOnClickListener(v -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("userId", item.getFromUserid() + "");
                            bundle.putString("userName", item.getFromUserName() + "");
                            bundle.putString("userHead", item.getFromUserImg() + "");
                            RouterUtils.toAct(mContext, "native://patient.MK.com/DARENHOMEPAGE", bundle);
                        });
                        // Opens the home page of the user this reply was addressed to.
                        helper.getView(R.id.reply_item_touser).setOnClickListener(v -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("userId", item.getToUserid() + "");
                            bundle.putString("userName", item.getToUserName() + "");
                            bundle.putString("userHead", item.getToUserImg() + "");
                            RouterUtils.toAct(mContext, "native://patient.MK.com/DARENHOMEPAGE", bundle);
                        });
                        // Only replies written by the logged-in user can be deleted; the
                        // confirmation calls delCircleReply with the reply's id.
                        helper.getView(R.id.reply_item_content).setOnClickListener(view -> {
                            if (getUserInfoBean().getUserId().equals(item.getFromUserid()) && getUserInfoBean().getUserId().equals(item.getFromUserid())) {
                                new CircleDialog.Builder()
                                        .setTitle(getString(R.string.warning))
                                        .setText(getString(R.string.warning_delReply))
                                        .setNegative(getString(R.string.cancel), null)
                                        .setPositive(getString(R.string.sure), view1 -> {
                                            delCircleReply(item.getReplyid());
                                        }).show(getSupportFragmentManager());
                            }
                        });
                    }
                });
            }
        };
        // Same settings as the inner lists, so the whole comment thread scrolls with the page
        // instead of on its own.
        commentRecyclerView.setNestedScrollingEnabled(false);
        commentRecyclerView.setHasFixedSize(true);
        commentRecyclerView.setFocusable(false);

        commentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0.5f, getResources().getColor(R.color.commonLineColor)));
        commentRecyclerView.setAdapter(commentAdapter);

    }


    // Builds a new sheet on each call; type, id and replyId are passed through unchanged to
    // sendMessage when the user sends.
    final void showCommentDialog(String type, String id, String replyId, String hint) {
        dialog = new BottomSheetDialog(this);
        View commentView = LayoutInflater.from(this).inflate(R.layout.comment_dialog_layout, null);
        final EditText commentText = (EditText) commentView.findViewById(R.id.dialog_comment_et);
        commentText.setHint(hint);
        final Button bt_comment = (Button) commentView.findViewById(R.id.dialog_comment_bt);
        dialog.setContentView(commentView);

        /**
         * 解决bsd显示不全的情况
         */
        View parent = (View) commentView.getParent();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parent);
        // Measuring with zero specs (unspecified) gives the layout's natural height, which becomes
        // the peek height so the whole input row shows on open.
        commentView.measure(0, 0);
        behavior.setPeekHeight(commentView.getMeasuredHeight());

        // Trimmed text is checked here, so whitespace-only input shows a toast and the sheet stays
        // open.
        bt_comment.setOnClickListener(v -> {
            String commentContent = commentText.getText().toString().trim();
            if (!TextUtils.isEmpty(commentContent)) {
                //发布评论
                dialog.dismiss();
                sendMessage(type, id, commentContent, replyId);
            } else {
                showToastInfo("评论内容不能为空");
            }
        });

        commentText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the button colour changes, highlighted above two characters; sending is
                // still allowed for one or two characters, e.g. "ab" stays grey but posts.
                if (!TextUtils.isEmpty(s) && s.length() > 2) {
                    bt_comment.setBackgroundColor(Color.parseColor("#FFB568"));
                } else {
                    bt_comment.setBackgroundColor(Color.parseColor("#D8D8D8"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        dialog.show();
        // Applied after show so the keyboard appears together with the sheet.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    //删除回复
    final void delCircleReply(String replyid) {
        // No progress dialog here; a successful delete reloads the comment list and a failure
        // leaves it unchanged.
        HttpRequest.delCircleReplyCourse(getUserInfoBean().getUserId(), info_bean.getId(), replyid, (isSuccess, responseString, errorMsg) -> {
            if (isSuccess) {
                getCommentData();
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_course_info;
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops the progress task and unregisters this screen's listener, so the shared player no
        // longer calls into a destroyed activity.
        super.onDestroy();
        mTimerTask.removeUpdateProgressTask();
        //移除播放监听
        MusicManager.getInstance().removePlayerEventListener(onPlayerEventListener);
        mAgentWeb.getWebLifeCycle().onDestroy();
    }

    public void playAudio(String audioUrl) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(audioUrl);

        intent.setDataAndType(uri, "audio/map3");
        startActivity(intent);
    }

    private TimerTaskManager mTimerTask;

    private void initMusicManagerListener() {
        // Created in initView and used by the listener callbacks and onDestroy, so it must exist
        // before any player event arrives.
        mTimerTask = new TimerTaskManager();
        // Runs while the timer is active, reading the player's position, duration and buffered
        // position and copying them into the seek bar and time label.
        mTimerTask.setUpdateProgressTask(() -> {
            long currentPosition = MusicManager.getInstance().getPlayingPosition();
            long duration = MusicManager.getInstance().getDuration();
            long bufferedPosition = MusicManager.getInstance().getBufferedPosition();

            // The maximum is reset only when the duration differs, e.g. once it becomes known
            // after buffering starts; long values are cast to int for the SeekBar.
            if (audioProgressBar.getMax() != duration)
                audioProgressBar.setMax((int) duration);
            audioProgressBar.setProgress((int) currentPosition);
            audioProgressBar.setSecondaryProgress((int) bufferedPosition);

            audioProgressTimeTv.setText(TimeUtils.formatMusicTime(currentPosition));
        });
        // Drives the progress task from player events: start turns updates on, and pause, stop,
        // completion and error turn them off.
        onPlayerEventListener = new OnPlayerEventListener() {
            @Override
            public void onMusicSwitch(SongInfo songInfo) {
            }

            @Override
            public void onPlayerStart() {
                mTimerTask.startToUpdateProgress();

            }

            @Override
            public void onPlayerPause() {
                mTimerTask.stopToUpdateProgress();
            }

            @Override
            public void onPlayerStop() {
                mTimerTask.stopToUpdateProgress();
                // A stop returns the bar and label to zero, whereas completion leaves them at the
                // last position.
                audioProgressBar.setProgress(0);
                audioProgressTimeTv.setText("00:00");
                audioStatusView.pause();
            }

            @Override
            public void onPlayCompletion(SongInfo songInfo) {
                mTimerTask.stopToUpdateProgress();
                audioStatusView.pause();
            }

            @Override
            public void onBuffering() {

            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                mTimerTask.stopToUpdateProgress();
                audioStatusView.pause();
            }
        };

        // Registered on the singleton manager, so events for any song played through it arrive
        // here until onDestroy removes the listener.
        MusicManager.getInstance().addPlayerEventListener(onPlayerEventListener);

        // 当前正在播放本课程音频时，恢复进度更新
        if (MusicManager.getInstance().getState() == 3 && MusicManager.getInstance().getNowPlayingSongId().equals(info_bean.getId())) {
            // Reopening the page during playback resumes live progress and shows the pause icon
            // state without restarting the audio.
            mTimerTask.startToUpdateProgress();
            audioStatusView.play();
        }
    }

    // Kept as a field so onDestroy can remove the same instance that was added.
    private OnPlayerEventListener onPlayerEventListener;


}
