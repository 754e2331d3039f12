/*
 * Defines the app's route identifiers as public string constants, each made by joining one private
 * host prefix with a path segment, so all routes share one scheme and host and differ only in the
 * final segment. The class declares no methods; other code reads a constant and hands its string
 * to whatever resolves routes. Each value joins two compile-time constants, so the compiler folds
 * it into a single literal and copies that literal into every class that reads it. There is no
 * mutable state and no call order to respect. The one ordering rule is textual: the prefix field
 * must be declared before every field that uses it.
 */
package com.mk.patient.Public;

/**
 * Holds only static constants, read through the class name, for example RouterUri.ACT_LOGIN;
 * nothing here checks that a string actually leads to a screen, so a route with no matching
 * handler fails only where routes are resolved.
 */
public class RouterUri {
    /**
     * Shared prefix for every route. It ends in a slash, so appending a bare segment such as
     * actLogin needs no separator and yields the prefix followed directly by actLogin. Parsed with
     * java.net.URI, the part before :// is the scheme, the part up to the next slash is the host,
     * and the appended segment becomes the path /actLogin. Editing this value moves every route at
     * once, but classes compiled earlier keep their inlined copies until rebuilt. It must stay
     * above its users, because a static initializer cannot name a later static field by its simple
     * name.
     */
    private static final String ROUTER_HOST = "native://patient.MK.com/";

    /**
     * String equality and URI paths are both case-sensitive, so only the upper-case text
     * GLASGOW_COMA_SCALE matches; glasgow_coma_scale written elsewhere would be a different route.
     */
    public static final String ACT_GLASGOW_COMA_SCALE = ROUTER_HOST + "GLASGOW_COMA_SCALE";

    //注册
    public static final String ACT_REGISTER = ROUTER_HOST + "actRegister";

    //登录
    public static final String ACT_LOGIN = ROUTER_HOST + "actLogin";

    //新的登录
    public static final String ACT_LOGIN_NEW = ROUTER_HOST + "actLogin_New";

    //手机登录
    public static final String ACT_PHONELOGIN = ROUTER_HOST + "actLoginPHONE";

    //忘记密码
    public static final String ACT_FOTGOTPW = ROUTER_HOST + "actFotgotPw";

    //修改密码
    public static final String ACT_ALTERPW = ROUTER_HOST + "actAlterPw";

    //主页面
    public static final String ACT_Main = ROUTER_HOST + "actMain";

    //营养处方
    public static final String ACT_NUTRITION_ADVICE = ROUTER_HOST + "ACT_NUTRITION_ADVICE";

    //营养处方详情
    public static final String ACT_NUTRITIONALPRESCRIPTION_INFO = ROUTER_HOST + "NutritionalprescriptionInfo";

    //我的医生
    public static final String ACT_MYDOCTOR = ROUTER_HOST + "actMyDoctor";

    //营养课堂
    public static final String ACT_KNOWLEDGE = ROUTER_HOST + "actKnowledge";

    //商城
    public static final String ACT_SHOPPING = ROUTER_HOST + "actShopping";

    //购物车
    public static final String ACT_CART = ROUTER_HOST + "ACT_CART";

    //设备绑定
    public static final String ACT_EQUIPMENT_BINDING = ROUTER_HOST + "equipmentBinding";

    //血糖记录
    public static final String ACT_GLYCEMIC = ROUTER_HOST + "actGlycemic";

    //添加血糖
    public static final String ACT_ADD_GLYCEMIC = ROUTER_HOST + "actAddGlycemic";

    //添加设备血糖
    public static final String ACT_ADD_GLYCEMIC_DEVICE = ROUTER_HOST + "actAddGlycemicdEVICE";

    //饮食打卡
    public static final String ACT_ADDDIET = ROUTER_HOST + "actAddDiet";

    // 饮食补卡
    public static final String ACT_RECORD_ADDDIET = ROUTER_HOST + "actAddRecordDiet";

    //饮食补卡
    public static final String ACT_RECORD_DIET = ROUTER_HOST + "actRecordDiet";

    //饮食添加信息
    public static final String ACT_ADDDIETINFO = ROUTER_HOST + "actAddDietInfo";

    //饮食添加 复制
    public static final String ACT_DIET_COPY = ROUTER_HOST + "actDietCopy";

    /**
     * The segment SignaturePad is mixed case and drops the ACT_ of the field name, so the string
     * cannot be derived from the name; callers should refer to the constant rather than retype the
     * text.
     */
    public static final String ACT_SIGNATUREPAD = ROUTER_HOST + "SignaturePad";

    //饮食打卡 今日打卡任务进入
    public static final String ACT_DISHESADD = ROUTER_HOST + "actDishesAdd";

    //饮食定量营养渲染
    public static final String ACT_DIET_NUTRITION = ROUTER_HOST + "ACT_DIET_NUTRITION";

    //自定义饮食
    public static final String ACT_CUSTOMFOODADD = ROUTER_HOST + "actCustomFoodAdd";

    //饮食打卡 今日打卡任务进入 食物库
    public static final String ACT_FOODBANK = ROUTER_HOST + "actFoodBank";

    //运动打卡
    public static final String ACT_YUNDONG = ROUTER_HOST + "actYunDong";

    //运动打卡 录入 今日打卡任务进入
    public static final String ACT_ADD_EXERCISE_INFO = ROUTER_HOST + "actAddExerciseInfo";

    //添加用药
    public static final String ACT_ADD_DRUGS_INFO = ROUTER_HOST + "addDrugsInfo";

    //添加体重
    public static final String ACT_WEIGHING_ADD = ROUTER_HOST + "weighingAdd";

    //添加firc
    public static final String ACT_IFIRC = ROUTER_HOST + "ACT_IFIRC";
    //hotmdtteams
    public static final String ACT_HOTMDTTEAMS = ROUTER_HOST + "ACT_HOTMDTTEAMS";

    //症状记录
    public static final String ACT_SYMPTOM_INFO = ROUTER_HOST + "symptomInfo";

    //营养处方单
    public static final String XJANDZXPRESCRIPTIONLIST = ROUTER_HOST + "XJANDZXPRESCRIPTIONLIST";

    //饮食记录
    public static final String ACT_RECORD_YW = ROUTER_HOST + "actRecordYW";
    //体重记录
    public static final String ACT_RECORD_TZ = ROUTER_HOST + "actRecordTZ";


    //今日任务
    public static final String ACT_TODAYTASKS = ROUTER_HOST + "actTodayTasks";

    //运动 入睡时间 睡眠时长 起床时间
    public static final String ACT_SHUIMIAN_YUNDONG = ROUTER_HOST + "actShuiMianYunDong";

