/*
 * Holds a score string, a signInFlag and signDays, and five lists: three of Task (onceList,
 * dailyList, actionList), one of Sign and one of GoodsInfo_Bean gifts. Task and Sign are static
 * nested classes, so they can be created without an outer instance, while GoodsInfo_Bean is
 * another model class from this package. All three Task lists share one element type and differ
 * only by which field holds them. Every field starts null or 0 and is reached through its own
 * getter and setter.
 */
package com.mk.patient.Model;

import java.util.List;

public class ScoreInfo_Bean {
    private String score;
    private List<Task> onceList;
    private List<Sign> signList;
    private List<Task> dailyList;
    private List<Task> actionList;
    /**
     * Gift entries reuse GoodsInfo_Bean rather than a nested type, so any change to that class
     * changes the items of this list too.
     */
    private List<GoodsInfo_Bean> giftList;
    /**
     * signInFlag is a primitive int, so an unset flag reads 0 and can't be told apart from an
     * explicit 0.
     */
    private int signInFlag;
    /**
     * signDays is held as a string, unlike signInFlag, so any counting with it needs parsing.
     */
    private String signDays;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public List<Task> getOnceList() {
        return onceList;
    }

    public void setOnceList(List<Task> onceList) {
        this.onceList = onceList;
    }

    public List<Sign> getSignList() {
        return signList;
    }

    public void setSignList(List<Sign> signList) {
        this.signList = signList;
    }

    public List<Task> getDailyList() {
        return dailyList;
    }

    public void setDailyList(List<Task> dailyList) {
        this.dailyList = dailyList;
    }

    public List<Task> getActionList() {
        return actionList;
    }

    public void setActionList(List<Task> actionList) {
        this.actionList = actionList;
    }

    public List<GoodsInfo_Bean> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GoodsInfo_Bean> giftList) {
        this.giftList = giftList;
    }

    public int getSignInFlag() {
        return signInFlag;
    }

    public void setSignInFlag(int signInFlag) {
        this.signInFlag = signInFlag;
    }

    public String getSignDays() {
        return signDays;
    }

    public void setSignDays(String signDays) {
        this.signDays = signDays;
    }

    /**
     * score and sort are strings, while state is an int that reads 0 until set.
     */
    public static class Sign {
        private String score;
        private String sort;
        private int state;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

    /**
     * Seven of its eight fields are strings, and state is the only int, defaulting to 0;
     * conditions, num and linkparams are stored as given and not parsed here.
     */
    public static class Task {
        private String name;
        private String score;
        private String describe;
        private String conditions;
        private String num;
        private String button;
        private int state;
        private String linkparams;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getConditions() {
            return conditions;
        }

        public void setConditions(String conditions) {
            this.conditions = conditions;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getButton() {
            return button;
        }

        public void setButton(String button) {
            this.button = button;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getLinkparams() {
            return linkparams;
        }

        public void setLinkparams(String linkparams) {
            this.linkparams = linkparams;
        }
    }
}
