/*
 * Holds the server addresses the app calls: a single app API entry, fixed web pages and images,
 * and a set of mall endpoints built by string concatenation when the class loads. getBaseUrl lets
 * a value saved in preferences take the place of the app API entry at run time.
 */
package com.mk.patient.Http.Xutils;

import com.blankj.utilcode.util.SPUtils;

public class HttpUrlPath {

    /**
     * HTTP_HOST can be reassigned, but HTTP_PROJECT_APP copies it once during class
     * initialization, so a later change to HTTP_HOST does not alter the default base URL.
     */
    public static  String HTTP_HOST = "http://app.patient-portal.example";

    /**
     * Preference key that getBaseUrl reads inside the preferences file named URL.
     */
    public final static String IP = "ip";
    public static String HTTP_PROJECT_APP = HTTP_HOST+"/mobapp/apiRequest?";//app项目请求
    public static String HTTP_PRIVATE = "http://app.patient-portal.example/agreement/mkol_privacy.html";//用户协议

    public static String APP_ICON_PATH = "http://static.patient-portal.example/app_pic/91e217c342c3d79a89456c15d2b47dc.png";//APP图标路径
    public static String APP_ICON_HEAD = "http://static.patient-portal.example/headimg/defaultHead.png";//用户头像



    //商城数据
    private static String HTTP_MALL_HOST = "http://mall.patient-portal.example";
    /**
     * Built from HTTP_MALL_HOST at class load; every mall constant below derives from this or the
     * host, so a new mall address means editing these initializers, not assigning the fields
     * later.
     */
    private static String HTTP_PROJECT_MALL = HTTP_MALL_HOST+"/mall/api/shop/";

    public static String HTTP_URL_FEATURES = HTTP_PROJECT_MALL+"/goods/goodsTags.do";
    public static String HTTP_URL_GOODSLIST = HTTP_PROJECT_MALL+"/goods/search.do";
    public static String HTTP_URL_GOODSINFO = HTTP_PROJECT_MALL+"/goods/detail.do";
    public static String HTTP_URL_orderLIST = HTTP_PROJECT_MALL+"/order/list.do";
    public static String HTTP_URL_ORDER_CREATE = HTTP_PROJECT_MALL+"/order/create.do";
    public static String HTTP_URL_PAYMENT = HTTP_PROJECT_MALL+"/payment/execute.do";
    public static String HTTP_SURE_ORDER = HTTP_PROJECT_MALL+"/order/rogconfirm.do";
    public static String HTTP_CANCEL_ORDER = HTTP_PROJECT_MALL+"/order/cancelorder.do";
    public static String HTTP_GET_ORDER = HTTP_PROJECT_MALL+"/order/get-prescription-order.do";

    public static String HTTP_GOODS_DETAILBYSN = HTTP_PROJECT_MALL+"/goods/detailBySn.do";
    public static String HTTP_GOODS_INFOBYSN = HTTP_PROJECT_MALL+"/goods/goodsInfoBySn.do";

    /**
     * Image upload sits under the base API path rather than under the shop path.
     */
    public static String HTTP_URL_UPLOADFILE = HTTP_MALL_HOST+"/mall/api/base/upload-image/upload.do";

    //订单管理
    public static String HTTP_DEL_ORDER = HTTP_PROJECT_MALL+"/order/delete.do";

    public static String HTTP_RETURN_ORDER = HTTP_PROJECT_MALL+"/sell-back/returnRentGoods.do";
    public static String HTTP_REFUND_ORDER_INFO = HTTP_PROJECT_MALL+"/sell-back/refund-detail.do";
    public static String HTTP_RETURN_LOGICSTICS = HTTP_PROJECT_MALL+"/sell-back/refund-ship-trace.do";

    public static String HTTP_REFUND_ORDER = HTTP_PROJECT_MALL+"/sell-back/refund-apply.do";
    public static String HTTP_LOGICSTICS = HTTP_PROJECT_MALL+"/order/logiTrace.do";
    public static String HTTP_MALL_HUODONGIMAGES = HTTP_MALL_HOST+"/mall/api/core/subject/list.do";
    /**商城首页商品推荐 */
    public static String HTTP_MALL_HOME_RECOMMEND_GOODS = HTTP_MALL_HOST+"/mall/api/core/showcase/recommendGoods.do";
    /**商城首页商品分类 */
    public static String HTTP_MALL_HOME_RECOMMEND_CLASS_GOODS=HTTP_MALL_HOST+"/mall/api/shop/goods/recommendCatGoods.do";
    /**商品扫码跳转地址 */
    public static final String HTTP_MALL_SCANING = HTTP_MALL_HOST+"/mall/su/";

    /**积分商城 */
    static String HTTP_JI_FEN_GOODS_LIST = HTTP_MALL_HOST+"/mall/api/shop/goods/scoredGoodsList.do";
    /**
     * These three have package-private access, unlike most of their neighbours, so only code in
     * this package can read them.
     */
    static String HTTP_JI_FEN_GOODS_DETAIL = HTTP_MALL_HOST+"/mall/api/shop/goods/scoredGoodsDetail.do";
    static String HTTP_JI_FEN_ORDER_CREATE = HTTP_MALL_HOST+"/mall/api/shop/order/create.do";
    public static String HTTP_DIGITAL_PRODUCTS = HTTP_PROJECT_MALL+"/order/getDigitalGoods.do";

    public static String HTTP_URL_ALLMALLCLASSIFY = HTTP_PROJECT_MALL+"/goods/goodsCats.do";//全部类目分类

    public static String HTTP_RETURN_CANCEL = HTTP_PROJECT_MALL+"/sell-back/refund-cancel.do";//用户取消退货退款请求
    public static String HTTP_RETURN_EXPRESS = HTTP_PROJECT_MALL+"/sell-back/refund-save-ship.do";//用户填写物流信息

    public static String getBaseUrl(){
        // blankj's SPUtils returns an empty string when the key is absent, so a missing saved
        // value falls through to the built-in default.
        String urlPref = SPUtils.getInstance("URL").getString(IP);
        // Any non-empty stored string is returned as it is, with no URL check and without adding
        // the trailing question mark the default carries.
        if (!urlPref.equals("")){
            return urlPref;
        }
        return HTTP_PROJECT_APP;
    }



}
