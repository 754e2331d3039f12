package com.mk.patient.Base;

/**
 * 无标题栏、承载可见性感知Fragment(BaseSupportFragment)的基础Activity
 */
public abstract class BaseNoTitleSupportActivity extends BaseNoTitleActivity {

}
