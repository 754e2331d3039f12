/*
 * Holds one refund record as a Serializable value object. It keeps the refund's id, state, reason,
 * amount, refuse reason, image string, remark, goods line, order number, stage, shipping status
 * and apply time, plus an optional nested ReturnShip block. ReturnShip holds return-shipment
 * details and a list of LogiCompany entries. The outer class, ReturnShip and LogiCompany all
 * implement Serializable, so the graph can go into an Intent extra or Bundle; that works only if
 * any non-null OrderInfo_Bean.Goods is serializable at runtime. getRefuseReason, ReturnShip.getTel
 * and ReturnShip.getAdr turn null into an empty string, while the other getters return the raw
 * field, which may be null.
 */
package com.mk.patient.Model;

import android.support.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public class RefundInfo_Bean implements Serializable {
    private String refundid;
    private String refundState;
    private String reason;
    private String amount;
    private String refuseReason;
    private String backimages;
    private String remark;
    private OrderInfo_Bean.Goods goods;
    private String ordersn;
    /**
     * stage, shipStatus and applyTime are boxed, so they stay null when absent. Unboxing them in
     * an expression such as stage == 1 throws NullPointerException if the value was never set.
     */
    private Integer stage;
    private Integer shipStatus;
    private Long applyTime;

    public String getRefundState() {
        return refundState;
    }

    public void setRefundState(String refundState) {
        this.refundState = refundState;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }


    public Integer getStage() {
        return stage;
    }

    public void setStage(Integer stage) {
        this.stage = stage;
    }



    public String getOrdersn() {
        return ordersn;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }


    public OrderInfo_Bean.Goods getGoods() {
        return goods;
    }

    public void setGoods(OrderInfo_Bean.Goods goods) {
        this.goods = goods;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }


    public String getBackimages() {
        return backimages;
    }

    public void setBackimages(String backimages) {
        this.backimages = backimages;
    }

    public Integer getShipStatus() {
        return shipStatus;
    }

    public void setShipStatus(Integer shipStatus) {
        this.shipStatus = shipStatus;
    }

    public Long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(Long applyTime) {
        this.applyTime = applyTime;
    }

    public ReturnShip getReturnship() {
        return returnship;
    }

    public void setReturnship(ReturnShip returnship) {
        this.returnship = returnship;
    }

    /**
     * Null until set, so code that reads return-shipment fields must check it first.
     */
    private ReturnShip returnship;

    /**
     * Return-shipment details. getTel and getAdr never return null, but shipno, shiplogi,
     * shipName, shipStage and logiList may.
     */
    public static class ReturnShip implements Serializable{
        private String shipno;
        private String shiplogi;
        private String tel;
        private String adr;
        private String shipName;
        /**
         * Because LogiCompany.toString returns its name, this list can feed a widget that renders
         * items through toString, such as an ArrayAdapter, and show the names directly.
         */
        private List<LogiCompany> logiList;
        private Integer shipStage;

        public Integer getShipStage() {
            return shipStage;
        }

        public void setShipStage(Integer shipStage) {
            this.shipStage = shipStage;
        }

        public String getShipName() {
            return shipName;
        }

        public void setShipName(String shipName) {
            this.shipName = shipName;
        }

        public String getShipno() {
            return shipno;
        }

        public void setShipno(String shipno) {
            this.shipno = shipno;
        }

        public List<LogiCompany> getLogiList() {
            return logiList;
        }

        public void setLogiList(List<LogiCompany> logiList) {
            this.logiList = logiList;
        }

        public String getTel() {
            // Null becomes "" so the value can be set on a TextView or concatenated without the
            // text "null" appearing.
            if (tel==null){
                return "";
            }
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getAdr() {
            // Same null-to-empty rule as getTel.
            if (adr==null)
            { return ""; }
            return adr;
        }

        public void setAdr(String adr) {
            this.adr = adr;
        }

        public String getShiplogi() {
            return shiplogi;
        }

        public void setShiplogi(String shiplogi) {
            this.shiplogi = shiplogi;
        }
    }
    /**
     * A code/name pair whose toString exposes only the name. For example, code "SF" with name
     * "Express" displays as "Express".
     */
    public static class LogiCompany implements Serializable{
        private String code;
        private String name;

        /**
         * 物流LogiCompany
         *
         * @return String name
         */
        @NonNull
        @Override
        public String toString() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public String getRefundid() {
        return refundid;
    }

    public void setRefundid(String refundid) {
        this.refundid = refundid;
    }

    /**
     * 处理拒绝原因
     */
    public String getRefuseReason() {
        // A missing refuse reason reads as "", so a view can show it or test isEmpty() without a
        // null check.
        if (refuseReason==null){
            return "";
        }
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }
}
