/*
 * Wraps a version record in a data field. The record holds the version code and name, a necessary
 * flag held as text, file size, details, a URL and a file hash.
 */
package com.mk.patient.Model;

public class AppUpload_Bean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * versionCode is a primitive int and reads 0 when never set, which compares lower than any
         * positive code.
         */
        private int versionCode;
        /**
         * necessary is held as a String, not a boolean.
         */
        private String necessary;
        /**
         * fileSize is a boxed Long and stays null when unset, unlike versionCode; unboxing it then
         * throws.
         */
        private Long fileSize;
        private String versionDetail;
        private String versionName;
        private String versionUrl;
        private String fileHash;

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getNecessary() {
            return necessary;
        }

        public void setNecessary(String necessary) {
            this.necessary = necessary;
        }

        public Long getFileSize() {
            return fileSize;
        }

        public void setFileSize(Long fileSize) {
            this.fileSize = fileSize;
        }

        public String getVersionDetail() {
            return versionDetail;
        }

        public void setVersionDetail(String versionDetail) {
            this.versionDetail = versionDetail;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getVersionUrl() {
            return versionUrl;
        }

        public void setVersionUrl(String versionUrl) {
            this.versionUrl = versionUrl;
        }

        public String getFileHash() {
            return fileHash;
        }

        public void setFileHash(String fileHash) {
            this.fileHash = fileHash;
        }
    }
}
