/*
 * Holds one bowel record as strings, including coded rate, shape and hang values. Every field
 * starts as an empty string, so getters return "" rather than null unless a setter is given null.
 */
package com.mk.patient.Model;

public class IntestineInfo_Bean {

    private String id = "";
    private String time = "";
    private String createTime = "";
    private String color = "";
    private String smell = "";
    /**
     * Codes are kept as text, so compare them as strings, for example rate "6" and not the int 6.
     */
    private String rate = "";// 1 粉末 2米汤结构 3米粥结构 4握不成团 5可成团 6软便 7烂便 8水般便
    private String shape = "";//  1医用血 2虫卵 3白色物质 4黑色物 5绿色便 6粘液样
    /**
     * The setter does no checking, so any string other than "0" or "1" is stored unchanged.
     */
    private String hang = "";// 悬挂 0未悬挂 1悬挂
    private String pid = "";

    public void setId(String id) {
        this.id = id;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setSmell(String smell) {
        this.smell = smell;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public void setHang(String hang) {
        this.hang = hang;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getColor() {
        return color;
    }

    public String getSmell() {
        return smell;
    }

    public String getRate() {
        return rate;
    }

    public String getShape() {
        return shape;
    }

    public String getHang() {
        return hang;
    }

    public String getPid() {
        return pid;
    }
}
