/*
 * Pairs a product id with a count, set through the constructor; no no-argument constructor exists.
 */
package com.mk.patient.Model;

public class PlaceOrder_Bean {
    private String productId;
    private int count;

    public PlaceOrder_Bean(String productId, int count) {
        this.productId = productId;
        // Stored as given: zero or a negative count is accepted, as no check is made.
        this.count = count;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
