package com.mk.patient.Utils.Fragment;

/**
 * 用于处理Fragment back事件的接口
 */
public interface FragmentBackHandler {
    /**
     * @return true fragment 消费了返回事件
     */
    boolean onBackPressed();
}
