/*
 * Holds game data: int state and count, a list of PrizeCase entries, a finalPrize entry and two id
 * strings, gameUserId and gamePrizeId. PrizeCase is a nested static class, so its instances can be
 * created without an outer object.
 */
package com.mk.patient.Model;

import java.util.List;

public class LotteryCH_Bean {
    /**
     * state and count are primitives that read as 0 until set, so a 0 cannot be told apart from a
     * missing value.
     */
    private int state;
    private int count;
    private List<PrizeCase> prizeCaseList;
    /**
     * finalPrize is a separate reference; nothing here checks that it is one of the entries in
     * prizeCaseList.
     */
    private PrizeCase finalPrize;
    private String gameUserId;
    private String gamePrizeId;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<PrizeCase> getPrizeCaseList() {
        return prizeCaseList;
    }

    public void setPrizeCaseList(List<PrizeCase> prizeCaseList) {
        this.prizeCaseList = prizeCaseList;
    }

    public PrizeCase getFinalPrize() {
        return finalPrize;
    }

    public void setFinalPrize(PrizeCase finalPrize) {
        this.finalPrize = finalPrize;
    }

    public String getGameUserId() {
        return gameUserId;
    }

    public void setGameUserId(String gameUserId) {
        this.gameUserId = gameUserId;
    }

    public String getGamePrizeId() {
        return gamePrizeId;
    }

    public void setGamePrizeId(String gamePrizeId) {
        this.gamePrizeId = gamePrizeId;
    }

    public static class PrizeCase {
        /**
         * sort is a String, so if it is compared as text, "10" orders before "9"; numeric order
         * needs parsing first.
         */
        private String sort;
        private String prizeId;
        private String imageBack;
        private String image;
        /**
         * show is an int that reads 0 until set.
         */
        private int show;

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getPrizeId() {
            return prizeId;
        }

        public void setPrizeId(String prizeId) {
            this.prizeId = prizeId;
        }

        public String getImageBack() {
            return imageBack;
        }

        public void setImageBack(String imageBack) {
            this.imageBack = imageBack;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getShow() {
            return show;
        }

        public void setShow(int show) {
            this.show = show;
        }
    }
}
