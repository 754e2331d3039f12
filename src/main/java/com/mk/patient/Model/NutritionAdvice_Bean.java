/*
 * Holds one product entry with its amount, unit, a count, usage text and a list of per-dose
 * records, each record carrying a nullable enable code, a reason and a time text; every accessor
 * reads or writes one field with no checks.
 */
package com.mk.patient.Model;

import java.util.List;

public class NutritionAdvice_Bean {
    private String productName;
    private String quantity;
    private String unit;
    /**
     * Primitive, so it reads 0 when never set; nothing here ties it to the size of records.
     */
    private int times;
    private String usage;
    /**
     * The getter and setter hand over this same list reference with no copy, so edits made through
     * either side show in the bean.
     */
    private List<DoseRecord> records;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public List<DoseRecord> getRecords() {
        return records;
    }

    public void setRecords(List<DoseRecord> records) {
        this.records = records;
    }

    public static class DoseRecord {
        /**
         * Boxed, so getEnable may return null; unboxing that into an int throws
         * NullPointerException.
         */
        private Integer enable;
        private String reason;
        private String time;

        public Integer getEnable() {
            return enable;
        }

        public void setEnable(Integer enable) {
            this.enable = enable;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
