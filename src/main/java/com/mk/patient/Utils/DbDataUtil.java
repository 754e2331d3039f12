/*
 * Static helpers over the application's shared xUtils DbManager, taken from
 * MyApplication.getDbManager(), that keep three local tables: one consent-form record, the
 * shopping-cart goods, and a watch count for each small video. Each database call sits in a try
 * block that prints any DbException and then falls back to null, 0 or doing nothing, so callers
 * only see failures as empty results. getCartNum builds on getCart. The cart and video upserts
 * first look for an existing row by key columns, then either update that row or save a new one.
 */
package com.mk.patient.Utils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.mk.patient.Base.MyApplication;
import com.mk.patient.Model.ConsentForm_Db_Bean;
import com.mk.patient.Model.DbSmallVideo_Bean;
import com.mk.patient.Model.GoodsInfo_Bean;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

/**
 * 添加本地数据库、获取和删除本地数据库信息
 */
public class DbDataUtil {


    /**
     * 添加知情同意书信息到数据库
     *
     * @param flag
     * @param consentTitle
     * @param consentUrl
     */
    public static void saveConsentFormData(Boolean flag, String consentTitle, String consentUrl) {
        // A missing or empty title or URL returns before the table is touched, so any stored
        // record stays as it was.
        if (StringUtils.isEmpty(consentTitle) || StringUtils.isEmpty(consentUrl)) {
            return;
        }

        ConsentForm_Db_Bean consentFormDb_bean = new ConsentForm_Db_Bean(consentTitle, consentUrl);
        try {
            // All rows are deleted before the save, so the table ends up with at most this one
            // record; if the save throws, the old record is already gone.
            MyApplication.getDbManager().delete(ConsentForm_Db_Bean.class);
            MyApplication.getDbManager().save(consentFormDb_bean);
        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取知情同意书信息
     */
    public static ConsentForm_Db_Bean getConsentFormData() {
        try {
            // Reads the single stored record; returns null when a DbException is caught.
            return MyApplication.getDbManager().findFirst(ConsentForm_Db_Bean.class);
        } catch (DbException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 获取本地购物车列表数据GoodsInfo_Bean
     */
    public static List<GoodsInfo_Bean> getCart() {
        DbManager dbManager = MyApplication.getDbManager();
        try {
            // Returns whatever findAll gives, and null when a DbException is caught, so callers
            // must handle null.
            List<GoodsInfo_Bean> goodsInfo_beans = dbManager
                    .findAll(GoodsInfo_Bean.class);
            return goodsInfo_beans;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询出购物车商品的数量
     */
    public static int getCartNum() {
        int num = 0;
        List<GoodsInfo_Bean> cart = getCart();
        // ObjectUtils.isEmpty covers both a null list and an empty list, so both give 0.
        if (ObjectUtils.isEmpty(cart)) {
            num = 0;
        } else {
            num = cart.size();
        }
        return num;
    }

    /**
     * 添加本地购物车数据GoodsInfo_Bean
     *
     * @param goodsInfo_bean
     */
    public static void saveOrUpdateCart(GoodsInfo_Bean goodsInfo_bean, Boolean flag) {
        DbManager dbManager = MyApplication.getDbManager();
        try {
            // Rows match only when goodid and selectProductId are both equal, so the same good
            // with a different selected product is kept as a separate row.
            List<GoodsInfo_Bean> goodsInfo_beans = dbManager.selector(GoodsInfo_Bean.class).where("goodid", "=", goodsInfo_bean.getGoodid()).and("selectProductId", "=", goodsInfo_bean.getSelectProductId()).findAll();
            if (!ObjectUtils.isEmpty(goodsInfo_beans)) {
                // Copying the stored row's id makes saveOrUpdate overwrite that row instead of
                // adding a duplicate; only the first match is used.
                goodsInfo_bean.setId(goodsInfo_beans.get(0).getId());
                // flag is unboxed here, so it must not be null; when true, the count becomes the
                // stored count plus one (stored 2 gives 3), otherwise the incoming payCount is
                // written as is.
                if (flag) {
                    goodsInfo_bean.setPayCount(goodsInfo_beans.get(0).getPayCount() + 1);
                }

                dbManager.saveOrUpdate(goodsInfo_bean);
            } else {
                dbManager.save(goodsInfo_bean);
            }

        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes by id only, so the bean must carry the row id, for example one read through getCart.
     */
    public static void delCart(GoodsInfo_Bean goodsInfo_bean) {
        DbManager dbManager = MyApplication.getDbManager();
        try {
            dbManager.deleteById(GoodsInfo_Bean.class, goodsInfo_bean.getId());
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public static void delCart(List<GoodsInfo_Bean> goodsInfo_bean) {
        DbManager dbManager = MyApplication.getDbManager();
        // The list must be non-null. Each delete has its own try, so one failed id does not stop
        // the remaining deletions.
        for (GoodsInfo_Bean info_bean : goodsInfo_bean) {
            try {
                dbManager.deleteById(GoodsInfo_Bean.class, info_bean.getId());
            } catch (DbException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * 清空购物车
     */
    public static void clearCart() {
        DbManager dbManager = MyApplication.getDbManager();
        try {
            // delete with only the class removes every cart row.
            dbManager.delete(GoodsInfo_Bean.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取小视频播放记录数据库信息
     */
    public static String getSmallVideo() {
        DbManager dbManager = MyApplication.getDbManager();
        try {
            List<DbSmallVideo_Bean> dbSmallVideo_beans = dbManager.findAll(DbSmallVideo_Bean.class);
            // Both null and empty results return null; otherwise fastjson serialises the whole
            // list as a JSON array string.
            if (ObjectUtils.isEmpty(dbSmallVideo_beans)) {
                return null;
            } else {
                return JSONObject.toJSONString(dbSmallVideo_beans);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 小视频播放+1
     */
    public static int saveOrUpdateSmallVideo(String smallVideoId) {
        DbManager dbManager = MyApplication.getDbManager();
        DbSmallVideo_Bean dbSmallVideo_bean = null;
        try {
            // Looks up existing rows by video id; only the first match is incremented.
            List<DbSmallVideo_Bean> dbSmallVideo_beans = dbManager.selector(DbSmallVideo_Bean.class).where("smallVideoId", "=", smallVideoId).findAll();
            if (!ObjectUtils.isEmpty(dbSmallVideo_beans)) {
                dbSmallVideo_bean = dbSmallVideo_beans.get(0);
                dbSmallVideo_bean.setWatch(dbSmallVideo_bean.getWatch() + 1);
                dbSmallVideo_bean.setId(dbSmallVideo_beans.get(0).getId());
                dbManager.saveOrUpdate(dbSmallVideo_bean);
            } else {
                // The first view of a video starts its count at 1.
                dbSmallVideo_bean = new DbSmallVideo_Bean();
                dbSmallVideo_bean.setWatch(1);
                dbSmallVideo_bean.setSmallVideoId(smallVideoId);
                dbManager.save(dbSmallVideo_bean);
            }
            // Returns the count after this call, for example a stored 4 gives 5; returns 0 when a
            // DbException is caught.
            return dbSmallVideo_bean.getWatch();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 清除小视频数据
     */
    public static void clearSmallVideo() {
        DbManager dbManager = MyApplication.getDbManager();
        try {
            // Removes every watch record, so the next saveOrUpdateSmallVideo call for any id
            // starts again at 1.
            dbManager.delete(DbSmallVideo_Bean.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}
