/*
 * Holds one display item as an int image value plus name and intro strings, all supplied through
 * the only constructor and readable or replaceable through getters and setters.
 */
package com.mk.patient.Model;

public class Circle_HuoDong_Bean {
    /**
     * img is a primitive int, so it can never be null, and with no default constructor every
     * instance gets all three values at creation.
     */
    private int img;
    private String name;
    private String intro;

    public Circle_HuoDong_Bean(int img, String name, String intro) {
        this.img = img;
        this.name = name;
        this.intro = intro;
    }

    public int getImg() {
        return img;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }
}
