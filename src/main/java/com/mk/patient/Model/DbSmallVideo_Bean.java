package com.mk.patient.Model;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * xUtils maps this class to the "smallvideo" table. Renaming a table or column name changes the
 * stored schema.
 */
@Table(name = "smallvideo")
public class DbSmallVideo_Bean implements Serializable{
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "smallVideoId")
    private String smallVideoId;//小视频播放的id
    @Column(name="watch")
    private int watch;//是否已经看过

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSmallVideoId() {
        return smallVideoId;
    }

    public void setSmallVideoId(String smallVideoId) {
        this.smallVideoId = smallVideoId;
    }

    public int getWatch() {
        return watch;
    }

    public void setWatch(int watch) {
        this.watch = watch;
    }
}
