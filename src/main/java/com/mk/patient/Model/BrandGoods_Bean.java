/*
 * Groups a list of Goods under a group name; each Goods holds only an sn string.
 */
package com.mk.patient.Model;

import java.io.Serializable;
import java.util.List;

public class BrandGoods_Bean {
    private String group;
    private List<Goods> detail;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public List<Goods> getDetail() {
        return detail;
    }

    public void setDetail(List<Goods> detail) {
        this.detail = detail;
    }

    /**
     * Goods is Serializable with serialVersionUID 1L while the outer class is not, so single Goods
     * items can be serialized but a whole BrandGoods_Bean cannot.
     */
    public static class Goods implements Serializable {
        private static final long serialVersionUID = 1L;

        private String sn;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }
    }
}
