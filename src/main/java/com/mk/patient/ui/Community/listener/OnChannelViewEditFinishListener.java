/*
 * Callback fired when channel editing finishes; it receives the user, other and recommended
 * channel lists, in that order.
 */
package com.mk.patient.ui.Community.listener;

import com.mk.patient.ui.Community.entity.Channel_Entity;

import java.util.List;

/**
 * 频道管理页面编辑完成回调
 *
 */

public interface OnChannelViewEditFinishListener {
    void onEditFinish(List<Channel_Entity> mUserChannelList, List<Channel_Entity> mOtherChannelList, List<Channel_Entity> mRecommendChannelList);
}
