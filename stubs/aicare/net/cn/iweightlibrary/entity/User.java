/* Stand-in for the Aicare body-fat scale SDK (aicare.net.cn.iweightlibrary.entity): a user profile kept on the scale. */
package aicare.net.cn.iweightlibrary.entity;

import java.io.Serializable;

public class User implements Serializable {

    private int id;
    private int sex;
    private int age;
    private int height;
    private int weight;
    private int adc;

    public User(int id, int sex, int age, int height, int weight, int adc) {
        this.id = id;
        this.sex = sex;
        this.age = age;
        this.height = height;
        this.weight = weight;
        this.adc = adc;
    }

    public int getId() {
        return id;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public int getAdc() {
        return adc;
    }

    @Override
    public String toString() {
        return "User{id=" + id + ", sex=" + sex + ", age=" + age + ", height=" + height
                + ", weight=" + weight + ", adc=" + adc + "}";
    }
}
