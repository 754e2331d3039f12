/*
 * Holds one payment order's figures as a mutable object: shipping, goods and order amounts, an
 * order number, discount and point counts, and a status. Each field has a getter and a setter with
 * no calculation between them.
 */
package com.mk.patient.Model;

public class PayOrder_Bean {
    /**
     * Has no default, so getOrder_id returns null until setOrder_id is called; sn, by contrast,
     * starts as "".
     */
    private String order_id;           //订单id
    /**
     * Amounts are boxed Doubles starting at 0.0. A setter can store null, and unboxing that to
     * double then throws NullPointerException. order_amount is never computed from goods_amount
     * and shipping_amount here.
     */
    private Double shipping_amount = 0.000;          //运费
    private Double goods_amount = 0.000;             //商品总金额
    private Double order_amount = 0.000;             //订单总金额
    private String sn="";  //订单编号
    private int act_discount = 0;   //可用优惠券数
    private int activity_point = 0;  //活动送出积分
    private int discount = 0;       //可用积分抵扣比例
    private int status = 0;//支付状态

    public int getActivity_point() {
        return activity_point;
    }

    public void setActivity_point(int activity_point) {
        this.activity_point = activity_point;
    }

    public int getDiscount() {
        return discount;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setAct_discount(int act_discount) {
        this.act_discount = act_discount;
    }



    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Double getShipping_amount() {
        return shipping_amount;
    }

    public void setShipping_amount(Double shipping_amount) {
        this.shipping_amount = shipping_amount;
    }

    public Double getGoods_amount() {
        return goods_amount;
    }

    public void setGoods_amount(Double goods_amount) {
        this.goods_amount = goods_amount;
    }

    public Double getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(Double order_amount) {
        this.order_amount = order_amount;
    }

    public String getSn() {
        return sn;
    }


    public int getAct_discount() {
        return act_discount;
    }


    public String getOrder_id() {
        return order_id;
    }

    public int getStatus() {
        return status;
    }
}
