/*
 * Carries one order: its identifiers, status given three ways, creation time, shipping and
 * recipient details, amounts and a list of nested Goods lines, each line with its own price,
 * count, ids and state. Both the order and Goods implement Serializable, so a whole order, goods
 * included, can be written through Java serialization. Every accessor only stores or returns its
 * field; nothing here computes, validates or keeps fields in agreement.
 */
package com.mk.patient.Model;

import java.io.Serializable;
import java.util.List;

public class OrderInfo_Bean implements Serializable {
    /**
     * Fixed so the runtime does not derive a version id from the class shape; adding a field then
     * doesn't by itself make older serialized orders fail to read, while changing a field's type
     * still can.
     */
    private static final long serialVersionUID = 1L;

    private String qrcode;
    /**
     * statusText, intStatus and status are three independent fields; setting one leaves the others
     * untouched, so a caller that changes the state must set each one it reads.
     */
    private String statusText;
    private String sn;
    /**
     * A long with no unit fixed here; it reads 0 when never set.
     */
    private long createtime;
    private String shipType;
    private int intStatus;
    private String logiName;
    private String shipNo;
    private String shipName;
    private String shipMobile;
    private String shipArea;
    private String shipAddr;
    private String order_type;
    private String redeem_score;
    /**
     * Amounts use mixed types: shipAmount and orderAmount are text, paymoney is a double and Goods
     * prices are ints, so any sum needs parsing or conversion by the caller.
     */
    private String shipAmount;
    /**
     * Elements must be serializable for the order to serialize, which Goods is; the List instance
     * assigned must be serializable too, or writing the order throws NotSerializableException.
     */
    private List<Goods> goodsList;
    private String status;
    private String orderId;
    /**
     * goodsId, goodsNum and goodsName at order level are separate from the entries in goodsList
     * and are not derived from them.
     */
    private String goodsId;
    /**
     * Boxed, so it may be null when never set; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer is_online;
    /**
     * A double, so decimal amounts such as 0.1 are held in binary and may not be exact.
     */
    private double paymoney;
    private int goodsNum;
    private String orderAmount;
    private String goodsName;

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public String getShipType() {
        return shipType;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public int getIntStatus() {
        return intStatus;
    }

    public void setIntStatus(int intStatus) {
        this.intStatus = intStatus;
    }

    public String getLogiName() {
        return logiName;
    }

    public void setLogiName(String logiName) {
        this.logiName = logiName;
    }

    public String getShipNo() {
        return shipNo;
    }

    public void setShipNo(String shipNo) {
        this.shipNo = shipNo;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getShipMobile() {
        return shipMobile;
    }

    public void setShipMobile(String shipMobile) {
        this.shipMobile = shipMobile;
    }

    public String getShipArea() {
        return shipArea;
    }

    public void setShipArea(String shipArea) {
        this.shipArea = shipArea;
    }

    public String getShipAddr() {
        return shipAddr;
    }

    public void setShipAddr(String shipAddr) {
        this.shipAddr = shipAddr;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getRedeem_score() {
        return redeem_score;
    }

    public void setRedeem_score(String redeem_score) {
        this.redeem_score = redeem_score;
    }

    public String getShipAmount() {
        return shipAmount;
    }

    public void setShipAmount(String shipAmount) {
        this.shipAmount = shipAmount;
    }

    public List<Goods> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<Goods> goodsList) {
        this.goodsList = goodsList;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public Integer getIs_online() {
        return is_online;
    }

    public void setIs_online(Integer is_online) {
        this.is_online = is_online;
    }

    public double getPaymoney() {
        return paymoney;
    }

    public void setPaymoney(double paymoney) {
        this.paymoney = paymoney;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * One order line. It declares its own serialVersionUID because each Serializable class is
     * versioned separately from its outer class.
     */
    public static class Goods implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * An int, so it holds whole numbers only, unlike goodsMktprice which is text; any scale
         * applied to it is not set here.
         */
        private int goodsPrice;
        private int goodsNum;
        private String thumbnail;
        private String goodsName;
        private String goodsMktprice;
        private String orderId;
        private String itemId;
        private String goodsId;
        /**
         * Primitive int flags default to 0 when never set, so 0 cannot be told apart from a
         * missing value.
         */
        private int hasSellback;
        /**
         * stateText and state are independent, like the order-level status fields; nothing here
         * maps one to the other.
         */
        private String stateText;
        private int state;

        public int getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(int goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsMktprice() {
            return goodsMktprice;
        }

        public void setGoodsMktprice(String goodsMktprice) {
            this.goodsMktprice = goodsMktprice;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public int getHasSellback() {
            return hasSellback;
        }

        public void setHasSellback(int hasSellback) {
            this.hasSellback = hasSellback;
        }

        public String getStateText() {
            return stateText;
        }

        public void setStateText(String stateText) {
            this.stateText = stateText;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
