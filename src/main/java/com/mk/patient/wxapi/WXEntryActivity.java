/*
 * Handles a show-message request that WeChat passes to the app. It parses the message's extra text
 * as JSON into a push extra bean and opens the app carrying that bean under the "pushExtra" key.
 */
package com.mk.patient.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.mk.patient.Activity.MainActivity;
import com.mk.patient.Model.JPushExtra_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.Utils.AppUtils;
import com.mk.patient.Utils.SPUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
    @Override
    public void onReq(BaseReq req) {
        // The parent class handles every request first; only show-message requests that are
        // ShowMessageFromWX.Req objects go on to parsing below.
        super.onReq(req);
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX){
            if (req instanceof  ShowMessageFromWX.Req){
                JPushExtra_Bean.Extra_Bean extraBean = JSONObject.parseObject(((ShowMessageFromWX.Req) req).message.messageExt, JPushExtra_Bean.Extra_Bean.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("pushExtra",extraBean);
                String userinfo = (String) SPUtils.get(this, SharedUtil_Code.KEY_USER_USERINFO,"");

                if(AppUtils.isAppAlive(this) == 0){
                    // When AppUtils.isAppAlive returns 0, the package's launch intent is started
                    // in a new task, so the bundle reaches whichever activity that intent opens.
                    Intent launchIntent = getPackageManager().getLaunchIntentForPackage(AppUtils.packageName);
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    launchIntent.putExtras(bundle);
                    startActivity(launchIntent);
                }else {
                    Intent intent = new Intent(this, MainActivity.class);
                    // CLEAR_TOP removes any activities above an existing MainActivity so it comes
                    // to the front and receives the bundle.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        }
    }
}
