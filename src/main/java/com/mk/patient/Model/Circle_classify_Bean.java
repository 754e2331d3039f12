/*
 * Maps one row of the CircleClassify table through xUtils database annotations, binding each field
 * to a same-named column. It also implements Serializable, so whole instances can be written out
 * as serialized objects.
 */
package com.mk.patient.Model;

import java.io.Serializable;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "CircleClassify")
public class Circle_classify_Bean implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized forms readable after recompiling, as long as the
     * field set stays compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * id is the table key, and autoGen = true lets the database assign it on insert; a freshly
     * built bean holds 0 until a value is assigned.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "name")
    private String name;
    @Column(name = "logo")
    private String logo;
    @Column(name = "flag")
    private int flag;
    @Column(name = "classifyId")
    private int classifyId;
    @Column(name = "content")
    private String content;

    /**
     * The no-argument constructor leaves every field at its Java default: 0 for the three ints and
     * null for the three strings.
     */
    public Circle_classify_Bean() {
    }

    /**
     * Sets only name, so id, flag and classifyId stay 0 and logo and content stay null.
     */
    public Circle_classify_Bean(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
