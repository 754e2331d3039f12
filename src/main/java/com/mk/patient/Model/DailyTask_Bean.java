package com.mk.patient.Model;

import java.io.Serializable;
import java.util.List;

/**
 * task and advice are null until set, and stage is an Integer that may be null. Check before
 * iterating or unboxing.
 */
public class DailyTask_Bean {
    private List<UserTask_Bean> task;
    private List<AdviceTask_Bean> advice;
    private Integer stage;

    public Integer getStage() {
        return stage;
    }

    public void setStage(Integer stage) {
        this.stage = stage;
    }

    public List<UserTask_Bean> getTask() {
        return task;
    }

    public void setTask(List<UserTask_Bean> task) {
        this.task = task;
    }

    public List<AdviceTask_Bean> getAdvice() {
        return advice;
    }

    public void setAdvice(List<AdviceTask_Bean> advice) {
        this.advice = advice;
    }

    public class AdviceTask_Bean implements Serializable {
        /**
         * Long and Integer fields stay null when missing. Unbox only after a null check.
         */
        private Long id;
        private String createTime;
        private String assessType;
        private String name;
        private String type;                         //assess:调查,education:宣教,nutrition:营养,consult:咨询
        private Long assessId;
        private String prescriptionId;
        private Integer isBio;   // 是否完成BIA 1 为完成   0为未完成

        public Integer getIsBio() {
            return isBio;
        }

        public void setIsBio(Integer isBio) {
            this.isBio = isBio;
        }

        public String getPrescriptionId() {
            return prescriptionId;
        }

        public void setPrescriptionId(String prescriptionId) {
            this.prescriptionId = prescriptionId;
        }

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAssessType() {
            return assessType;
        }

        public void setAssessType(String assessType) {
            this.assessType = assessType;
        }

        public Long getAssessId() {
            return assessId;
        }

        public void setAssessId(Long assessId) {
            this.assessId = assessId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Maps the type code to its display label, and any unknown code gives "". A null type
         * throws NullPointerException, because switching on a null String does.
         */
        public String getTypeName(){
            switch (getType()) {
                case "assess":
                    return "调查";
                case "education":
                    return "宣教";
                case "nutrition":
                    return "营养";
                case "consult":
                    return "咨询";
                default:
                   return "";
            }
        }
    }
}
