/*
 * Carries a single product id string with a plain getter and setter and no checks.
 */
package com.mk.patient.Model;

public class IntservGoods_Bean {
    private String productId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
