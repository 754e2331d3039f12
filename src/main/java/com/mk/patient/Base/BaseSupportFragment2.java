package com.mk.patient.Base;

/**
 * 主页面与频道页使用的可见性感知Fragment: 数据在 onLazyInitView()/onSupportVisible() 中加载
 */
public abstract class BaseSupportFragment2 extends BaseSupportFragment {

}
