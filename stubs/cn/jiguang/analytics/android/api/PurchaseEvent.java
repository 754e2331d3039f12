/* Stand-in for JAnalytics: a purchase event. */
package cn.jiguang.analytics.android.api;

public class PurchaseEvent extends Event {

    private final String goodsId;
    private final String goodsName;
    private final double price;
    private final boolean success;
    private final Currency currency;
    private final String goodsType;
    private final int goodsNum;

    public PurchaseEvent(String goodsId, String goodsName, double price, boolean success, Currency currency,
                         String goodsType, int goodsNum) {
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.price = price;
        this.success = success;
        this.currency = currency;
        this.goodsType = goodsType;
        this.goodsNum = goodsNum;
    }
}
