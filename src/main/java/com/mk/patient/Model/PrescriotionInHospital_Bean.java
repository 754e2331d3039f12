/*
 * Holds one prescription record: patient and ward details, numbers for the prescription and visit,
 * a date, a doctor, a pay type code, a total, an execution-days text, a bar code text, an id and a
 * list of Project lines each with name, amount, unit and price text. Every accessor only stores or
 * returns its field; no value is computed from another.
 */
package com.mk.patient.Model;

import java.util.List;

public class PrescriotionInHospital_Bean {
    /**
     * pName and name are separate fields; the accessors getpName and setpName keep the lowercase p
     * from the field name.
     */
    private String pName;
    private String hospitalNumber;
    private String department;
    private String bedNo;
    private String name;
    private String sex;
    /**
     * age is text, not a number, so comparisons need parsing; an empty or null value stays as
     * given.
     */
    private String age;
    private String prescriptionNumber;
    private String visitNumber;
    private String date;
    private String doctorName;
    /**
     * An int code here, while NutritionalPrescription_Bean keeps payType as a String; it reads 0
     * when never set.
     */
    private int payType;
    /**
     * Boxed Double, so it is null when unset and unboxing it then throws NullPointerException; it
     * is not summed from projects.
     */
    private Double totlalAmount;
    /**
     * Example: one Project with price "2" and amount "3" leaves totlalAmount unchanged, since
     * nothing multiplies or adds Project values here.
     */
    private List<Project> projects;
    /**
     * A String, so a count of days must be parsed before use.
     */
    private String executionDays;
    private String barCode;
    private String id;

    public String getpName() {
        return pName;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public String getHospitalNumber() {
        return hospitalNumber;
    }

    public void setHospitalNumber(String hospitalNumber) {
        this.hospitalNumber = hospitalNumber;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getBedNo() {
        return bedNo;
    }

    public void setBedNo(String bedNo) {
        this.bedNo = bedNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getPrescriptionNumber() {
        return prescriptionNumber;
    }

    public void setPrescriptionNumber(String prescriptionNumber) {
        this.prescriptionNumber = prescriptionNumber;
    }

    public String getVisitNumber() {
        return visitNumber;
    }

    public void setVisitNumber(String visitNumber) {
        this.visitNumber = visitNumber;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public Double getTotlalAmount() {
        return totlalAmount;
    }

    public void setTotlalAmount(Double totlalAmount) {
        this.totlalAmount = totlalAmount;
    }

    public List<Project> getProjects() {
        return projects;
    }

    public void setProjects(List<Project> projects) {
        this.projects = projects;
    }

    public String getExecutionDays() {
        return executionDays;
    }

    public void setExecutionDays(String executionDays) {
        this.executionDays = executionDays;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public static class Project {
        private String name;
        /**
         * amount and price are text, so any cost must be computed by the caller after parsing
         * both.
         */
        private String amount;
        private String unit;
        private String price;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
