/*
 * Holds a record of seven string fields, among them a name, a creation time, a PDF link, an
 * account, an ID card number, an address and a product, each read and written by plain accessors.
 * It implements Serializable with a fixed serialVersionUID of 1, so serialized copies stay
 * readable as long as the field set stays compatible.
 */
package com.mk.patient.Model;

import java.io.Serializable;

public class GoodsSA_Bean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String createTime;
    private String pdfUrl;
    private String account;
    /**
     * Plain text with no format check; whatever is set is returned unchanged.
     */
    private String idCard;
    private String address;
    private String product;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }
}
