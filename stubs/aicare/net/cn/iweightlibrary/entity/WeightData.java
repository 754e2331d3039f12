/* Stand-in for the Aicare body-fat scale SDK (aicare.net.cn.iweightlibrary.entity): a live weight. */
package aicare.net.cn.iweightlibrary.entity;

import java.io.Serializable;

public class WeightData implements Serializable {

    private double weight;

    public WeightData(double weight) {
        this.weight = weight;
    }

    public double getWeight() {
        return weight;
    }

    @Override
    public String toString() {
        return "WeightData{weight=" + weight + "}";
    }
}
