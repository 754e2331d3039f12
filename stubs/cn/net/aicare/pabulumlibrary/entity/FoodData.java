/* Stand-in for the Aicare food scale SDK (cn.net.aicare.pabulumlibrary.entity): one reading of the food scale. */
package cn.net.aicare.pabulumlibrary.entity;

import java.io.Serializable;

public class FoodData implements Serializable {

    private final double weight;
    private final byte unit;
    private final String data;

    /**
     * @param weight the weight as a number
     * @param unit   the unit code the scale is set to
     * @param data   the weight as the scale shows it
     */
    public FoodData(double weight, byte unit, String data) {
        this.weight = weight;
        this.unit = unit;
        this.data = data;
    }

    public double getWeight() {
        return weight;
    }

    public byte getUnit() {
        return unit;
    }

    public String getData() {
        return data;
    }

    @Override
    public String toString() {
        return "FoodData{weight=" + weight + ", unit=" + unit + ", data='" + data + "'}";
    }
}
