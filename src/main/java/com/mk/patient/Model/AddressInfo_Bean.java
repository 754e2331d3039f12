/*
 * Holds one address as strings. Province, city and district each appear twice, as an id and as a
 * name, alongside the street address, person, phone, an options value and the record id. It is
 * Serializable, so it can be passed where a Serializable is required.
 */
package com.mk.patient.Model;

import java.io.Serializable;

public class AddressInfo_Bean implements Serializable {
    /**
     * With the UID fixed, Java serialization accepts older copies after field changes instead of
     * rejecting them because of a recomputed id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The id fields and the name fields are set independently, so nothing keeps a provinceId
     * matching its province name.
     */
    private String provinceId;
    private String cityId;
    private String districtId;
    private String province;
    private String city;
    private String district;
    private String address;
    private String person;
    private String phone;
    /**
     * A boxed Integer: it is null when never set, and unboxing it then throws.
     */
    private Integer options;
    private String id;

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getOptions() {
        return options;
    }

    public void setOptions(Integer options) {
        this.options = options;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
