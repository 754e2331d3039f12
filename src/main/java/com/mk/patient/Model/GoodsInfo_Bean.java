/*
 * Describes a goods item and also serves as the row type of the local ShoppingCart table through
 * xUtils annotations. Each field marked @Column maps to a column of the same name. galleryList and
 * products have no @Column and are left out of the table, so a row read back from the database has
 * them null. The class and its nested Gallery implement Serializable, so a whole item, lists
 * included, can be passed as one serialized object.
 */
package com.mk.patient.Model;

import java.io.Serializable;
import java.util.List;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * This string, not the class name, is the table the database uses; changing it points the mapping
 * at a different table.
 */
@Table(name = "ShoppingCart")
public class GoodsInfo_Bean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Column goodid is separate from column goodsid below; both are stored, and neither setter
     * touches the other.
     */
    @Column(name = "goodid")
    private String goodid;
    @Column(name = "selectProductId")
    private String selectProductId;
    /**
     * Primary key that xUtils generates on insert; until the item is saved the field holds the int
     * default 0.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    /**
     * Primitive int quantity, 0 when unset; nothing here bounds it.
     */
    @Column(name = "payCount")
    private int payCount;
    @Column(name = "thumbnail")
    private String thumbnail;
    @Column(name = "name")
    private String name;
    /**
     * Primitive, so an unset price reads 0.0; origprice, by contrast, is a boxed Double and can be
     * null.
     */
    @Column(name = "price")
    private double price;
    @Column(name = "goodsid")
    private String goodsid;
    @Column(name = "picture")
    private String picture;
    @Column(name = "redeem_score")
    private String redeem_score;
    @Column(name = "brandname")
    private String brandname;
    @Column(name = "discount")
    private String discount;
    @Column(name = "origprice")
    private Double origprice;
    @Column(name = "hosflag")
    private int hosflag;
    /**
     * Stored as a column, so the checked state is saved in the cart table along with the item.
     */
    @Column(name = "checked")
    private boolean checked;
    private List<Gallery> galleryList;
    @Column(name = "buycount")
    private String buycount;
    @Column(name = "intro")
    private String intro;
    @Column(name = "shareUrl")
    private String shareUrl;
    /**
     * Also unmapped by xUtils. Serializing this bean writes the list and its ProductSpec_Bean
     * elements too, so those elements must be serializable for the write to succeed.
     */
    private List<ProductSpec_Bean> products;
    /**
     * selectSpecs and selectSN are stored as plain strings; nothing here checks them against
     * products.
     */
    @Column(name = "selectSpecs")
    private String selectSpecs;
    @Column(name = "selectSN")
    private String selectSN;
    @Column(name = "sn")
    private String sn;
    /**
     * Stored on its own; this class never derives it from price and payCount, so code that changes
     * either must set it again.
     */
    @Column(name = "totalPrice")
    private double totalPrice;
    @Column(name = "unit")
    private String unit;
    @Column(name = "groupName")
    private String groupName;
    @Column(name = "showBottomLine")
    private boolean showBottomLine;

    public String getGoodid() {
        return goodid;
    }

    public void setGoodid(String goodid) {
        this.goodid = goodid;
    }

    public String getSelectProductId() {
        return selectProductId;
    }

    public void setSelectProductId(String selectProductId) {
        this.selectProductId = selectProductId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPayCount() {
        return payCount;
    }

    public void setPayCount(int payCount) {
        this.payCount = payCount;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(String goodsid) {
        this.goodsid = goodsid;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getRedeem_score() {
        return redeem_score;
    }

    public void setRedeem_score(String redeem_score) {
        this.redeem_score = redeem_score;
    }

    public String getBrandname() {
        return brandname;
    }

    public void setBrandname(String brandname) {
        this.brandname = brandname;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public Double getOrigprice() {
        return origprice;
    }

    public void setOrigprice(Double origprice) {
        this.origprice = origprice;
    }

    public int getHosflag() {
        return hosflag;
    }

    public void setHosflag(int hosflag) {
        this.hosflag = hosflag;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public List<Gallery> getGalleryList() {
        return galleryList;
    }

    public void setGalleryList(List<Gallery> galleryList) {
        this.galleryList = galleryList;
    }

    public String getBuycount() {
        return buycount;
    }

    public void setBuycount(String buycount) {
        this.buycount = buycount;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public List<ProductSpec_Bean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductSpec_Bean> products) {
        this.products = products;
    }

    public String getSelectSpecs() {
        return selectSpecs;
    }

    public void setSelectSpecs(String selectSpecs) {
        this.selectSpecs = selectSpecs;
    }

    public String getSelectSN() {
        return selectSN;
    }

    public void setSelectSN(String selectSN) {
        this.selectSN = selectSN;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public boolean getShowBottomLine() {
        return showBottomLine;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        this.showBottomLine = showBottomLine;
    }

    /**
     * Serializable, so an item with a non-null galleryList can be serialized; it holds a single
     * string.
     */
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
}
