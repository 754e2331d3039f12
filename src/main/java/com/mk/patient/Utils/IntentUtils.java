/*
 * Static helpers that open app screens, mostly by passing a route string and a Bundle of extras to
 * RouterUtils.toAct. The customer-service and base-info helpers first check for a logged-in user
 * and send the user to the login route when there is none. JumpToWebNet instead starts
 * KnowledgeInfo_Activity directly with an Intent.
 */
package com.mk.patient.Utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ObjectUtils;
import com.mk.patient.Activity.KnowledgeInfo_Activity;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.BaseSupportFragment2;
import com.mk.patient.Model.ProEducation_Bean;

public class IntentUtils {

    /**
     * 跳转到视频详情
     * @param context
     */
    public static void JumpToEduVideo(Context context,ProEducation_Bean item){

        Bundle bundle = new Bundle();
        bundle.putString("ACTION_ARTICLEID",item.getId());
        bundle.putBoolean("isEducation",true);
        RouterUtils.toAct(context,"native://patient.MK.com/ACT_COMMUNITY_VIDEOINFO",bundle);

    }

    /**
     * 跳转到个人客服
     */
    public static void JumpToCustomService(BaseSupportFragment2 context) {
        Bundle bundle = new Bundle();
        // ObjectUtils.isEmpty treats a null user as empty, so a user who is not logged in is sent
        // to login and nothing else is opened.
        if (ObjectUtils.isEmpty(context.getUserInfoBean())){
            IntentUtils.JumpToLogin(context.getActivity());
            return;
        }
        // The user id is appended to the query string, which is why this line runs only after the
        // login check.
        bundle.putString("url", "http://app.example/mobapp/static/html/customService.html?userId="+context.getUserInfoBean().getUserId());
        bundle.putString("title", "客服");
        RouterUtils.toAct(context.getActivity(), "native://patient.MK.com/agentweb",bundle);
    }

    public static void JumpToLogin(Context context) {
        RouterUtils.toAct(context,"native://patient.MK.com/actLogin_New");
    }

    /**
     * 外链跳转
     * @param context
     * @param title
     * @param netUrl
     */
    public static void JumpToWebNet(Context context, String title, String netUrl) {
        Intent intent = new Intent(context, KnowledgeInfo_Activity.class);
        // A null or empty title falls back to a fixed default caption.
        intent.putExtra("title", ObjectUtils.isEmpty(title)?"晴川医疗":title);
        intent.putExtra("netUrl", netUrl);
        context.startActivity(intent);
    }


    /**
     * 饮食新增
     * @param context
     * @param time
     * @param dietType
     * @param title
     */
    public static void toFoodBank(Context context,String time, String dietType, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("time", time);
        bundle.putString("dietType", dietType);
        bundle.putString("title", title);
        RouterUtils.toAct(context, "native://patient.MK.com/actAddDiet",bundle);
    }



    /**
     * Returns true only when a user is logged in and getCompleteBase is true, and in that case
     * also opens the ACT_HOME_GROWING_TREE route. Otherwise it returns false after opening login,
     * or after showing a dialog that leads to the basic-info editor.
     */
    public static Boolean IsCompleteBase(BaseActivity context){
        if (ObjectUtils.isEmpty(context.getUserInfoBean())){
            IntentUtils.JumpToLogin(context);
            return false;
        }

        if (context.getUserInfoBean().getCompleteBase()){
            RouterUtils.toAct(context,"native://patient.MK.com/ACT_HOME_GROWING_TREE");
            return true;
        }else {

            // The route in the dialog opens only when its button is tapped; the method returns
            // false at once without waiting.
            DialogUtil.showCommonGoDialog(context, "请先完善个人信息！", "去完善",v ->{
                RouterUtils.toAct(context,"native://patient.MK.com/ACT_EDITUSERBASICINFO");
            });
            return false;

        }
    }


    //跳转到医生详情页面
    public static void JumpDoctorHome(Context context,String doctorId){
        Bundle bundle = new Bundle();
        bundle.putString("doctorId", doctorId);
        RouterUtils.toAct(context, "native://patient.MK.com/ACT_DOCTOR_HOME",bundle);

    }


}