    /**
     * The segment actShuiMian is a leading part of actShuiMianYunDong declared just above. An
     * exact equals check keeps the two apart, but a startsWith test on actShuiMian would match
     * both.
     */
    public static final String ACT_SHUIMIAN = ROUTER_HOST + "actShuiMian";

    //扫码
    public static final String ACT_SCAN_ZXING = ROUTER_HOST + "ScanZXing";

    /**
     * Every field here is a constant expression, so any of them can serve as a case label in a
     * switch on a String route, as this one can.
     */
    public static final String ACT_MY_QRCODE = ROUTER_HOST + "MY_QRCODE";

    /**
     * This segment repeats the field name exactly, including ACT_, while nearby ACT_FOOD_SCALE
     * uses foodScale. Both conventions appear throughout the class, so neither can be assumed when
     * writing a route string by hand.
     */
    public static final String ACT_SELECT_FOODSCALE = ROUTER_HOST + "ACT_SELECT_FOODSCALE";

    //选择体脂秤添加体脂数据
    public static final String ACT_SELECT_BODYFAT = ROUTER_HOST + "ACT_SELECT_BODYFAT";

    //对接的体脂秤
    public static final String ACT_FOOD_SCALE = ROUTER_HOST + "foodScale";

    //对接的体脂秤 SKY
    public static final String ACT_FOOD_SCALE_SKY = ROUTER_HOST + "foodScalesky";

    /**
     * This upper-case segment sits beside camel-case ones such as symptomInfo. Any code that folds
     * case before comparing needs every pair of segments to stay distinct after folding.
     */
    public static final String ACT_SYMPTOM_ADD = ROUTER_HOST + "ACT_SYMPTOM_ADD";

    //活动中心跳转页面
    public static final String ACT_AGENTWEB = ROUTER_HOST + "agentweb";

    //绑定手机号
    public static final String ACT_BINDPHONE = ROUTER_HOST + "ACT_BINDPHONE";

    //健康问卷
    public static final String ACT_HEALTH_INTERVENTION = ROUTER_HOST + "ACT_HEALTH_INTERVENTION";

    //病历
    public static final String ACT_MEDICAL_RECORD = ROUTER_HOST + "MedicalRecord";

    //处方
    public static final String ACT_PRESCRIPTION = ROUTER_HOST + "Prescription";

    //药房
    public static final String ACT_PHARMACYRECORD = ROUTER_HOST + "PharmacyRecord";

    //药物清单二级页面
    public static final String ACT_MEDICATION_LIST = ROUTER_HOST + "MEDICATION_LIST";

    //检验检查报告
    public static final String ACT_MEDICALREPORT = ROUTER_HOST + "actMedicalReport";

    //患者中心
    public static final String ACT_PERSONAL_INFO = ROUTER_HOST + "actPersonalInfo";

    //患者中心
    public static final String ACT_PERSONAL_INFO_SDYY = ROUTER_HOST + "actPersonalInfo_sdyy";

    /**
     * Compile-time constant strings are interned, so identical text declared elsewhere gives the
     * same String object. Comparisons should still use equals, because route strings built or
     * received at run time are separate objects.
     */
    public static final String ACT_MY_MSG = ROUTER_HOST + "myMsg";

    //方案
    public static final String ACT_SCHEME_CURRENT = ROUTER_HOST + "SchemeCurrent";


    //TAB方案
    public static final String ACT_SCHEME_CURRENT_SDYY = ROUTER_HOST + "SchemeCurrentsDYY";



    //检验检查报告详情
    public static final String ACT_MEDICALREPORT_INFO = ROUTER_HOST + "actMedicalReportInfo";

    //我的文件
    public static final String ACT_MY_FILE = ROUTER_HOST + "actMyFile";

    //扫码装设备
    public static final String ACT_SCAN_EQUIPMENT = ROUTER_HOST + "ScanEquipment";

    //隐私条款
    public static final String ACT_PROTOCOL = ROUTER_HOST + "actProtocol";

    //新增动态
    public static final String ACT_MIS = ROUTER_HOST + "ACT_MIS";

    //流水记录
    public static final String ACT_IO_LIST = ROUTER_HOST + "ACT_IO_LIST";

    //append_url
    public static final String ACT_ABS = ROUTER_HOST + "ABS";

    //营养风险筛查
    public static final String ACT_NUTRITIONRISKSCREENING = ROUTER_HOST + "NUTRITIONRISKSCREENING";

    //安全筛查
    public static final String ACT_HAD= ROUTER_HOST + "HAD";

    //电池燃烧热安全筛查
    public static final String ACT_PWE= ROUTER_HOST + "ACT_PWE";

    //基础数据采集
    public static final String ACT_BASIC_DATA_COLLECTION= ROUTER_HOST + "BASIC_DATA_COLLECTION";

    //胃肠道功能营养风险筛查
    public static final String ACT_GASTROINTESTINALFUNCTION= ROUTER_HOST + "GASTROINTESTINALFUNCTION";

    //血糖监测记录打卡
    public static final String ACT_BLOODGLUCOSESCALE = ROUTER_HOST + "BLOODGLUCOSESCALE";

    //药物打卡记录
    public static final String ACT_MEDICATION_RECORD = ROUTER_HOST + "MEDICATION_RECORD";
    /**
     * This is a separate route from ACT_MEDICATION_RECORD, whose segment MEDICATION_RECORD lies
     * inside this one. A contains test would confuse the two; only exact matching tells them
     * apart.
     */
    public static final String ACT_MEDICATION_RECORD_NEW = ROUTER_HOST + "ACT_MEDICATION_RECORD_NEW";

    //排便记录
    public static final String ACT_DIGESTIVETRACT_RECORD = ROUTER_HOST + "DIGESTIVETRACT_RECORD";
    //排便详情
    public static final String ACT_DIGESTIVETRACTINFO = ROUTER_HOST + "DIGESTIVETRACTINFO";

    //留言箱
    public static final String ACT_MESSAGE= ROUTER_HOST + "MESSAGE";

    //肠内营养输注量
    public static final String ACT_ENTERALNUTRITIONCONSUMPTION= ROUTER_HOST + "ENTERALNUTRITIONCONSUMPTION";

    //义齿记录
    public static final String ACT_INHOS_EDIT = ROUTER_HOST + "ACT_INHOS_EDIT";

    //义齿清单
    public static final String ACT_INHOS_LIST = ROUTER_HOST + "ACT_INHOS_LIST";

    //用户中心名称
    public static final String ACT_NICKNAME= ROUTER_HOST + "ACT_NICKNAME";

    //用户中心头像
    public static final String ACT_USERCENTER_POSTING = ROUTER_HOST + "ACT_USERCENTER_POSTING";

    //会话列表
    public static final String ACT_CONVERSATION_LIST = ROUTER_HOST + "CONVERSATION_LIST";

