/*
 * Maps one channel row to the xUtils database table named Channel, storing each annotated field in
 * the column named by its annotation. The class also implements Serializable.
 */
package com.mk.patient.ui.Community.entity;

import java.io.Serializable;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "Channel")
public class Channel_Entity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Primary key generated by the database on insert because autoGen is true. A new object holds
     * the int default 0 before any save.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    /**
     * Stored as text, separate from the generated id column.
     */
    @Column(name = "classifyId")
    private String classifyId;
    @Column(name = "name")
    private String name;
    @Column(name = "logo")
    private String logo;
    @Column(name = "flag")
    private String flag;
    @Column(name = "content")
    private String content;
    /**
     * The annotation names, not the Java field names, decide the table columns, so renaming a
     * field leaves the stored column unchanged.
     */
    @Column(name = "type")
    private String type;
    @Column(name = "acronym")
    private String acronym;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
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

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAcronym() {
        return acronym;
    }

    public void setAcronym(String acronym) {
        this.acronym = acronym;
    }
}
