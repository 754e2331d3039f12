/*
 * Turns the update server's JSON into an UpdateEntity for the XUpdate library. It compares the
 * installed version code with the server's and marks forced updates.
 */
package com.mk.patient.Utils;

import com.alibaba.fastjson.JSONObject;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Model.AppUpload_Bean;
import com.xuexiang.xupdate.entity.DownloadEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import org.greenrobot.eventbus.EventBus;

public class CustomUpdateParser implements IUpdateParser {
    @Override
    public UpdateEntity parseJson(String json) throws Exception {
        UpdateEntity updateEntity = null;
        AppUpload_Bean data = JSONObject.parseObject(json, AppUpload_Bean.class);
        if (data != null) {
            // An update exists only when the server's version code is strictly greater; otherwise
            // a MessageEvent with code 97 is posted on the default EventBus, and the entity is
            // still built.
            boolean hasUpdate = com.blankj.utilcode.util.AppUtils.getAppVersionCode() < data.getData().getVersionCode();//判断是否有新版本
            if (!hasUpdate) {
                EventBus.getDefault().post(new MessageEvent(97));
            }

            boolean isForce = false;
            String necessary = data.getData().getNecessary();//判断是否需要强制更新
            // Only the exact string "1" forces the update, and other values leave it optional; the
            // update is never ignorable.
            if (!com.blankj.utilcode.util.StringUtils.isEmpty(necessary) && necessary.equals("1")) isForce = true;
            // The file size is divided by 1024 with integer division, so 2,097,152 becomes 2048.
            updateEntity = new UpdateEntity()
                    .setHasUpdate(hasUpdate)
                    .setIsIgnorable(false)
                    .setForce(isForce)
                    .setVersionCode(data.getData().getVersionCode())
                    .setVersionName(data.getData().getVersionName())
                    .setUpdateContent(data.getData().getVersionDetail())
                    .setDownLoadEntity(new DownloadEntity().setShowNotification(true))
                    .setDownloadUrl(data.getData().getVersionUrl())
                    .setSize(data.getData().getFileSize().intValue() / 1024L)
                    .setMd5(data.getData().getFileHash());
        }
        // Returns null when parsing yields no object.
        return updateEntity;
    }
}