    //设置界面
    public static final String ACT_SETTING = ROUTER_HOST + "actSetting";

    //个人资料编辑器
    public static final String ACT_EDITUSERBASICINFO = ROUTER_HOST + "ACT_EDITUSERBASICINFO";

    /**
     * Routes are told apart only by their full string, so every value must differ from every
     * other. Before adding a field, search this class for the segment text, not just the field
     * name.
     */
    public static final String ACT_DEFECATIONADD = ROUTER_HOST + "ACT_DEFECATIONADD";
    /**
     * Same DEFECATION stem as the field above, but this segment and the next one omit ACT_ while
     * the one above keeps it, so no single rule turns these field names into segments.
     */
    public static final String ACT_DEFECATIONINFO = ROUTER_HOST + "DEFECATIONINFO";
    public static final String ACT_DEFECATIONRECORD = ROUTER_HOST + "DEFECATIONRECORD";


    //筛查历史记录
    public static final String ACT_HAMDDEPRESSION = ROUTER_HOST + "HAMDDEPRESSION";

    //筛查历史记录
    public static final String ACT_HAMDANXIOUS = ROUTER_HOST + "HAMDANXIOUS";

    //打卡界面添加 灌注次数，内容
    public static final String ACT_CHECKREPORADD= ROUTER_HOST + "ACT_CHECKREPORADD";

    //打卡界面添加 灌注次数，内容
    public static final String ACT_CHECKREPORINFO= ROUTER_HOST + "ACT_CHECKREPORINFO";

    //打卡界面添加 灌注次数，内容
    public static final String ACT_CHECKREPORLIST= ROUTER_HOST + "ACT_CHECKREPORLIST";

    //首页过来检查打卡界面
    public static final String ACT_CHECKREPORTMAIN= ROUTER_HOST + "ACT_CHECKREPORTMAIN";

    //STAI-1状态焦虑
    public static final String ACT_SURVEYFORMS= ROUTER_HOST + "ACT_SURVEYFORMS";

    ///社区选择界面
    public static final String ACT_CIRCLESORT_SELECT= ROUTER_HOST + "ACT_CIRCLESORT_SELECT";

    //我的关注
    public static final String ACT_MYCIRCLE_LIST= ROUTER_HOST + "ACT_MYCIRCLE_LIST";

    //我的收藏
    public static final String ACT_MY_COLLECTION= ROUTER_HOST + "ACT_CIRCLE_COLLECTION";

   //加入社区
    public static final String ACT_CIRCLE_JOIN = ROUTER_HOST + "circleJoin";
    //emph领航社区活体检查过来的日拱大卡
    public static final String ACT_CIRCLE_DAYSWEIGHT21 = ROUTER_HOST + "CIRCLE_DAYSWEIGHT21";
    //emph领航社区活体检查过来的日拱大卡 排行榜
    public static final String ACT_CIRCLE_DAYSWEIGHT21RANKLIST = ROUTER_HOST + "CIRCLE_DAYSWEIGHT21RANKLIST";
    //emph领航社区活体检查过来的日拱大卡 日历资讯页
    public static final String ACT_CIRCLE_DAYSWEIGHT21CALENDAR = ROUTER_HOST + "CIRCLE_DAYSWEIGHT21CALENDAR";
    //emph领航社区 标签选择页面
    public static final String ACT_CIRCLE_LABLESELECT = ROUTER_HOST + "CIRCLE_LABLESELECT";
    //emph领航社区 具体课程
    public static final String ACT_CIRCLE_COURSE_INFO = ROUTER_HOST + "ACT_CIRCLE_COURSE_INFO";
    //emph领航社区 更多课程
    public static final String ACT_CIRCLE_COURSE_MORE = ROUTER_HOST + "ACT_CIRCLE_COURSE_MORE";
    //emph领航社区 达人界面
    public static final String ACT_CIRCLE_DARENHOMEPAGE = ROUTER_HOST + "DARENHOMEPAGE";
    //emph领航社区 达人帮界面
    public static final String ACT_CIRCLE_DARENBANG = ROUTER_HOST + "CIRCLE_DARENBANG";
    //emph领航社区 达人帮界面
    public static final String ACT_CIRCLE_DARENFLLOW = ROUTER_HOST + "CIRCLE_DARENFLLOW";
    //emph领航社区 消息界面
    public static final String ACT_CIRCLE_MESSAGE = ROUTER_HOST + "CIRCLE_MESSAGE";
    //emph领航社区 圈子笔记 详情界面
    public static final String ACT_CIRCLENOTE_INFO = ROUTER_HOST + "CircleNote_Info";
    //emph领航社区 笔记详情
    public static final String ACT_NOTE_DETAILS = ROUTER_HOST + "NOTE_DETAILS";
    //emph领航社区 圈子发布 调用网页
    public static final String ACT_CIRCLERELEASE = ROUTER_HOST + "CircleRelease";
    //emph领航社区 圈子子二级页面 孕育页面
    public static final String ACT_CIRCLE_SECONDLEVEL = ROUTER_HOST + "CircleSecondLevel";
    //达人界面症状
    public static final String ACT_SYMPTOM_RECORD = ROUTER_HOST + "ACT_SYMPTOM_RECORD";
    //达人界面症状详情
    public static final String ACT_SYMPTOM_DETAILS = ROUTER_HOST + "SYMPTOM_DETAILS";
    //达人话题
    public static final String ACT_TOPIC_LIST = ROUTER_HOST + "ACT_TOPIC_LIST";
    //达人界面话题详情
    public static final String ACT_TOPICARTICLE = ROUTER_HOST + "ACT_TOPICARTICLE";
    //康复推荐
    public static final String ACT_PHY_RECURE = ROUTER_HOST + "ACT_PHY_RECURE";
    //康复机构详情
    public static final String ACT_PHYSICA_SERVICES = ROUTER_HOST + "ACT_PHYSICA_SERVICES";
    //邀函专用的药品流程
    public static final String ACT_PROCESS_LIST = ROUTER_HOST + "ProcessList";
    //邀函专用的药品流程详情
    public static final String ACT_PROCESS_INFO = ROUTER_HOST + "ProcessInfo";
    //医院APP
    public static final String ACT_FIND_SERVICE = ROUTER_HOST + "ACT_FIND_SERVICE";
    /**
     * The fields from here on carry no descriptive comment, so the name is the only hint, and the
     * segment still need not match it. ACT_FIND_DOCTOR keeps ACT_ in its segment, while
     * ACT_JI_FEN_PAY two fields below drops it.
     */
    public static final String ACT_FIND_DOCTOR = ROUTER_HOST + "ACT_FIND_DOCTOR";
    public static final String ACT_HOSPITAL_LIST = ROUTER_HOST + "ACT_HOSPITAL_LIST";
    /**
     * JI_FEN_PAY is the leading part of JI_FEN_PAY_SUCCESS declared a few fields down. An exact
     * comparison routes them separately; a prefix test would send the success route to this
     * handler.
     */
    public static final String ACT_JI_FEN_PAY = ROUTER_HOST + "JI_FEN_PAY";
    public static final String ACT_JI_FEN_GOODS_LIST = ROUTER_HOST + "JI_FEN_GOODS_LIST";
    public static final String ACT_JI_FEN_GOODS_DETAIL = ROUTER_HOST + "JI_FEN_GOODS_DETAIL";
    /**
     * Unlike the other JI_FEN routes around it, this segment keeps ACT_. A string built by
     * following its neighbours' pattern would come out as JI_FEN_DETAIL and match nothing.
     */
    public static final String ACT_JI_FEN_DETAIL = ROUTER_HOST + "ACT_JI_FEN_DETAIL";
    public static final String ACT_JI_FEN_PAY_SUCCESS = ROUTER_HOST + "JI_FEN_PAY_SUCCESS";
    public static final String ACT_DISEASEBUSINESSINFO = ROUTER_HOST + "ACT_DISEASEBUSINESSINFO";
    public static final String ACT_INTSERV_GOODS_LIST = ROUTER_HOST + "ACT_INTSERV_GOODS_LIST";
    public static final String ACT_DIETART_INTAKE_QUE = ROUTER_HOST + "ACT_DIETART_INTAKE_QUE";
    public static final String ACT_GESTATIONALDIABETES = ROUTER_HOST + "GESTATIONALDIABETES";
    /**
     * AsthmaRecord begins with Asthma, the segment of ACT_ASTHMA further down, so the two stay
     * separate only under exact matching.
     */
    public static final String ACT_ASTHMARECORD = ROUTER_HOST + "AsthmaRecord";
    public static final String ACT_PGSGA_GUIDLE = ROUTER_HOST + "ACT_PGSGA_GUIDLE";
    public static final String ACT_PGSGA = ROUTER_HOST + "ACT_PGSGA";
    /**
     * The blood-pressure routes from here to the history field spell their stem in several ways
     * and cases, as BloodPressure, BLOODPRESURE_ and BloodPressurer. The matched text is the
     * segment, so copy it from its constant and not from a neighbour.
     */
    public static final String ACT_BLOODPRESSURE_RECORD = ROUTER_HOST + "BloodPressureRecord";
    public static final String ACT_BLOOD_PRESSURE_MEASUREMENT = ROUTER_HOST + "BloodPressureMeasurement";
    public static final String ACT_BLOOD_PRESSURE_ADDTYPE_SELECT = ROUTER_HOST + "BloodPressureAddTypeSelect";
    public static final String ACT_BLOODPRESSURE_ADD = ROUTER_HOST + "BloodPressureAdd";
    public static final String ACT_BLOODPRESURE_WAYSELECT = ROUTER_HOST + "BLOODPRESURE_WAYSELECT";

