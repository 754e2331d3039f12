/*
 * Stand-in for IndexableRecyclerView: a RecyclerView listing the adapter's entities in groups under
 * their index letters (the first letter of the index field, by its pinyin for Chinese characters,
 * "#" for the rest), header groups first, with a letter bar on the right that jumps to a group and
 * shows the touched letter in the middle.
 */
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * No title sticks to the top of the list while scrolling in this stub, unlike
 * IndexableRecyclerView's layout.
 */
public class IndexableLayout extends FrameLayout {

    /** First GB2312 codes of the level-1 characters for each pinyin initial (they are in pinyin order). */
    private static final int[] GB_BOUNDS = {0xB0A1, 0xB0C5, 0xB2C1, 0xB4EE, 0xB6EA, 0xB7A2, 0xB8C1,
            0xB9FE, 0xBBF7, 0xBFA6, 0xC0AC, 0xC2E8, 0xC4C3, 0xC5B6, 0xC5BE, 0xC6DA, 0xC8BB, 0xC8F6,
            0xCBFA, 0xCDDA, 0xCEF4, 0xD1B9, 0xD4D1, 0xD7FA};
    private static final String GB_LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    private static final int TYPE_TITLE = 1;
    private static final int TYPE_CONTENT = 2;

    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    private TextView overlay;
    private IndexableAdapter<?> adapter;
    private final List<SimpleHeaderAdapter<?>> headerAdapters = new ArrayList<>();
    private int compareMode = 0;

    private final List<Row> rows = new ArrayList<>();
    private final Map<String, Integer> indexPositions = new LinkedHashMap<>();
    private final RowsAdapter rowsAdapter = new RowsAdapter();

