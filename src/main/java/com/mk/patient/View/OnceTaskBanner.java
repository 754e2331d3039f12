/*
 * Horizontal RecyclerView that shows task items one page at a time and moves on by itself every
 * three seconds. The constructor sets up a horizontal LinearLayoutManager, a PagerSnapHelper so
 * flings settle on a single item, and an inner adapter that reads the shared data list.
 * setRvBannerData replaces that list, refreshes the adapter and restarts the auto-scroll runnable,
 * which keeps reposting itself until it is removed. A tap on an item passes that item's Task
 * object to the registered listener.
 */
package com.mk.patient.View;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mk.patient.Model.ScoreInfo_Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 一次性任务轮播：横向逐页滑动，每 3 秒自动翻到下一页，点击回调该任务
 */
public class OnceTaskBanner extends RecyclerView {

    /** 点击某个任务的回调 */
    public interface OnRvBannerClickListener {
        void onClick(ScoreInfo_Bean.Task banner);
    }

    private static final long INTERVAL = 3000;

    private final List<ScoreInfo_Bean.Task> data = new ArrayList<>();
    private OnRvBannerClickListener listener;
    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            // With zero or one item there is nothing to page to. The runnable still reposts
            // itself, so the timer keeps running until it is removed.
            if (data.size() > 1) {
                LinearLayoutManager lm = (LinearLayoutManager) getLayoutManager();
                // The next page wraps back to the start. With 4 items and item 3 first visible, (3
                // + 1) % 4 = 0 scrolls back to the first item.
                int next = (lm.findFirstVisibleItemPosition() + 1) % data.size();
                smoothScrollToPosition(next);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public OnceTaskBanner(Context context) {
        this(context, null);
    }

    public OnceTaskBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnceTaskBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
        setAdapter(new BannerAdapter());
    }

    public void setOnRvBannerClickListener(OnRvBannerClickListener listener) {
        this.listener = listener;
    }

    public void setRvBannerData(List<ScoreInfo_Bean.Task> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        getAdapter().notifyDataSetChanged();
        // Removing the runnable before posting it again keeps only one pending callback. Repeated
        // calls therefore do not stack timers and speed up paging.
        removeCallbacks(autoScroll);
        postDelayed(autoScroll, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the self-reposting runnable when the view leaves the window. It starts again only
        // on the next setRvBannerData call.
        removeCallbacks(autoScroll);
    }

    private class BannerAdapter extends RecyclerView.Adapter<BannerHolder> {

        @NonNull
        @Override
        public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BannerHolder(parent.getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
            ScoreInfo_Bean.Task task = data.get(position);
            holder.nameTv.setText(task.getName());
            holder.briefTv.setText(task.getDescribe());
            // The score gets a leading plus sign, e.g. a score of 5 shows "+5".
            holder.scoreTv.setText("+" + task.getScore());
            // The listener field is read when the tap happens, so a listener set after binding is
            // still used.
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(task);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }

    private static class BannerHolder extends RecyclerView.ViewHolder {
        final TextView nameTv;
        final TextView briefTv;
        final TextView scoreTv;

        BannerHolder(Context context) {
            // The holder builds its row in code. Name and description are stacked on the left and
            // take the remaining width through weight 1, and the score sits on the right.
            super(new LinearLayout(context));
            float density = context.getResources().getDisplayMetrics().density;
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(LinearLayout.HORIZONTAL);
            root.setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) (12 * density);
            root.setPadding(padding, padding, padding, padding);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            nameTv = new TextView(context);
            nameTv.setTextColor(Color.parseColor("#333333"));
            nameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            briefTv = new TextView(context);
            briefTv.setTextColor(Color.parseColor("#999999"));
            briefTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            texts.addView(nameTv);
            texts.addView(briefTv);
            root.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            scoreTv = new TextView(context);
            scoreTv.setTextColor(Color.parseColor("#E47109"));
            scoreTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            root.addView(scoreTv);
        }
    }
}
