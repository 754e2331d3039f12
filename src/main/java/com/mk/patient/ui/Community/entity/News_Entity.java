/*
 * Plain data holder for a news item with public snake_case fields; toString renders the whole
 * object as JSON using a new Gson instance on each call.
 */
package com.mk.patient.ui.Community.entity;

import com.google.gson.Gson;

public class News_Entity {
    public int article_type;
    public String article_url;
    public long behot_time;
    public int comment_count;
    public int gallary_image_count;
    public String group_id;
    public boolean has_image;
    public boolean has_video;
    public int hot;
    public String item_id;
    public String source;
    public String tag;
    public String title;
    public String url;
    public int video_duration;
    public int video_style;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

}
