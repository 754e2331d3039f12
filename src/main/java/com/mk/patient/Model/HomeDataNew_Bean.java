/*
 * Holds home page data: carousel banners, two navigation lists, a popup described by IntentAction,
 * a grayscale setting and an opening image. Every class is Serializable, so the whole bean can go
 * through Java serialization. The nested classes are inner, not static, so each one holds a
 * reference to its enclosing HomeDataNew_Bean, and serializing one also writes that outer object.
 * Annotations from two JSON libraries appear, and each affects only its own parser.
 */
package com.mk.patient.Model;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeDataNew_Bean implements Serializable {

    /**
     * Null until set, because the class has no constructor that fills the lists.
     */
    private List<Banner_Bean> carouselList;
    private List<NavigationArticlelistEntity> navigationArticleList;
    private List<NavigationBlockListEntity> navigationBlockList;
    private IntentAction indexActivity;
    /**
     * Boxed Integer, so it stays null when no value was set; compare it with equals or null-check
     * it before unboxing.
     */
    private Integer homePageGrayscale;
    private String openFigure;//首次弹出图

    public IntentAction getIndexActivity() {
        return indexActivity;
    }

    public void setIndexActivity(IntentAction indexActivity) {
        this.indexActivity = indexActivity;
    }

    public Integer getHomePageGrayscale() {
        return homePageGrayscale;
    }

    public void setHomePageGrayscale(Integer homePageGrayscale) {
        this.homePageGrayscale = homePageGrayscale;
    }

    public String getOpenFigure() {
        return openFigure;
    }

    public void setOpenFigure(String openFigure) {
        this.openFigure = openFigure;
    }

    public void setNavigationBlockList(List<NavigationBlockListEntity> navigationBlockList) {
        this.navigationBlockList = navigationBlockList;
    }

    public void setNavigationArticleList(List<NavigationArticlelistEntity> navigationArticleList) {
        this.navigationArticleList = navigationArticleList;
    }

    public void setCarouselList(List<Banner_Bean> carouselList) {
        this.carouselList = carouselList;
    }

    public List<NavigationBlockListEntity> getNavigationBlockList() {
        return navigationBlockList;
    }

    public List<NavigationArticlelistEntity> getNavigationArticleList() {
        return navigationArticleList;
    }

    public List<Banner_Bean> getCarouselList() {
        return carouselList;
    }


    /**
     * Navigation block entry. It uses the same new-to-newX mapping as NavigationArticlelistEntity,
     * plus an int status whose codes are not interpreted here.
     */
    public class NavigationBlockListEntity implements Serializable {

        @SerializedName("new")
        private boolean newX;
        private String blockName;
        private int id;
        private String type;
        private int status;

        public void setNewX(boolean newX) {
            this.newX = newX;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isNewX() {
            return newX;
        }

        public String getBlockName() {
            return blockName;
        }

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public int getStatus() {
            return status;
        }
    }


    /**
     * popupType is a String, so comparisons against its codes must be string comparisons, not int
     * ones.
     */
    public class IntentAction implements Serializable {

        private String title; //弹出标题
        private String linkUrl; //弹出链接
        private String popupImage;//弹出图片
        private String popupType;//有图、无图弹出 弹窗类型  0无图  1有图

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getPopupImage() {
            return popupImage;
        }

        public void setPopupImage(String popupImage) {
            this.popupImage = popupImage;
        }

        public String getPopupType() {
            return popupType;
        }

        public void setPopupType(String popupType) {
            this.popupType = popupType;
        }
    }

    public class NavigationArticlelistEntity implements Serializable {
        /**
         * new : true
         * name : 肥胖饮食
         * id : 4
         * type : content_labe
         */
        @SerializedName("new")
        private boolean newX;
        private String name;
        private int id;

        @JSONField(name = "navType")
        private String type;

        public void setNewX(boolean newX) {
            this.newX = newX;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isNewX() {
            return newX;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }
    }
}
