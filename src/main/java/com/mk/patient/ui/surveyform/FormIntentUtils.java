/*
 * Routes a survey or assessment form launch to the right screen, based on a form type code and an
 * optional status. Every path carries the assessment detail id and title in one Bundle, but the
 * type itself is added only on some paths, either as a string or as an int code. Type codes
 * starting with "MBBD" open the H5 web form activity through a plain Intent, and status 1 opens
 * the biochemical test table. Every other code is matched case by case to a native route opened
 * through RouterUtils.toAct, and a code that matches no case opens nothing.
 */
package com.mk.patient.ui.surveyform;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.blankj.utilcode.util.ObjectUtils;
import com.mk.patient.Utils.RouterUtils;

/**
 * 表单activity意图跳转帮助工具类
 */
public class FormIntentUtils {

    /**
     * type must not be null, because startsWith is called on it before any other check, while
     * status may be null, which just skips the status branch. The order of checks matters: an MBBD
     * type goes to the web form even when status is 1.
     */
    public static void intentActivity(Context context, String assessAdviceDetailId, String title, String type, Integer status) {

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("assessAdviceDetailId", assessAdviceDetailId);
        bundle.putString("title", title);
        // Intent.putExtras copies the bundle's current entries, so keys added to the bundle
        // afterwards reach the intent only if putExtras is called again, as the MBBD branch does.
        intent.putExtras(bundle);



        //随访规则配置的表单，以MBBD开头,直接跳H5表单界面
        if (type.startsWith("MBBD")) {
            // type is put into the bundle before the second putExtras so that the web activity
            // receives it together with the id and title.
            bundle.putString("type", type);
            intent.putExtras(bundle);
            intent.setClass(context, SurveyFormWebActivity.class);
            context.startActivity(intent);
            return;
        }

        //status为1时直接跳转生化检验表格界面
         if(ObjectUtils.isNotEmpty(status)&&status == 1) {
            bundle.putString("type", type);
            RouterUtils.toAct(context, "native://patient.MK.com/ACT_BIOCHEMICALTESTS_FORM", bundle);
            return;
        }

        //跳转原生界面
        intent.putExtras(bundle);
        // Each case hands the bundle, not the intent, to RouterUtils.toAct, so a screen receives
        // the type only where its case adds it, and a code with no matching case returns without
        // opening anything.
        switch (type) {
            case "PG-SGA":
                RouterUtils.toAct(context, "native://patient.MK.com/ACT_PGSGA", bundle);
                break;

            case "ABILITY":
                RouterUtils.toAct(context, "native://patient.MK.com/ACT_HOSPITALIZATIONDAILYLIFEABILITYSCORE", bundle);
                break;

            case "BEHAVIOR":
                bundle.putString("type", type);
                RouterUtils.toAct(context, "native://patient.MK.com/ACT_LIFESTYLEBEHAVIORSURVEY", bundle);
                break;
            case "KPS":
                // KPS and ECOG share one route and are told apart only by this int value under the
                // key "type", 110 here and 119 for ECOG, unlike the string type put by other
                // cases.
                bundle.putInt("type", 110);
                RouterUtils.toAct(context, "native://patient.MK.com/ACT_KPS_SELECT", bundle);
                break;
            case "ECOG": {
                bundle.putInt("type", 119);
                RouterUtils.toAct(context, "native://patient.MK.com/ACT_KPS_SELECT", bundle);
                break;
            }
            //ABS
            case "ABS":
                RouterUtils.toAct(context, "native://patient.MK.com/ABS", bundle);
                break;
            case "DIET":
                RouterUtils.toAct(context, "native://patient.MK.com/ACT_DIETART_INTAKE_QUE", bundle);
                break;

            case "GCS":
                RouterUtils.toAct(context, "native://patient.MK.com/GLASGOW_COMA_SCALE", bundle);
                break;
            case "BASIC":
                RouterUtils.toAct(context, "native://patient.MK.com/BASIC_DATA_COLLECTION", bundle);
                break;
            case "HAMD":
                RouterUtils.toAct(context, "native://patient.MK.com/HAMDDEPRESSION", bundle);
                break;
            case "HAS":
                RouterUtils.toAct(context, "native://patient.MK.com/HAMDANXIOUS", bundle);
                break;
            case "SPORT":
                RouterUtils.toAct(context, "native://patient.MK.com/ACT_SPORT_AS", bundle);
                break;
            case "SHIT":
                RouterUtils.toAct(context, "native://patient.MK.com/ACT_BSSS", bundle);
                break;
            case "HEALTH":
                RouterUtils.toAct(context, "native://patient.MK.com/ACT_HEALTHANXIETYACORE", bundle);
                break;
            case "HARM":
                RouterUtils.toAct(context, "native://patient.MK.com/ACT_IFIRC", bundle);
                break;
            case "MALNUTRITION":
                RouterUtils.toAct(context, "native://patient.MK.com/ACT_MIS", bundle);
                break;
            case "CHRONIC":
                RouterUtils.toAct(context, "native://patient.MK.com/ACT_PWE", bundle);
                break;

            case "SIPD":
                RouterUtils.toAct(context, "native://patient.MK.com/GASTROINTESTINALFUNCTION", bundle);
                break;
            case "TASKABILITY":
                RouterUtils.toAct(context, "native://patient.MK.com/RADIOTHERAPYPATIENTATTITUDE", bundle);
                break;

            case "INTAKE":
                RouterUtils.toAct(context, "native://patient.MK.com/ACT_RPI", bundle);
                break;
            case "INTESTINAL":
                RouterUtils.toAct(context, "native://patient.MK.com/IMA", bundle);
                break;
            case "GESTATIONAL":
                RouterUtils.toAct(context, "native://patient.MK.com/GESTATIONALDIABETES", bundle);
                break;
            case "ACUTE":
                RouterUtils.toAct(context, "native://patient.MK.com/ACUTE_RADIATION_INJURY", bundle);
                break;
            case "NRS":
                RouterUtils.toAct(context, "native://patient.MK.com/NUTRITIONRISKSCREENING", bundle);
                break;
            case "NUTRIENT":
                RouterUtils.toAct(context, "native://patient.MK.com/ENTERALNUTRITIONCONSUMPTION", bundle);
                break;
            case "DMSM":
                RouterUtils.toAct(context, "native://patient.MK.com/DMSM", bundle);
                break;

            case "SCL":
                RouterUtils.toAct(context, "native://patient.MK.com/ACT_SCL", bundle);
                break;
            case "SDS":
                RouterUtils.toAct(context, "native://patient.MK.com/ACT_SDS", bundle);
                break;

            case "HAD":
                RouterUtils.toAct(context, "native://patient.MK.com/HAD", bundle);
                break;

            case "QOL":
                RouterUtils.toAct(context, "native://patient.MK.com/ACT_QOL", bundle);
                break;

            case "AMBIENT":
                RouterUtils.toAct(context, "native://patient.MK.com/ACT_HEALTH_INTERVENTION", bundle);
                break;
            case "SLEEP":
                RouterUtils.toAct(context, "native://patient.MK.com/ACT_CHILD_SLEEP", bundle);
                break;
            case "LIFE":
                RouterUtils.toAct(context, "native://patient.MK.com/ACT_CHILD_LIFEQUALITY", bundle);
                break;


            // These six table codes fall through to the same route and the same string type key as
            // the status 1 branch, so both paths open the same form and differ only in the type
            // value passed.
            case "PROTEIN":   //表格
            case "ORGANISM":  //表格
            case "GLUCOSE":   //表格
            case "CELLS":     //表格
            case "RENAL":     //表格
            case "INTESTINE":    //表格
                bundle.putString("type", type);
                RouterUtils.toAct(context, "native://patient.MK.com/ACT_BIOCHEMICALTESTS_FORM", bundle);
                break;

            case "RADIO": {
                RouterUtils.toAct(context, "native://patient.MK.com/RadioTherapySurvey", bundle);
                break;
            }
            case "ENGLOBE": {
                RouterUtils.toAct(context, "native://patient.MK.com/INTAKEFUNCTION", bundle);
                break;
            }
        }
    }

}
