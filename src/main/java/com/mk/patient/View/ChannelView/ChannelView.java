/*
 * Channel editor inside a ScrollView: addPlate collects named lists, the first being the user's
 * own channels, and inflateData snapshots that first list and builds a title plus a four-column
 * grid of items for each plate. A click reports the item to the listener and then moves it, unless
 * it is one of the first channelFixedCount items of the first plate: from the first plate to the
 * front of the second, or from any other plate to the end of the first. The first move fires
 * channelEditStart once, and every move rebuilds the whole view.
 */
package com.mk.patient.View.ChannelView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mk.patient.ui.Community.entity.Channel_Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道编辑：第一个板块为"我的频道"，其余为可添加的频道。点我的频道（前 channelFixedCount 个锁定的除外）
 * 移到第一个其他板块，点其他板块的频道加入我的频道
 */
public class ChannelView extends ScrollView {

    /** 频道点击与编辑的回调 */
    public interface OnChannelListener {
        void channelItemClick(int position, Channel_Entity channel);

        void channelEditStart();

        void channelEditFinish(List<Channel_Entity> channel_entities);
    }

    private static final int COLUMNS = 4;

    private final LinearLayout content;
    private final List<String> plateNames = new ArrayList<>();
    /**
     * Each plate is a copy of the list given to addPlate, so moves never touch the caller's list;
     * index 0 is the user's channels.
     */
    private final List<List<Channel_Entity>> plates = new ArrayList<>();
    /**
     * Snapshot of the first plate taken in inflateData, compared against the live list by
     * getMyChannelIsChange.
     */
    private List<Channel_Entity> originalMyChannel = new ArrayList<>();
    private int channelFixedCount;
    private OnChannelListener listener;
    /**
     * Set on the first move and never reset, so channelEditStart fires at most once for this view.
     */
    private boolean editStarted;

    public ChannelView(Context context) {
        this(context, null);
    }

    public ChannelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** 我的频道中前 count 个固定，不能移除 */
    public void setChannelFixedCount(int count) {
        channelFixedCount = count;
    }

    /** 添加一个板块（第一个为我的频道） */
    public void addPlate(String plateName, List<Channel_Entity> channels) {
        plateNames.add(plateName);
        plates.add(channels == null ? new ArrayList<>() : new ArrayList<>(channels));
    }

    /** 按已添加的板块生成界面 */
    public void inflateData() {
        if (!plates.isEmpty()) {
            // Copied so later moves in plate 0 leave the snapshot unchanged.
            originalMyChannel = new ArrayList<>(plates.get(0));
        }
        refresh();
    }

    public void setOnChannelItemClickListener(OnChannelListener listener) {
        this.listener = listener;
    }

    public List<Channel_Entity> getMyChannel() {
        // Returns the live first plate, not a copy, so changes made by the caller change the
        // view's state too.
        return plates.isEmpty() ? new ArrayList<>() : plates.get(0);
    }

    /** 其他板块的频道，每个板块一个列表 */
    public List<List<Channel_Entity>> getOtherChannel() {
        // subList is a view backed by plates, not a copy.
        return plates.size() > 1 ? plates.subList(1, plates.size()) : new ArrayList<>();
    }

    /** 我的频道与打开时相比是否有变化（内容或顺序） */
    public boolean getMyChannelIsChange() {
        // Uses List.equals, which depends on Channel_Entity equality and on order, so moving an
        // item out and back, which appends it at the end, counts as a change.
        return !getMyChannel().equals(originalMyChannel);
    }

    private void refresh() {
        // Every call rebuilds all titles and grids from scratch, so the positions captured by the
        // click listeners match the current lists.
        content.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        int padding = (int) (15 * density);
        for (int p = 0; p < plates.size(); p++) {
            TextView title = new TextView(getContext());
            title.setText(plateNames.get(p));
            title.setTextColor(Color.parseColor("#333333"));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            title.setPadding(padding, padding, padding, padding / 2);
            content.addView(title);

            GridLayout grid = new GridLayout(getContext());
            grid.setColumnCount(COLUMNS);
            grid.setPadding(padding / 2, 0, padding / 2, 0);
            List<Channel_Entity> channels = plates.get(p);
            for (int i = 0; i < channels.size(); i++) {
                grid.addView(channelItem(p, i, channels.get(i), density));
            }
            content.addView(grid);
        }
    }

    private TextView channelItem(int plate, int position, Channel_Entity channel, float density) {
        TextView item = new TextView(getContext());
        item.setText(channel.getName());
        item.setGravity(Gravity.CENTER);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // Locked items are grayed with the same test that onChannelClick uses to block moving
        // them.
        boolean fixed = plate == 0 && position < channelFixedCount;
        item.setTextColor(Color.parseColor(fixed ? "#999999" : "#333333"));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#F5F5F5"));
        bg.setCornerRadius(4 * density);
        item.setBackground(bg);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
        int margin = (int) (5 * density);
        // Width splits the screen minus 15dp over four columns, then removes both side margins;
        // e.g. 1080 px at density 3 gives (1080 - 45) / 4 - 30 = 258 - 30 = 228 px.
        lp.width = (screenWidth - (int) (15 * density)) / COLUMNS - margin * 2;
        lp.height = (int) (36 * density);
        lp.setMargins(margin, margin, margin, margin);
        item.setLayoutParams(lp);
        item.setOnClickListener(v -> onChannelClick(plate, position, channel));
        return item;
    }

    private void onChannelClick(int plate, int position, Channel_Entity channel) {
        if (listener != null) {
            // The listener hears every click, locked items included, before any move happens.
            listener.channelItemClick(position, channel);
        }
        if (plate == 0 && position < channelFixedCount) {
            return;
        }
        if (!editStarted) {
            editStarted = true;
            if (listener != null) {
                listener.channelEditStart();
            }
        }
        if (plate == 0) {
            // With only one plate, clicks on the user's channels move nothing.
            if (plates.size() > 1) {
                plates.get(0).remove(position);
                // A removed channel goes to the front of the first other plate.
                plates.get(1).add(0, channel);
            }
        } else {
            plates.get(plate).remove(position);
            plates.get(0).add(channel);
        }
        refresh();
    }
}
