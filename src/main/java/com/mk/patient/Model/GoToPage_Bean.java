/*
 * Describes a page to open: a page code string plus a nested PageParam carrying a numeric catid
 * and a goodsId string. Both classes are Serializable, so the pair can be passed as one serialized
 * object.
 */
package com.mk.patient.Model;

import java.io.Serializable;

public class GoToPage_Bean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String pageCode;
    private PageParam pageParam;

    public String getPageCode() {
        return pageCode;
    }

    public void setPageCode(String pageCode) {
        this.pageCode = pageCode;
    }

    public PageParam getPageParam() {
        return pageParam;
    }

    public void setPageParam(PageParam pageParam) {
        this.pageParam = pageParam;
    }

    /**
     * Also Serializable, because a non-serializable pageParam would make serializing the outer
     * bean fail.
     */
    public static class PageParam implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Primitive int, so an unset catid reads 0.
         */
        private int catid;
        private String goodsId;

        public int getCatid() {
            return catid;
        }

        public void setCatid(int catid) {
            this.catid = catid;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }
    }
}
