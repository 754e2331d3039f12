/*
 * Groups a label with a list of Business entries, each holding image, title, introduce and id as
 * text.
 */
package com.mk.patient.Model;

import java.util.List;

public class BrandBusiness_Bean {
    private String label;
    private List<Business> businessList;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns the stored list reference itself, so edits by a caller change this bean's list; it
     * is null until setBusinessList runs.
     */
    public List<Business> getBusinessList() {
        return businessList;
    }

    public void setBusinessList(List<Business> businessList) {
        this.businessList = businessList;
    }

    /**
     * Static nested, so Business instances need no outer BrandBusiness_Bean and can be created on
     * their own.
     */
    public static class Business {
        private String image;
        private String title;
        private String introduce;
        private String id;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