    public static final String ACT_BLOODPRESURE_DEVICE = ROUTER_HOST + "BLOODPRESURE_DEVICE";

    public static final String ACT_BLOODPRESSURE_HISTORY = ROUTER_HOST + "BloodPressurerHistory";

    public static final String ACT_PHYSICALEEXAMINATION = ROUTER_HOST + "ACT_PHYSICALEEXAMINATION";

    public static final String ACT_APPOINTMENT = ROUTER_HOST + "APPOINTMENT";

    /**
     * Here BLE appears as Ble within a camel-case segment. Because matching is case-sensitive,
     * BraceletBLEBinding would not reach this route.
     */
    public static final String ACT_BRACELETBLEBINDING = ROUTER_HOST + "BraceletBleBinding";

    public static final String ACT_BINDINGPHONENUM = ROUTER_HOST + "BINDINGPHONENUM";

    public static final String ACT_NEXTSTEP = ROUTER_HOST + "NEXTSTEP";

    /**
     * The segment FORGETPWD is distinct from actFotgotPw used by ACT_FOTGOTPW near the top, so
     * these are two routes, and a handler registered for one does not answer the other.
     */
    public static final String ACT_FORGETPWD = ROUTER_HOST + "FORGETPWD";

    public static final String ACT_FRISTSTEP = ROUTER_HOST + "ACT_FRISTSTEP";

    /**
     * HealthRecords and HealthRecordInfo on the next field share the stem HealthRecord, but
     * neither is a prefix of the other: one continues with s, the other with Info.
     */
    public static final String ACT_USER_HEALTHRECORDS = ROUTER_HOST + "HealthRecords";

    public static final String ACT_USER_HEALTHRECORDINFO = ROUTER_HOST + "HealthRecordInfo";
    public static final String ACT_BSSS = ROUTER_HOST + "ACT_BSSS";
    /**
     * This segment drops ACT_ while the segment of ACT_BSSS on the field above keeps it; each
     * value is simply the prefix plus the quoted text as written.
     */
    public static final String ACT_DMSM= ROUTER_HOST + "DMSM";

    public static final String ACT_CHINESEMEDICINE_FEATURES = ROUTER_HOST + "ACT_CHINESEMEDICINE_FEATURES";

    public static final String ACT_STUDYDATA = ROUTER_HOST + "StudyData";

    public static final String ACT_HEALTHANXIETYACORE = ROUTER_HOST + "ACT_HEALTHANXIETYACORE";

    public static final String  ACT_QOL= ROUTER_HOST + "ACT_QOL";

    public static final String  ACT_SDS= ROUTER_HOST + "ACT_SDS";

    public static final String  ACT_PUNCHTHECLOCK= ROUTER_HOST + "ACT_PUNCHTHECLOCK";

    public static final String  ACT_IMA= ROUTER_HOST + "IMA";

    public static final String  ACT_RADIOTHERAPYPATIENTATTITUDE= ROUTER_HOST + "RADIOTHERAPYPATIENTATTITUDE";

    public static final String  ACT_FEEDBACK= ROUTER_HOST + "ACT_FEEDBACK";

    public static final String  ACT_RPI= ROUTER_HOST + "ACT_RPI";

    public static final String  ACT_TALKFORWARD= ROUTER_HOST + "ACT_TALKFORWARD";

    public  static  final  String ACT_USER_MEDICAHISTORY= ROUTER_HOST + "ACT_USER_ACT_USER_MEDICAHISTORY";

    public  static  final  String ACT_USER_MEDICAHISTORYEDIT= ROUTER_HOST + "ACT_USER_MEDICAHISTORYRDIT";
    public  static  final  String ACT_SCORE_SYSTEM= ROUTER_HOST + "ACT_SCORE_SYSTEM";

    public static final String ACT_TALKLIST = ROUTER_HOST + "ACT_TALKLIST";

