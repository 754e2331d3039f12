/*
 * Gathers brand data: one Detail with video and topImage text, a layout list of BSType entries,
 * and two Product lists, recommend and innovate. The three nested classes are static holders with
 * getters and setters only, and no method links the lists to one another.
 */
package com.mk.patient.Model;

import java.util.List;

public class BrandInfo_Bean {
    private Detail detail;
    /**
     * The outer layout is a list of BSType, while each BSType has its own layout String; the two
     * share a name but not a type.
     */
    private List<BSType> layout;
    /**
     * recommend and innovate share the Product type, so the same entry class serves both lists.
     */
    private List<Product> recommend;
    private List<Product> innovate;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public List<BSType> getLayout() {
        return layout;
    }

    public void setLayout(List<BSType> layout) {
        this.layout = layout;
    }

    public List<Product> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<Product> recommend) {
        this.recommend = recommend;
    }

    public List<Product> getInnovate() {
        return innovate;
    }

    public void setInnovate(List<Product> innovate) {
        this.innovate = innovate;
    }

    public static class BSType {
        private String id;
        private String label;
        private String layout;
        private String image;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getLayout() {
            return layout;
        }

        public void setLayout(String layout) {
            this.layout = layout;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * Detail has only the implicit empty constructor, so video and topImage stay null until set.
     */
    public static class Detail {
        private String video;
        private String topImage;

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getTopImage() {
            return topImage;
        }

        public void setTopImage(String topImage) {
            this.topImage = topImage;
        }
    }

    /**
     * Product keeps sn and group as text plus a showBottomLine flag that defaults to false and is
     * read through getShowBottomLine rather than an is accessor.
     */
    public static class Product {
        private String sn;
        private String group;
        private boolean showBottomLine;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getGroup() {
            return group;
        }

        public void setGroup(String group) {
            this.group = group;
        }

        public boolean getShowBottomLine() {
            return showBottomLine;
        }

        public void setShowBottomLine(boolean showBottomLine) {
            this.showBottomLine = showBottomLine;
        }
    }
}
