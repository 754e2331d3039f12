/*
 * Holds one saved record: an id, a date-time string, an integer total score and a list of BaiKe
 * entries, each naming an item with its system type name and its own id. Both the record and BaiKe
 * implement Serializable, so a whole record with its list can be serialized, provided the List
 * implementation in use is serializable too.
 */
package com.mk.patient.Model;

import java.io.Serializable;
import java.util.List;

public class DefecationRecord_Bean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String dateTime;
    /**
     * totalScore is a primitive int that defaults to 0; this code does not compute it from
     * bkArray.
     */
    private int totalScore;
    /**
     * bkArray stays null until set and is returned by reference, without copying.
     */
    private List<BaiKe> bkArray;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public List<BaiKe> getBkArray() {
        return bkArray;
    }

    public void setBkArray(List<BaiKe> bkArray) {
        this.bkArray = bkArray;
    }

    public static class BaiKe implements Serializable {
        private static final long serialVersionUID = 1L;

        private String name;
        private String sysTypeName;
        private String bkId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSysTypeName() {
            return sysTypeName;
        }

        public void setSysTypeName(String sysTypeName) {
            this.sysTypeName = sysTypeName;
        }

        public String getBkId() {
            return bkId;
        }

        public void setBkId(String bkId) {
            this.bkId = bkId;
        }
    }
}
