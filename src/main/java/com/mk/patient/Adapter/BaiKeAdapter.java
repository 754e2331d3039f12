/*
 * Feeds a list widget with entries parsed from a JSON string stored via SPUtils under
 * SharedUtil_Code.BAI_KE, and each row shows the entry's form name. Its filter narrows the list by
 * entry name. On first use it copies the current list into mUnfilteredData and searches that copy
 * on every later call. publishResults then replaces mList with the result, so mList and
 * mUnfilteredData are the state shared by the adapter and the filter.
 */
package com.mk.patient.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.ui.Community.entity.BaiKe_Entity;

import java.util.ArrayList;
import java.util.List;

public class BaiKeAdapter extends BaseAdapter implements Filterable {

    Context mContext;
    List<BaiKe_Entity> mList;
    /**
     * A snapshot taken at the first filtering; later reassignments of mList never reach it.
     */
    ArrayList<BaiKe_Entity> mUnfilteredData;

    public BaiKeAdapter(Context context) {
        this.mContext = context;
        mList = JSONObject.parseArray((String) SPUtils.get(mContext, SharedUtil_Code.BAI_KE, ""), BaiKe_Entity.class);
    }

    @Override
    public int getCount() {
        // mList can be null, for example after a one-character filter, so the count falls back to
        // zero.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each row shows getFormName in the app colour, while filtering matches on getName.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.item_tc_health_grandson, null);
        TextView tv = (TextView) convertView.findViewById(R.id.itemFragmentPage2_title);
        tv.setText(mList.get(position).getFormName());
        tv.setTextColor(mContext.getResources().getColor(R.color.appColor));
        return convertView;
    }

    //重写Filter类来自定义过滤规则
    private ArrayFilter mFilter;

    @Override
    public Filter getFilter() {
        // One filter instance is created lazily and then reused.
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }

    private class ArrayFilter extends Filter {

        //执行过滤操作
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            if (mUnfilteredData == null) {
                // On the first call mList still holds the full parsed list, so this copy becomes
                // the base for every later search.
                mUnfilteredData = new ArrayList<BaiKe_Entity>(mList);
            }

            //没有过滤的内容，则使用源数据
            if (prefix == null || prefix.length() == 0) {
                // An empty prefix hands back the snapshot object itself, so mList then points at
                // mUnfilteredData.
                ArrayList<BaiKe_Entity> list = mUnfilteredData;
                results.values = list;
                results.count = list.size();
            } else {
                // A one-character prefix leaves results at their defaults, null values and count
                // 0, which empties the list.
                String prefixString = prefix.toString();
                //少于两个字符时不返回结果，否则只按最后两个字符匹配
                if (prefixString.length() >= 2) {
                    // Example: for the input 高血压 only the last two characters, 血压, are kept, and
                    // any entry whose name contains them matches.
                    prefixString = prefixString.substring(
                            prefixString.length() - 2, prefixString.length());

                    final ArrayList<BaiKe_Entity> unfilteredValues = mUnfilteredData;
                    int count = unfilteredValues.size();

                    final ArrayList<BaiKe_Entity> newValues = new ArrayList<BaiKe_Entity>(
                            count);

                    for (int i = 0; i < count; i++) {
                        BaiKe_Entity pj = unfilteredValues.get(i);
                        if (pj != null) {
                            //对item内容进行匹配
                            if ((pj.getName() != null)
                                    && pj.getName().contains(prefixString)) {
                                newValues.add(pj);
                            }
                        }
                    }
                    results.values = newValues;
                    results.count = newValues.size();
                }
            }


            return results;
        }

        //执行具体的过滤数据操作
        @Override
        protected void publishResults(CharSequence constraint,
                                      FilterResults results) {
            // Runs on the UI thread. The list is swapped before notifying, and a zero count calls
            // notifyDataSetInvalidated instead of notifyDataSetChanged.
            mList = (List<BaiKe_Entity>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }

    }
}
