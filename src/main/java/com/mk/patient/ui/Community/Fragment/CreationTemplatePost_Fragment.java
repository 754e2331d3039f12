/*
 * Reuses the image-template screen unchanged; only newInstance differs, so that it builds this
 * subclass.
 */
package com.mk.patient.ui.Community.Fragment;

/**
 * 创作模板(图文类): 与图片类相同的分类与模板列表, 内容按本类型加载
 */
public class CreationTemplatePost_Fragment extends CreationTemplateVideo_Fragment {

    /**
     * Arguments come from the parent's createArgs, which keeps the keys identical.
     */
    public static CreationTemplatePost_Fragment newInstance(String param1, String param2) {
        CreationTemplatePost_Fragment fragment = new CreationTemplatePost_Fragment();
        fragment.setArguments(createArgs(param1, param2));
        return fragment;
    }
}
