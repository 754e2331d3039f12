/*
 * Groups three lists into one holder: Banner entries, Product entries and Article entries. Each
 * Article in turn holds a name and its own list of ArticleType entries, so the data forms a
 * two-level tree under articleTypeArray. No field is set by a constructor, so each list stays null
 * until its setter runs. The getters hand back the stored list itself, so changes a caller makes
 * to it show up in this object.
 */
package com.mk.patient.Model;

import java.util.List;

public class PubEdu_Bean {
    private List<Banner> bannerArray;
    private List<Product> productArray;
    /**
     * Despite its name, this list holds Article objects, and each Article carries a type name plus
     * its own ArticleType list.
     */
    private List<Article> articleTypeArray;

    public List<Banner> getBannerArray() {
        return bannerArray;
    }

    public void setBannerArray(List<Banner> bannerArray) {
        this.bannerArray = bannerArray;
    }

    public List<Product> getProductArray() {
        return productArray;
    }

    public void setProductArray(List<Product> productArray) {
        this.productArray = productArray;
    }

    public List<Article> getArticleTypeArray() {
        return articleTypeArray;
    }

    public void setArticleTypeArray(List<Article> articleTypeArray) {
        this.articleTypeArray = articleTypeArray;
    }

    public static class Article {
        private String articleTypeName;
        /**
         * Elements here are ArticleType objects, which hold only a name.
         */
        private List<ArticleType> articleArray;

        public String getArticleTypeName() {
            return articleTypeName;
        }

        public void setArticleTypeName(String articleTypeName) {
            this.articleTypeName = articleTypeName;
        }

        public List<ArticleType> getArticleArray() {
            return articleArray;
        }

        public void setArticleArray(List<ArticleType> articleArray) {
            this.articleArray = articleArray;
        }
    }

    public static class ArticleType {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public static class Banner {
        private String cover;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }

    public static class Product {
        private String productId;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }
}
