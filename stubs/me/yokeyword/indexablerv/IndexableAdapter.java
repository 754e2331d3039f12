/*
 * Stand-in for IndexableRecyclerView: holds the entities of an IndexableLayout and makes and binds
 * the views of its index titles and entries (the subclass says how); the layout groups the
 * entities by index letter.
 */
package me.yokeyword.indexablerv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class IndexableAdapter<T extends IndexableEntity> {

    public interface OnItemContentClickListener<T> {
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    public interface OnItemTitleClickListener {
        void onItemClick(View v, int currentPosition, String indexTitle);
    }

    public interface IndexCallback<T> {
        void onFinished(List<T> datas);
    }

    private List<T> datas = new ArrayList<>();
    private IndexableLayout layout;
    OnItemContentClickListener<T> contentClickListener;
    OnItemTitleClickListener titleClickListener;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        setDatas(datas, null);
    }

    /** Sets the entities; the callback gets them in the order the layout lists them. */
    public void setDatas(List<T> datas, IndexCallback<T> callback) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
        notifyDataSetChanged();
        if (callback != null) {
            callback.onFinished(IndexableLayout.sort(this.datas, layout == null ? 0 : layout.getCompareMode()));
        }
    }

    List<T> getItems() {
        return datas;
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.contentClickListener = listener;
    }

    public void setOnItemTitleClickListener(OnItemTitleClickListener listener) {
        this.titleClickListener = listener;
    }

    public void notifyDataSetChanged() {
        if (layout != null) {
            layout.rebuild();
        }
    }

    void attach(IndexableLayout layout) {
        this.layout = layout;
    }
}
