package com.mk.patient.Receiver;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送SDK服务
 */

public class PushService extends JCommonService {

}
