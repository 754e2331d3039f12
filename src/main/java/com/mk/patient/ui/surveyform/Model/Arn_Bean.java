/*
 * Plain data holder for one group of choices: a list of Option entries plus a proName, a
 * levelName, a flag for showing proName and a topId. Each Option keeps its own selected state,
 * name, topId, pId and subId. No method does more than read or write one field.
 */
package com.mk.patient.ui.surveyform.Model;

import java.util.List;

public class Arn_Bean {
    /**
     * Null until setOptions is called, so callers must check before iterating.
     */
    private List<Option> options;
    /**
     * Defaults to false and is read through getShowProName rather than an is-prefixed getter.
     */
    private boolean showProName;
    private String proName;
    private String levelName;
    private int topId;

    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public boolean getShowProName() {
        return showProName;
    }

    public void setShowProName(boolean showProName) {
        this.showProName = showProName;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public int getTopId() {
        return topId;
    }

    public void setTopId(int topId) {
        this.topId = topId;
    }

    /**
     * Static, so Option instances need no enclosing Arn_Bean.
     */
    public static class Option {
        private boolean select;
        private String name;
        private int topId;
        private int pId;
        /**
         * Stored as a String, unlike the int topId and pId.
         */
        private String subId;

        public boolean getSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getTopId() {
            return topId;
        }

        public void setTopId(int topId) {
            this.topId = topId;
        }

        public int getpId() {
            return pId;
        }

        public void setpId(int pId) {
            this.pId = pId;
        }

        public String getSubId() {
            return subId;
        }

        public void setSubId(String subId) {
            this.subId = subId;
        }
    }
}
