package com.mk.patient.ui.ActionLog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.mk.patient.Model.Behavior_Bean;
import com.mk.patient.R;

import java.util.List;

/**
 * 行为日志: 分组标题下列出各项任务及已选的完成情况(未选时为空)
 */
public class BehaviorExpandAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<Behavior_Bean> dataList;

    public BehaviorExpandAdapter(Context context, List<Behavior_Bean> dataList) {
        this.mContext = context;
        this.dataList = dataList;
    }

    @Override
    public int getGroupCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<Behavior_Bean.Child> childList = dataList.get(groupPosition).getChildList();
        return childList == null ? 0 : childList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dataList.get(groupPosition).getChildList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_expand_group, parent, false);
        }
        TextView tv_title = convertView.findViewById(R.id.tv_title);
        tv_title.setText(dataList.get(groupPosition).getTitle());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_expand_child_behavior, parent, false);
        }
        Behavior_Bean.Child child = dataList.get(groupPosition).getChildList().get(childPosition);
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        TextView tv_state = convertView.findViewById(R.id.tv_state);
        tv_name.setText(child.getName());
        tv_state.setText(child.getState());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