    public  static  final  String ACT_IMA_FORM= ROUTER_HOST + "ACT_IMA_FORM";

    /**
     * MESSAGE, the segment of ACT_MESSAGE declared earlier, is the leading part of MESSAGE_DETAIL.
     * Declaration order has no effect here; only exact comparison keeps the routes distinct.
     */
    public static final String ACT_MESSAGE_DETAIL = ROUTER_HOST + "MESSAGE_DETAIL";

    public static final String ACT_WEIGHTINGSCALE= ROUTER_HOST + "ACT_DEFECATIONADD";

    public static final String ACT_SMALLVIDEORELEASE = ROUTER_HOST + "SmalltVideoRelease";

    public static final String ACT_USER_USERINFO = ROUTER_HOST + "ACT_USER_USERINFO";

    public static final String ACT_USER_EDITPHONE = ROUTER_HOST + "ACT_USER_EDITPHONE";

    public static final String ACT_QA_SEARCH_RESULT = ROUTER_HOST + "QA_SEARCH_RESULT";

    public static final String ACT_SMALLVIDEODETAILS = ROUTER_HOST + "ACT_SMALLVIDEODETAILS";

    /**
     * The field name lacks the _SELECT that its segment carries. Logs and string comparisons will
     * show ACT_BIOCHEMICALTESTS_SELECT, never the field name.
     */
    public static final String ACT_BIOCHEMICALTESTS = ROUTER_HOST + "ACT_BIOCHEMICALTESTS_SELECT";

    public static final String ACT_BIOCHEMICALTESTS_RECORD = ROUTER_HOST + "ACT_BIOCHEMICALTESTS_RECORD";

    public static final String ACT_USERHOMEPAGE = ROUTER_HOST + "ACT_USERHOMEPAGE";

    public static final String ACT_USERHOMEPAGE_FOLLOW = ROUTER_HOST + "ACT_USERHOMEPAGE_FOLLOW";

    public static final String ACT_VOCATION_LIST = ROUTER_HOST + "VOCATION_LIST";

    public static final String ACT_MY_SERVICEAGREEMENT=ROUTER_HOST+"ACT_MY_SERVICEAGREEMENT";

    public static final String ACT_PROEDUCATION_LIST = ROUTER_HOST + "ACT_PROEDUCATION_LIST";

    public static final String ACT_VISIT_LIST = ROUTER_HOST + "ACT_VISIT_LIST";

    public static final String ACT_CHARA_DIAG= ROUTER_HOST + "ACT_CHARA_DIAG";

    public static final String ACT_PRESCRIPTION_FUNCTIONAL = ROUTER_HOST + "PrescriptionFunctional";

    public static final String ACT_GROUP_INFO = ROUTER_HOST + "GROUP_INFO";

    public static final String ACT_GROUP_NOTICE = ROUTER_HOST + "GROUP_NOTICE";

    public static final String ACT_GROUP_NOTICE_EDIT = ROUTER_HOST + "GROUP_NOTICE_EDIT";

    /**
     * This and the next three fields share the GLYCEMICADD stem and differ only in a trailing
     * DIET, SPORT, DRUG or WEIGHT. They are distinct from actAddGlycemic near the top, which
     * differs in case and word order.
     */
    public static final String ACT_GLYCEMICADDDIET = ROUTER_HOST + "GLYCEMICADDDIET";

    public static final String ACT_GLYCEMICADDSPORT = ROUTER_HOST + "GLYCEMICADDSPORT";

    public static final String ACT_GLYCEMICADDDRUG = ROUTER_HOST + "GLYCEMICADDDRUG";

    public static final String ACT_GLYCEMICADDWEIGHT = ROUTER_HOST + "GLYCEMICADDWEIGHT";

    public static final String ACT_GLYCEMIC_INFO = ROUTER_HOST + "GlycemicInfo";

    public static final String ACT_MYDEVICES = ROUTER_HOST + "MyDevices";

    public static final String ACT_LINKTALK= ROUTER_HOST + "ACT_LINKTALK";

    public static final String ACT_LINKPEOPLE= ROUTER_HOST + "ACT_LINKPEOPLE";

    /**
     * ACT_ACTIONLOG_TEMPLATE, declared two fields below, has a segment that is the leading part of
     * this one and of the _BEHAVIOR one. Declaring the longer strings first does not change
     * matching; exact equality still separates all three.
     */
    public static final String ACT_ACTIONLOG_TEMPLATE_ACTION = ROUTER_HOST + "ACT_ACTIONLOG_TEMPLATE_ACTION";

    public static final String ACT_ACTIONLOG_TEMPLATE_BEHAVIOR = ROUTER_HOST + "ACT_ACTIONLOG_TEMPLATE_BEHAVIOR";

    public static final String ACT_ACTIONLOG_TEMPLATE = ROUTER_HOST + "ACT_ACTIONLOG_TEMPLATE";

    public static final String ACT_ACTIONLOG_WRITE = ROUTER_HOST + "ACT_ACTIONLOG_WRITE";

    public static final String ACT_ACTIONLOGLIST = ROUTER_HOST + "ACT_ACTIONLOGLIST";

    public static final String ACT_PSYTRAIN= ROUTER_HOST + "ACT_PSYTRAIN";

    public static final String ACT_ENERGY_RECORD= ROUTER_HOST + "ACT_ENERGY_RECORD";

    public static final String ACT_MONITORING_TASK= ROUTER_HOST + "ACT_MONITORING_TASK";

    public static final String ACT_ACCOUNT_AUTHORIZATION= ROUTER_HOST + "AccountAuthorization";

    public static final String ACT_BRISTOL_STOOL_SORT= ROUTER_HOST + "ACT_BRISTOL_STOOL_SORT";

    public static final String ACT_BRISTOL_STOOL_RECORD= ROUTER_HOST + "ACT_BRISTOL_STOOL_RECORD";

    public static final String ACT_SUBCOMMENT= ROUTER_HOST + "ACT_SUBCOMMENT";

    public static final String ACT_MESSAGE_FANS= ROUTER_HOST + "ACT_MESSAGE_FANS";

    public static final String ACT_COOKBOOK_LIST= ROUTER_HOST + "ACT_COOKBOOK_LIST";

    public static final String ACT_COOKBOOK_EDIT= ROUTER_HOST + "ACT_COOKBOOK_EDIT";

    public static final String ACT_EXPRESS_ADD= ROUTER_HOST + "ACT_EXPRESS_ADD";

    public static final String ACT_ACTION_STATUS= ROUTER_HOST + "ACT_ACTION_STATUS";

    public static final String ACT_DIERECORDS_STATISTICS= ROUTER_HOST + "ACT_DIERECORDS_STATISTICS";

