/*
 * A vertical, page-at-a-time video feed. A RecyclerView with a snap helper shows one item per
 * screen, and when scrolling settles, the item that is fully visible starts playing through its
 * TXVideoBaseView. refreshListData must be called first: it stores the fragment and loads page 0.
 * Reaching the last loaded item requests the next page until a short page marks the end.
 * currentPosition tracks the only playing item, so that pause, release and the comment and follow
 * updates act on the right page.
 */
package com.mk.patient.View.TXVideoPlayer;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.Community.Fragment.ChannelSmallVideoBaseFragment;
import com.mk.patient.ui.Community.entity.CommentStatus_Entity;
import com.mk.patient.ui.Community.entity.SmallVideo_Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 小视频：竖向整页滑动的视频列表，停在哪一页就播放哪一页；滑到最后一页时加载下一页
 */
public class SuperShortVideoView extends FrameLayout {

    /**
     * Requested page size; a response with fewer items than this is taken as the last page.
     */
    private static final int PAGE_SIZE = 10;

    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final SuperShortVideoPlayerAdapter adapter;
    private ChannelSmallVideoBaseFragment fragment;
    /**
     * Page to request next, starting at 0; it only advances after a successful response.
     */
    private int pageNo = 0;
    /**
     * Guard so that only one request is in flight; while it is set, further loadPage calls are
     * dropped.
     */
    private boolean loading;
    private boolean noMore;
    /**
     * Adapter position of the item now playing, or NO_POSITION when nothing is.
     */
    private int currentPosition = RecyclerView.NO_POSITION;

    public SuperShortVideoView(Context context) {
        this(context, null);
    }

    public SuperShortVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Snaps each fling or drag to exactly one full-height item.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        adapter = new SuperShortVideoPlayerAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A partial scroll can leave no fully visible item, which yields NO_POSITION
                    // and is ignored in playAt.
                    playAt(layoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });
    }

    /**
     * 从第一页重新加载
     */
    public void refreshListData(ChannelSmallVideoBaseFragment fragment) {
        this.fragment = fragment;
        // The fragment's user info may be null, and then the adapter gets a null user id.
        adapter.setUserId(fragment.getUserInfoBean() == null ? null : fragment.getUserInfoBean().getUserId());
        pageNo = 0;
        noMore = false;
        loadPage(true);
    }

    private void loadPage(boolean refresh) {
        // Without a fragment, nothing can be requested; a refresh started while a load is running
        // is dropped as well.
        if (loading || fragment == null) {
            return;
        }
        loading = true;
        HttpRequest.getChannelSmallVideoList(fragment.getUserInfoBean(), pageNo, PAGE_SIZE, 0, (success, code, result) -> {
            // Cleared before the success check, so a failed request doesn't block later loads.
            loading = false;
            if (!success) {
                return;
            }
            // A blank response or a null parse result both become an empty list.
            List<SmallVideo_Entity> list = Textutils.checkEmptyString(result)
                    ? new ArrayList<>() : JSONObject.parseArray(result, SmallVideo_Entity.class);
            if (list == null) {
                list = new ArrayList<>();
            }
            // For example, 7 items on a page of 10 set noMore, and no further loads start.
            noMore = list.size() < PAGE_SIZE;
            pageNo++;
            if (refresh) {
                // Stops the old item before its data is replaced, while its view holder can still
                // be found.
                releasePlayer();
                adapter.setNewData(list);
                recyclerView.scrollToPosition(0);
                // Posted so that the new items have view holders by the time playAt looks for
                // them.
                recyclerView.post(() -> playAt(0));
            } else {
                adapter.addData(list);
            }
        });
    }

    /**
     * Only items that are laid out have a holder; for off-screen positions or NO_POSITION this
     * returns null.
     */
    private TXVideoBaseView baseViewAt(int position) {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return null;
        }
        View view = holder.itemView.findViewById(R.id.baseItemView);
        return view instanceof TXVideoBaseView ? (TXVideoBaseView) view : null;
    }

    private void playAt(int position) {
        // Ignores NO_POSITION and positions beyond the loaded data.
        if (position == RecyclerView.NO_POSITION || position >= adapter.getData().size()) {
            return;
        }
        // Settling again on the item already playing doesn't restart it.
        if (position != currentPosition) {
            TXVideoBaseView old = baseViewAt(currentPosition);
            if (old != null) {
                old.stopForPlaying();
            }
            currentPosition = position;
            TXVideoBaseView baseView = baseViewAt(position);
            if (baseView != null) {
                baseView.startForPlaying(adapter.getData().get(position).getVideo());
            }
        }
        // Checked on every settle, even when the item doesn't change. For example, with 10 items
        // loaded, settling on position 9 requests the next page.
        if (position >= adapter.getData().size() - 1 && !noMore) {
            loadPage(false);
        }
    }

    /**
     * 暂停当前视频
     */
    public void pause() {
        TXVideoBaseView baseView = baseViewAt(currentPosition);
        if (baseView != null) {
            baseView.pausePlaying();
        }
    }

    /**
     * 停止当前视频
     */
    public void releasePlayer() {
        TXVideoBaseView baseView = baseViewAt(currentPosition);
        if (baseView != null) {
            baseView.stopForPlaying();
        }
        // After a reset, the next playAt treats any position as new and starts it.
        currentPosition = RecyclerView.NO_POSITION;
    }

    /**
     * 更新对应视频的评论数
     */
    public void UpdateCommentControl(CommentStatus_Entity item) {
        // Changes only the data objects; the text on screen is updated separately by
        // UpdateCommentDialog for the current page.
        List<SmallVideo_Entity> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() != null && data.get(i).getId().equals(item.getArticleId())) {
                data.get(i).setCommentNum(item.getCommentCount());
                // The forward count is changed only when the status carries a share count.
                if (item.getShareCount() != null) {
                    data.get(i).setForwardNum(item.getShareCount());
                }
            }
        }
    }

    /**
     * 刷新当前页显示的评论数
     */
    public void UpdateCommentDialog() {
        if (currentPosition != RecyclerView.NO_POSITION) {
            TXVideoBaseView baseView = baseViewAt(currentPosition);
            if (baseView != null) {
                android.widget.TextView comment = baseView.findViewById(R.id.tv_comment);
                int num = adapter.getData().get(currentPosition).getCommentNum();
                if (comment != null) {
                    // A count of 0 shows the fixed label text instead of the digit.
                    comment.setText(num == 0 ? "评论" : num + "");
                }
            }
        }
    }

    /**
     * 关注状态变化：更新该作者所有视频的关注状态
     *
     * @param fans   1 已关注
     * @param fansId 作者 id
     */
    public void UpdateFollowControl(int fans, String fansId) {
        List<SmallVideo_Entity> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            // Matches every loaded video by the same author; only those with a view holder on
            // screen are updated at once.
            if (fansId != null && fansId.equals(data.get(i).getUserId())) {
                data.get(i).setIsFollow(fans);
                TXVideoBaseView baseView = baseViewAt(i);
                if (baseView != null) {
                    baseView.changeFollowUserStatus(fans);
                }
            }
        }
    }
}
