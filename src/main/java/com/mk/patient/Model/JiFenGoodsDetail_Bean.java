/*
 * Serializable detail record for one goods item: scalar text fields plus two lists of nested
 * serializable types, Gallery for image entries and Products for product ids. Each nested type
 * also declares serialVersionUID 1L, because Java serializes the list elements along with the
 * outer object and versions each class on its own.
 */
package com.mk.patient.Model;

import java.io.Serializable;
import java.util.List;

public class JiFenGoodsDetail_Bean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * redeem_score and price are both strings; no arithmetic or format check happens here.
     */
    private String redeem_score;
    /**
     * Both lists are stored by reference as passed to the setter and may be null; List itself is
     * not Serializable, so serializing the bean also needs the concrete list objects passed in to
     * be serializable, or ObjectOutputStream throws NotSerializableException.
     */
    private List<Gallery> galleryList;
    private String name;
    private String price;
    private String intro;
    private String thumbnail;
    private List<JiFenGoodsDetail_Bean.Products> products;

    public String getRedeem_score() {
        return redeem_score;
    }

    public void setRedeem_score(String redeem_score) {
        this.redeem_score = redeem_score;
    }

    public List<Gallery> getGalleryList() {
        return galleryList;
    }

    public void setGalleryList(List<Gallery> galleryList) {
        this.galleryList = galleryList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public List<JiFenGoodsDetail_Bean.Products> getProducts() {
        return products;
    }

    public void setProducts(List<JiFenGoodsDetail_Bean.Products> products) {
        this.products = products;
    }

    public static class Gallery implements Serializable {
        private static final long serialVersionUID = 1L;

        private String big;

        public String getBig() {
            return big;
        }

        public void setBig(String big) {
            this.big = big;
        }
    }

    public static class Products implements Serializable {
        private static final long serialVersionUID = 1L;

        private String product_id;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }
    }
}
