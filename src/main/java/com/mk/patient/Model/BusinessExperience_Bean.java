/*
 * Holds two lists, businessExperience and businessCase, each of named groups: a BExperience group
 * lists Product entries and a BusinessCase group lists Article entries. All four nested classes
 * are static text holders with getters and setters, and nothing here fills or links the lists.
 */
package com.mk.patient.Model;

import java.util.List;

public class BusinessExperience_Bean {
    private List<BExperience> businessExperience;
    private List<BusinessCase> businessCase;

    public List<BExperience> getBusinessExperience() {
        return businessExperience;
    }

    public void setBusinessExperience(List<BExperience> businessExperience) {
        this.businessExperience = businessExperience;
    }

    public List<BusinessCase> getBusinessCase() {
        return businessCase;
    }

    public void setBusinessCase(List<BusinessCase> businessCase) {
        this.businessCase = businessCase;
    }

    /**
     * Article holds a title and content pair; it is the element type of BusinessCase.detail.
     */
    public static class Article {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    public static class BExperience {
        private String name;
        /**
         * detail here holds Product items, whereas BusinessCase uses the same field name for
         * Article items, so code reading detail must know which outer type it has.
         */
        private List<Product> detail;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Product> getDetail() {
            return detail;
        }

        public void setDetail(List<Product> detail) {
            this.detail = detail;
        }
    }

    public static class BusinessCase {
        private String name;
        private List<Article> detail;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Article> getDetail() {
            return detail;
        }

        public void setDetail(List<Article> detail) {
            this.detail = detail;
        }
    }

    /**
     * This Product keeps product and productId text and is a separate class from
     * BrandInfo_Bean.Product, so the two cannot be swapped.
     */
    public static class Product {
        private String product;
        private String productId;

        public String getProduct() {
            return product;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }
    }
}
