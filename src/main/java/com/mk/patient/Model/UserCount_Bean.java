/*
 * Holds a string fansId and three int counts; each count reads 0 until set, and the accessors
 * store and return values with no checks.
 */
package com.mk.patient.Model;

public class UserCount_Bean {
    private String fansId;
    private int docCount;
    /**
     * fans and fansCount are separate fields; setting one does not change the other.
     */
    private int fans;
    private int fansCount;

    public String getFansId() {
        return fansId;
    }

    public void setFansId(String fansId) {
        this.fansId = fansId;
    }

    public int getDocCount() {
        return docCount;
    }

    public void setDocCount(int docCount) {
        this.docCount = docCount;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }
}
