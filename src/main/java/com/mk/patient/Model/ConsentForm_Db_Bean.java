package com.mk.patient.Model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "ConsentForm")
public class ConsentForm_Db_Bean {
    /**
     * Database-generated key; both constructors leave it at 0 until it is set.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "title")
    private String title;
    @Column(name = "url")
    private String url;

    public ConsentForm_Db_Bean() {
    }

    /**
     * Fills title and url only, leaving id for the database to assign.
     */
    public ConsentForm_Db_Bean(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
