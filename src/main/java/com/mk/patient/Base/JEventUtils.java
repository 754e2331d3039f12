package com.mk.patient.Base;

import android.content.Context;

import cn.jiguang.analytics.android.api.BrowseEvent;
import cn.jiguang.analytics.android.api.Currency;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;
import cn.jiguang.analytics.android.api.PurchaseEvent;

import java.util.Map;

/**
 * 极光统计事件: 浏览事件与购买事件
 */
public class JEventUtils {

    /**
     * 浏览事件
     *
     * @param browseId       浏览内容id
     * @param browseName     浏览内容名称
     * @param browseType     浏览内容类型
     * @param browseDuration 浏览时长(秒)
     * @param extra          扩展参数, 可为空
     */
    public static void onBrowseEvent(Context context, String browseId, String browseName, String browseType,
                                     long browseDuration, Map<String, String> extra) {
        BrowseEvent browseEvent = new BrowseEvent(browseId, browseName, browseType, browseDuration);
        if (extra != null) {
            browseEvent.addExtMap(extra);
        }
        JAnalyticsInterface.onEvent(context, browseEvent);
    }

    /**
     * 购买事件
     *
     * @param goodsId   商品id
     * @param goodsName 商品名称
     * @param price     价格
     * @param success   是否购买成功
     * @param currency  货币类型
     * @param goodsType 商品类型
     * @param goodsNum  商品数量
     * @param extra     扩展参数, 可为空
     */
    public static void onPurchaseEvent(Context context, String goodsId, String goodsName, double price, boolean success,
                                       Currency currency, String goodsType, int goodsNum, Map<String, String> extra) {
        PurchaseEvent purchaseEvent = new PurchaseEvent(goodsId, goodsName, price, success, currency, goodsType, goodsNum);
        if (extra != null) {
            purchaseEvent.addExtMap(extra);
        }
        JAnalyticsInterface.onEvent(context, purchaseEvent);
    }
}
