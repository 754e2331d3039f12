/*
 * Caches circle categories and community channels in the xUtils database from MyApplication, and
 * each save replaces its whole table. Saving channels first derives category records from the
 * channels that carry a category id, so both tables are refreshed by one call. Database errors are
 * printed and swallowed, so a failed read returns null.
 */
package com.mk.patient.Utils;

import com.blankj.utilcode.util.ObjectUtils;
import com.mk.patient.Base.MyApplication;
import com.mk.patient.Model.Circle_classify_Bean;
import com.mk.patient.ui.Community.entity.Channel_Entity;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;

public class CircleClassifyUtil {
    public static void save(List<Circle_classify_Bean> list) {
        // A null or empty list returns early, leaving the stored rows untouched instead of
        // clearing the table.
        if (ObjectUtils.isEmpty(list)) return;
        try {
            // All rows are deleted before the new list is saved; if the save throws after the
            // delete, the table is left empty.
            MyApplication.getDbManager().delete(Circle_classify_Bean.class);
            MyApplication.getDbManager().save(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static List<Circle_classify_Bean> getList() {
        List<Circle_classify_Bean> list = null;
        try {
            list = MyApplication.getDbManager().findAll(Circle_classify_Bean.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void saveChannelList(List<Channel_Entity> list) {
        if (ObjectUtils.isEmpty(list)) return;
        // The conversion runs before the channel table is written, so a non-numeric category id or
        // flag throws NumberFormatException out of this method before any channel row changes.
        conversionOldChannelsave(list); //兼容旧数据
        try {
            MyApplication.getDbManager().delete(Channel_Entity.class);
            MyApplication.getDbManager().save(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
    //将带分类id的频道转换为旧的分类数据并保存
    public static void conversionOldChannelsave(List<Channel_Entity> list) {
        List<Circle_classify_Bean> conversionBeans = new ArrayList<>();
        Circle_classify_Bean bean = null;
        for (Channel_Entity entity : list) {
            // Channels without a category id are skipped; if none qualify, save returns early and
            // the old category rows stay.
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(entity.getClassifyId())) {
                bean = new Circle_classify_Bean();
                bean.setName(entity.getName());
                bean.setLogo(entity.getLogo());
                bean.setClassifyId(Integer.valueOf(entity.getClassifyId()));
                bean.setFlag(Integer.valueOf(entity.getFlag()));
                bean.setContent(entity.getContent());
                conversionBeans.add(bean);
            }
        }
        save(conversionBeans);
    }

    public static List<Channel_Entity> getChannelList() {
        List<Channel_Entity> list = null;
        try {
            list = MyApplication.getDbManager().findAll(Channel_Entity.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }
}
