/*
 * Maps one row of the xUtils database table LinkPeople and also serves as an entry in an
 * indexablerv index list. The index library reads name through getFieldIndexBy and writes back
 * through setFieldIndexBy and setFieldPinyinIndexBy, so name and pinyin can be changed by that
 * library as well as by callers. Both are persisted columns.
 */
package com.mk.patient.ui.Community.entity;

import me.yokeyword.indexablerv.IndexableEntity;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "LinkPeople")
public class LinkPeople_Entity implements IndexableEntity {
    /**
     * Primary key generated by the database on insert, so callers need not assign it.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "name")
    private String name;
    @Column(name = "header")
    private String header;
    @Column(name = "pinyin")
    private String pinyin;
    @Column(name = "userid")
    private String userid;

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

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    @Override
    public String getFieldIndexBy() {
        // The index list sorts and groups entries by the name column.
        return this.name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // Overwrites name, so whatever the index library passes replaces the stored and persisted
        // name.
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        // Stores the pinyin the library supplies into the persisted pinyin column.
        this.pinyin = pinyin;
    }
}
