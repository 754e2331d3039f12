/* Stand-in for the drasalor scale SDK (cn.com.drasalor.scalelib.bean): the profile sent to the scale. */
package cn.com.drasalor.scalelib.bean;

public class UserBean {

    private int age;
    private int height;
    private int sex;

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
