/*
 * Lists food items two per row in a `BaseAdapter`, with a section header above a row whenever its
 * left item's title differs from the item just before it. `updateData` replaces the internal copy
 * and refreshes. `getCount` halves the item count, rounding up. `getView` binds item 2p to the
 * left half of row p and item 2p+1 to the right half when it exists. Taps on either half pass that
 * food to the `OnItemClickListener` given at construction.
 */
package com.mk.patient.Adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mk.patient.Model.FoodInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.Textutils;

import java.util.ArrayList;

public class RightAdapter extends BaseAdapter {
    /**
     * The adapter keeps its own list; `updateData` copies into it, so later changes to the
     * caller's list are not seen.
     */
    private ArrayList<FoodInfo_Bean> data = new ArrayList<>();
    private Context context;

    private OnItemClickListener onItemClickListener;

    public RightAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * The argument must be non-null; the old data is cleared before `addAll` runs.
     */
    public void updateData(ArrayList<FoodInfo_Bean> data) {
        this.data.clear();
        this.data.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Odd sizes are rounded up, then halved. For example, 5 items give 6, then 3 rows; 4 give
        // 2 rows; 1 gives 2, then 1 row; 0 stays 0.
        Integer count = data.size() % 2 != 0 ? data.size() + 1 : data.size();
        count = count >= 2 ? count / 2 : count;
        return count;
    }

    @Override
    public Object getItem(int position) {
        // No row object or stable id is offered; rows are known only by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold holder = null;
        // Standard view-holder reuse: views are looked up once on inflate, and recycled rows read
        // them back from the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_act_add_diet_rightlistview, null);
            holder = new ViewHold();
            convertView.setTag(holder);
            holder.itemActAddDietRightList_linear1 = (LinearLayout) convertView.findViewById(R.id.itemActAddDietRightList_linear1);
            holder.itemActAddDietRightList_linear2 = (LinearLayout) convertView.findViewById(R.id.itemActAddDietRightList_linear2);
            holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
            holder.tv_content2 = (TextView) convertView.findViewById(R.id.tv_content2);
            holder.itemLeft_img = (ImageView) convertView.findViewById(R.id.itemActAddDietLeftList_img);
            holder.itemRight_img = (ImageView) convertView.findViewById(R.id.itemActAddDietRightList_img);
            holder.tv_right = (TextView) convertView.findViewById(R.id.tv_right);
        } else {
            holder = (ViewHold) convertView.getTag();
        }

        holder.tv_content.setText(data.get(position * 2).getComponentname());
        GlideImageLoader.displayImage(context, data.get(position * 2).getLogo(), holder.itemLeft_img, R.mipmap.food_default);
        // Set on every bind so a recycled row sends the food of its current position, not its
        // previous one.
        holder.itemActAddDietRightList_linear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClickListener(data.get(position * 2));
            }
        });

        // `index >= 0` means item 2p+1 exists. With 5 items at row 2, for example, 5 - 6 = -1, so
        // the right half is blanked. Because the check comes first in the `&&`, the `get` below
        // never runs past the end.
        int index = data.size() - (position * 2 + 2);

        if (index >= 0 && !Textutils.checkEmptyString(data.get(position * 2 + 1).getComponentname())) {
            holder.itemActAddDietRightList_linear2.setVisibility(View.VISIBLE);
            holder.itemActAddDietRightList_linear2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null)
                        onItemClickListener.onItemClickListener(data.get(position * 2 + 1));
                }
            });
            holder.tv_content2.setText(data.get(position * 2 + 1).getComponentname());
            GlideImageLoader.displayImage(context, data.get(position * 2 + 1).getLogo(), holder.itemRight_img, R.mipmap.food_default);
        } else {
            // INVISIBLE keeps the half's space so the left half keeps its width. Clearing the
            // listener stops a recycled row from sending its old right-hand food.
            holder.itemActAddDietRightList_linear2.setVisibility(View.INVISIBLE);
            holder.itemActAddDietRightList_linear2.setOnClickListener(null);
        }

        if (position == 0) {
            holder.tv_right.setVisibility(View.VISIBLE);
            holder.tv_right.setText(data.get(position * 2).getTitle());
        } else {
            // Compares with item 2p-1, the right slot of the previous row, which always exists
            // once p is at least 1. A title change between the two halves of one row gets no
            // header.
            if (!TextUtils.equals(data.get(position * 2).getTitle(), data.get(position * 2 - 1).getTitle())) {
                holder.tv_right.setVisibility(View.VISIBLE);
                holder.tv_right.setText(data.get(position * 2).getTitle());
            } else {
                // GONE removes the header's space, so rows in the same section sit together.
                holder.tv_right.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    /**
     * Caches one row's views: the two clickable halves, their names and images, and the section
     * header.
     */
    public class ViewHold {
        LinearLayout itemActAddDietRightList_linear1;
        LinearLayout itemActAddDietRightList_linear2;
        TextView tv_content;
        TextView tv_content2;
        ImageView itemLeft_img;
        ImageView itemRight_img;
        TextView tv_right;
    }

    /**
     * Receives the food item behind whichever half of a row was tapped.
     */
    public interface OnItemClickListener {
        /**
         * 条目点击回调
         */
        public void onItemClickListener(FoodInfo_Bean food);

    }
}
