/*
 * Groups course items into three lists, day, clinic and disease, each holding Info_Bean entries
 * that describe one item by image, name, description, recommendation, creation time, audio,
 * content and id. Only Info_Bean implements Serializable, so single items can be serialized but a
 * whole Course_Bean cannot. The lists are stored and returned by reference without copying, so
 * changes made through a getter's result show up in the bean.
 */
package com.mk.patient.Model;

import java.io.Serializable;
import java.util.List;

public class Course_Bean {
    /**
     * Each of the three lists stays null until its setter runs, so callers must check before
     * iterating.
     */
    private List<Info_Bean> dayList;
    private List<Info_Bean> clinicList;
    private List<Info_Bean> diseaseList;

    public List<Info_Bean> getDayList() {
        return dayList;
    }

    public void setDayList(List<Info_Bean> dayList) {
        this.dayList = dayList;
    }

    public List<Info_Bean> getClinicList() {
        return clinicList;
    }

    public void setClinicList(List<Info_Bean> clinicList) {
        this.clinicList = clinicList;
    }

    public List<Info_Bean> getDiseaseList() {
        return diseaseList;
    }

    public void setDiseaseList(List<Info_Bean> diseaseList) {
        this.diseaseList = diseaseList;
    }

    /**
     * Info_Bean is static, so an item can be built without an enclosing Course_Bean instance.
     */
    public static class Info_Bean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String imgUrl;
        private String name;
        private String des;
        private String recommend;
        /**
         * createTime is plain text rather than a parsed date, so any ordering or formatting is
         * left to the caller.
         */
        private String createTime;
        private String audioUrl;
        /**
         * audioLen is a primitive int and reads 0 when never set; this code does not fix its unit.
         */
        private int audioLen;
        private String content;
        private String id;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public int getAudioLen() {
            return audioLen;
        }

        public void setAudioLen(int audioLen) {
            this.audioLen = audioLen;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
