/*
 * Bundles data for upload as six strings passed together to the single constructor: four data
 * strings plus JPushId and versionName. Any field can be replaced later through its setter, which
 * stores whatever is passed, null included. With no no-argument constructor, every instance needs
 * all six values at creation.
 */
package com.mk.patient.Model;

/*
上传手环同步数据时数据实体类
 */
public class SynchData_Bean {
    /**
     * Each of the four data fields arrives as an already-built string; this class neither formats
     * nor parses them.
     */
    private String bloodStr;
    private String rateStr;
    private String pedStr;
    private String sleepStr;
    private String JPushId;
    private String versionName;

    public SynchData_Bean(String bloodStr, String rateStr, String pedStr, String sleepStr, String JPushId,String versionName) {
        this.bloodStr = bloodStr;
        this.rateStr = rateStr;
        this.pedStr = pedStr;
        this.sleepStr = sleepStr;
        this.JPushId = JPushId;
        this.versionName = versionName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getBloodStr() {
        return bloodStr;
    }

    public void setBloodStr(String bloodStr) {
        this.bloodStr = bloodStr;
    }

    public String getRateStr() {
        return rateStr;
    }

    public void setRateStr(String rateStr) {
        this.rateStr = rateStr;
    }

    public String getPedStr() {
        return pedStr;
    }

    public void setPedStr(String pedStr) {
        this.pedStr = pedStr;
    }

    public String getSleepStr() {
        return sleepStr;
    }

    public void setSleepStr(String sleepStr) {
        this.sleepStr = sleepStr;
    }

    public String getJPushId() {
        return JPushId;
    }

    public void setJPushId(String JPushId) {
        this.JPushId = JPushId;
    }
}