    private static class Row {
        int type;
        String title;
        IndexableEntity entity;
        int originalPosition;
        IndexableAdapter<?> adapter;
    }

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        indexBar.setGravity(Gravity.CENTER);
        addView(indexBar, new LayoutParams(dp(24), LayoutParams.MATCH_PARENT, Gravity.END));
        indexBar.setOnTouchListener((v, event) -> {
            onIndexTouch(event);
            return true;
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /** 0: groups keep the entities' order; 1: entities are also sorted by their index field. */
    public void setCompareMode(int mode) {
        compareMode = mode;
        rebuild();
    }

    int getCompareMode() {
        return compareMode;
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        recyclerView.setAdapter(rowsAdapter);
        rebuild();
    }

    public <T extends IndexableEntity> void addHeaderAdapter(SimpleHeaderAdapter<T> headerAdapter) {
        headerAdapters.add(headerAdapter);
        rebuild();
    }

    /** Shows the touched letter in a box in the middle of the list. */
    public void setOverlayStyle_Center() {
        if (overlay != null) {
            return;
        }
        overlay = new TextView(getContext());
        overlay.setGravity(Gravity.CENTER);
        overlay.setTextColor(Color.WHITE);
        overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0x99000000);
        background.setCornerRadius(dp(8));
        overlay.setBackground(background);
        overlay.setVisibility(GONE);
        addView(overlay, new LayoutParams(dp(72), dp(72), Gravity.CENTER));
    }

    /** The index letter of a text: its first letter, the pinyin initial of a Chinese character, or "#". */
    static String indexLetter(String text) {
        if (text == null || text.trim().isEmpty()) {
            return "#";
        }
        char c = text.trim().charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        // Only characters in the ranges of GB_BOUNDS get a letter in this stub; level-2 GB2312
        // characters and characters outside GB2312 give "#", whereas IndexableRecyclerView finds
        // the pinyin of any Chinese character.
        byte[] gb = String.valueOf(c).getBytes(Charset.forName("GB2312"));
        if (gb.length == 2) {
            int code = ((gb[0] & 0xff) << 8) | (gb[1] & 0xff);
            for (int i = 0; i < GB_LETTERS.length(); i++) {
                if (code >= GB_BOUNDS[i] && code < GB_BOUNDS[i + 1]) {
                    return String.valueOf(GB_LETTERS.charAt(i));
                }
            }
        }
        return "#";
    }

    /** The entities ordered by index letter ("#" last), then by field text in compare mode 1. */
    static <T extends IndexableEntity> List<T> sort(List<T> datas, int compareMode) {
        List<T> sorted = new ArrayList<>(datas);
        Collections.sort(sorted, (a, b) -> {
            String la = indexLetter(a.getFieldIndexBy());
            String lb = indexLetter(b.getFieldIndexBy());
            if (!la.equals(lb)) {
                return "#".equals(la) ? 1 : "#".equals(lb) ? -1 : la.compareTo(lb);
            }
            if (compareMode == 1) {
                String fa = a.getFieldIndexBy() == null ? "" : a.getFieldIndexBy();
                String fb = b.getFieldIndexBy() == null ? "" : b.getFieldIndexBy();
                return fa.compareTo(fb);
            }
            return 0;
        });
        return sorted;
    }

    void rebuild() {
        rows.clear();
        indexPositions.clear();
        for (SimpleHeaderAdapter<?> header : headerAdapters) {
            indexPositions.put(header.index, rows.size());
            addTitle(header.indexTitle, header.adapter);
            for (int i = 0; i < header.datas.size(); i++) {
                addContent(header.datas.get(i), i, header.adapter);
            }
        }
        if (adapter != null) {
            List<? extends IndexableEntity> datas = adapter.getItems();
            List<? extends IndexableEntity> sorted = sort(datas, compareMode);
            String current = null;
            for (IndexableEntity entity : sorted) {
                String letter = indexLetter(entity.getFieldIndexBy());
                entity.setFieldPinyinIndexBy(letter);
                if (!letter.equals(current)) {
                    current = letter;
                    if (!indexPositions.containsKey(letter)) {
                        indexPositions.put(letter, rows.size());
                    }
                    addTitle(letter, adapter);
                }
                addContent(entity, datas.indexOf(entity), adapter);
            }
        }
        buildIndexBar();
        rowsAdapter.notifyDataSetChanged();
    }

    private void addTitle(String title, IndexableAdapter<?> source) {
        Row row = new Row();
        row.type = TYPE_TITLE;
        row.title = title;
        row.adapter = source;
        rows.add(row);
    }

    private void addContent(IndexableEntity entity, int originalPosition, IndexableAdapter<?> source) {
        Row row = new Row();
        row.type = TYPE_CONTENT;
        row.entity = entity;
        row.originalPosition = originalPosition;
        row.adapter = source;
        rows.add(row);
    }

    private void buildIndexBar() {
        indexBar.removeAllViews();
        for (String letter : indexPositions.keySet()) {
            TextView text = new TextView(getContext());
            text.setText(letter);
            text.setGravity(Gravity.CENTER);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            text.setTextColor(0xff666666);
            indexBar.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    private void onIndexTouch(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (overlay != null) {
                overlay.setVisibility(GONE);
            }
            return;
        }
        for (int i = 0; i < indexBar.getChildCount(); i++) {
            View child = indexBar.getChildAt(i);
            if (event.getY() >= child.getTop() && event.getY() < child.getBottom()) {
                String letter = ((TextView) child).getText().toString();
                Integer position = indexPositions.get(letter);
                if (position != null) {
                    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                    if (manager instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
                    } else {
                        recyclerView.scrollToPosition(position);
                    }
                }
                if (overlay != null) {
                    overlay.setText(letter);
                    overlay.setVisibility(VISIBLE);
                }
                break;
            }
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public int getItemViewType(int position) {
            return rows.get(position).type;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return viewType == TYPE_TITLE ? adapter.onCreateTitleViewHolder(parent)
                    : adapter.onCreateContentViewHolder(parent);
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Row row = rows.get(position);
            IndexableAdapter source = row.adapter;
            if (row.type == TYPE_TITLE) {
                source.onBindTitleViewHolder(holder, row.title);
                holder.itemView.setOnClickListener(v -> {
                    if (source.titleClickListener != null) {
                        source.titleClickListener.onItemClick(v, holder.getAdapterPosition(), row.title);
                    }
                });
            } else {
                source.onBindContentViewHolder(holder, row.entity);
                holder.itemView.setOnClickListener(v -> {
                    if (source.contentClickListener != null) {
                        source.contentClickListener.onItemClick(v, row.originalPosition,
                                holder.getAdapterPosition(), row.entity);
                    }
                });
            }
        }
    }
}
