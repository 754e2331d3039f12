/*
 * Feeds an expandable list whose groups are the titles in names and whose children are the
 * Checked_Bean items in list at the same index. Group rows show the title, and child rows show the
 * item's name with a checkbox that mirrors its state. The adapter only reads that state. To change
 * a tick, update the bean and then call notifyDataSetChanged.
 */
package com.mk.patient.ui.Circle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mk.patient.Model.Checked_Bean;
import com.mk.patient.R;

import java.util.List;

/**
 * 体格检查: 分组名称下列出可勾选的检查项
 */
public class PhyExaExpandAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private String[] names;
    private List<List<Checked_Bean>> list;

    public PhyExaExpandAdapter(Context context, String[] names, List<List<Checked_Bean>> list) {
        this.mContext = context;
        this.names = names;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        // A null names array gives zero groups instead of throwing.
        return names == null ? 0 : names.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Groups past the end of list get no children. For example, three names with two lists
        // leave the third group empty; list itself must not be null.
        return groupPosition < list.size() ? list.get(groupPosition).size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return names[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and child ids repeat across groups. Because hasStableIds
        // returns false, the list does not treat them as lasting.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when no recycled row is offered; a recycled row is simply refilled
            // below.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_expand_group, parent, false);
        }
        TextView tv_title = convertView.findViewById(R.id.tv_title);
        tv_title.setText(names[groupPosition]);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_expand_child_check, parent, false);
        }
        Checked_Bean bean = list.get(groupPosition).get(childPosition);
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        CheckBox cb_check = convertView.findViewById(R.id.cb_check);
        tv_name.setText(bean.getName());
        // 勾选状态由列表点击切换, 复选框只用于显示
        cb_check.setChecked(bean.getState());
        // With the checkbox neither clickable nor focusable, the touch falls through to the row,
        // so the list's child click still fires.
        cb_check.setClickable(false);
        cb_check.setFocusable(false);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Must be true, or child clicks never reach a listener and no item can be toggled.
        return true;
    }
}
