/*
 * Holds the string constants the app shares. Most are keys for values saved through SPUtils; the
 * receiver uses KEY_USER_USERINFO to read login state and KEY_JPUSH_ID to store the push
 * registration id. One constant, LOGIN_DATA, is a JSON text template. The fields are public static
 * but not final, so any code can reassign them, and readers then see whatever value was set last.
 */
package com.mk.patient.Public;

public class SharedUtil_Code {
    /**
     * FILE_USER, FILE_CONFIG and FILE_CACHE are only names here; nothing in this class ties a key
     * below to one of them.
     */
    public static String FILE_USER = "userFile";
    public static String FILE_CONFIG = "configFile";
    public static String FILE_CACHE = "cacheFile";

    /**
     * Template for String.format with positional arguments 1 to 3. For example, "a", "b", "c"
     * gives ` {"userName": "a","password": "b","wechatUid": "c"}`, including the leading space.
     * Arguments go in verbatim, so quotes inside them are not escaped.
     */
    public static String LOGIN_DATA = " {\"userName\": \"%1$s\",\"password\": \"%2$s\",\"wechatUid\": \"%3$s\"}";
    /**
     * The string value, not the field name, is what gets stored. Changing a value makes entries
     * saved under the old string unreachable.
     */
    public static String KEY_LOGIN_TOKEN = "user_login_token";
    public static String KEY_USER_ID = "userId";
    public static String KEY_USER_USERINFO = "userInfo";
    public static String KEY_USER_DEFECATIONRECORD = "DefecationRecord";
    public static String KEY_USER_MEDICATION = "Medication";
    public static String KEY_USER_DIGESTIVETRACTERECORD = "DigestivetractreRecord";
    /**
     * The stored key is exactly "FoodRexord"; existing saved food records depend on this spelling.
     */
    public static String KEY_USER_FOODRECORD = "FoodRexord";
    public static String KEY_USER_ASTHMALASTDATA = "asthmalastdata";
    public static String KEY_USER_BLOODPRESSUREDATA = "bloodPressuredata";
    public static String KEY_USER_BODYFATLASTDATA = "bodyfatlastdata";//体脂
    public static String KEY_USER_GLUCOMETERLASTDATA = "glucometerlastdata";//血糖
    public static String KEY_USER_HEARTRATELASTDATA = "heartratelastdata";//心率
    public static String KEY_USER_SLEEPLASTDATA = "sleeplastdata";//睡眠
    public static String KEY_USER_GLUCOMETER = "glucometer";//血糖
    public static String KEY_USER_BRACELET = "Bracelet";//手环
    public static String KEY_USER_SPORTLASTDATA = "sportlastdata";//运动数据
    //蓝牙设备连接信息
    public static String KEY_USER_GLUCOMETER_DEVICEINFO = "glucometer_DEVICEINFO";//血糖仪
    public static String KEY_USER_BRACELET_DEVICEINFO = "Bracelet_DEVICEINFO";//手环
    public static String KEY_LAST_WEIGHTDEVICE_TYPE = "WeightDevice_Type";


    public static String KEY_CONFIG_ISFIRST = "isFirst";
    public static String KEY_CONFIG_PUSH = "pushKey";

    public static String KEY_SPLASH_ADIMG = "splash_ad_img";
    public static String KEY_LOGIN = "activity_login_new";
    public static String KEY_ISREQUESRPERMISSIONS = "isRefuseRequestPermissions";

    public static String KEY_MEDICATION_OPENDATE = "MedicationOpenDate";
    public static String KEY_SYMPTOM_OPENDATE = "SymptomOpenDate";
    public static String KEY_DEFECATION_OPENDATE = "DefecationOpenDate";
    public static String KEY_AD_OPENDATE = "ADOpenDate";
    public static String KEY_JPUSH_ID = "jpushid";

    /**
     * The key text "isFristShowPwdDialog" must stay spelled as it is to keep reading existing
     * saved flags.
     */
    public static String SHOW_PWD_DIALOG = "isFristShowPwdDialog";


    public static String KEY_SLEEP_OPENDATE = "SleepOpenDate";
    public static String KEY_SUBMIT_SUCCESS = "KEY_SUBMIT_SUCCESS";

    public static String START_TIME = "START_TIME";
    public static String END_TIME = "END_TIME";
    public static String START_APP_TIME = "START_APP_TIME";
    /**
     * Several keys here use their own field name as the value, so the key and the name match
     * exactly.
     */
    public static String DIET_DAYS_WARM = "DIET_DAYS_WARM";
    public static String EXTRA_MEAL = "EXTRA_MEAL";
    public static String GROUP_HEAD_IMG = "GROUP_HEAD_IMG";
    public static String KEY_IS_AUTH_MODE = "is_auth_mode";
    public static String DIARY_HEALTHDIAGNOSIS_RELEASEDATA = "diary_healthdiagnosis_releasedata";
    public static String SELECTED_PLAN = "SELECTED_PLAN";
    public static String SEARCH_HISTORY = "SEARCH_HISTORY";
    public static String SEARCH_COMMUNITY_HISTORY = "SEARCH_COMMUNITY_HISTORY";

    public static String DIAGNOSIS_TASK_WARM = "DIAGNOSIS_TASK_WARM";
    public static String YESTERDAY_DIRT_WARM = "YESTERDAY_DIRT_WARM";
    public static String ISSHOW_PRIVACYAGREEMENT = "isShow_PrivacyAgreement";
    public static String KEY_ISSHOWSPLASH = "isShowSplash";
    public static String KEY_HOME_JUMP_TYPE = "KEY_HOME_JUMP_TYPE";
    /**
     * 是否绑定微信
     */
    public static String KEY_ISBINDING_WECHAR = "isbindingWechar";
    /**
     * 是否显示推荐页面
     */
    public static String KEY_ISOPENRECOMMEND = "IsOpenRecommend";

    public static String BAI_KE = "BAI_KE";
    public static String KEY_CONVERSATION_TYPE = "KEY_CONVERSATION_TYPE";
    public static String KEY_QUESTION_ID = "KEY_QUESTION_ID";

    public static String CIRCLERELEASEDATA = "CircleArticleReleaseData";

    /**
     * PG-SGA引导页是否显示
     */
    public static String KEY_ISOPEN_PGSGA_GUIDE = "isOpenPGSGAGuide";
    /**
     * 90量表引导页是否打开
     */
    public static String KEY_ISOPEN_SCL90_GUIDE = "ISOPEN_SCL90_GUIDE";
    /**
     * SCORE and QA_SHARE_LINK have no user in the code shown.
     */
    public static String SCORE = "SCORE";
    public static String QA_SHARE_LINK = "QA_SHARE_LINK";
}