    public static final String ACT_SLEEPRECOED= ROUTER_HOST + "ACT_SLEEPRECOED";

    public static final String ACT_SLEEP= ROUTER_HOST + "ACT_SLEEP";

    public static final String ACT_WEIGHT_RECORD= ROUTER_HOST + "weightRecord";

    /**
     * ACT_REGISTER's segment actRegister is not a prefix of ACT_REGISTER_SCAN or the other
     * ACT_REGISTER_ segments here, because the comparison is case-sensitive and the case differs
     * at the first character.
     */
    public static final String ACT_REGISTER_SCAN= ROUTER_HOST + "ACT_REGISTER_SCAN";

    public static final String ACT_REGISTER_INFO= ROUTER_HOST + "ACT_REGISTER_INFO";

    public static final String ACT_REGISTER_SELECTDOCTOR= ROUTER_HOST + "ACT_REGISTER_SELECTDOCTOR";

    public static final String ACT_REGISTER_SELECTHOSTIPAL= ROUTER_HOST + "ACT_REGISTER_SELECTHOSTIPAL";

    public static final String ACT_PRESCRIPTIONINHOSPITAL_INFO = ROUTER_HOST + "ACT_PRESCRIPTIONINHOSPITAL_INFO";

    public static final String ACT_PRESCRIPTIONINHOSPITAL_PAYSUCESS = ROUTER_HOST + "ACT_PRESCRIPTIONINHOSPITAL_PAYSUCESS";

    public static final String ACT_ACTCALENDER= ROUTER_HOST + "ACT_ACTCALENDER";

    public static final String ACT_BIOCHEMICALTESTS_FORM = ROUTER_HOST + "ACT_BIOCHEMICALTESTS_FORM";

    public static final String ACT_STORE= ROUTER_HOST + "ACT_STORE";

    public static final String ACT_ADDRESS= ROUTER_HOST + "actAddress";

    public static final String ACT_ADDRESS_LIST = ROUTER_HOST + "actAddressList";

    public static final String ACT_SPORTSCALE= ROUTER_HOST + "SPORTSCALE";

    public static final String ACT_SPORT_SCALE_TODAY= ROUTER_HOST + "SPORT_SCALE_TODAY";

    public static final String ACT_HEARRATE_SCALE_TODAY= ROUTER_HOST + "HEARRATE_SCALE_TODAY";

    /**
     * weighingScaleDaBai, weighingScaleYuYue, weighingScaleToday and weighingScaleAdd further down
     * all start with weighingScale. The segment weighingAdd of ACT_WEIGHING_ADD does not, since it
     * lacks Scale.
     */
    public static final String ACT_WEIGHING_SCALE_DABAI = ROUTER_HOST + "weighingScaleDaBai";

    public static final String ACT_WEIGHING_SCALE_YUYUE = ROUTER_HOST + "weighingScaleYuYue";

    public static final String ACT_WEIGHING_SCALE_TODAY = ROUTER_HOST + "weighingScaleToday";

    public static final String ACT_SPORTRECORD= ROUTER_HOST + "SPORTRECORD";

    public static final String ACT_SPORTRECORDADD= ROUTER_HOST + "SPORTRECORDADD";

    public static final String ACT_SPORT_TYPE_LIST= ROUTER_HOST + "ACT_SPORT_TYPE_LIST";

    /**
     * The field name ends in _DYNAMIC but the segment stops at ACT_COMMIUNITYRELEASE. That makes
     * it the leading part of the next field's segment, which adds _TOPICARTICLE.
     */
    public static final String ACT_COMMIUNITYRELEASE_DYNAMIC= ROUTER_HOST + "ACT_COMMIUNITYRELEASE";

    public static final String ACT_COMMIUNITYRELEASE_TOPICARTICLE= ROUTER_HOST + "ACT_COMMIUNITYRELEASE_TOPICARTICLE";

    public static final String ACT_GOODS_DETAILS= ROUTER_HOST + "actGoodsDetails";

    public static final String ACT_MDTTEAMINFO= ROUTER_HOST + "ACT_MDTTEAMINFO";

    public static final String ACT_DOOR_TESTING= ROUTER_HOST + "ACT_DOOR_TESTING";

    public static final String ACT_HOME_GROWING_TREE= ROUTER_HOST + "ACT_HOME_GROWING_TREE";

    public static final String ACT_HOME_TESTING= ROUTER_HOST + "ACT_HOME_TESTING";

    public static final String ACT_HOME_TESTINGTYPE= ROUTER_HOST + "ACT_HOME_TESTINGTYPE";

    public static final String ACT_CHILD_LIFEQUALITY= ROUTER_HOST + "ACT_CHILD_LIFEQUALITY";

    public static final String ACT_CHILD_SLEEP= ROUTER_HOST + "ACT_CHILD_SLEEP";

    public static final String ACT_LIFESTYLEBEHAVIORSURVEY= ROUTER_HOST + "ACT_LIFESTYLEBEHAVIORSURVEY";

    public static final String ACT_DIAGNOSE_RISK= ROUTER_HOST + "ACT_DIAGNOSE_RISK";

    public static final String ACT_ASTHMA_DETAILS= ROUTER_HOST + "ASTHMADETAILS";

    public static final String ACT_ASTHMA_STATISTIC=ROUTER_HOST + "AsthmaStatistic";

    public static final String ACT_GOODS_LIST=ROUTER_HOST + "GoodsLit";

    public static final String ACT_IMAGE_VIEWPAGER= ROUTER_HOST + "IMAGE_VIEWPAGER";

    public static final String ACT_DIARYRELEASE_TEMP= ROUTER_HOST + "DiaryRelease_Temp";

    /**
     * The segment mixes case inside one token, ACT_DiaryTemp_LIST. It is not equal to the field
     * name ACT_DIARYTEMP_LIST, and only the exact casing matches.
     */
    public static final String ACT_DIARYTEMP_LIST=ROUTER_HOST + "ACT_DiaryTemp_LIST";

    /**
     * ACT_ARTICLEDETAILS is not a prefix of the three ARTICLEDETAILS segments that follow, because
     * each of those puts a word between ACT_ and ARTICLEDETAILS.
     */
    public static final String ACT_ARTICLEDETAILS= ROUTER_HOST + "ACT_ARTICLEDETAILS";

    public static final String ACT_DISEASEARTICLEDETAILS= ROUTER_HOST + "ACT_DISEASEARTICLEDETAILS";

    public static final String ACT_BEHAVIORARTICLEDETAILS= ROUTER_HOST + "ACT_BEHAVIORARTICLEDETAILS";

    public static final String ACT_DYNAMICARTICLEDETAILS= ROUTER_HOST + "ACT_DYNAMICARTICLEDETAILS";

    public static final String ACT_ARTICLECOLLECTION= ROUTER_HOST + "ACT_ARTICLECOLLECTION";

