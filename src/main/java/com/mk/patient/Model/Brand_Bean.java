/*
 * Holds a brand_id and a name as text; the accessors keep the underscore, as getBrand_id and
 * setBrand_id.
 */
package com.mk.patient.Model;

public class Brand_Bean {
    private String brand_id;
    private String name;

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
