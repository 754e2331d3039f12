/*
 * Callback for loading a news list: success passes the items and the last news id, failure calls
 * onError.
 */
package com.mk.patient.ui.Community.listener;

import com.mk.patient.ui.Community.entity.News_Entity;

import java.util.List;

public interface lNewsListView {
    public void onGetNewsListSuccess(List<News_Entity> list,String lastNewsId);

    public void onError();

}