    public static final String ACT_COMMUNITY_VIDEOINFO= ROUTER_HOST + "ACT_COMMUNITY_VIDEOINFO";

    public static final String ACT_ABOUT= ROUTER_HOST + "actAbout";

    public static final String ACT_PUBLICITY_EDUCATION= ROUTER_HOST + "ACT_PUBLICITY_EDUCATION";

    public static final String ACT_RETURNVISITLIST= ROUTER_HOST + "ACT_RETURNVISITLIST";

    public static final String ACT_RETURNVISIT_HISTORY= ROUTER_HOST + "ReturnVisitHistory";

    public static final String ACT_MEALRECORD_HISTORY= ROUTER_HOST + "ACT_MEALRECORD_HISTORY";

    //营养宣教列表
    public static final String  ACT_BUSINESSEXPERIENCE=ROUTER_HOST + "ACT_BUSINESSEXPERIENCE";

    //营养宣教详情
    public static final String  ACT_BUSINESSDESCRIPTION=ROUTER_HOST + "ACT_BUSINESSDESCRIPTION";

    //营养宣教形式详情  （livevideo , onlinemall, specialistconsultation ,appsetting ）
    public static final String  ACT_BUSINESSWAY=ROUTER_HOST + "ACT_BUSINESSWAY";

    //积分商场
    public static final String  ACT_MALL=ROUTER_HOST + "ACT_MALL";

    //出院带药信息回传
    public static final String ACT_MEDICATION_ROUTINE = ROUTER_HOST + "ACT_MEDICATION_ROUTINE";

    //身份证信息录入
    public static final String  ACT_IDCARDAUTH = ROUTER_HOST + "IDCARDAUTH";

    public static final String ACT_BALCKLIST = ROUTER_HOST + "ACT_BALCKLIST";

    public static final String ACT_EVENT_TARGET_INFO = ROUTER_HOST + "ACT_EVENT_TARGET_INFO";

    public static final String ACT_PROTERN_RECORD  = ROUTER_HOST +"ACT_PROTERN_RECORD";

    public static final String ACT_BAND_BUSINESS  = ROUTER_HOST +"ACT_BAND_BUSINESS";

    public static final String ACT_SYSTEM_MSG  = ROUTER_HOST +"ACT_SYSTEM_MSG";

    public static final String ACT_BAND_GOODSLIST = ROUTER_HOST +"ACT_BAND_GOODSLIST";

    public static final String ACT_SPORT_AS = ROUTER_HOST + "ACT_SPORT_AS";

    public static final String ACT_CHANNELEDIT = ROUTER_HOST + "ACT_CHANNELEDIT";

    public static final String ACT_DISCHECK_PROJECT_EDIT = ROUTER_HOST + "ACT_DISCHECK_PROJECT_EDIT";

    /**
     * ACT_STORE, declared earlier, is the leading part of this segment ACT_STORE_INTRO; exact
     * matching keeps the store route from catching this one.
     */
    public static final String ACT_STORE_INTRO  = ROUTER_HOST +"ACT_STORE_INTRO";



    //代理页面 由bundle控制 会在bundle下面做全局处理的基础URL
    public static final String ACT_BASEURL = ROUTER_HOST + "ACT_BASEURL";

    //电子商城
    public  static  final  String ACT_DIGITAL_PRODUCTS=ROUTER_HOST+"ACT_DIGITAL_PRODUCTS";
    //云诊所
    public  static  final  String ACT_CLOUDCLINIC=ROUTER_HOST+"ACT_CLOUDCLINIC";
    //云诊所介绍页面
    public  static  final  String ACT_CLOUD_INTRODUCE=ROUTER_HOST+"ACT_CLOUD_INTRODUCE";
    //云诊所聊天页面
    public  static  final  String ACT_CLOUDCLINICCHATLIST=ROUTER_HOST+"ACT_CLOUDCLINICCHATLIST";

    // 音视频 直播列表
    public static final String ACT_VIDEO_LIST = ROUTER_HOST + "ACT_VIDEO_LIST";

    //注册 信息
    public static final String ACT_SNCODE_BINDING = ROUTER_HOST + "SNCode_Binding";

    //髋臼杯
    public static final String ACT_SEEK_DIAGNOSIS = ROUTER_HOST + "SEEK_DIAGNOSIS";

    //发布文章
    public static final String ACT_DOCTOR_RELEASE= ROUTER_HOST + "ACT_DOCTOR_RELEASE";

    //医生诊所
    public static final String ACT_DOCTOR_HOME= ROUTER_HOST + "ACT_DOCTOR_HOME";

    /**
     * This and the next two QR_ detail segments, plus QR_HOME just after, drop the ACT_ that their
     * field names carry, so the prefix plus QR_ANSWER_DETAIL is the value here.
     */
    public static final String ACT_QR_ANSWER_DETAIL = ROUTER_HOST + "QR_ANSWER_DETAIL";
    public static final String ACT_QR_QUESTION_DETAIL = ROUTER_HOST + "QR_QUESTION_DETAIL";
    public static final String ACT_QR_REPLY_DETAIL = ROUTER_HOST + "QR_REPLY_DETAIL";

    public static final String ACT_QR_HOME = ROUTER_HOST + "QR_HOME";

    //话题留言列表
    public static final String ACT_CIRCLE_MSG_MINDS = ROUTER_HOST + "ACT_CIRCLE_MSG_MINDS";


    //订单相关
    public static final String ACT_ORDERLIST = ROUTER_HOST + "actOrderList";

    public static final String ACT_ORDER_INFO = ROUTER_HOST + "actOrderInfo";

    /**
     * actOrderReturn is the leading part of actOrderReturnInfo two lines down, so only exact
     * equality separates the return route from its detail route.
     */
    public static final String ACT_ORDER_RETURN = ROUTER_HOST + "actOrderReturn";

    public static final String ACT_ORDER_RETURNINFO = ROUTER_HOST + "actOrderReturnInfo";

    /**
     * This segment is upper case inside an otherwise camel-case group of order routes, so
     * ACT_RETURN_LOGISTICS and actReturnLogistics are different strings.
     */
    public static final String ACT_RETURN_LOGISTICS = ROUTER_HOST + "ACT_RETURN_LOGISTICS";

    //发布新功能
    public static final String ACT_QR_RAISE_QUESTION = ROUTER_HOST + "QR_RAISE_QUESTION";

    public static final String ACT_QR_RELEASE_ANSWER = ROUTER_HOST + "QR_RELEASE_ANSWER";

    public static final String ACT_QR_SUBMIT_REPLY = ROUTER_HOST + "QR_SUBMIT_REPLY";

    public static final String ACT_PDF_SEE=ROUTER_HOST+"ACT_PDF_SEE";

