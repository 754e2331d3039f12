/*
 * Collects one list of Pre items, three lists of Function items (taskList, strategyList,
 * targetList) and a text field, evaluateContent. The three Function lists share one element type,
 * a taskName-and-content pair, so code that shows them can treat them alike and tell them apart
 * only by which list they came from. Pre carries thirteen fields, and read is the only one that is
 * not a String. No field is set in a constructor, so each list stays null until set, and the
 * getters return the stored list itself.
 */
package com.mk.patient.Model;

import java.util.List;

public class RecipeInfo_Bean {
    private List<Pre> preList;
    /**
     * taskList, strategyList and targetList all hold Function, so a list passed to the wrong
     * setter still compiles.
     */
    private List<Function> taskList;
    private List<Function> strategyList;
    private List<Function> targetList;
    private String evaluateContent;

    public List<Pre> getPreList() {
        return preList;
    }

    public void setPreList(List<Pre> preList) {
        this.preList = preList;
    }

    public List<Function> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<Function> taskList) {
        this.taskList = taskList;
    }

    public List<Function> getStrategyList() {
        return strategyList;
    }

    public void setStrategyList(List<Function> strategyList) {
        this.strategyList = strategyList;
    }

    public List<Function> getTargetList() {
        return targetList;
    }

    public void setTargetList(List<Function> targetList) {
        this.targetList = targetList;
    }

    public String getEvaluateContent() {
        return evaluateContent;
    }

    public void setEvaluateContent(String evaluateContent) {
        this.evaluateContent = evaluateContent;
    }

    /**
     * A taskName and content pair, shared by all three Function lists of the outer class.
     */
    public static class Function {
        private String taskName;
        private String content;

        public String getTaskName() {
            return taskName;
        }

        public void setTaskName(String taskName) {
            this.taskName = taskName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Each item in preList; apart from read, every field is a String, and nothing here parses or
     * checks them.
     */
    public static class Pre {
        private String name;
        private String dosage;
        private String usage;
        private String image;
        /**
         * read is a primitive int, so it reads 0 when never set and can't be null like the String
         * fields.
         */
        private int read;
        private String day;
        private String author;
        /**
         * shopID and productID use an upper-case ID, unlike id further down, and their getter and
         * setter names follow that spelling.
         */
        private String shopID;
        private String unit;
        private String introMedia;
        private String productID;
        private String id;
        private String type;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDosage() {
            return dosage;
        }

        public void setDosage(String dosage) {
            this.dosage = dosage;
        }

        public String getUsage() {
            return usage;
        }

        public void setUsage(String usage) {
            this.usage = usage;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getRead() {
            return read;
        }

        public void setRead(int read) {
            this.read = read;
        }

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getShopID() {
            return shopID;
        }

        public void setShopID(String shopID) {
            this.shopID = shopID;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getIntroMedia() {
            return introMedia;
        }

        public void setIntroMedia(String introMedia) {
            this.introMedia = introMedia;
        }

        public String getProductID() {
            return productID;
        }

        public void setProductID(String productID) {
            this.productID = productID;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
