/*
 * A task with a name and two status strings, executeStatus and qualityStatus.
 */
package com.mk.patient.Model;

public class MissionTask_Bean {
    private String name;
    private String executeStatus;
    private String qualityStatus;

    /**
     * The only constructor takes all three values in the order name, executeStatus, qualityStatus;
     * since all three are strings, swapping the two statuses still compiles.
     */
    public MissionTask_Bean(String name, String executeStatus, String qualityStatus) {
        this.name = name;
        this.executeStatus = executeStatus;
        this.qualityStatus = qualityStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExecuteStatus() {
        return executeStatus;
    }

    public void setExecuteStatus(String executeStatus) {
        this.executeStatus = executeStatus;
    }

    public String getQualityStatus() {
        return qualityStatus;
    }

    public void setQualityStatus(String qualityStatus) {
        this.qualityStatus = qualityStatus;
    }
}
