/*
 * Groups a list of Detail entries, each a title and content pair, under one name.
 */
package com.mk.patient.Model;

import java.util.List;

public class BusinessWay_Bean {
    private String name;
    private List<Detail> detail;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the stored list itself, so changes by the caller alter this bean; it is null until
     * setDetail runs.
     */
    public List<Detail> getDetail() {
        return detail;
    }

    public void setDetail(List<Detail> detail) {
        this.detail = detail;
    }

    public static class Detail {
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
}
