/*
 * Notice dialog with a fixed title, message and button text that forwards its confirm action to an
 * optional listener.
 */
package com.mk.patient.View;

/**
 * 商品服务协议提示：所购商品需先签署服务协议，确定后去签署
 */
public class GoodsServiceAgreement_Dialog extends Notice_Dialog {

    public static String TAG = "GoodsServiceAgreement_Dialog";

    /** 点击"去签署"的回调 */
    public interface OnSureListener {
        void onGoodsServiceAgreementSure();
    }

    private OnSureListener listener;

    public GoodsServiceAgreement_Dialog() {
        super("温馨提示", "您购买的商品需要签署服务协议，请先签署协议", "去签署");
    }

    public static GoodsServiceAgreement_Dialog getInstance() {
        return new GoodsServiceAgreement_Dialog();
    }

    public void setOnSureListener(OnSureListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSure() {
        if (listener != null) {
            listener.onGoodsServiceAgreementSure();
        }
    }
}