    //区域过来的活动界面
    public static final String ACT_CAMPAIGN_EVALUATION=ROUTER_HOST+"ACT_CAMPAIGN_EVALUATION";

    /**
     * This route is distinct from ACT_EDITUSERBASICINFO declared earlier; the segments
     * ACT_USER_EDITUSERINFO and ACT_EDITUSERBASICINFO share no common leading text beyond ACT_.
     */
    public static final String ACT_USER_EDITUSERINFO = ROUTER_HOST + "ACT_USER_EDITUSERINFO";

    public static final String ACT_ACUTE_RADIATION_INJURY = ROUTER_HOST + "ACUTE_RADIATION_INJURY";

    /**
     * Asthma is the leading part of AsthmaRecord and AsthmaStatistic but not of ASTHMADETAILS,
     * because the case differs after the first letter.
     */
    public static final String ACT_ASTHMA = ROUTER_HOST + "Asthma";

    /**
     * ACT_COMMUNITY_SEARCH is the leading part of the segment on the next field, which adds
     * _PEOPLE; exact comparison routes them separately.
     */
    public static final String ACT_COMMUNITY_SEARCH = ROUTER_HOST + "ACT_COMMUNITY_SEARCH";

    public static final String ACT_COMMUNITY_SEARCH_PEOPLE = ROUTER_HOST + "ACT_COMMUNITY_SEARCH_PEOPLE";

    public static final String ACT_CUSTOMER_SERVICE = ROUTER_HOST + "CUSTOMER_SERVICE";

    public static final String ACT_DIAGNOSE_HISTORYREPORT_LIST = ROUTER_HOST + "ACT_DIAGNOSE_HISTORYREPORT_LIST";

    public static final String ACT_DIAGNOSE_REPORT = ROUTER_HOST + "ACT_DIAGNOSE_REPORT";

    public static final String ACT_DOCTOR_BUSINESSDETAILS = ROUTER_HOST + "ACT_DOCTOR_BUSINESSDETAILS";

    public static final String ACT_EVENT_STATUS = ROUTER_HOST + "ACT_EVENT_STATUS";

    public static final String ACT_FANSLIST = ROUTER_HOST + "ACT_FANSLIST";

    public static final String ACT_FOLLOWLIST = ROUTER_HOST + "ACT_FOLLOWLIST";

    public static final String ACT_FOLLOWUP_FORM = ROUTER_HOST + "ACT_FOLLOWUP_FORM";

    public static final String ACT_GOODS_SERVICEAGREEMENT_ADD = ROUTER_HOST + "ACT_GOODS_SERVICEAGREEMENT_ADD";

    /**
     * ACT_GOODS_SERVICEAGREEMENT_SIGN is the leading part of the _SIGNER segment on the next
     * field, another pair that only exact equality tells apart.
     */
    public static final String ACT_GOODS_SERVICEAGREEMENT_SIGN = ROUTER_HOST + "ACT_GOODS_SERVICEAGREEMENT_SIGN";

    public static final String ACT_GOODS_SERVICEAGREEMENT_SIGNER = ROUTER_HOST + "ACT_GOODS_SERVICEAGREEMENT_SIGNER";

    /**
     * GROUP_FILE drops ACT_ like the earlier GROUP_INFO, GROUP_NOTICE and GROUP_NOTICE_EDIT, so
     * all four begin with GROUP_.
     */
    public static final String ACT_GROUP_FILE = ROUTER_HOST + "GROUP_FILE";

    public static final String ACT_HOSPITALIZATIONDAILYLIFEABILITYSCORE = ROUTER_HOST + "ACT_HOSPITALIZATIONDAILYLIFEABILITYSCORE";

    public static final String ACT_INTAKEFUNCTION = ROUTER_HOST + "INTAKEFUNCTION";

    public static final String ACT_INTESTINE = ROUTER_HOST + "actIntestine";

    public static final String ACT_KPS_INFO = ROUTER_HOST + "ACT_KPS_INFO";

    public static final String ACT_KPS_SELECT = ROUTER_HOST + "ACT_KPS_SELECT";

    public static final String ACT_LOTTERY_ADDRESS = ROUTER_HOST + "ACT_LOTTERY_ADDRESS";

    public static final String ACT_LOTTERY_CHILD_HEIGHT = ROUTER_HOST + "ACT_LOTTERY_CHILD_HEIGHT";

    public static final String ACT_MEDICALPRESCRIPTION = ROUTER_HOST + "ACT_MEDICALPRESCRIPTION";

    public static final String ACT_PROGRESSNOTE_DAILY = ROUTER_HOST + "ACT_PROGRESSNOTE_DAILY";

    public static final String ACT_PROGRESSNOTE_DOCTOR = ROUTER_HOST + "ACT_PROGRESSNOTE_DOCTOR";

    public static final String ACT_PROGRESSNOTE_HEALTH = ROUTER_HOST + "ACT_PROGRESSNOTE_HEALTH";

    /**
     * The camel-case pair RadioTherapyAdd and RadioTherapySurvey does not match
     * RADIOTHERAPYPATIENTATTITUDE declared earlier, since case differs from the second letter on.
     */
    public static final String ACT_RADIOTHERAPY_ADD = ROUTER_HOST + "RadioTherapyAdd";

    public static final String ACT_RADIOTHERAPY_SURVEY = ROUTER_HOST + "RadioTherapySurvey";

    public static final String ACT_RETURNS = ROUTER_HOST + "Returns";

    public static final String ACT_SCL = ROUTER_HOST + "ACT_SCL";

    public static final String ACT_SELFHELP = ROUTER_HOST + "ACT_SELFHELP";

    public static final String ACT_SHDIET_FORM = ROUTER_HOST + "ACT_SHDIET_FORM";

    public static final String ACT_SUCCESSFUL_CASES = ROUTER_HOST + "ACT_SUCCESSFUL_CASES";

    public static final String ACT_SURVEYFORMWEB = ROUTER_HOST + "SURVEYFORMWEB";

    public static final String ACT_TODAY_LIFE = ROUTER_HOST + "ACT_TODAY_LIFE";

    public static final String ACT_WEIGHING_SCALE_ADD = ROUTER_HOST + "weighingScaleAdd";

    /**
     * weightScaleHistory starts with weight, like weightRecord used by ACT_WEIGHT_RECORD, but not
     * with weighing as the weighingScale routes do, so these segments share no common stem.
     */
    public static final String ACT_WEIGHT_SCALE_HISTORY = ROUTER_HOST + "weightScaleHistory";

    /**
     * Last field of the class. A new route may go anywhere after ROUTER_HOST, since declaration
     * order changes no value, but its segment must not equal any existing one.
     */
    public static final String ACT_WHR = ROUTER_HOST + "WHR";

}
