/*
 * Fragment hosting a SuperShortVideoView that loads its list on lazy init and ties playback to the
 * fragment lifecycle. Playback pauses when the fragment becomes invisible or stops, and the player
 * is released when the view is destroyed. EventBus events update the view's controls: code 700030
 * for comment counts and code 700000 for follow data, which
 * ChannelSmallVideoBaseFragment.changeFollowState posts.
 */
package com.mk.patient.ui.Community.Fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Model.UserCount_Bean;
import com.mk.patient.R;
import com.mk.patient.View.TXVideoPlayer.SuperShortVideoView;
import com.mk.patient.ui.Community.entity.CommentStatus_Entity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChannelSmallVideoFragment extends ChannelSmallVideoBaseFragment {
    private static final String TAG = "ChannelSmallVideoFragment";

    /**
     * The lifecycle callbacks below null-check this view before use.
     */
    @BindView(R.id.superShortVideoView)
    SuperShortVideoView mSuperShortVideoView;

    public ChannelSmallVideoFragment() {
    }

    /**
     * The arguments Bundle is empty; nothing is passed to the fragment.
     */
    public static ChannelSmallVideoFragment newInstance() {
        ChannelSmallVideoFragment fragment = new ChannelSmallVideoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_channel_smallvideo;
    }

    @Override
    protected void initView() {

    }

    /**
     * The first data load happens here rather than in initView, which is empty.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        refreshListData();
    }

    /**
     * 刷新列表数据
     */
    @Override
    protected void refreshListData() {
        // post queues the refresh on the view's UI-thread message queue instead of running it
        // inline, and passes this fragment to the view.
        mSuperShortVideoView.post(() -> mSuperShortVideoView.refreshListData(ChannelSmallVideoFragment.this));
    }


    @Override
    public void onSupportVisible() {

    }

    /**
     * Pausing when hidden stops playback while another fragment is shown.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        if (mSuperShortVideoView != null) {
            mSuperShortVideoView.pause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mSuperShortVideoView != null) {
            mSuperShortVideoView.pause();
        }
    }

    /**
     * Releasing in onDestroyView frees the player whenever the view is torn down, even if the
     * fragment itself survives.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mSuperShortVideoView != null) {
            mSuperShortVideoView.releasePlayer();
        }
    }

    /**
     * Both codes are tested independently. A 700030 event updates only if its article type matches
     * mArticleType and its comment count is non-null; the count control is refreshed first, then
     * the open comment dialog. A 700000 event passes the fans values to the follow control.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent value) {
        if (value == null)
            return;
        if (value.getCode() == 700030) {
            CommentStatus_Entity item = (CommentStatus_Entity) value.getData();
            if (item.getArticleType() == mArticleType) {
                if (item.getCommentCount() == null)
                    return;
                mSuperShortVideoView.UpdateCommentControl(item);
                mSuperShortVideoView.UpdateCommentDialog();
            }
        }
        if (value.getCode() == 700000) {
            UserCount_Bean entity = (UserCount_Bean) value.getData();
            mSuperShortVideoView.UpdateFollowControl(entity.getFans(), entity.getFansId());
        }
    }

}
