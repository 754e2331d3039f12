/*
 * Describes one drug with name, unit, dosage, id, directions, an int type and a list of
 * ProductSpecs, each exposed through a plain getter and setter.
 */
package com.mk.patient.Model;

import java.util.List;

public class DrugInfo_Bean {
    private String name;
    private String unit;
    private String dosage;
    private String id;
    /**
     * Primitive int, so an unset type reads as 0 rather than null.
     */
    private int type;
    private String directions;
    /**
     * The qualified name DrugInfo_Bean.ProductSpecs refers to the nested class declared below; the
     * list is null until set.
     */
    private List<DrugInfo_Bean.ProductSpecs> productSpecs;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDosage() {
        return dosage;
    }

    public void setDosage(String dosage) {
        this.dosage = dosage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDirections() {
        return directions;
    }

    public void setDirections(String directions) {
        this.directions = directions;
    }

    public List<DrugInfo_Bean.ProductSpecs> getProductSpecs() {
        return productSpecs;
    }

    public void setProductSpecs(List<DrugInfo_Bean.ProductSpecs> productSpecs) {
        this.productSpecs = productSpecs;
    }

    /**
     * Holds only a specUnit string, separate from the outer unit field; setting one does not
     * change the other.
     */
    public static class ProductSpecs {
        private String specUnit;

        public String getSpecUnit() {
            return specUnit;
        }

        public void setSpecUnit(String specUnit) {
            this.specUnit = specUnit;
        }
    }
}
