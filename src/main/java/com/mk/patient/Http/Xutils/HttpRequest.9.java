package com.mk.patient.Http.Xutils;

import android.support.annotation.NonNull;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Utils.AppUtils;
import com.mk.patient.ui.CloudClinic.entity.BPOrder_Entity;
import org.xutils.http.RequestParams;

/**
 * Static builders for the app's HTTP calls. Most post to HttpUrlPath.getBaseUrl(), with the
 * "requestCode" body field choosing the operation, and go through send(). A few post to their own
 * HttpUrlPath constant with no requestCode and go through request() instead. Keep each call on the
 * path it uses, because moving one changes both the URL and the dispatch method.
 */
public class HttpRequest {
    /**
     * 获取专家组列表
     *
     * @param patientId 病人id
     * @param pageNo    页码
     * @param pageSize  每页个数
     * @param listener
     */
    public static void getMdtTeamList(String patientId, String mdtId, String inhosType, int pageNo, int pageSize,
                                      ResultListener listener) {
        RequestParams params1 = new RequestParams(HttpUrlPath.getBaseUrl());
        params1.addBodyParameter("requestCode", "BS0002");
        params1.addBodyParameter("patientId", patientId);
        // The mdtId argument is sent under the key "segmentId". The int paging values become
        // strings, so pageNo 2 is sent as "2".
        params1.addBodyParameter("segmentId", mdtId);
        params1.addBodyParameter("pageNo", "" + pageNo);
        params1.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params1, listener);
    }

    /**
     * 获取成功MDT案例列表
     *
     * @param patientId 病人id
     * @param pageNo    页码
     * @param pageSize  每页个数
     * @param listener
     */
    public static void getSuccessfulCaseList(String patientId, String mdtId, String inhosType, int pageNo, int pageSize, ResultListener listener) {
        RequestParams params1 = new RequestParams(HttpUrlPath.getBaseUrl());
        params1.addBodyParameter("requestCode", "BS0003");
        params1.addBodyParameter("patientId", patientId);
        // mdtId is sent as "segmentId", as in getMdtTeamList.
        params1.addBodyParameter("segmentId", mdtId);
        params1.addBodyParameter("pageNo", "" + pageNo);
        params1.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params1, listener);
    }

    /**
     * 获取商家商品列表
     *
     * @param patientId 病人id
     * @param pageNo    页码
     * @param pageSize  每页个数
     * @param listener
     */
    public static void getBusinessProductList(String patientId, String mdtId, String inhosType, int pageNo, int pageSize,
                                              ResultListener listener) {
        RequestParams params1 = new RequestParams(HttpUrlPath.getBaseUrl());
        params1.addBodyParameter("requestCode", "BS0004");
        params1.addBodyParameter("patientId", patientId);
        // mdtId is sent as "segmentId", as in getMdtTeamList.
        params1.addBodyParameter("segmentId", mdtId);
        params1.addBodyParameter("pageNo", "" + pageNo);
        params1.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params1, listener);
    }

    /**
     * 支援团列表
     *
     * @param patientId 患者id
     * @param shopId    商品id
     */
    public static void getConsultTeamListData(String patientId, String shopId, String businessId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());

        params.addBodyParameter("requestCode", "BS0006");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("shopId", shopId);
        params.addBodyParameter("businessId", businessId);

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    public static void getBusinessProductListForTeam(String patientId, String shopId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BS0005");
        params.addBodyParameter("patientId", patientId);
        // The value passed as shopId is sent under the key "teamId".
        params.addBodyParameter("teamId", shopId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    public static void getMDTTeamUserList(String patientId, String teamId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BS0009");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("teamId", teamId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    public static void saveCurrentUser(String patientId, String teamId, String memberId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BS0007");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("teamId", teamId);
        params.addBodyParameter("memberId", memberId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    public static void saveBusinessProductOrderInfo(String patientId, BPOrder_Entity entity, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BS0010");
        // patientId goes out as "userId". entity must be non-null, since its getters are called
        // directly.
        params.addBodyParameter("userId", patientId);
        params.addBodyParameter("teamId", entity.getTeamId());
        params.addBodyParameter("shipID", entity.getShipID());
        params.addBodyParameter("ordersn", entity.getOrdersn());
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取住院历史列表
     *
     * @param patientId 病人id
     * @param listener
     */
    public static void getInHosList(String patientId, ResultListener listener) {
        RequestParams params1 = new RequestParams(HttpUrlPath.getBaseUrl());
        params1.addBodyParameter("requestCode", "ZY0001");
        params1.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params1, listener);
    }

    /**
     * 查看出院小结
     *
     * @param id       出院小结id
     * @param listener
     */
    public static void getInHosInfo(String id, ResultListener listener) {
        RequestParams params1 = new RequestParams(HttpUrlPath.getBaseUrl());
        params1.addBodyParameter("requestCode", "ZY0002");
        // Only the record id is sent; no patient id is included.
        params1.addBodyParameter("id", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params1, listener);
    }

    /**
     * 手动录入出院小结
     *
     * @param patientId 病人id
     * @param inhosInfo 出院小结内容
     * @param listener
     */
    public static void saveInHosInfo(String patientId, String inhosInfo, ResultListener listener) {
        RequestParams params1 = new RequestParams(HttpUrlPath.getBaseUrl());
        params1.addBodyParameter("requestCode", "ZY0003");
        params1.addBodyParameter("patientId", patientId);
        // The body key is spelled "inhosInfor"; the server receives exactly this name.
        params1.addBodyParameter("inhosInfor", inhosInfo);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params1, listener);
    }

    /**
     * 获取复诊纪录
     *
     * @param patientId
     * @param pageNo
     * @param pageSize
     * @param listener
     */
    public static void getVisitList(String patientId, int pageNo, int pageSize, ResultListener listener) {
        RequestParams params1 = new RequestParams(HttpUrlPath.getBaseUrl());
        // The int paging values are converted with "" + value, so pageSize 10 becomes "10".
        params1.addBodyParameter("requestCode", "DR0005");
        params1.addBodyParameter("patientId", patientId);
        params1.addBodyParameter("pageNo", "" + pageNo);
        params1.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params1, listener);
    }

    /**
     * 获取电子出院证明连接
     *
     * @param recordId
     * @param listener
     */
    public static void getDischargeCertificateUrl(String recordId, ResultListener listener) {
        RequestParams params1 = new RequestParams(HttpUrlPath.getBaseUrl());
        params1.addBodyParameter("requestCode", "DR0004");
        // Only recordId is sent.
        params1.addBodyParameter("recordId", recordId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params1, listener);
    }

    /**
     * 查看出院检查项目
     *
     * @param examineId
     * @param listener
     */
    public static void getDisCheckProjectInfo(String examineId, ResultListener listener) {
        RequestParams params1 = new RequestParams(HttpUrlPath.getBaseUrl());
        params1.addBodyParameter("requestCode", "DR0007");
        // Only examineId is sent.
        params1.addBodyParameter("examineId", examineId);

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params1, listener);
    }

    /**
     * 获取服药纪录
     *
     * @param userId
     * @param date
     * @param pageNo
     * @param pageSize
     * @param listener
     */
    public static void getHistoricMedication(String userId, String date, String pageNo, String pageSize, ResultListener listener) {
        RequestParams params1 = new RequestParams(HttpUrlPath.getBaseUrl());
        params1.addBodyParameter("requestCode", "MR0002");
        // userId is sent under the key "patientId".
        params1.addBodyParameter("patientId", userId);
        params1.addBodyParameter("date", date);
        // Here pageNo and pageSize are Strings and are sent as given, with no int conversion.
        params1.addBodyParameter("pageNo", pageNo);
        params1.addBodyParameter("pageSize", pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params1, listener);
    }

    public static void addMedicationRecord(String userId, String dateTime, String medicationId, String title, String unit, String amount, ResultListener listener) {
        RequestParams params1 = new RequestParams(HttpUrlPath.getBaseUrl());
        params1.addBodyParameter("requestCode", "MR0003");
        // userId is sent as "patientId". title and amount go out as "medication" and "dosage".
        params1.addBodyParameter("patientId", userId);
        params1.addBodyParameter("dateTime", dateTime);
        // When medicationId is null, the field is left out of the body entirely; an empty string
        // is still sent. The other fields are added whatever their value.
        if (medicationId != null)
            params1.addBodyParameter("medicationId", medicationId);
        params1.addBodyParameter("medication", title);
        params1.addBodyParameter("unit", unit);
        params1.addBodyParameter("dosage", amount);

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params1, listener);
    }

    public static void deleteMedicationRecord(String userId, String recordId, ResultListener listener) {
        RequestParams params1 = new RequestParams(HttpUrlPath.getBaseUrl());
        params1.addBodyParameter("requestCode", "MR0004");
        // recordId is sent under the key "medicationRecordId".
        params1.addBodyParameter("patientId", userId);
        params1.addBodyParameter("medicationRecordId", recordId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params1, listener);
    }

    public static void getMedicationList(String userId, String filePath, ResultListener listener) {
        RequestParams params1 = new RequestParams(HttpUrlPath.getBaseUrl());
        params1.addBodyParameter("requestCode", "MR0001");
        // The key is lowercase "userid", unlike the "patientId" and "userId" keys used elsewhere.
        params1.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params1, listener);
    }

    public static void getGoodsInfoForSn(UserInfo_Bean user_Bean, @NonNull String goodsSn, ResultListener listener) {
        // Posts to its own URL with no requestCode and goes through request(), not send(). The
        // body key is "goodsns".
        RequestParams params = new RequestParams(HttpUrlPath.HTTP_GOODS_INFOBYSN);
        params.addBodyParameter("goodsns", goodsSn);
        MyHttpUtils.getInstance().request(AppUtils.getAppContext(), params, listener);
    }

    public static void getJiFenDetailList(String patientId, String pageNo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "JF0004");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("pageNo", pageNo);
        // The page size is fixed at "10"; only pageNo comes from the caller.
        params.addBodyParameter("pageSize", "10");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 积分商城商品列表
     *
     * @param listener
     */
    public static void getJiFenGoodsList(ResultListener listener) {
        // Posts to its own URL with an empty body and uses request().
        RequestParams params = new RequestParams(HttpUrlPath.HTTP_JI_FEN_GOODS_LIST);
        MyHttpUtils.getInstance().request(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 积分商城商品详情
     *
     * @param goodsId
     * @param listener
     */
    public static void getJiFenGoodsDetail(String goodsId, ResultListener listener) {
        // Posts to its own URL through request(); the body key is lowercase "goodsid".
        RequestParams params = new RequestParams(HttpUrlPath.HTTP_JI_FEN_GOODS_DETAIL);
        params.addBodyParameter("goodsid", goodsId);
        MyHttpUtils.getInstance().request(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 创建积分订单
     *
     * @param user_Bean
     * @param shipType
     * @param goodsid      商品id
     * @param name         送给谁
     * @param tel
     * @param mobile
     * @param provinceId   地区id 省
     * @param cityId       地区id市
     * @param regionId     地区id区
     * @param townId       地区id街道
     * @param province
     * @param city
     * @param region
     * @param town
     * @param addr
     * @param qrcode       二维码
     * @param listener
     */
    public static void createJiFenOrder(UserInfo_Bean user_Bean, String shipType,
                                        String goodsid, String name, String tel,
                                        String mobile, String provinceId,
                                        String cityId, String regionId, String townId,
                                        String province, String city, String region,
                                        String town, String addr, String qrcode,
                                        ResultListener listener) {
        // Posts to the order-creation URL through request(), not the shared base URL.
        RequestParams params = new RequestParams(HttpUrlPath.HTTP_JI_FEN_ORDER_CREATE);
        params.addBodyParameter("scene", qrcode);
        params.addBodyParameter("paymentId", "9");//积分支付
        // user_Bean must be non-null here; its phone is sent as "uname" and its userId as "uuid".
        params.addBodyParameter("uname", user_Bean.getPhone());
        params.addBodyParameter("uuid", user_Bean.getUserId());
        params.addBodyParameter("goodslist", goodsid);
        // StringUtils.isEmpty is true for both null and "", so each optional shipping field is
        // always sent, as "" when missing. qrcode, shipType and goodsid are sent without this
        // normalisation.
        params.addBodyParameter("shipName", StringUtils.isEmpty(name) ? "" : name);
        params.addBodyParameter("shipType", shipType);
        params.addBodyParameter("shipTel", StringUtils.isEmpty(tel) ? "" : tel);
        params.addBodyParameter("shipMobile", StringUtils.isEmpty(mobile) ? "" : mobile);
        params.addBodyParameter("province_id", StringUtils.isEmpty(provinceId) ? "" : provinceId);
        params.addBodyParameter("city_id", StringUtils.isEmpty(cityId) ? "" : cityId);
        params.addBodyParameter("region_id", StringUtils.isEmpty(regionId) ? "" : regionId);
        params.addBodyParameter("town_id", StringUtils.isEmpty(townId) ? "" : townId);
        params.addBodyParameter("province", StringUtils.isEmpty(province) ? "" : province);
        params.addBodyParameter("city", StringUtils.isEmpty(city) ? "" : city);
        params.addBodyParameter("region", StringUtils.isEmpty(region) ? "" : region);
        params.addBodyParameter("town", StringUtils.isEmpty(town) ? "" : town);
        params.addBodyParameter("shipAddr", StringUtils.isEmpty(addr) ? "" : addr);
        MyHttpUtils.getInstance().request(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取积分信息
     *
     * @param patientId 病人id
     * @param listener
     */
    public static void getScoreInfo(String patientId, ResultListener listener) {
        RequestParams params1 = new RequestParams(HttpUrlPath.getBaseUrl());
        params1.addBodyParameter("requestCode", "JF0001");
        // patientId is sent under the key "userId".
        params1.addBodyParameter("userId", patientId);

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params1, listener);
    }

    /**
     * 每日签到
     *
     * @param patientId 病人id
     * @param listener
     */
    public static void goDaySign(String patientId, ResultListener listener) {
        RequestParams params1 = new RequestParams(HttpUrlPath.getBaseUrl());
        params1.addBodyParameter("requestCode", "JF0002");
        // patientId is sent under the key "userId".
        params1.addBodyParameter("userId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params1, listener);
    }

    /**
     * 云诊室阅读积分
     *
     * @param patientId 病人id
     * @param listener
     */
    public static void cloudClinicRead20s(String patientId, ResultListener listener) {
        RequestParams params1 = new RequestParams(HttpUrlPath.getBaseUrl());
        params1.addBodyParameter("requestCode", "JF0003");
        // patientId is sent under the key "userId".
        params1.addBodyParameter("userId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params1, listener);
    }

    /**
     * 数字化产品列表
     *
     * @param listener
     */
    public static void getDigitalProductList(String patientId, int pageNum, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "DIP0002");
        params.addBodyParameter("patientId", patientId);
        // This call sends the page under "pageNum", not the "pageNo" key the other paged calls
        // use.
        params.addBodyParameter("pageNum", "" + pageNum);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 数字化产品信息
     *
     * @param userId
     * @param listener
     */
    public static void getDigitalProductInfo(String userId, ResultListener listener) {
        RequestParams params1 = new RequestParams(HttpUrlPath.getBaseUrl());
        params1.addBodyParameter("requestCode", "DIP0001");
        // The userId argument is sent under the key "shopId".
        params1.addBodyParameter("shopId", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params1, listener);
    }

    /**
     * 获取全商分类/分页列表集合
     *
     * @param user_Bean
     * @param listener
     */
    public static void getAllMallClassify(UserInfo_Bean user_Bean, ResultListener listener) {
        // Posts to its own URL through request(), with no requestCode.
        RequestParams params = new RequestParams(HttpUrlPath.HTTP_URL_ALLMALLCLASSIFY);
        // A null or empty user_Bean falls back to "0" instead of a hospital id, so the request
        // still goes out without a signed-in user.
        params.addBodyParameter("markethid", ObjectUtils.isEmpty(user_Bean) ? "0" : user_Bean.getHospitalId());//医院id
        MyHttpUtils.getInstance().request(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 绑定MDT扫码后获取成员信息
     *
     * @param userId
     * @param qrcode
     * @param listener
     */
    public static void getBindMdtMemberInfo(String userId, String qrcode, ResultListener listener) {
        RequestParams params1 = new RequestParams(HttpUrlPath.getBaseUrl());
        params1.addBodyParameter("requestCode", "P10058");
        // userId is sent as "patientId", together with the scanned qrcode.
        params1.addBodyParameter("patientId", userId);
        params1.addBodyParameter("qrcode", qrcode);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params1, listener);
    }

    /**
     * 绑定MDT扫码后提交绑定
     *
     * @param userId
     * @param doctorId
     * @param listener
     */
    public static void bindMdtScaning(String userId, String doctorId, ResultListener listener) {
        RequestParams params1 = new RequestParams(HttpUrlPath.getBaseUrl());
        params1.addBodyParameter("requestCode", "P10059");
        // userId is sent as "patientId".
        params1.addBodyParameter("patientId", userId);
        params1.addBodyParameter("doctorId", doctorId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params1, listener);
    }

    /**
     * 授权或取消
     *
     * @param action
     * @param id
     * @param listener
     */
    public static void acceptOrRemoveAuth(String action, String id, ResultListener listener) {
        // Only "accept" and "remove" set a requestCode, and the two checks cannot both match. Any
        // other action sends the request with just "id". A null action throws before anything is
        // sent, because equals is called on it.
        RequestParams params1 = new RequestParams(HttpUrlPath.getBaseUrl());
        if (action.equals("accept"))
            params1.addBodyParameter("requestCode", "EM0004");
        if (action.equals("remove"))
            params1.addBodyParameter("requestCode", "EM0003");

        params1.addBodyParameter("id", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params1, listener);
    }

    /**
     * 申请授权查询账号
     *
     * @param userId
     * @param content
     * @param listener
     */
    public static void authAccount(String userId, String content, ResultListener listener) {
        RequestParams params1 = new RequestParams(HttpUrlPath.getBaseUrl());
        params1.addBodyParameter("requestCode", "EM0001");
        // Both keys are lowercase "userid" and "emAccount"; content is the account being
        // requested.
        params1.addBodyParameter("userid", userId);
        params1.addBodyParameter("emAccount", content);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params1, listener);
    }

    /**
     * 获取授权列表：自己授权给别人
     *
     * @param userId
     * @param listener
     */
    public static void getAuthAccountList(String userId, ResultListener listener) {
        RequestParams params1 = new RequestParams(HttpUrlPath.getBaseUrl());
        params1.addBodyParameter("requestCode", "EM0002");
        // The key is lowercase "userid".
        params1.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params1, listener);
    }

    /**
     * 已授权账号列表(切换账号列表)
     *
     * @param userId
     * @param listener
     */
    public static void getSwitchAccountList(String userId, ResultListener listener) {
        RequestParams params1 = new RequestParams(HttpUrlPath.getBaseUrl());
        params1.addBodyParameter("requestCode", "EM0005");
        // The key is lowercase "userid".
        params1.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params1, listener);
    }

    /**
     * 已授权账号列表切换账号
     *
     * @param msgHId
     * @param selfHId
     * @param listener
     */
    public static void switchAccount(String msgHId, String selfHId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "EM0006");
        params.addBodyParameter("userid", msgHId);//切换去的id
        // selfHId is the account the user is switching away from; msgHId is sent as "userid".
        params.addBodyParameter("selfUserid", selfHId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 小视频点赞收藏或取消
     *
     * @param userId
     * @param videoId
     * @param listener
     */
    public static void changeSmallVideoCollectState(String userId, String videoId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SM0010");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("videoId", videoId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    public static void delSmallVideo(String userId, String videoId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SM0013");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("videoId", videoId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 小视频列表
     *
     * @param user_Bean
     * @param type
     * @param listener
     */
    public static void getChannelSmallVideoList(UserInfo_Bean user_Bean, int pageNum, int pageSize, int type,
                                                ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SM0001");
        // A null or empty user_Bean still sends the request, with userId set to "".
        if (ObjectUtils.isEmpty(user_Bean))
            params.addBodyParameter("userId", "");
        else
            params.addBodyParameter("userId", user_Bean.getUserId());
        // Paging is always switched on with "1"; pageNo and pageSize are then sent as strings.
        params.addBodyParameter("paging", "1");
        params.addBodyParameter("pageNo", "" + pageNum);
        params.addBodyParameter("pageSize", "" + pageSize);
        // The int type is sent as its decimal string.
        params.addBodyParameter("type", "" + type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 小视频点赞
     *
     * @param listener
     */
    public static void changeSmallVideoDetailsLikedStatus(String userId, String videoId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SM0009");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("videoId", videoId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 评论发送
     *
     * @param userId     发送人id
     * @param toUserId   被回复人id
     * @param videoId    视频id
     * @param replyId    回复评论id
     * @param commentStr 回复内容
     * @param transmit   是否转发
     * @param listener
     */
    public static void sendSmallVideoComment(String userId, String toUserId, String videoId, String replyId,
                                             String commentStr, String emoji, int transmit, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SM0003");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("toUserId", toUserId);
        params.addBodyParameter("videoId", videoId);
        params.addBodyParameter("replyId", replyId);
        params.addBodyParameter("content", commentStr);
        // The emoji argument is sent under the key "userModels".
        params.addBodyParameter("userModels", emoji);
        // transmit is an int flag sent as its decimal string, so 1 becomes "1".
        params.addBodyParameter("transmit", "" + transmit);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取小视频详情信息和视频地址
     *
     * @param user_Bean
     * @param videoId
     * @param listener
     */
    public static void getSmallVideoInfo(UserInfo_Bean user_Bean, String videoId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SM0012");
        // Same fallback as the list call: with no user, userId is sent as "".
        if (ObjectUtils.isEmpty(user_Bean))
            params.addBodyParameter("userId", "");
        else
            params.addBodyParameter("userId", user_Bean.getUserId());
        params.addBodyParameter("videoId", videoId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取转发列表
     *
     * @param userId
     * @param videoId
     * @param listener
     */
    public static void getSmallVideoDetailsForwardList(String userId, String videoId, int pageNo, int pageSize,
                                                       ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SM0007");
        // videoId is added before userId here; the order of body fields does not change which keys
        // are sent.
        params.addBodyParameter("videoId", videoId);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("pageNo", "" + pageNo);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除转发
     *
     * @param userId
     * @param shareId
     * @param listener
     */
    public static void delSmallVideoForward(String userId, String shareId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SM0008");
        params.addBodyParameter("userId", userId);
        // String concatenation turns a null shareId into the four-character text "null" rather
        // than leaving it null, so the field is always sent.
        params.addBodyParameter("shareId", "" + shareId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 评论列表
     *
     * @param userId   发送人id
     * @param videoId  视频id
     * @param replyId  评论栏中的id
     * @param pageNum  页码
     * @param pageSize 每页个数
     * @param listener
     */
    public static void getSmallVideoDetailsCommentList(String userId, String videoId, String replyId,
                                                       int pageNum, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SM0004");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("videoId", videoId);
        // As with shareId elsewhere, concatenating with "" sends a null replyId as the text
        // "null", not as an absent value.
        params.addBodyParameter("replyId", replyId + "");
        params.addBodyParameter("pageNo", "" + pageNum);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 评论栏点赞
     *
     * @param userId
     * @param replyId 评论id
     * @param listener
     */
    public static void changeSmallVideoDetailsCommentLikedStatus(String userId, String replyId,
                                                                 ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SM0011");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("replyId", replyId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }
}
