/*
 * Describes one block of a patient diary template as a type string plus a Content object, and
 * tells BaseQuickAdapter's multi-type support which view to use for it. getItemType maps the type
 * string to one of the Type_ constants, and splits text blocks by their access flag into editable
 * or read-only. Content also holds two transient image paths that are left out of serialization.
 */
package com.mk.patient.ui.Community.entity;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 功能 发表患者日记的实体类
 */

public class DiaryTempContent_Entity implements Serializable, MultiItemEntity {
    public static final int Type_Image = 1;
    public static final int Type_Title = 2;
    public static final int Type_Text = 3;
    public static final int Type_EditText = 4; //EditText ,不是type，必须再判断access后才能用
    public static final int Type_Label = 5;

    public String type;
    public Content content;

    /**
     * Content is an inner, non-static class, so each instance is tied to an enclosing
     * DiaryTempContent_Entity.
     */
    public class Content implements Serializable {
        private String code;
        private String url;
        /**
         * Being transient, imageTempUrl and imageLocUrl are not written when the entity is
         * serialized and are null after deserialization.
         */
        private transient String imageTempUrl;
        public String getImageTempUrl() {
            return imageTempUrl;
        }

        public void setImageTempUrl(String imageTempUrl) {
            this.imageTempUrl = imageTempUrl;
        }

        public String getImageLocUrl() {
            return imageLocUrl;
        }

        public void setImageLocUrl(String imageLocUrl) {
            this.imageLocUrl = imageLocUrl;
        }

        private transient String imageLocUrl;
        private String text;
        private String color;
        private String access;
        private String placeholder;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getAccess() {
            return access;
        }

        public void setAccess(String access) {
            this.access = access;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getPlaceholder() {
            return placeholder;
        }

        public void setPlaceholder(String placeholder) {
            this.placeholder = placeholder;
        }
    }

    public Content getContent() {
        return content;
    }

    public void setContent(Content content) {
        this.content = content;
    }


    /**
     * A "text" block becomes Type_EditText (4) when access is empty or "1", and Type_Text (3) for
     * any other access value; for example, access "0" gives 3. "image", "title" and "label" map to
     * 1, 2 and 5, and any other type string leaves the result at 0.
     */
    @Override
    public int getItemType() {
        int type = 0;
        switch (this.type) {
            case "image":
                type = Type_Image;
                break;
            case "title":
                type = Type_Title;
                break;
            case "text":
                if (StringUtils.isEmpty(getContent().getAccess()) || getContent().getAccess().equals("1")) {
                    type = Type_EditText;
                } else {
                    type = Type_Text;
                }
                break;
            case "label":
                type = Type_Label;
                break;
        }
        return type;
    }

}
