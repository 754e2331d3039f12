package com.mk.patient.Http.Xutils;

import android.support.annotation.NonNull;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.mk.patient.Model.MallClassify_Bean;
import com.mk.patient.Model.SynchData_Bean;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Utils.AppUtils;
import java.util.List;
import org.xutils.http.RequestParams;
import org.xutils.common.util.LogUtil;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import com.mk.patient.Model.DailyScore_Bean;
import com.mk.patient.Model.NameValue_Bean;
import java.util.Map;
import com.mk.patient.Model.WechatUserInfo_Bean;
import com.mk.patient.ui.CloudClinic.entity.BPOrder_Entity;
import com.mk.patient.Model.DefecationDict_Bean;
import com.mk.patient.Model.MedicationSave_Bean;
import com.mk.patient.Model.VideoSee_Bean;

/**
 * Static builders for server calls. Calls to the base URL name the operation in the requestCode
 * body field and go through send(). Mall and order calls post to their own HttpUrlPath URL with no
 * requestCode and go through request().
 */
public class HttpRequest {

    /**
     * 用户登录
     */
    public static void loginUser(String username, String pwd, String token, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10002");
        params.addBodyParameter("account", username);
        params.addBodyParameter("password", pwd);
        params.addBodyParameter("token", token);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取验证码
     */
    public static void getVerCode(String phone, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "M20005");
        params.addBodyParameter("phone", phone);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 检验验证码
     */
    public static void checkVerCode(String type, String mobile, String code, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10038");
        params.addBodyParameter("type", type);
        // The key is spelled "moble", as in editPhoneNum. Form keys are sent literally, so
        // renaming it changes the request.
        params.addBodyParameter("moble", mobile);
        params.addBodyParameter("validateCode", code);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 更换手机号码时输入新的手机号码
     */
    public static void editPhoneNum(String patientId, String code, String oldMoble, String newMoble, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10037");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("validateCode", code);
        params.addBodyParameter("oldMoble", oldMoble);
        params.addBodyParameter("newMoble", newMoble);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 修改密码
     */
    public static void setNewPwd(String moble, String pwd, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10036");
        params.addBodyParameter("account", moble);
        params.addBodyParameter("password", pwd);
        // type is always "2" for this call. Only the account and password come from the caller.
        params.addBodyParameter("type", "2");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取职业
     */
    public static void getVocations(ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10013");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 受试者登记
     */
    public static void subjectRegisterData(String phone, String codeStr, String smdyCode, String name, String sex
            , String birthTime, String height, String weight, String workShowId, String jobid
            , String nickName, String faceUrl, String openId, String accessToken, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10012");
        params.addBodyParameter("phone", phone);
        // The verification code goes under "pwd", workShowId under "PAL", jobid under "profession"
        // and openId under "unionId".
        params.addBodyParameter("pwd", codeStr);
        params.addBodyParameter("project", smdyCode);
        params.addBodyParameter("name", name);
        params.addBodyParameter("sex", sex);
        params.addBodyParameter("birth", birthTime);
        params.addBodyParameter("height", height);
        params.addBodyParameter("weight", weight);
        params.addBodyParameter("PAL", workShowId);
        params.addBodyParameter("profession", jobid);
        params.addBodyParameter("nickName", nickName);
        params.addBodyParameter("headImg", faceUrl);
        params.addBodyParameter("unionId", openId);
        params.addBodyParameter("token", accessToken);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 绑定手机号码
     */
    public static void bindingPhone(String phone, String codeStr, String nickName, String faceUrl, String openId, String accessToken, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10014");
        params.addBodyParameter("account", phone);
        // The verification code is sent under the "password" key and openId under "unionId".
        params.addBodyParameter("password", codeStr);
        params.addBodyParameter("nickName", nickName);
        params.addBodyParameter("headImg", faceUrl);
        params.addBodyParameter("unionId", openId);
        params.addBodyParameter("token", accessToken);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 绑定微信
     */
    public static void bindingWX(String patientId, String nickName, String faceUrl, String openId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10009");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("imgurl", nickName);
        params.addBodyParameter("name", faceUrl);
        params.addBodyParameter("unionId", openId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 解绑微信
     */
    public static void unBindingWX(String patientId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10015");
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 是否绑定微信
     */
    public static void isBinding(String openId, String accessToken, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10011");
        params.addBodyParameter("unionId", openId);
        params.addBodyParameter("token", accessToken);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 请求首页数据
     */
    public static void getBanners(String accessToken, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "M20006");
        // The value named accessToken is sent as patientId. getScheme does the same.
        params.addBodyParameter("patientId", accessToken);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 请求保健计划数据
     */
    public static void getDailyTask(String userId, String taskDate, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PH0014");
        params.addBodyParameter("patientId", userId);
        params.addBodyParameter("time", taskDate);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 健康宣教列表
     */
    public static void getHealthyList(ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // D60002 serves both this list and getBannerList. Only typeStr differs: "1,2" here and "7"
        // there.
        params.addBodyParameter("requestCode", "D60002");
        params.addBodyParameter("typeStr", "1,2");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 健康宣教详情
     */
    public static void getHealthyInfo(String id, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "D60001");
        params.addBodyParameter("id", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 处方详情
     */
    public static void getPrescriptionContentInfo(String userId, String id, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "D60001");
        params.addBodyParameter("id", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 康复指南列表
     */
    public static void getBannerList(String userId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "D60002");
        params.addBodyParameter("typeStr", "7");
        params.addBodyParameter("patientId", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 请求处方笺数据列表
     */
    public static void getPresentList(String userId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "D20001");
        params.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 请求检测计划数据
     */
    public static void getScheme(String accessToken, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "D40001");
        params.addBodyParameter("patientId", accessToken);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);

    }

    /**
     * 个人中心 获取我的主管医生
     */
    public static void getDoctorInf(String patientId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10005");
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 在线商城列表
     *
     * @param mFirstClassIndex: 当前一级分类的索引
     */
    public static void getMallGoodsList(List<MallClassify_Bean> mallClassifyList, Integer mFirstClassIndex,
                                        Integer mSecClassIndex, Integer mThirdClassIndex,
                                        List<Integer> tagIds, String keyWorld, UserInfo_Bean user, String sort,
                                        ResultListener listener) {
        // All three filter strings start as "", so the catid, brandid and tagid keys are always
        // present in the body, even when no filter is chosen.
        String cat_id = "";
        String brand_id = "";
        String tag_id = "";

        // ObjectUtils.isEmpty on an Integer is true only for null, so index 0 still counts as
        // chosen and produces catid "0".
        if (ObjectUtils.isEmpty(mFirstClassIndex)) {
            cat_id = "";
        } else {
            // catid carries the first-level index itself as text, so 3 becomes "3". No lookup into
            // mallClassifyList happens for it.
            cat_id += mFirstClassIndex;

            // brandid is filled only when both the first-level and third-level indices are set.
            // Without a first-level index it stays "" whatever the other indices hold.
            if (ObjectUtils.isEmpty(mThirdClassIndex)) {
                brand_id = "";
            } else {
                // The brand list comes from mallClassifyList at mSecClassIndex and is then indexed
                // by mThirdClassIndex. When mThirdClassIndex is set, mallClassifyList and
                // mSecClassIndex must be non-null and both indices in range, or get() throws. A
                // null or empty brand list leaves brandid as "".
                if (ObjectUtils.isEmpty(mallClassifyList.get(mSecClassIndex).getBrands())) {
                    brand_id = "";
                } else {
                    brand_id += mallClassifyList.get(mSecClassIndex).getBrands()
                            .get(mThirdClassIndex)
                            .getBrand_id();
                }
            }

        }

        if (ObjectUtils.isEmpty(tagIds)) {
            tag_id = "";
        } else {
            StringBuffer tagIdBuf = new StringBuffer();

            // Each tag is written with a trailing comma, and the last comma is then cut off. So
            // [3, 7, 12] becomes "3,7,12" and [5] becomes "5". A null element is written as
            // "null".
            Stream.of(tagIds).forEach(integer -> {
                tagIdBuf.append(integer + ",");
            });
            // Keeps deleteCharAt from running on an empty buffer, where index -1 would throw.
            if (tagIdBuf.length() != 0) {
                tagIdBuf.deleteCharAt(tagIdBuf.length() - 1);
            }

            if (StringUtils.isEmpty(tagIdBuf.toString())) {
                tag_id = "";
            } else {
                tag_id = tagIdBuf.toString();
            }
        }

        RequestParams params = new RequestParams(HttpUrlPath.HTTP_URL_GOODSLIST);

        params.addBodyParameter("catid", cat_id);//一级分类的id
        params.addBodyParameter("brandid", brand_id);//品牌的id
        params.addBodyParameter("tagid", tag_id);//标签的id
        // A null keyword is sent as "" here, while getGoodsList passes its keyword through
        // unchanged.
        params.addBodyParameter("keyword", null == keyWorld ? "" : keyWorld);

        if (ObjectUtils.isEmpty(user)) {
            params.addBodyParameter("markethid", "0");//医院,0为默认医院
        } else {
            params.addBodyParameter("markethid", user.getHospitalId());//医院,0为默认医院
        }

        // sort is passed through as given, including null.
        params.addBodyParameter("priceorder", sort);//排序
        MyHttpUtils.getInstance().request(AppUtils.getAppContext(), params, listener);

    }

    /***
     * 查询商品列表
     */
    public static void getGoodsList(String hospital, int categoryId, String keyword, ResultListener listener) {
        RequestParams mRequestParams = new RequestParams(HttpUrlPath.HTTP_URL_GOODSLIST);
        // -1 means no category and is sent as an empty catid. Any other value, including 0, is
        // sent as its decimal text, so 12 becomes "12".
        mRequestParams.addBodyParameter("catid", categoryId == -1 ? "" : categoryId + "");
        mRequestParams.addBodyParameter("keyword", keyword);
        mRequestParams.addBodyParameter("markethid", hospital);

        MyHttpUtils.getInstance().request(AppUtils.getAppContext(), mRequestParams, listener);
    }

    /***
     * 获取商品特色
     */
    public static void getGoodsFeatures(UserInfo_Bean user, ResultListener listener) {
        RequestParams mRequestParams = new RequestParams(HttpUrlPath.HTTP_URL_FEATURES);

        if (ObjectUtils.isEmpty(user)) {
            mRequestParams.addBodyParameter("markethid", "0");//医院,0为默认医院
        } else {
            mRequestParams.addBodyParameter("markethid", user.getHospitalId());//医院,0为默认医院
        }
        MyHttpUtils.getInstance().request(AppUtils.getAppContext(), mRequestParams, listener);
    }

    /***
     * 获取商品信息
     */
    public static void getGoodsInfo(UserInfo_Bean user, String goodsId, ResultListener listener) {
        RequestParams mRequestParams = new RequestParams(HttpUrlPath.HTTP_URL_GOODSINFO);

        if (ObjectUtils.isEmpty(user)) {
            mRequestParams.addBodyParameter("markethid", "0");//医院,0为默认医院
        } else {
            mRequestParams.addBodyParameter("markethid", user.getHospitalId());//医院,0为默认医院
        }
        // A null goodsId is sent as the text "null".
        mRequestParams.addBodyParameter("goodsid", goodsId + "");

        MyHttpUtils.getInstance().request(AppUtils.getAppContext(), mRequestParams, listener);
    }
    /***
     * 确认收货
     */
    public static void sureOrder(String orderId, String uName, ResultListener listener) {
        RequestParams mRequestParams = new RequestParams(HttpUrlPath.HTTP_SURE_ORDER);
        // Appending "" turns a null orderId or uName into the text "null" instead of leaving the
        // field empty. The same holds for every + "" in the order methods below.
        mRequestParams.addBodyParameter("orderId", orderId + "");
        mRequestParams.addBodyParameter("uname", uName + "");

        MyHttpUtils.getInstance().request(AppUtils.getAppContext(), mRequestParams, listener);
    }


    /***
     * 取消订单
     */
    public static void cancelOrder(String orderId, String uName, String reason, ResultListener listener) {
        RequestParams mRequestParams = new RequestParams(HttpUrlPath.HTTP_CANCEL_ORDER);
        mRequestParams.addBodyParameter("orderId", orderId + "");
        mRequestParams.addBodyParameter("uname", uName + "");
        mRequestParams.addBodyParameter("reason", reason + "");

        MyHttpUtils.getInstance().request(AppUtils.getAppContext(), mRequestParams, listener);
    }

    /***
     * 申请售后
     */
    public static void refundOrder(String uName, String orderId, String itemId,
                                   String returnNum, String shipStatus, String reason, String remark,
                                   String images, ResultListener listener) {
        RequestParams mRequestParams = new RequestParams(HttpUrlPath.HTTP_REFUND_ORDER);
        mRequestParams.addBodyParameter("uname", uName + "");
        mRequestParams.addBodyParameter("orderid", orderId + "");
        // These fields are passed as-is, unlike uname and orderid above them, which go through +
        // "" and so turn null into "null".
        mRequestParams.addBodyParameter("itemId", itemId);//退货的商品信息id
        mRequestParams.addBodyParameter("returnNum", returnNum);//退货/退款的商品数量
        mRequestParams.addBodyParameter("shipStatus", shipStatus);//收货状态
        mRequestParams.addBodyParameter("reason", reason);//退款原因
        mRequestParams.addBodyParameter("remark", remark);//退货备注
        mRequestParams.addBodyParameter("backimages", images);

        MyHttpUtils.getInstance().request(AppUtils.getAppContext(), mRequestParams, listener);
    }

    /***
     * 售后物流信息
     */
    public static void returnOrder(String orderId, String uName, String shipName,
                                   String shipNo, String images, String remark, ResultListener listener) {
        RequestParams mRequestParams = new RequestParams(HttpUrlPath.HTTP_RETURN_ORDER);
        mRequestParams.addBodyParameter("orderid", orderId + "");
        mRequestParams.addBodyParameter("uname", uName + "");
        mRequestParams.addBodyParameter("shipname", shipName + "");
        mRequestParams.addBodyParameter("shipno", shipNo + "");
        mRequestParams.addBodyParameter("backimages", images + "");
        mRequestParams.addBodyParameter("remark", remark + "");

        MyHttpUtils.getInstance().request(AppUtils.getAppContext(), mRequestParams, listener);
    }

    public static void getOrderList(String uName, int pageNo, String status, ResultListener listener) {
        RequestParams mRequestParams = new RequestParams(HttpUrlPath.HTTP_URL_orderLIST);
        mRequestParams.addBodyParameter("uname", uName);
        mRequestParams.addBodyParameter("pageNo", pageNo + "");
        mRequestParams.addBodyParameter("status", status + "");
        // The page size is fixed at 10 orders. pageNo is sent as its text, so 2 becomes "2".
        mRequestParams.addBodyParameter("pageSize", "10");

        MyHttpUtils.getInstance().request(AppUtils.getAppContext(), mRequestParams, listener);

    }

    public static void delOrder(String uName, String orderId, ResultListener listener) {
        RequestParams mRequestParams = new RequestParams(HttpUrlPath.HTTP_DEL_ORDER);
        mRequestParams.addBodyParameter("uname", uName);
        mRequestParams.addBodyParameter("orderId", orderId + "");

        MyHttpUtils.getInstance().request(AppUtils.getAppContext(), mRequestParams, listener);

    }


    /**
     * 上传用户数据
     */
    public static void uploadUserDates(String accessToken, SynchData_Bean synchData, ResultListener listener) {
        // With a null or empty token the method returns before any request is built, so the
        // listener is never called.
        if (StringUtils.isEmpty(accessToken)) return;
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        /**定位信息，上传一次后清空**/
        String location = SPUtils.getInstance().getString("Location");
        // The stored location is cleared as soon as it is added, before the request is sent. It is
        // therefore uploaded at most once, whatever the outcome, and a location saved later goes
        // with the next upload.
        if (!StringUtils.isEmpty(location)) {
            params.addBodyParameter("addressStr", location);
            SPUtils.getInstance().put("Location", "");
        }

        params.addBodyParameter("requestCode", "P20028");
        // synchData must be non-null. The patient id is taken from accessToken, while the token
        // key carries the JPush id, not accessToken.
        params.addBodyParameter("patientId", accessToken);
        params.addBodyParameter("bloodStr", synchData.getBloodStr());
        params.addBodyParameter("rateStr", synchData.getRateStr());
        params.addBodyParameter("pedStr", synchData.getPedStr());
        params.addBodyParameter("sleepStr", synchData.getSleepStr());
        params.addBodyParameter("token", synchData.getJPushId());
        params.addBodyParameter("versionName", synchData.getVersionName());
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 判断该处方的订单是否已经存在
     */
    public static void isOrderExist(String mid, ResultListener listener) {
        RequestParams mRequestParams = new RequestParams(HttpUrlPath.HTTP_GET_ORDER);
        mRequestParams.addBodyParameter("prescriptionId", mid);

        MyHttpUtils.getInstance().request(AppUtils.getAppContext(), mRequestParams, listener);
    }


    /***
     * 创建订单
     */
    public static void createOrder(UserInfo_Bean userInfo, String shipType, String goodsList,
                                   String shipNameStr, String shipTeStr, String shipMobile,
                                   String provincePid, String cityPid, String areaPid, String aProinPid,
                                   String province, String city, String area, String townStr,
                                   String shipAddr, String scene,
                                   ResultListener listener) {
        RequestParams mRequestParams = new RequestParams(HttpUrlPath.HTTP_URL_ORDER_CREATE);
        mRequestParams.addBodyParameter("scene", scene);
        // userInfo must be non-null. Its phone number is sent as uname and its user id as uuid.
        mRequestParams.addBodyParameter("uname", userInfo.getPhone());
        mRequestParams.addBodyParameter("uuid", userInfo.getUserId());
        mRequestParams.addBodyParameter("goodslist", goodsList);
        // Each shipping and address field maps null or empty to "", so every key is always present
        // in the body.
        mRequestParams.addBodyParameter("shipName", StringUtils.isEmpty(shipNameStr) ? "" : shipNameStr);
        mRequestParams.addBodyParameter("shipType", shipType);
        mRequestParams.addBodyParameter("shipTel", StringUtils.isEmpty(shipTeStr) ? "" : shipTeStr);
        mRequestParams.addBodyParameter("shipMobile", StringUtils.isEmpty(shipMobile) ? "" : shipMobile);
        mRequestParams.addBodyParameter("province_id", StringUtils.isEmpty(provincePid) ? "" : provincePid);
        mRequestParams.addBodyParameter("city_id", StringUtils.isEmpty(cityPid) ? "" : cityPid);
        mRequestParams.addBodyParameter("region_id", StringUtils.isEmpty(areaPid) ? "" : areaPid);
        mRequestParams.addBodyParameter("town_id", StringUtils.isEmpty(aProinPid) ? "" : aProinPid);
        mRequestParams.addBodyParameter("province", StringUtils.isEmpty(province) ? "" : province);
        mRequestParams.addBodyParameter("city", StringUtils.isEmpty(city) ? "" : city);
        mRequestParams.addBodyParameter("region", StringUtils.isEmpty(area) ? "" : area);
        mRequestParams.addBodyParameter("town", StringUtils.isEmpty(townStr) ? "" : townStr);
        mRequestParams.addBodyParameter("shipAddr", StringUtils.isEmpty(shipAddr) ? "" : shipAddr);

        MyHttpUtils.getInstance().request(AppUtils.getAppContext(), mRequestParams, listener);
    }


    /**
     * 根据商品唯一编码（sn）获取商品信息
     */
    public static void getGoodsListInfoForSn(UserInfo_Bean user, @NonNull String goodsSn, ResultListener listener) {
        // goodsSn is declared @NonNull. When user is empty the hospital falls back to "0".
        RequestParams mRequestParams = new RequestParams(HttpUrlPath.HTTP_GOODS_DETAILBYSN);

        mRequestParams.addBodyParameter("goodsns", goodsSn);//商品编号
        if (ObjectUtils.isEmpty(user)) {
            mRequestParams.addBodyParameter("markethid", "0");//医院信息
        } else {
            mRequestParams.addBodyParameter("markethid", user.getHospitalId());//医院信息
        }

        MyHttpUtils.getInstance().request(AppUtils.getAppContext(), mRequestParams, listener);
    }

    /**
     * 获取支付信息
     */
    public static void payment(String orderId, int typeId, ResultListener listener) {

        RequestParams mRequestParams = new RequestParams(HttpUrlPath.HTTP_URL_PAYMENT);
        // The integer payment type is sent as text, so 2 becomes "2".
        mRequestParams.addBodyParameter("paymentid", typeId + "");//支付方式
        mRequestParams.addBodyParameter("orderid", orderId);//订单id
        MyHttpUtils.getInstance().request(AppUtils.getAppContext(), mRequestParams, listener);

    }

    /**
     * 获取用户信息
     */
    public static void getUserInfo(String patientId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10006");
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取用户信息（P10031）
     */
    public static void getUserInfoSdyy(String patientId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10031");
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取我的档案
     */
    public static void getMyFile(String userId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "D60003");
        params.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取默认收货地址
     */
    public static void getdefaultAddressInfo(String patientId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P50005");
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取收货地址信息
     */
    public static void getAddressInfo(String patientId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P50002");
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取收货地址列表
     */
    public static void getAddressList(String patientId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P50003");
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除收货地址
     */
    public static void delAddress(String patientId, String addressId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P50004");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("addressId", addressId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

/**
 * Description: http请求与服务器交互的工具类
 */


    // P50001 首页上方地址  和 设置 修改地址
    public static void getUpAddressInfo(String patientID,String id, String person ,String phone,String address,
                                        String district,String districtId,String city,String cityId,String province,String provinceID,
                                       Integer options,ResultListener resultListener){
        // All calls in this class post to the same base URL; only the requestCode body field tells
        // the operations apart, so each method must keep its own code. A fresh RequestParams is
        // built per call, so no parameters carry over between requests.
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P50001");
        mRequest.addBodyParameter("patientId",patientID);
        // StringUtils.isEmpty is true for both null and "", so the id key is left out of the body
        // entirely in those cases. Every other field below is added whatever its value, including
        // null.
        if (!StringUtils.isEmpty(id)) {
            mRequest.addBodyParameter("id",id);
        }

        mRequest.addBodyParameter("person",person);
        mRequest.addBodyParameter("phone",phone);
        mRequest.addBodyParameter("address",address);
        mRequest.addBodyParameter("district",district);

        mRequest.addBodyParameter("districtId",districtId);
        mRequest.addBodyParameter("city",city);
        mRequest.addBodyParameter("cityId",cityId);
        mRequest.addBodyParameter("province",province);
        // The parameter is named provinceID, but the body key is "provinceId"; keep the key
        // spelling when renaming.
        mRequest.addBodyParameter("provinceId",provinceID);
        // String concatenation turns the Integer into text, for example 2 becomes "2". A null
        // options does not throw here; it is sent as the four characters "null".
        mRequest.addBodyParameter("options",options+"");

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }



    /**
     * Both passwords are sent as given, with no comparison or validation here. The value named
     * confirmPw is what goes out as passwordNew.
     */
    public static void modifyPw(String accounts,String useId,String oldPw,String confirmPw,ResultListener resultListener){
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P10004");
        mRequest.addBodyParameter("account",accounts);
        // This endpoint uses the key "userid" in lower case, where most requests here use
        // "patientId".
        mRequest.addBodyParameter("userid",useId);
        mRequest.addBodyParameter("passwordOld",oldPw);
        mRequest.addBodyParameter("passwordNew",confirmPw);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }


    //P20011  获取健康主页信息
    public static void getHealthyMianInfo(String userId,String time,ResultListener resultListener){
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P20011");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("time",time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void getOneAnalysis(String patientID,String date,ResultListener resultListener){
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        // The date argument is sent under the key "time".
        mRequest.addBodyParameter("requestCode", "D30015");
        mRequest.addBodyParameter("patientId",patientID);
        mRequest.addBodyParameter("time",date);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }


    //查看当日饮食情况
    public static void getSameDayMeal(String patientID,String dateString,String dietString,String extraMealString,ResultListener resultListener){
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "D30019");
        mRequest.addBodyParameter("patientId",patientID);
        mRequest.addBodyParameter("time",dateString);
        mRequest.addBodyParameter("diettype",dietString);
        mRequest.addBodyParameter("extraMeal",extraMealString);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }


    /**
     *
     * @param userId 用户ID
     * @param time 时间
     */
    public static void getSameDayMealAll(String userId, String time, ResultListener resultListener) {
        // This request sends the day under "date", while the neighbouring meal requests use
        // "time". Reusing another method's key would put the value under a name this code never
        // sends for D30016.
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "D30016");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("date",time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }


    /**
     *
     * @param userId 用户ID
     * @param jsonArray 饮食列表
     */
    public static void saveCopyDayMeal(String userId, String jsonArray, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "D30017");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("diet",jsonArray);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }


    /**
     *
     * @param userId 用户ID
     * @param time 时间
     */
    public static void getHeartRateList(String userId,String time, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P20037");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("time",time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }


    /**
     *
     * @param userId 用户ID
     * @param time 时间
     */
    public static void getDeitTime(String userId,String time, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P20009");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("time",time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void saveDuanShi(String userId, String time, String abrosia,
                                   String diettype, String eatOut, String mealFeel, String mealTime,
                                   String taste, String dineTogether, String extraMeal, String oily,
                                   ResultListener resultListener){
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        // This sends eleven values, each as a separate String argument of the same type. Argument
        // order at the call site is the only thing keeping each value under its key.
        mRequest.addBodyParameter("requestCode", "D30014");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("time",time);
        mRequest.addBodyParameter("abrosia",abrosia);
        mRequest.addBodyParameter("diettype",diettype);
        mRequest.addBodyParameter("eatOut",eatOut);
        mRequest.addBodyParameter("mealFeel",mealFeel);
        mRequest.addBodyParameter("mealTime",mealTime);
        mRequest.addBodyParameter("taste",taste);
        mRequest.addBodyParameter("dineTogether",dineTogether);
        mRequest.addBodyParameter("extraMeal",extraMeal);
        mRequest.addBodyParameter("oily",oily);
        // This logs the meal type at error level on every save, before the request is sent.
        LogUtil.e("diettype = " + diettype);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void saveSport(String userId, String time, String duration, String sportId, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P20020");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("time",time);
        mRequest.addBodyParameter("duration",duration);
        mRequest.addBodyParameter("sportid",sportId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void getDeit(String userId, String time, String diettype, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P20010");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("time",time);
        mRequest.addBodyParameter("diettype",diettype);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }



    public static void delDeit(String userId, String id, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P20030");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("dietId",id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }



    /**
     * This request sends only the request code, with no patient or paging fields.
     */
    public static void getFoodList(ResultListener resultListener){
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P30001");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);

    }

    /**
     * This overload and the next one send the same P30004 request. They differ only in where the
     * listener sits in the argument list.
     */
    public static void searchFoodList(ResultListener resultListener, String key, String type) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P30004");
        mRequest.addBodyParameter("keyword",key);
        mRequest.addBodyParameter("type",type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);

    }



    public static void searchFoodList(String key, String type, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P30004");
        mRequest.addBodyParameter("keyword",key);
        mRequest.addBodyParameter("type",type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    /**
     * The request code comes from the caller, so this overload can reach any endpoint that accepts
     * patientId, keyword and pageNo. A null or wrong code is passed through unchecked.
     */
    public static void searchFoodList(String requestCode, String patientId, String keyword, String pageNo, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", requestCode);
        mRequest.addBodyParameter("patientId",patientId);
        mRequest.addBodyParameter("keyword",keyword);
        mRequest.addBodyParameter("pageNo",pageNo);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void submitFoodList(String userId, String time,String dittType, String infoWater, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P20062");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("time",time);
        // The meal list content is sent under "diet", the same key D30017 and D30013 use. It
        // differs from submitFoodInfo, which sends its list under "dietList".
        mRequest.addBodyParameter("diettype",dittType);
        mRequest.addBodyParameter("diet",infoWater);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }



    public static void submitFoodInfo(String userId, String time, String type, String info, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P20031");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("time",time);
        mRequest.addBodyParameter("diettype",type);
        mRequest.addBodyParameter("dietList",info);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }



    public static void addCustomFood(String userId, String result, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "D30004");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("foodList",result);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void delCustomFood(String userId, String id,   ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "D30006");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("customFoodId",id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    /**
     * The end argument is sent as "menuKcal" and info as "menuName". The id goes out as "menuId",
     * the same key delMineFood uses to pick the entry to delete.
     */
    public static void addMineFood(String userId, String id, String info,
                                   String figure, String end, String unit,
                                   String jsonObject, String cookedUnit, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "D30007");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("menuId",id);
        mRequest.addBodyParameter("menuName",info);
        mRequest.addBodyParameter("figure",figure);
        mRequest.addBodyParameter("menuKcal",end);
        mRequest.addBodyParameter("unit",unit);
        mRequest.addBodyParameter("foodList",jsonObject);
        mRequest.addBodyParameter("cookedUnit",cookedUnit);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void delMineFood(String userId, String id, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "D30009");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("menuId",id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void addDiet(String userId, String diettype, String date, String result, String extra, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "D30013");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("diettype",diettype);
        mRequest.addBodyParameter("time",date);
        mRequest.addBodyParameter("diet",result);
        mRequest.addBodyParameter("extraMeal",extra);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void getGlycemicDayInfo(String userId,int page, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "BG0001");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("pageNo",page+"");
        // The page size is fixed at 10 here, while getGlycemicList takes it from the caller. The
        // int page is turned into text, for example page 3 sends pageNo "3".
        mRequest.addBodyParameter("pageSize","10");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void getGlycemicAnalysisInfo(String userId, String day, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "BG0002");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("recent",day);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void getGlycemicExtraInfo(String userId, String id, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "BG0005");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("glucoseId",id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void saveGlycemicExtraInfo(String userId, String number, String mealType,  String time, String bloodType, String projects, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "BG0003");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("number",number);
        mRequest.addBodyParameter("type",mealType);
        mRequest.addBodyParameter("time",time);
        mRequest.addBodyParameter("bloodType",bloodType);
        mRequest.addBodyParameter("projects",projects);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void deleteGlycemicExtraInfo(String userId, String id, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "BG0004");
        mRequest.addBodyParameter("patientId",userId);
        // The single id is sent under the plural key "ids".
        mRequest.addBodyParameter("ids",id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void getGlycemicList(String userId, int pageNo, int pageSize, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P20070");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("pageNo",pageNo+"");
        mRequest.addBodyParameter("pageSize",pageSize+"");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    /**
     * This overload always sends a bloodType key, using "" when the caller has none. The server
     * therefore sees the key present but empty, rather than absent.
     */
    public static void addGlycemic(String userId, String number, String mealType, String time, ResultListener resultListener) {
        addGlycemic(userId, number, mealType, time, "", resultListener);
    }

    public static void addGlycemic(String userId, String number, String mealType, String time, String bloodType, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P20014");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("number",number);
        mRequest.addBodyParameter("type",mealType);
        mRequest.addBodyParameter("time",time);
        mRequest.addBodyParameter("bloodType",bloodType);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void getGlycemicStandard(String userId, String time, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P20069");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("time",time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }


    /**
     *
     * @param userId 用户ID
     * @param info 数据 json数组 格式[{"type":"饭前","time":"12:25","number":"6.2","bloodType":"1"},{"type":"饭后","time":"12:25","number":"7.2","bloodType":""}]
     */
    public static void addGlycemic(String userId, String info, ResultListener resultListener) {
        // This overload shares the name addGlycemic but uses a different request code, P20027. It
        // sends the whole batch as one JSON text in recordList, so the Java overload chosen
        // decides which endpoint is hit.
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode", "P20027");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("recordList",info);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void getRecordYW(String userId, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode","P20017");
        mRequest.addBodyParameter("patientId",userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void addRecordYW(String userId, String number, String time, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode","P20018");
        mRequest.addBodyParameter("patientId",userId);
        // The number argument is sent as "waistline".
        mRequest.addBodyParameter("waistline",number);
        mRequest.addBodyParameter("time",time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }


    /**
     * 新增腰围 臀围提交请求
     */
    public static void addRecordwhr(String userId, String waist, String crotch, String whr, String time, ResultListener resultListener) {
        // This shares request code P20018 with addRecordYW. It differs only by also sending
        // hipline and the "war" value, so both methods must change together if that code changes.
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode","P20018");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("waistline",waist);
        mRequest.addBodyParameter("hipline",crotch);
        mRequest.addBodyParameter("war",whr);
        mRequest.addBodyParameter("time",time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }


    public static void getRecordTZ(String userId, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode","P20003");
        mRequest.addBodyParameter("patientId",userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    /**
     * The int device type is sent as text under recordType, for example 1 becomes "1". The
     * deviceId argument is sent under the key "id", not a device-named key.
     */
    public static void addRecordTZ(String userId, String deviceId, int diviceType, String weights, String time, String adc, String protein, String subfat, String visfat, String bmr, String bone,
                                   String water, String muscle, String bfs, String bfr, String bmi, String bodyAge, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode","P20090");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("id",deviceId);

        mRequest.addBodyParameter("time",time);
        mRequest.addBodyParameter("recordType",diviceType+"");
        mRequest.addBodyParameter("weight",weights);
        mRequest.addBodyParameter("adc",adc);
        // Argument names and body keys do not line up one to one. bfr goes out as "fat", bfs as
        // "standard", water as "moisture", bmr as "basic", visfat as "viscera", subfat as
        // "subcutaneous" and bodyAge as "physicalAge". Swapping two String arguments at a call
        // site compiles silently and files values under the wrong key.
        mRequest.addBodyParameter("fat", bfr);
        mRequest.addBodyParameter("muscle",muscle);
        mRequest.addBodyParameter("standard",bfs);
        mRequest.addBodyParameter("moisture",water);
        mRequest.addBodyParameter("bone", bone);
        mRequest.addBodyParameter("basic",bmr);
        mRequest.addBodyParameter("viscera", visfat);
        mRequest.addBodyParameter("subcutaneous", subfat);
        mRequest.addBodyParameter("protein", protein);
        mRequest.addBodyParameter("physicalAge", bodyAge);
        mRequest.addBodyParameter("bmi", bmi);
        // The scale type is a fixed literal, not a parameter. Callers cannot choose it, and it is
        // what separates this request from the one sent by addRecordTZForDrasalor.
        mRequest.addBodyParameter("scaleType", "icomon");//体脂秤类型
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    /**
     * This uses request code P20004, not P20090, and sends no id or recordType. It adds five extra
     * composition fields and a different fixed scaleType literal.
     */
    public static void addRecordTZForDrasalor(String userId, String weights, String time, String adc, String protein, String subfat, String visfat, String bmr, String bone,
                                             String water, String muscle, String bfs, String bfr, String bmi, String bodyAge,
                                             String ffm, String muscleMass, String skm, String totalProtein, String totalFat, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode","P20004");
        mRequest.addBodyParameter("patientId",userId);

        mRequest.addBodyParameter("time",time);
        mRequest.addBodyParameter("weight",weights);
        mRequest.addBodyParameter("adc",adc);
        mRequest.addBodyParameter("fat", bfr);
        mRequest.addBodyParameter("muscle",muscle);
        mRequest.addBodyParameter("standard",bfs);
        mRequest.addBodyParameter("moisture",water);
        mRequest.addBodyParameter("bone", bone);
        mRequest.addBodyParameter("basic",bmr);
        mRequest.addBodyParameter("viscera", visfat);
        mRequest.addBodyParameter("subcutaneous", subfat);
        mRequest.addBodyParameter("protein", protein);
        mRequest.addBodyParameter("physicalAge", bodyAge);
        mRequest.addBodyParameter("bmi", bmi);
        mRequest.addBodyParameter("ffm", ffm);//去脂体重
        mRequest.addBodyParameter("muscleMass", muscleMass);
        mRequest.addBodyParameter("skeletalMuscle", skm);//骨骼肌
        mRequest.addBodyParameter("totalProtein", totalProtein);
        mRequest.addBodyParameter("totalFat", totalFat);

        mRequest.addBodyParameter("scaleType", "drasalor");//体脂秤类型
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);

    }




    public static void getIntestine(String userId, String time, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode","P20015");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("time",time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    /**
     * All five descriptive values are sent as strings under their own names, with no check on
     * allowed values here.
     */
    public static void setIntestine(String userId, String time, String color, String smell, String rate, String shape, String hang, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode","P20016");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("time",time);
        mRequest.addBodyParameter("color",color);
        mRequest.addBodyParameter("smell",smell);
        mRequest.addBodyParameter("rate",rate);
        mRequest.addBodyParameter("shape",shape);
        mRequest.addBodyParameter("hang",hang);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

    public static void getSleep(String userId, String time, ResultListener resultListener) {
        RequestParams mRequest = new RequestParams(HttpUrlPath.getBaseUrl());
        mRequest.addBodyParameter("requestCode","P20001");
        mRequest.addBodyParameter("patientId",userId);
        mRequest.addBodyParameter("time",time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), mRequest, resultListener);
    }

/**
 * Every method follows one pattern. It builds a fresh RequestParams on HttpUrlPath.getBaseUrl()
 * and picks the operation only by the "requestCode" body parameter. Then it hands off to
 * MyHttpUtils.getInstance().send with AppUtils.getAppContext() and the caller's listener. The URL
 * is the same for every call, so the request code and the exact key spellings are all that tell
 * calls apart.
 */

    /**
     * 保存睡眠数据
     */
    public static void addSleep(String patientId, String time, String fallsleep, String sleeptime, String sleepcondition,
                                String distance, String calories, String hrNumber, String walkSteps, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Nine measurements are sent as separate text fields, each passed straight through. None
        // is parsed or range-checked before sending.
        params.addBodyParameter("requestCode", "P20002");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("time", time);
        params.addBodyParameter("fallsleep", fallsleep);
        params.addBodyParameter("sleeptime", sleeptime);
        params.addBodyParameter("sleepcondition", sleepcondition);
        params.addBodyParameter("distance", distance);
        params.addBodyParameter("calories", calories);
        params.addBodyParameter("hrNumber", hrNumber);
        params.addBodyParameter("walkSteps", walkSteps);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取我的运动数据
     */
    public static void getMyExercise(String patientId, String time, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // This has the same code and parameters as getSportRecord, so both produce identical
        // requests.
        params.addBodyParameter("requestCode", "P20021");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("time", time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    public static void getAllExercise(ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Only the request code is sent, so the result cannot depend on the user.
        params.addBodyParameter("requestCode", "P20019");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取我的培训资料
     */
    public static void getAllStudyData(String userId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "D60004");
        // This request and the circle requests use the lowercase key "userid". The health-data
        // requests use "patientId" instead.
        params.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取咨询信息
     */
    public static void prescriptionInfo(String patientId, String type, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W10002");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("type", type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取营养指导和宣教指导列表
     */
    public static void getConsultationAndEducationPrescriptionList(String patientId, String type, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W10030");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("type", type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }


    /**
     * 获取当前活动信息
     */
    public static void currentActivity(String patientId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PH0020");
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }
    /**
     * 获取当前活动三大营养素数据
     */
    public static void currentActivitySDYY(String patientId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10030");
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取sn码绑定的产品信息
     */
    public static void getSNCodeInfo(String sn, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "E10001");
        // The serial is sent as given under lowercase "sn". Empty or null values are not filtered
        // here.
        params.addBodyParameter("sn", sn);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }


    /**
     * 获取二维码码绑定的产品信息
     */
    public static void getQRCodeInfo(String QRCode, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "E10003");
        // The parameter name is QRCode, but the key sent is lowercase "qrcode".
        params.addBodyParameter("qrcode", QRCode);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取首页消息列表
     */
    public static void getMsg(String patientId,ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "M10002");
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 上报症状
     */
    public static void setSymptom(String patientId,String time,boolean isSymptom,
                                  String diarrhea,String nausea,String emesis,String ventosity,String pain,
                                  String diarrheaNumber,ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20023");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("time", time);
        // The boolean becomes "1" for true and "0" for false, since every body value here is text.
        params.addBodyParameter("isSymptom", isSymptom?"1":"0");
        params.addBodyParameter("diarrhea", diarrhea);
        params.addBodyParameter("nausea", nausea);
        params.addBodyParameter("emesis", emesis);
        params.addBodyParameter("ventosity", ventosity);
        params.addBodyParameter("pain", pain);
        params.addBodyParameter("diarrheaNumber", diarrheaNumber);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取所有药品名称
     */
    public static void getAllDrugName(ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20024");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取服药日历
     */
    public static void getMedicationRecord(String patientId,String time,ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20026");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("time", time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取运动记录
     */
    public static void getSportRecord(String patientId,String time,ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // This sends the same request code and the same two keys as getMyExercise. Changing one
        // method does not change the other.
        params.addBodyParameter("requestCode", "P20021");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("time", time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取运动列表
     */
    public static void getSportList(ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // This sends the same request code as getAllExercise with no further parameters. The two
        // methods are independent copies.
        params.addBodyParameter("requestCode", "P20019");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    public static void getwhrInfo(String patientId,ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Only the patient id is sent, with no time range.
        params.addBodyParameter("requestCode", "P20017");
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 保存服药日历
     */
    public static void savaMedicationRecord(String patientId,String time,String recordList,ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20025");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("time", time);
        // recordList is sent as one prebuilt string. This method does no formatting or encoding of
        // the individual records.
        params.addBodyParameter("recordList", recordList);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 归还设备
     */
    public static void returnsDev(String patientId,String sn,String trackId,String phone,ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "E10005");
        params.addBodyParameter("patientId", patientId);
        // The body parameters are added in the order phone, trackId, sn. That differs from the
        // argument order, so callers must match arguments by name, not by position.
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("trackId", trackId);
        params.addBodyParameter("sn", sn);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }




    /**
     * 获取血压历史数据
     */
    public static void getBloodPressure(String patientId, String beginTime, String endTime
            , ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20005");
        params.addBodyParameter("patientId", patientId);
        // beginTime and endTime go through as given. Their format and whether begin precedes end
        // are not checked. The weight, energy and glucose history methods below follow the same
        // rule.
        params.addBodyParameter("beginTime", beginTime);
        params.addBodyParameter("endTime", endTime);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取血压某日数据列表
     */
    public static void getDayBloodPressure(String patientId, String time
            , ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20048");
        params.addBodyParameter("patientId", patientId);
        // A single day is selected by "time" alone, unlike the history calls, which take a begin
        // and end pair.
        params.addBodyParameter("time", time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }


    /**
     * 新增血压数据
     */
    public static void addBloodPressure(String patientId, String time, String shuPreasure, String shouPreasure, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20006");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("time", time);
        // Both pressure values are passed as given strings. Neither their numeric form nor which
        // one is larger is checked here.
        params.addBodyParameter("shuPreasure", shuPreasure);
        params.addBodyParameter("shouPreasure", shouPreasure);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 删除血压数据
     */
    public static void delBloodPressure(String patientId, String preasureId,String time, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20007");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("preasureId", preasureId);
        // A delete sends the record's time together with its id. Both must be supplied.
        params.addBodyParameter("time", time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }



    /**
     * 获取某日体重数据列表
     */
    public static void getDayWeightingDate(String patientId, String time
            , ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20033");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("time", time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取历史体重数据
     */
    public static void getHistoryWeightingDate(String patientId, String beginTime, String endTime
            , ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20003");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("beginTime", beginTime);
        params.addBodyParameter("endTime", endTime);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }
    /**
     * 获取能量代谢历史数据
     */
    public static void getEngryRecordDate(String patientId, String beginTime, String endTime
            , ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "D30018");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("beginTime", beginTime);
        params.addBodyParameter("endTime", endTime);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }



    /**
     * 获取血糖历史数据
     */
    public static void getDayBloodGlucoseDate(String patientId, String beginTime, String endTime
            , ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20012");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("beginTime", beginTime);
        params.addBodyParameter("endTime", endTime);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取某天血糖历史数据
     */
    public static void getHistoryDayBloodGlucoseDate(String patientId, String time
            , ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20065");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("time", time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 删除血糖数据
     */
    public static void delBloodGlucoseData(String patientId,String glucoseId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20064");
        params.addBodyParameter("patientId", patientId);
        // The glucose record is removed by id only, like the weight delete.
        params.addBodyParameter("glucoseId", glucoseId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 删除体重数据
     */
    public static void delDayWeightingDate(String patientId,String weightId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20034");
        params.addBodyParameter("patientId", patientId);
        // The weight record is removed by id only. The day it belongs to is not sent.
        params.addBodyParameter("weightId", weightId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取某一日的 运动 和  步数数据
     */
    public static void getDaySportData(String patientId, String time
            , ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20035");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("time", time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }



    /**
     * 获取运动环形分数数据
     */
    public static void getSportScaleData(String patientId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20050");
        // No date is sent, so the result depends only on the patient id and the request code.
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 删除运动数据
     */
    public static void delDaySport(String patientId,String sportId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20022");
        params.addBodyParameter("patientId", patientId);
        // A sport record is deleted by its id alone, without the time that delBloodPressure also
        // sends.
        params.addBodyParameter("sportId", sportId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /********************************   圈子的接口    ****************************************/

    /**
     * 首页分类获取
     *
     * @param userId
     * @param resultListener
     */
    public static void getCircleClassify(String userId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50002");
        // Only the user id is sent. The classification list is chosen by the request code.
        params.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 分类文章获取
     *
     * @param userId
     * @param cateId
     * @param resultListener
     */
    public static void getCircleInfo(String userId, String cateId, int page, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50001");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("cateid", cateId);
        // "paging" is fixed at "1" here and in getFeaturedNews, but at "10" in getUserCircleList
        // and getUserCircleCollectionList. Copying a method as a template carries its value over
        // unchanged.
        params.addBodyParameter("paging", "1");
        // The int page is turned into its decimal text, e.g. page 3 becomes "3". Zero or negative
        // pages are passed through unchecked.
        params.addBodyParameter("pageNo", page + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取精选动态
     */
    public static void getFeaturedNews(String userId, int page, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50010");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("paging", "1");
        params.addBodyParameter("pageNo", page + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取圈子和粉丝消息数量
     */
    public static void getCircleAndFansMessageCount(String userId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50014");
        params.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取用户圈子列表
     *
     * @param userId         用户id
     * @param page           页数
     * @param resultListener
     */
    public static void getUserCircleList(String userId, int page, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50006");
        params.addBodyParameter("userid", userId);
        // Only the page number varies between calls. The "paging" value is always "10" for this
        // list.
        params.addBodyParameter("paging", "10");
        params.addBodyParameter("pageNo", page + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取用户圈子收藏列表
     *
     * @param userId         用户id
     * @param page           页数
     * @param resultListener
     */
    public static void getUserCircleCollectionList(String userId, int page, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50019");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("paging", "10");
        params.addBodyParameter("pageNo", page + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }
    /**
     * 获取用户粉丝数关注数
     *
     * @param userId         当前用户
     * @param fansId         粉丝用户id
     * @param resultListener
     */
    public static void getUserCount(String userId, String fansId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50012");
        params.addBodyParameter("userid", userId);
        // Both ids are sent as given. The method does not check that they differ.
        params.addBodyParameter("fansid", fansId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 关注
     *
     * @param userId         当前用户
     * @param fansId         被关注的用户id
     * @param resultListener
     */
    public static void changeFollowState(String userId, String fansId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // The same two keys as getUserCount are sent under a different request code. Only the code
        // decides which operation runs.
        params.addBodyParameter("requestCode", "F50011");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("fansid", fansId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 发布
     *
     * @param location       未使用
     * @param userId         用户id
     * @param cateid
     * @param title
     * @param content
     * @param classify
     * @param images
     * @param resultListener
     */
    public static void circleRelease(String location, String userId, String cateid, String title
            , String content, String classify, List<LocalMedia> images, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50003");
        params.addBodyParameter("userid", userId);
        // This key is "cateId" with a capital I, while getCircleInfo sends "cateid". Keys are
        // matched as exact strings, so the two spellings must not be unified without checking what
        // each request code expects.
        params.addBodyParameter("cateId", cateid);
        params.addBodyParameter("title", title);
        params.addBodyParameter("content", content);
        params.addBodyParameter("classify", classify);
        // A null or empty list skips the loop entirely, so a text-only post carries just the six
        // text fields and no "file" parameter.
        if (images != null && images.size() != 0) {
            for (int i = 0; i < images.size(); i++) {
                // All images go under the same key "file", one part per list entry, in list order.
                // The compressed path is used, not the original. If an entry's getCompressPath()
                // returns null, the File constructor throws a NullPointerException before anything
                // is sent.
                params.addBodyParameter("file", new File(images.get(i).getCompressPath()));
            }
        }

        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 获取朋友圈详细内容
     *
     * @param userID         用户id
     * @param docID          单子圆id
     * @param resultListener
     */
    public static void getCircleNoteInfo(String userID, String docID, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50028");
        params.addBodyParameter("userid", userID);
        // The thread id goes under the lowercase key "docid". delNote uses "circleDocId" for the
        // id it sends.
        params.addBodyParameter("docid", docID);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }
    /**
     * 获取朋友圈详细内容(新)
     *
     * @param info_bean      用户信息，为空时传空的用户id
     * @param docID          单子圆id
     * @param resultListener
     */
    public static void getCircleNoteInfoNew(UserInfo_Bean info_bean, String docID, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // This is a different request code from getCircleNoteInfo. That method always needs a user
        // id string, while this one accepts a possibly empty bean.
        params.addBodyParameter("requestCode", "F50033");
        // ObjectUtils.isEmpty covers a null bean. In that case "userid" is still sent, as an empty
        // string rather than omitted, so the request always carries the key.
        if(ObjectUtils.isEmpty(info_bean)){
            params.addBodyParameter("userid","");
        }else {
            // The user id is read from the bean only when the bean is present, so a missing bean
            // never reaches getUserId().
            params.addBodyParameter("userid", info_bean.getUserId());
        }

        params.addBodyParameter("docid", docID);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }


    /**
     * 回复帖子
     *
     * @param content
     * @param fromUserId
     * @param toUserId
     * @param circleId
     * @param resultListener
     */
    public static void replyNote(String fromUserId, String toUserId, String circleId, String content, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50005");
        // A post reply uses "fromUserid" and "toUserid". replyToComment keeps "toUserid" but sends
        // the sender as "userid".
        params.addBodyParameter("fromUserid", fromUserId);
        params.addBodyParameter("toUserid", toUserId);
        params.addBodyParameter("circleid", circleId);
        params.addBodyParameter("content", content);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 回复评论
     * @param mode
     * @param fromUserId
     * @param toUserId
     * @param circleId
     * @param content
     * @param replyId
     * @param resultListener
     */
    public static void replyToComment(String mode, String fromUserId, String toUserId, String circleId,
                                      String content, String replyId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50027");
        // The sender goes under "userid" here, while replyNote sends it as "fromUserid". Each
        // request code keeps its own key names.
        params.addBodyParameter("userid", fromUserId);
        params.addBodyParameter("toUserid", toUserId);
        params.addBodyParameter("circleid", circleId);
        params.addBodyParameter("content", content);
        params.addBodyParameter("replyId", replyId);
        params.addBodyParameter("replyid", replyId);//两种写法都传
        // The caller's mode value travels under the key "type", not "mode".
        params.addBodyParameter("type", mode);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 回复课程的评论
     * @param type 回复类型
     * @param userid 当前用户
     * @param toUserid 评论人
     * @param courseid 课程id
     * @param content 回复内容
     * @param replyid 评论id
     */
    public static void replyToCommentCourse(String type, String userid, String toUserid, String courseid,
                                      String content, String replyid, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Unlike replyToComment, the reply id is sent once, under lowercase "replyid", and the
        // target goes under "courseid" instead of "circleid".
        params.addBodyParameter("requestCode", "FB0004");
        params.addBodyParameter("userid", userid);
        params.addBodyParameter("toUserid", toUserid);
        params.addBodyParameter("courseid", courseid);
        params.addBodyParameter("content", content);
        params.addBodyParameter("replyid", replyid);
        params.addBodyParameter("type", type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

    /**
     * 删除朋友圈
     *
     * @param userid
     * @param circleDocId
     * @param resultListener
     */
    public static void delNote(String userid, String circleDocId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50007");
        params.addBodyParameter("userid", userid);
        // The key here is "circleDocId", not the "docid" used when reading a post.
        params.addBodyParameter("circleDocId", circleDocId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }


    /**
     * 更新接口
     */
    public static void checkNewVersion(String versionCode,String versionName, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // versionName is added before versionCode. Both are strings, so numeric comparison of the
        // code is left to whatever receives them.
        params.addBodyParameter("requestCode", "V20001");
        params.addBodyParameter("versionName", versionName);
        params.addBodyParameter("versionCode", versionCode);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }
    /**
     * 获取当前消息数量
     */
    public static void getNewMessageNumber(String patientId,ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "M10005");
        // Only the patient id is sent, the same single key as getMsg but under another request
        // code.
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext()
                , params, resultListener);
    }

/**
 * Thin wrappers that each build one request and hand it to MyHttpUtils. Most calls post to the
 * single base URL and choose the server operation with the "requestCode" body field, so the code
 * string, not the URL, decides what runs. The mall calls instead use their own fixed URLs, carry
 * no requestCode and go through request() rather than send(). Every call builds a fresh
 * RequestParams, so nothing is shared between calls, and results arrive only through the listener.
 */


    public static void getMessageInfo(String userid, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "M10008");
        // Body keys are set per request code, and their spelling differs between operations:
        // "userId" here but "userid" in most other calls. Copy the exact key when adding a similar
        // request.
        params.addBodyParameter("userId", userid);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    public static void getCircleMessagereMindList(String baseInfo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Same request code and keys as getMyMessageList, with the type fixed to "circle". A
        // change to the keys of either call should be mirrored in the other.
        params.addBodyParameter("requestCode", "M10004");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("type", "circle");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    public static void getCircleMessagereFansList(String userId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50013");
        params.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 按类型获取消息列表
     *
     * @param baseInfo
     * @param type
     * @param listener
     */
    public static void getMyMessageList(String baseInfo, String type, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "M10004");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("type", type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 设置消息已读状态
     *
     * @param baseInfo
     * @param msgid
     * @param listener
     */
    public static void setReadMessageStatus(String baseInfo, String msgid, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "M10006");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("msgId", msgid);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 查询指定时间段的数据
     *
     * @param baseInfo
     * @param startTime
     * @param entTime
     * @param pageNo
     * @param listener
     */
    public static void getDigestivetractreRecord(String baseInfo, String startTime, String entTime, String pageNo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20068");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("beginTime", startTime);
        params.addBodyParameter("endTime", entTime);
        params.addBodyParameter("pageNo", pageNo);
        // Page size is fixed at 10 while pageNo comes from the caller as a string, so callers step
        // through results in pages of 10 rows. The beginTime and endTime values are passed in
        // whatever format the caller supplies; nothing here checks or converts them.
        params.addBodyParameter("pageSize", "10");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取消化道症列表
     *
     * @param baseInfo
     * @param time
     * @param listener
     */
    public static void getDigestivetractreRecordList(String baseInfo, String time, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20054");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("time", time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存消化道症状记录
     *
     * @param baseInfo
     * @param mDefecationId
     * @param attackDate
     * @param symptoms
     * @param supplement
     * @param listener
     */
    public static void saveDigestivetractreRecord(String baseInfo, String mDefecationId, String attackDate, String symptoms, String supplement, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20055");
        params.addBodyParameter("patientId", baseInfo);
        // The record id goes out under "digestiveId" whatever the argument is called, and the
        // attack date under "time".
        params.addBodyParameter("digestiveId", mDefecationId);
        params.addBodyParameter("time", attackDate);
        params.addBodyParameter("symptom", symptoms);
        params.addBodyParameter("supplement", supplement);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 编辑消化道症状记录
     *
     * @param baseInfo
     * @param mDefecationId
     * @param symptoms
     * @param supplement
     * @param listener
     */
    @Deprecated
    public static void editDigestivetractreRecord(String baseInfo, String mDefecationId, String symptoms, String supplement, ResultListener listener) {
        // Unlike the save call, this request carries no time field, only the id, symptoms and
        // supplement.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20060");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("digestiveId", mDefecationId);
        params.addBodyParameter("symptom", symptoms);
        params.addBodyParameter("supplement", supplement);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除消化道症状记录
     *
     * @param baseInfo
     * @param mDefecationId
     * @param listener
     */
    public static void delSymptomRecord(String baseInfo, String mDefecationId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20056");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("diabetesId", mDefecationId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取排便记录依据时间
     *
     * @param baseInfo
     * @param time
     * @param listener
     */
    public static void getDefecationRecord(String baseInfo, String time, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20042");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("time", time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 编辑哮喘--峰流速列表
     *
     * @param baseInfo
     * @param pEFRId
     * @param strCurrentDate
     * @param loc
     * @param value
     * @param listener
     */
    public static void editAsthmaPEFRecord(String baseInfo, String pEFRId, String strCurrentDate, String loc, String value, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "D80001");
        params.addBodyParameter("patientId", baseInfo);
        // Overloaded with a three-argument version that deletes instead. Java picks the overload
        // by argument count, so dropping the last three data arguments here quietly switches to
        // the delete request.
        params.addBodyParameter("Id", pEFRId);
        params.addBodyParameter("date", strCurrentDate);
        // loc is sent as "drugUse" and value as "used", so the Java names do not match the keys.
        params.addBodyParameter("drugUse", loc);
        params.addBodyParameter("used", value);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除编辑峰流速某一天的
     *
     * @param baseInfo
     * @param pEFRId
     * @param listener
     */
    public static void editAsthmaPEFRecord(String baseInfo, String pEFRId, ResultListener listener) {
        // Despite the name this sends the delete code D80003. The id key is "PEFId" rather than
        // the "Id" used by the edit overload.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "D80003");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("PEFId", pEFRId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取峰流速单天
     *
     * @param baseInfo
     * @param strCurrentDate
     * @param listener
     */
    public static void getAsthmaPEFRecord(String baseInfo, String strCurrentDate, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "D80002");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("date", strCurrentDate);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 编辑哮喘--症状控制日记录
     *
     * @param baseInfo
     * @param mID
     * @param strCurrentDate
     * @param number
     * @param string         控制评级
     * @param listener
     */
    public static void editAsthmaSymptomRecord(String baseInfo, String mID, String strCurrentDate, String number, String string, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "D80004");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("Id", mID);
        params.addBodyParameter("date", strCurrentDate);
        // number carries the symptom field and string the memo, which the doc above calls the
        // control rating.
        params.addBodyParameter("symptom", number);
        params.addBodyParameter("memo", string);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取哮喘--症状控制日记录
     *
     * @param baseInfo
     * @param strCurrentDate
     * @param number
     * @param string
     * @param requestCallBack
     */
    public static void getAsthmaSymptomRecord(String baseInfo, String strCurrentDate, String number, String string, ResultListener requestCallBack) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Shares code D80004 with editAsthmaSymptomRecord but takes no record id and sends no "Id"
        // field.
        params.addBodyParameter("requestCode", "D80004");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("date", strCurrentDate);
        params.addBodyParameter("symptom", number);
        params.addBodyParameter("memo", string);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, requestCallBack);
    }

    /**
     * 获取峰流速和症状控制list
     *
     * @param baseInfo
     * @param strCurrentDate
     * @param requestCallBack
     */
    public static void getAsthmaRecord(String baseInfo, String strCurrentDate, ResultListener requestCallBack) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // The one-date overload asks for D80005, and the overload below with year and month asks
        // for D80006. The two are told apart only by argument count.
        params.addBodyParameter("requestCode", "D80005");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("date", strCurrentDate);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, requestCallBack);
    }

    public static void getAsthmaRecord(String baseInfo, String number, String string, ResultListener requestCallBack) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "D80006");
        params.addBodyParameter("patientId", baseInfo);
        // number is the year and string the month, both passed through unformatted, so "2" stays
        // "2" rather than "02".
        params.addBodyParameter("year", number);
        params.addBodyParameter("month", string);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, requestCallBack);
    }

    /**
     * 获取指定时间内的排便记录列表
     *
     * @param baseInfo
     * @param startTime
     * @param entTime
     * @param pageNo
     * @param listener
     */
    public static void getDefecationRecordList(String baseInfo, String startTime, String entTime, String pageNo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20074");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("beginTime", startTime);
        params.addBodyParameter("endTime", entTime);
        params.addBodyParameter("pageNo", pageNo);
        // Same fixed page size of 10 as the digestive-record range query.
        params.addBodyParameter("pageSize", "10");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存排便记录
     *
     * @param baseInfo
     * @param attackDate
     * @param number
     * @param string1
     * @param listener
     */
    public static void saveDefecationRecord(String baseInfo, String attackDate, String number, String string1, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20052");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("time", attackDate);
        // number goes to "intestinal" and string1 to "intestinalStr". The edit call below uses the
        // same pair of keys, so keep them in step.
        params.addBodyParameter("intestinal", number);
        params.addBodyParameter("intestinalStr", string1);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 编辑排便记录
     *
     * @param baseInfo
     * @param mDefecationId
     * @param number
     * @param string1
     * @param listener
     */
    public static void editDefecationRecord(String baseInfo, String mDefecationId, String number, String string1, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20061");
        params.addBodyParameter("patientId", baseInfo);
        // Edit names the record by "defecationId", while the delete call uses "intestinalId" and
        // also sends the time.
        params.addBodyParameter("defecationId", mDefecationId);
        params.addBodyParameter("intestinal", number);
        params.addBodyParameter("intestinalStr", string1);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除排便记录
     *
     * @param baseInfo
     * @param intestinalId
     * @param time
     * @param listener
     */
    public static void delDefecationRecord(String baseInfo, String intestinalId, String time, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20053");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("intestinalId", intestinalId);
        params.addBodyParameter("time", time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取我得健康档案
     *
     * @param baseInfo
     * @param userId
     * @param listener
     */
    public static void getHealthyRecords(String baseInfo, String userId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W10023");
        params.addBodyParameter("patientId", baseInfo);
        params.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 征求数据
     *
     * @param baseInfo
     * @param listener
     */
    public static void getAgreementAgreement(String baseInfo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20047");
        params.addBodyParameter("patientId", baseInfo);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 征求同意书
     *
     * @param baseInfo
     * @param userName
     * @param listener
     */
    public static void agreementAgreement(String baseInfo, String userName, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20067");
        params.addBodyParameter("patientId", baseInfo);
        // The user name is sent as the signature for the consent form.
        params.addBodyParameter("signature", userName);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * token 授权书
     *
     * @param baseInfo
     * @param token
     * @param loginToken
     * @param listener
     */
    public static void isShowConsentForm(String baseInfo, String token, String loginToken, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20046");
        params.addBodyParameter("patientId", baseInfo);
        // Both tokens go up as separate fields. Swapping the two arguments would raise no error
        // here.
        params.addBodyParameter("token", token);
        params.addBodyParameter("loginToken", loginToken);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取活动页面图片接口
     *
     * @param listener
     */
    public static void getHuoDongImages(ResultListener listener) {
        // No body fields at all; the whole request is the fixed URL, sent with request() like the
        // other mall calls.
        RequestParams params = new RequestParams(HttpUrlPath.HTTP_MALL_HUODONGIMAGES);
        MyHttpUtils.getInstance().request(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取首页推荐商品(九宫格商品)
     *
     * @param bean
     * @param listener
     */
    public static void getMallHomeRecommendGoods(UserInfo_Bean bean, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.HTTP_MALL_HOME_RECOMMEND_GOODS);
        //商城id
        params.addBodyParameter("markethid", ObjectUtils.isEmpty(bean) ? "0" : bean.getHospitalId());
        MyHttpUtils.getInstance().request(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 首页二级分类商品  百天最热  今日新品
     *
     * @param bean
     * @param listener
     */
    public static void getMallClassify(UserInfo_Bean bean, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.HTTP_MALL_HOME_RECOMMEND_CLASS_GOODS);
        //商城id
        params.addBodyParameter("markethid", ObjectUtils.isEmpty(bean) ? "0" : bean.getHospitalId());
        MyHttpUtils.getInstance().request(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 拼团接口   扫码后判定此人是否已经参团
     *
     * @param uname
     * @param zuUid     code码，取 "su/" 之后的部分拼接到地址后
     * @param listener
     */
    public static void getMallScaning(String uname, String zuUid, ResultListener listener) {
        // Keeps everything after the first "su/", so "x/su/123" gives "123". If "su/" is missing,
        // indexOf returns -1 and the +3 makes it 2, so the first two characters are dropped
        // instead: "abcd" becomes "cd". A string shorter than two characters then throws
        // StringIndexOutOfBoundsException, and a null zuUid throws NullPointerException.
        String substring = zuUid.substring(zuUid.indexOf("su/") + 3);
        // The extracted code is appended to the URL as it is, with no separator or encoding added
        // here.
        RequestParams params = new RequestParams(HttpUrlPath.HTTP_MALL_SCANING + substring);
        //uname  用户id
        params.addBodyParameter("uname", uname);
        MyHttpUtils.getInstance().request(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取圈子社区分类列表
     *
     * @param baseInfo
     * @param listener
     */
    public static void getCircleClassifyList(String baseInfo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50031");
        params.addBodyParameter("patientId", baseInfo);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取话题分类
     *
     * @param listener
     */
    public static void getTopicClassify(ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0015");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取话题列表数据
     */
    public static void getTopicList(String id, String pageNo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0016");
        params.addBodyParameter("sortId", id);
        params.addBodyParameter("pageNo", pageNo);
        // Topic list pages are also fixed at 10 rows, with the page number supplied by the caller.
        params.addBodyParameter("pageSize", "10");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 话题搜索
     *
     * @param search
     * @param listener
     */
    public static void topicSearch(String search, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0017");
        params.addBodyParameter("search", search);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 改变关注状态
     *
     * @param userid
     * @param circleId
     * @param state
     * @param listener
     */
    public static void changeTheStateOfConcern(String userid, int circleId, int state, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50008");
        params.addBodyParameter("userid", userid);
        // The ints become strings by concatenation, so circleId 5 is sent as "5". The key here is
        // "circleId", while the report, like and collect calls use lowercase "circleid".
        params.addBodyParameter("circleId", circleId + "");
        params.addBodyParameter("status", state + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 修改用户昵称和签名
     *
     * @param baseInfo
     * @param nickname
     * @param motto
     * @param listener
     */
    public static void editUserNickNameAndSignaTure(String baseInfo, String nickname, String motto, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10021");
        params.addBodyParameter("userid", baseInfo);
        params.addBodyParameter("nickName", nickname);
        params.addBodyParameter("motto", motto);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 修改头像
     *
     * @param baseInfo
     * @param mHeadUrl
     * @param listener
     */
    public static void editUserHeadImg(String baseInfo, String mHeadUrl, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10020");
        params.addBodyParameter("userid", baseInfo);
        params.addBodyParameter("headUrl", mHeadUrl);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 查询病历状态
     *
     * @param baseInfo
     * @param listener
     */
    public static void getMedicalHistoryState(String baseInfo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10022");
        params.addBodyParameter("patientId", baseInfo);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 提交病历信息
     *
     * @param patientId
     * @param messageKey
     * @param type
     * @param listener
     */
    public static void submitMedicalHistoryInfo(String patientId, String messageKey, String type, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10023");
        params.addBodyParameter("patientId", patientId);
        // messageKey is sent as the disease field.
        params.addBodyParameter("disease", messageKey);
        params.addBodyParameter("type", type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 加入黑名单
     *
     * @param baseInfo
     * @param authorid
     * @param listener
     */
    public static void addBlackList(String baseInfo, String authorid, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50023");
        params.addBodyParameter("userid", baseInfo);
        // The blocked user goes up as "authorid" here but as "shieldUserid" in removeBlackList, so
        // the two keys are not interchangeable.
        params.addBodyParameter("authorid", authorid);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 举报
     *
     * @param userid
     * @param circleId
     * @param checkedItem
     * @param listener
     */
    public static void addReport(String userid, String circleId, String checkedItem, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50021");
        params.addBodyParameter("userid", userid);
        params.addBodyParameter("circleid", circleId);
        params.addBodyParameter("content", checkedItem);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取评论数据
     *
     * @param userid
     * @param circleId
     * @param listener
     */
    public static void getCommentData(String userid, String circleId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50015");
        params.addBodyParameter("userid", userid);
        // The circle id is sent under "docid", not "circleid".
        params.addBodyParameter("docid", circleId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    public static void getCourseCommentData(String userid, String courseId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Course comments use their own request code and the key "courseid", separate from the
        // circle comment call.
        params.addBodyParameter("requestCode", "FB0003");
        params.addBodyParameter("userid", userid);
        params.addBodyParameter("courseid", courseId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 改变点赞状态
     *
     * @param userid
     * @param circleId
     * @param listener
     */
    public static void changeCommendState(String userid, String circleId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50022");
        params.addBodyParameter("userid", userid);
        params.addBodyParameter("circleid", circleId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 改变收藏状态
     *
     * @param userid
     * @param circleId
     * @param listener
     */
    public static void changeCollectState(String userid, String circleId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50020");
        params.addBodyParameter("userid", userid);
        params.addBodyParameter("circleid", circleId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);

    }

    /**
     * 获取个人中心数据
     *
     * @param userid
     * @param listener
     */
    public static void getPersonalCenterData(String userid, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50018");
        params.addBodyParameter("userid", userid);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 发送我的反馈
     *
     * @param baseInfo
     * @param messageKey
     * @param listener
     */
    public static void sendFeedback(String baseInfo, String messageKey, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F90001");
        params.addBodyParameter("userid", baseInfo);
        params.addBodyParameter("content", messageKey);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 查询黑名单列表
     *
     * @param baseInfo
     * @param listener
     */
    public static void getBlackList(String baseInfo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50024");
        params.addBodyParameter("userid", baseInfo);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 移除黑名单
     *
     * @param baseInfo
     * @param authorid
     * @param listener
     */
    public static void removeBlackList(String baseInfo, String authorid, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50025");
        params.addBodyParameter("userid", baseInfo);
        params.addBodyParameter("shieldUserid", authorid);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 查询关注人列表
     *
     * @param baseInfo
     * @param listener
     */
    public static void getFollowList(String baseInfo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50017");
        params.addBodyParameter("userid", baseInfo);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 查询粉丝列表
     *
     * @param baseInfo
     * @param listener
     */
    public static void getFansList(String baseInfo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50016");
        params.addBodyParameter("userid", baseInfo);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 21天体重排行榜
     *
     * @param baseInfo
     * @param actCode
     * @param listener
     */
    public static void get21DaysWeightRankList(String baseInfo, String actCode, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "FA0004");
        params.addBodyParameter("userid", baseInfo);
        // actCode is sent as the activity id.
        params.addBodyParameter("activityid", actCode);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

/*********************************************************
** 功能 : 封装请求数据(xutil)
**********************************************************/



    /**
     * 获取21天减重打卡信息
     */
    public static void get21DaysWeightPunchInfo(String userid, String activityid, ResultListener listener) {
        // Every request goes to the same base URL, and the server picks the operation from
        // "requestCode". Key names are case-sensitive and differ between endpoints ("userid",
        // "userId", "patientId", "pmId"), so copy them exactly when adding a call.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "FA0005");
        params.addBodyParameter("userid", userid);
        params.addBodyParameter("activityid", activityid);
        // The result comes back only through the listener. This method returns nothing and throws
        // nothing for a server-side failure.
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取21天减重打卡动态
     */
    public static void get21DaysWeightPunchDynamic(String userid, String activityid, ResultListener listener) {
        // Same parameter shape as get21DaysWeightPunchInfo; only the request code differs.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "FA0003");
        params.addBodyParameter("userid", userid);
        params.addBodyParameter("activityid", activityid);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取21天减重排行榜
     */
    public static void get21DaysWeightInfo(String userid, String activityid, ResultListener listener) {
        // Same parameter shape as the other 21-day calls; only the request code differs.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "FA0001");
        params.addBodyParameter("userid", userid);
        params.addBodyParameter("activityid", activityid);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 社群删除评论
     *
     * @param userId
     * @param circleId
     * @param replyId
     */
    public static void delCircleReply(String userId, String circleId, String replyId, ResultListener httpListener) {
        // Deleting a community reply uses "circleid". The course variant below uses a different
        // code and sends "courseid" instead.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50026");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("circleid", circleId);
        params.addBodyParameter("replyid", replyId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, httpListener);
    }

    /**
     * 社群课程删除评论
     *
     * @param userId
     * @param courseId
     * @param replyId
     */
    public static void delCircleReplyCourse(String userId, String courseId, String replyId, ResultListener httpListener) {
        // Same shape as delCircleReply, but keyed by "courseid" under FB0005.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "FB0005");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("courseid", courseId);
        params.addBodyParameter("replyid", replyId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, httpListener);
    }

    /**
     * 获取课程列表 最新发表
     */

    public static void getCircleCourse(String userId, int pageNo, ResultListener httpListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "FB0001");
        params.addBodyParameter("userid", userId);
        // "paging" is fixed at "1" here; only "pageNo" changes between calls.
        params.addBodyParameter("paging", "1");
        // Converts the int page to decimal text, e.g. pageNo 3 is sent as "3".
        params.addBodyParameter("pageNo", "" + pageNo);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, httpListener);
    }


    /**
     * 获取社群 - 我的发表 我的点赞  接口
     *
     * @param userId
     * @param pageNo 页码
     * @param listener
     */
    public static void getActionLog(String userId, int pageNo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50029");
        params.addBodyParameter("userid", userId);
        // Fixed "paging" value as in getCircleCourse; only "pageNo" varies.
        params.addBodyParameter("paging", "1");
        params.addBodyParameter("pageNo", "" + pageNo);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 发表动态
     *
     * @param userId
     * @param title
     * @param content
     * @param limitStatus
     * @param listener
     */
    public static void sendBehaviorActionLog(String userId, String title, String content, String limitStatus, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50003");
        params.addBodyParameter("userid", userId);
        // cateId, classify and type are fixed for every post from this method. Only title, content
        // and limitStatus come from the caller.
        params.addBodyParameter("cateId", "8");
        params.addBodyParameter("classify", "circle");
        params.addBodyParameter("content", content);
        params.addBodyParameter("limitStatus", limitStatus);
        params.addBodyParameter("title", title);
        params.addBodyParameter("type", "2");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取问卷评价列表
     *
     * @param id
     * @param pageNo   分页数
     * @param listener
     */
    public static void getCampaignEvaluations(String id, int pageNo, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W10027");
        params.addBodyParameter("pmId", id);
        // Fixed "paging" value; the page number comes from the caller.
        params.addBodyParameter("paging", "1");
        params.addBodyParameter("pageNo", "" + pageNo);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取量表信息
     */
    public static void getSurveyFormsList(String id, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0007");
        // The single id argument is sent under both "userid" and "pmId".
        params.addBodyParameter("userid", id);
        params.addBodyParameter("pmId", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取量表 详情
     */
    public static void getSurveyFormInfo(String id, String assessId, String type, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0008");
        // As in getSurveyFormsList, one id fills both "userid" and "pmId".
        params.addBodyParameter("userid", id);
        params.addBodyParameter("pmId", id);
        params.addBodyParameter("assessId", assessId);
        params.addBodyParameter("type", type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * ‘住院期间日常生活能力评分量表
     */
    public static void submitHospitalizationDailyLifeAbilityScoreData(String id, List<DailyScore_Bean> data, String totalScore, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0004");
        params.addBodyParameter("userid", id);
        params.addBodyParameter("pmId", id);
        params.addBodyParameter("totalScore", totalScore);
        // Each bean adds one field named by bean.getName(), appended after the fixed fields. The
        // names must be the ones PD0004 expects. An empty list sends only userid, pmId and
        // totalScore. A null list throws NullPointerException before anything is sent.
        for (DailyScore_Bean bean : data) {
            params.addBodyParameter(bean.getName(), bean.getCurrentScore());
        }

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 生活方式行为调查
     */
    public static void submitLifestyleBehaviorSurveyData(String id, List<NameValue_Bean> data, String assessAdviceDetailId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0005");
        params.addBodyParameter("userid", id);
        params.addBodyParameter("pmId", id);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        // Field names come from the beans, as in the daily-score submit. An empty list sends only
        // the fixed fields, and a null list throws NullPointerException.
        for (NameValue_Bean bean : data) {
            params.addBodyParameter(bean.getName(), bean.getValue());
        }
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * KPS评分
     */
    public static void submitKpsData(String id, String kpsScore, String assessAdviceDetailId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0001");
        params.addBodyParameter("userid", id);
        params.addBodyParameter("pmId", id);
        params.addBodyParameter("score", kpsScore);
        // "kpsId" is always "0" from this method.
        params.addBodyParameter("kpsId", "0");
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * ECOG评分
     */
    public static void submitEcogData(String id, String score, String assessAdviceDetailId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0002");
        params.addBodyParameter("userid", id);
        params.addBodyParameter("pmId", id);
        params.addBodyParameter("score", score);
        // ECOG also sends its score under "score" with "kpsId" fixed at "0", the same keys as
        // submitKpsData. Only the request code tells the two apart.
        params.addBodyParameter("kpsId", "0");
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * PG-SGA评分
     */
    public static void submitPgSgaScoreData(String id, Map<String, String> value, String assessAdviceDetailId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0003");
        params.addBodyParameter("userid", id);
        params.addBodyParameter("pmId", id);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        // Entries are added in the map's iteration order, so a HashMap gives no fixed field order.
        // An empty map sends only the fixed fields.
        for (Map.Entry<String, String> entry : value.entrySet()) {
            params.addBodyParameter(entry.getKey(), entry.getValue());
        }
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 历史记录
     */
    public static void getHistoryMealRecord(String id, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // This endpoint takes "patientId" rather than "userid".
        params.addBodyParameter("requestCode", "P20043");
        params.addBodyParameter("patientId", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 调理方案详情
     */
    public static void medicalPrescriptionInfo(String mpId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W30001");
        // The mpId argument is sent under the key "patientId".
        params.addBodyParameter("patientId", mpId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 几天复查
     */
    public static void getReturnVisitList(String patientId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "RT0003");
        // RT0003 takes "userid", while the related RT0002 and RT0001 calls take "patientId".
        params.addBodyParameter("userid", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 几天复查 复查的历史记录
     */
    public static void getReturnVisitHistoryList(String patientId, ResultListener listener) {
        // Keyed by "patientId", unlike getReturnVisitList, which uses "userid".
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "RT0002");
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取课程列表 精选
     */
    public static void getMoreCourse(String patientId, String type, String paging, String page, ResultListener listener) {

        // paging and page are passed through as the caller's strings, with no conversion or
        // defaults.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "FB0002");
        params.addBodyParameter("userid", patientId);
        params.addBodyParameter("paging", paging);
        params.addBodyParameter("pageNo", page);
        params.addBodyParameter("type", type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 复查的日常检测
     */
    public static void getTestData(String patientId, ResultListener listener) {

        // Keyed by "patientId", as in getReturnVisitHistoryList.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "RT0001");
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 检测版本更新
     */
    public static void checkVersion(ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // appCode is a fixed identifier. The version name and code are read from the installed
        // package at call time.
        params.addBodyParameter("appCode", "MAI002");
        params.addBodyParameter("requestCode", "V20002");
        params.addBodyParameter("versionName", com.blankj.utilcode.util.AppUtils.getAppVersionName());
        // The int version code is turned into text, e.g. 12 becomes "12".
        params.addBodyParameter("versionCode", com.blankj.utilcode.util.AppUtils.getAppVersionCode() + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取流程消息列表
     *
     * @param id
     */
    public static void getProcessList(String id, String page, ResultListener listener) {
        // The one id is sent as both "userId" and "patientId". "type" is always "PROCESS".
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "NT0001");
        params.addBodyParameter("userId", id);
        params.addBodyParameter("patientId", id);
        params.addBodyParameter("type", "PROCESS");
        params.addBodyParameter("page", page);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * Sends the same id as both "userId" and "patientId" under W30011.
     */
    public static void getMedicalRecordList(String patienId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W30011");
        params.addBodyParameter("userId", patienId);
        params.addBodyParameter("patientId", patienId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取放疗记录
     *
     * @param id
     * @param listener
     */
    public static void getRadiationTherapyList(String id, String assessAdviceDetailId, String taskId, ResultListener listener) {
        // Filters by pmId together with the assessment-advice detail and task ids.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "FS0006");
        params.addBodyParameter("pmId", id);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        params.addBodyParameter("taskId", taskId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 删除放疗记录
     *
     * @param pmId
     * @param listener
     */
    public static void delRadiationTherapy(String pmId, String numberId, String id, String assessAdviceDetailId, String taskId, ResultListener listener) {
        // All five ids are sent as given; none is checked here.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "FS0007");
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("numberId", numberId);
        params.addBodyParameter("id", id);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        params.addBodyParameter("taskId", taskId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 保存放疗记录
     *
     * @param pmId
     * @param result
     * @param listener
     */
    public static void saveRadiationTherapy(String pmId, String result, String assessAdviceDetailId, ResultListener listener) {
        // The record string is sent unchanged under "radiotherapyRecordPatient". Any formatting is
        // up to the caller.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "FS0003");
        params.addBodyParameter("pmId", pmId);
        params.addBodyParameter("radiotherapyRecordPatient", result);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 预约详情
     */
    public static void requestAppointmentContent(String patientId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "NT0006");
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 确认复查信息
     */
    public static void patientAgree(String patientId, String noteId, ResultListener listener) {
        // Sends the patient and note ids under NT0009.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "NT0009");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("noteId", noteId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 营养处方详情
     */
    public static void getNutrientPrescription(String patientId, String nurId, ResultListener listener) {
        // Both ids are required by name: "patientId" and "nurId".
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W30018");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("nurId", nurId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 营养被方案列表
     *
     * @param id
     * @param page
     */
    public static void getNutrientPrescriptionList(String id, String page, ResultListener listener) {
        // This endpoint takes the id under "patId" and the page under "page", not "pageNo".
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W30012");
        params.addBodyParameter("patId", id);
        params.addBodyParameter("page", page);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 根据userid获取融云的用户信息
     *
     * @param id
     */
    public static void getRongImUserInfo(String id, ResultListener listener) {
        // Looks up by "userId" under P10040.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10040");
        params.addBodyParameter("userId", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 根据groupid获取团队成员
     *
     * @param id
     * @param listener
     */
    public static void getRongImGroupInfo(String id, ResultListener listener) {
        // Looks up by "groupId" under P10039.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10039");
        params.addBodyParameter("groupId", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取生物化学检验列表
     *
     * @param patientId
     * @param task
     */
    public static void getBiochemicalTestsList(String patientId, String task, ResultListener listener) {
        // The task argument is sent as "taskType".
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W10045");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("taskType", task);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 编辑生物化学检验
     * @param patientId
     * @param id
     * @param date
     * @param task
     * @param monitoring
     * @param listener
     */
    public static void editBiochemicalTestsList(String patientId, String id, String date, String task, String monitoring, ResultListener listener) {
        // All fields are passed through as strings; "task" becomes "taskType".
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W10046");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("id", id);
        params.addBodyParameter("date", date);
        params.addBodyParameter("taskType", task);
        params.addBodyParameter("monitoring", monitoring);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 删除生物化学检验
     */
    public static void delBiochemicalTests(String patientId,String bioTaskId, ResultListener listener) {
        // Deletes by "bioTaskId" together with "patientId".
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W10048");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("bioTaskId", bioTaskId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取生物化学检验记录
     *
     * @param patientId
     * @param taskType
     * @param date
     */
    public static void getBiochemicalTestsRecord(String patientId, String taskType, String date, ResultListener listener) {
        // Filters by patient, task type and date strings as given.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W10047");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("taskType", taskType);
        params.addBodyParameter("date", date);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 保存   布里斯托尔大便分类量表上传数据
     * @param id
     * @param data
     * @param listener
     */
    public static void saveBristolStoolSort(String id, String data, ResultListener listener) {
        // The data string is sent unchanged under "shitAssess".
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0025");
        params.addBodyParameter("patientId", id);
        params.addBodyParameter("shitAssess", data);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除   布里斯托尔大便分类量表上传数据
     * @param id
     * @param data
     * @param listener
     */
    public static void deleteBristolStoolSort(String id, String data, ResultListener listener) {
        // Here the data argument is the assessment id and is sent as "assessId".
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0026");
        params.addBodyParameter("patientId", id);
        params.addBodyParameter("assessId", data);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取   布里斯托尔大便分类量表上传数据
     * @param id
     * @param data
     * @param listener
     */
    public static void getBristolStoolSort(String id, int data, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0027");
        params.addBodyParameter("patientId", id);
        // The int page becomes text, e.g. 2 is sent as "2".
        params.addBodyParameter("pageNo", String.valueOf(data));
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取 推荐话题
     */
    public static void getCommunitRecommendedWordList(String id,ResultListener listener){
        // Uses F50034 with only "userid".
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50034");
        params.addBodyParameter("userid", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 修改 话题
     */
    public static void saveCommunitChannelList(String id, String circle,ResultListener listener){
        // Same request code as getCommunitRecommendedWordList. The extra "circle" field is the
        // only difference between the two requests.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50034");
        params.addBodyParameter("userid", id);
        params.addBodyParameter("circle", circle);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 话题列表
     * @param userInfo_bean
     * @param listener
     */
    public static void getTalkList(UserInfo_Bean userInfo_bean, ResultListener listener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0001");
        // ObjectUtils.isEmpty is true for a null bean, so a missing user sends an empty "userId"
        // instead of throwing.
        if(ObjectUtils.isEmpty(userInfo_bean)){
            params.addBodyParameter("userId","");
        }else {
            params.addBodyParameter("userId",userInfo_bean.getUserId());
        }
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 修改话题文章详情中的收藏状态
     * @param id
     * @param comId
     * @param listener
     */
    public static void changeTopicArticleDetailsCollectStatus(String id,String comId, ResultListener listener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0014");
        params.addBodyParameter("userId", id);
        params.addBodyParameter("comId", comId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 我关注的话题信息
     */
    public static void getMyFollowTalkList(String patientId,int page,ResultListener listener){
        // Unlike the community lists above, "paging" is fixed at "10" here.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50006");
        params.addBodyParameter("userid", patientId);
        params.addBodyParameter("paging", "10");
        // The int page is sent as text, e.g. 4 becomes "4".
        params.addBodyParameter("pageNo", ""+page);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 我的话题里的文章
     */
    public static void getTalkforUserList(UserInfo_Bean userInfo_bean, String topicId, String type, int page, int paging, ResultListener listener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0003");
        // A null user bean sends an empty "userId", as in getTalkList.
        if(ObjectUtils.isEmpty(userInfo_bean)){
            params.addBodyParameter("userId","");
        }else {
            params.addBodyParameter("userId",userInfo_bean.getUserId());
        }
        params.addBodyParameter("topicId",topicId);
        params.addBodyParameter("type",type);
        // This endpoint names its paging fields "page" and "pageSize", not "pageNo" and "paging".
        // Both ints are sent as decimal text.
        params.addBodyParameter("page",""+page);
        params.addBodyParameter("pageSize",""+paging);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

/**
 * Static builders for the app's POST requests. Every method targets the same base URL and picks
 * the server operation with the "requestCode" body field. The request code and the exact key names
 * together form the contract with the server, and the key casing differs by endpoint ("userId"
 * versus "userid", "circleId" versus "circleid"). Each call hands the params and the application
 * context to MyHttpUtils, and the response goes only to the listener passed in.
 */


    /**
     * 获取话题转发列表
     */
    public static void getTalkDetailsForwardList(String userId, String topicArticleId, String comId, int curPage, int pageSize, ResultListener listener) {
        // Shares request code HT0008 with getTalkDetailsCommentList. The two methods differ only
        // in the "type" value, so that field alone tells the requests apart and must stay "zf"
        // here.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0008");
        params.addBodyParameter("comId", comId);
        params.addBodyParameter("userId", userId);
        // Integers go out as their decimal text, so curPage 2 and pageSize 20 are sent as "2" and
        // "20".
        params.addBodyParameter("page", "" + curPage);
        params.addBodyParameter("pageSize", "" + pageSize);
        params.addBodyParameter("type", "zf");
        params.addBodyParameter("topicArticleId", topicArticleId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取话题评论列表
     */
    public static void getTalkDetailsCommentList(String userId, String topicArticleId, String comId, int curPage, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0008");
        params.addBodyParameter("comId", comId);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("page", "" + curPage);
        params.addBodyParameter("pageSize", "" + pageSize);
        // "pl" is the only field that differs from the forward-list request above, which uses the
        // same HT0008 code.
        params.addBodyParameter("type", "pl");
        params.addBodyParameter("topicArticleId", topicArticleId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 话题点赞列表
     */
    public static void getTalkDetailsLikedList(String comId, int curPage, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0010");
        params.addBodyParameter("comId", comId);
        params.addBodyParameter("page", "" + curPage);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 发表 | 编辑话题评论
     */
    public static void sendTalkDetailsComment(String userId, String comId, String content, int isForward, String topicModels, String userModels, String topicArticleId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0005");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("comId", comId);
        params.addBodyParameter("content", content);
        // The int flag is sent as text, e.g. isForward 1 becomes "1". The key is "forwordFlag",
        // spelled exactly as written.
        params.addBodyParameter("forwordFlag", "" + isForward);
        params.addBodyParameter("topicModels", topicModels);
        params.addBodyParameter("userModels", userModels);
        params.addBodyParameter("topicArticleId", topicArticleId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 评论点赞 未点赞 --评论点赞
     */
    public static void changeLikedStatus(String userId, String comId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0007");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("comId", comId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获得话题信息
     */
    public static void getTalkInfo(UserInfo_Bean model, String topicId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0012");
        // ObjectUtils.isEmpty is true for a null model, so a caller with no user info still sends
        // the request with an empty "userId" instead of calling getUserId() on null. The key is
        // present either way.
        if (ObjectUtils.isEmpty(model))
            params.addBodyParameter("userId", "");
        else
            params.addBodyParameter("userId", model.getUserId());
        // Concatenating with "" turns a null topicId into the text "null" rather than leaving the
        // field null.
        params.addBodyParameter("topicId", "" + topicId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除话题评论  转发  --删除话题评论  转发
     */
    public static void delTalkDetailsCommentOrForward(String userId, String comId, String type, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0009");
        params.addBodyParameter("userId", userId);
        // "" + comId sends the text "null" for a null id, and the same holds for type on the next
        // line.
        params.addBodyParameter("comId", "" + comId);
        params.addBodyParameter("type", "" + type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 改变话题状态
     */
    public static void changeTalkFollowStatus(String userId, String topicId, int state, ResultListener listener) {
        // state is sent as decimal text, e.g. 1 becomes "1". The caller decides its value.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0002");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("topicId", topicId);
        params.addBodyParameter("state", "" + state);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 话题点赞
     * ***************************************************************************************
     */
    public static void changeTalkChat(String userId, String topicId, String id, ResultListener listener) {
        // The id argument is sent under the key "chatId".
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0006");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("topicId", "" + topicId);
        params.addBodyParameter("chatId", "" + id);
        // "type" is always "1" for this request, and callers cannot change it.
        params.addBodyParameter("type", "1");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取关注的话题列表
     * ***************************************************************************************
     */
    public static void getLinkTalkList(String userId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0011");
        params.addBodyParameter("userId", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取关注用户的列表
     * ***************************************************************************************
     */
    public static void getLinkPeopleList(String userId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SQ0002");
        // This endpoint takes the lower-case key "userid", not "userId".
        params.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取视频分享列表
     * ***************************************************************************************
     */
    public static void getVideoList(String userId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SQ0002");
        params.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取提问列表
     * ***************************************************************************************
     */
    public static void getQuestionList(String userId, int curPage, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50006");
        params.addBodyParameter("userid", userId);
        // "paging" is always 10 here, and only pageNo follows the caller. Compare
        // getChannelArcitleList, which sends "1" under the same key together with a separate
        // pageSize.
        params.addBodyParameter("paging", "" + 10);
        params.addBodyParameter("pageNo", "" + curPage);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取健康号列表
     * ***************************************************************************************
     */
    public static void getHealthNumberList(UserInfo_Bean model, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P50006");
        if (ObjectUtils.isEmpty(model))
            params.addBodyParameter("userId", "");
        else
            params.addBodyParameter("userId", model.getUserId());
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 首页新接口
     * ***************************************************************************************
     */
    public static void getHomeNewData(UserInfo_Bean model, ResultListener listener) {
        // This endpoint takes the user id under "patientId". A null model sends an empty value, as
        // in getTalkInfo.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SY0001");
        if (ObjectUtils.isEmpty(model))
            params.addBodyParameter("patientId", "");
        else
            params.addBodyParameter("patientId", model.getUserId());
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获得全部频道
     * ***************************************************************************************
     */
    public static void getAllChannelList(UserInfo_Bean model, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Same null handling as getHomeNewData, with the id under "patientId".
        params.addBodyParameter("requestCode", "F50036");
        if (ObjectUtils.isEmpty(model))
            params.addBodyParameter("patientId", "");
        else
            params.addBodyParameter("patientId", model.getUserId());
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 根据频道获取文章
     * ***************************************************************************************
     */
    public static void getChannelArcitleList(UserInfo_Bean model, String cateid, int curPage, int pageSize, ResultListener listener) {
        // Uses the lower-case "userid" key. A null model sends an empty string.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50001");
        if (ObjectUtils.isEmpty(model))
            params.addBodyParameter("userid", "");
        else
            params.addBodyParameter("userid", model.getUserId());
        params.addBodyParameter("cateid", cateid);
        // "paging" is fixed at "1", while the page number and size come from the caller.
        params.addBodyParameter("paging", "1");
        params.addBodyParameter("pageNo", "" + curPage);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获得频道资讯推荐关注
     * ***************************************************************************************
     */
    public static void getChannelRecommendDataList(UserInfo_Bean model, int curPage, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50050");
        if (ObjectUtils.isEmpty(model))
            params.addBodyParameter("userId", "");
        else
            params.addBodyParameter("userId", model.getUserId());
        params.addBodyParameter("pageNo", "" + curPage);
        // This endpoint names the page size "size", not "pageSize". Renaming it to match the other
        // list calls would change the request the server receives.
        params.addBodyParameter("size", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 频道关注数据
     * ***************************************************************************************
     */
    public static void getChannelFollowDataList(UserInfo_Bean model, int curPage, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50035");
        if (ObjectUtils.isEmpty(model))
            params.addBodyParameter("userId", "");
        else
            params.addBodyParameter("userId", model.getUserId());
        params.addBodyParameter("pageNo", "" + curPage);
        // Here the key is "pageSize", next to "pageNo" for the page number. The keys differ from
        // the topic lists, which use "page".
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取话题文章详情
     * ***************************************************************************************
     */
    public static void getTopicArticleDetails(UserInfo_Bean model, String topucArticleId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0013");
        if (ObjectUtils.isEmpty(model))
            params.addBodyParameter("userId", "");
        else
            params.addBodyParameter("userId", model.getUserId());

        // The topic article id is sent under the key "comId".
        params.addBodyParameter("comId", topucArticleId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取动态文章详情
     * ***************************************************************************************
     */
    public static void getDynamicArticleDetails(UserInfo_Bean model, String dynamicId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "DT0010");
        if (ObjectUtils.isEmpty(model))
            params.addBodyParameter("userId", "");
        else
            params.addBodyParameter("userId", model.getUserId());

        // As in the other detail requests, an absent user sends an empty "userId", and only the
        // dynamic id identifies the item.
        params.addBodyParameter("dynamicId", dynamicId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除动态文章
     * ***************************************************************************************
     */
    public static void delDynamicArticle(String userId, String dynamicId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "DT0002");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("dynamicId", dynamicId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取动态文章的评论列表
     * ***************************************************************************************
     */
    public static void getDynamicArticleDetailsCommentList(String userId, String dynamicId, String commentId, int curPage, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "DT0007");
        params.addBodyParameter("dynamicId", dynamicId);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("page", "" + curPage);
        params.addBodyParameter("pageSize", "" + pageSize);
        // "" + commentId sends the text "null" when no comment id is given.
        params.addBodyParameter("comId", "" + commentId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 改变动态评论的点赞状态
     * ***************************************************************************************
     */
    public static void changeDynamicArticleDetailsCommentLikedStatus(String userId, String comId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "DT0006");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("comId", comId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 改变动态的点赞状态
     * ***************************************************************************************
     */
    public static void changeDynamicArticleDetailsLikedStatus(String userId, String dynamicId, int type, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Only userId and dynamicId are sent with DT0003.
        params.addBodyParameter("requestCode", "DT0003");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("dynamicId", dynamicId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除动态的评论
     * ***************************************************************************************
     */
    public static void delDynamicArticleDetailsComment(String userId, String comId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "DT0005");
        params.addBodyParameter("userId", userId);
        // A null comId is sent as the text "null" because of the "" concatenation.
        params.addBodyParameter("comId", "" + comId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取动态文章点赞列表
     * ***************************************************************************************
     */
    public static void getDynamicArticleLikedList(String dynamicId, int curPage, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "DT0008");
        params.addBodyParameter("dynamicId", dynamicId);
        params.addBodyParameter("page", "" + curPage);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 发送动态文章评论
     * ***************************************************************************************
     */
    public static void sendDynamicArticleComment(String userId, String dynamicId, String commentId, String content, String userModel, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "DT0004");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("dynamicId", dynamicId);
        // commentId and content are added as given, with no "" concatenation, so a null stays null
        // here.
        params.addBodyParameter("commentId", commentId);
        params.addBodyParameter("content", content);
        // The userModel argument is sent under the plural key "userModels", matching the topic
        // comment request.
        params.addBodyParameter("userModels", userModel);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取文章详情转发列表
     * ***************************************************************************************
     */
    public static void getArticleDetailsForwardList(String userId, String circleId, int curPage, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50039");
        // Article lists use "circleId" for the article and "page"/"pageSize" for paging.
        params.addBodyParameter("circleId", circleId);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("page", "" + curPage);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取文章详情评论列表
     * ***************************************************************************************
     */
    public static void getArticleDetailsCommentList(String userId, String circleId, String replyId, int curPage, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50041");
        params.addBodyParameter("circleId", circleId);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("page", "" + curPage);
        params.addBodyParameter("pageSize", "" + pageSize);
        // "" + replyId sends "null" for a null reply id.
        params.addBodyParameter("replyId", "" + replyId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 改变文章的回复评论的点赞状态
     * ***************************************************************************************
     */
    public static void changeArticleDetailsCommentLikedStatus(String userId, String replyId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50040");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("replyId", replyId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 改变文章的点赞状态
     * ***************************************************************************************
     */
    public static void changeArticleDetailsLikedStatus(String userId, String circleId, int type, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50022");
        // F50022 uses the lower-case keys "userid" and "circleid". Only these two fields go with
        // the request.
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("circleid", circleId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除文章的评论
     * ***************************************************************************************
     */
    public static void delArticleDetailsComment(String userid, String circleId, String replyId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // F50026 also uses lower-case keys, including "replyid", while the article comment list
        // and comment-like calls use "replyId".
        params.addBodyParameter("requestCode", "F50026");
        params.addBodyParameter("userid", userid);
        // A null circleId is sent as the text "null".
        params.addBodyParameter("circleid", "" + circleId);
        params.addBodyParameter("replyid", replyId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取文章文章点赞列表
     * ***************************************************************************************
     */
    public static void getArticleLikedList(String circleId, int curPage, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50038");
        params.addBodyParameter("circleId", circleId);
        params.addBodyParameter("page", "" + curPage);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 发送文章评论和文章评论回复
     * ***************************************************************************************
     */
    public static void sendArticleComment(String userid, String touserid, String circleId, String replyId, String content, String userModel, int isForward, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50042");
        params.addBodyParameter("userId", userid);
        // Both the sender ("userId") and the recipient ("toUserId") are sent. The key casing here
        // differs from delArticleDetailsComment.
        params.addBodyParameter("toUserId", touserid);
        params.addBodyParameter("circleId", circleId);
        params.addBodyParameter("replyId", replyId);
        params.addBodyParameter("content", content);
        params.addBodyParameter("userModels", userModel);
        // isForward is sent as decimal text under the key "transmit".
        params.addBodyParameter("transmit", "" + isForward);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除文章的转发
     * ***************************************************************************************
     */
    public static void delArticleForward(String userid, String shareId, String extra, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50043");
        params.addBodyParameter("userId", userid);
        // "" + shareId sends "null" for a null id. Only userId and shareId go with F50043.
        params.addBodyParameter("shareId", "" + shareId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取视频详情
     */
    public static void getVideoArticleDetails(UserInfo_Bean model, String videoId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // A null or empty model sends an empty "userId", so the video details request still goes
        // out.
        params.addBodyParameter("requestCode", "SP0002");
        if (ObjectUtils.isEmpty(model))
            params.addBodyParameter("userId", "");
        else
            params.addBodyParameter("userId", model.getUserId());

        params.addBodyParameter("videoId", videoId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取疾病下文章列表
     * ***************************************************************************************
     */
    public static void getDiseaseArcitleList(String userid, String drgsId, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BZ0001");
        params.addBodyParameter("userId", userid);
        params.addBodyParameter("drgsId  ", drgsId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取他人首页信息
     * ***************************************************************************************
     */
    public static void getUserHomePageInfo(UserInfo_Bean userInfoBean, String anotherId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P50007");
        // The viewer's id goes under "userId" (empty when userInfoBean is null), and the viewed
        // user's id goes under "anotherId".
        if (ObjectUtils.isEmpty(userInfoBean))
            params.addBodyParameter("userId", "");
        else
            params.addBodyParameter("userId", userInfoBean.getUserId());

        params.addBodyParameter("anotherId", anotherId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取他人首页文章
     * ***************************************************************************************
     */
    public static void getUserHomePageArticle(UserInfo_Bean userInfoBean, String anotherId, String curNavFlag, int curPage, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P50008");
        if (ObjectUtils.isEmpty(userInfoBean))
            params.addBodyParameter("userId", "");
        else
            params.addBodyParameter("userId", userInfoBean.getUserId());
        params.addBodyParameter("anotherId", anotherId);
        // curNavFlag is passed through unchanged as "navigationType".
        params.addBodyParameter("navigationType", curNavFlag);
        params.addBodyParameter("pageNo", "" + curPage);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取他人的关注的用户
     * ***************************************************************************************
     */
    public static void getUserFollowUserList(String userId, String anotherId, int curPage, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P50009");
        // Both ids are sent as given, with no null check on userId here.
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("anotherId", anotherId);
        params.addBodyParameter("pageNo", "" + curPage);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取他人的讨论组
     * ***************************************************************************************
     */
    public static void getUserFollowTopicList(String anotherId, int curPage, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P50010");
        // The other user's id is sent under the key "userId". No id of the current user goes with
        // this request.
        params.addBodyParameter("userId", anotherId);
        params.addBodyParameter("pageNo", "" + curPage);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

// Static helpers that build and send HTTP request parameters for video, disease article,
// behavior article, topic and account calls.


    //----------------------------------视屏----------------------------------

    /**
     * 视屏详情获取评论列表
     *
     * @param userId   用户id
     * @param videoId  视频id
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getVideoDetailsCommentList(String userId, String videoId, int page, int pageSize, ResultListener listener) {
        // Each call builds a new RequestParams, so no parameter carries over from an earlier
        // request.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // requestCode alone selects the operation, because every call in this class posts to the
        // same base URL. Each code must stay paired with its method. The codes share a prefix per
        // section: SP for video, BZ for disease and XW for behavior.
        params.addBodyParameter("requestCode", "SP0003");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("videoId", videoId);
        // page and pageSize are ints written out as decimal text, so page 2 sends "2". No range
        // check is made here, so 0 or a negative value goes out as given.
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        // The result reaches the caller only through listener, because this method returns
        // nothing.
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 视屏详情点赞
     *
     * @param userId  用户id
     * @param videoId 视频id
     * @param state   状态
     */
    public static void changeVideoDetailsLikedStatus(String userId, String videoId, int state, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SP0006");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("videoId", videoId);
        // state is sent as decimal text with no check. Its meaning is set by the server, not by
        // this class.
        params.addBodyParameter("state", "" + state);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 收藏视屏
     *
     * @param userId  用户id
     * @param videoId 视频id
     * @param state   状态
     */
    public static void changeVideoDetailsCollectStatus(String userId, String videoId, int state, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SP0007");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("videoId", videoId);
        // Same state handling as the like call. Only the requestCode tells like and collect apart.
        params.addBodyParameter("state", "" + state);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除视频评论
     *
     * @param userId 用户id
     * @param comId  评论id
     */
    public static void delVideoDetailsComment(String userId, String comId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SP0010");
        params.addBodyParameter("userId", userId);
        // "" + comId turns a null comId into the text "null" instead of leaving the field out. A
        // non-null id is sent unchanged.
        params.addBodyParameter("comId", "" + comId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取视频评论回复列表
     *
     * @param userId   用户id
     * @param comId    评论id
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getVideoDetailsSubCommentList(String userId, String comId, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SP0004");
        params.addBodyParameter("comId", comId);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        // The reply list always sends type "pl", and callers cannot change it. The disease and
        // behavior reply lists send the same fixed value.
        params.addBodyParameter("type", "pl");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 视频详情-评论或回复视频
     *
     * @param userId     用户id
     * @param videoId    视频id
     * @param commentId  评论id
     * @param content    评论内容
     * @param type       类型
     * @param userModels 被评论的用户id
     */
    public static void sendVideoDetailsComment(String userId, String videoId, String commentId, String content, int type, String userModels, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SP0008");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("videoId", videoId);
        // commentId is sent even for a top-level comment, so the caller must supply whatever value
        // the server expects in that case.
        params.addBodyParameter("commentId", commentId);
        params.addBodyParameter("content", content);
        // type is an int sent as decimal text. Which value means a comment and which a reply is
        // not decided here.
        params.addBodyParameter("type", "" + type);
        // userModels is one string sent as it stands. This class does not split, join or encode
        // it.
        params.addBodyParameter("userModels", userModels);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 视频 评论点赞
     *
     * @param userId 用户id
     * @param comId  评论id
     */
    public static void changeVideoDetailsCommentLikedStatus(String userId, String comId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SP0005");
        params.addBodyParameter("userId", userId);
        // Only userId and comId are sent. No state field exists here, so each call leaves the like
        // or unlike decision to the server.
        params.addBodyParameter("comId", comId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 视频点赞列表
     *
     * @param videoId  视频id
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getVideoLikedList(String videoId, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SP0009");
        // Liked lists send no userId: only the id and the paging go out.
        params.addBodyParameter("videoId", videoId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //----------------------------------疾病----------------------------------

    /**
     * 文章详情-收藏或取消收藏
     *
     * @param userId 用户id
     * @param artId  文章id
     * @param state  状态
     */
    public static void changeDiseaseDetailsCollectStatus(String userId, String artId, int state, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BZ0007");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("artId", artId);
        // state is sent as decimal text without validation, like the video collect call.
        params.addBodyParameter("state", "" + state);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 疾病详情
     */
    public static void getDiseaseArticleDetails(UserInfo_Bean user, String artId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BZ0002");
        params.addBodyParameter("artId", artId);
        // ObjectUtils.isEmpty is true for a null user, so a guest still sends the userId key, with
        // an empty string as its value. The key is present in both branches, and a logged-in
        // user's getUserId() is sent as returned.
        if (ObjectUtils.isEmpty(user)) {
            params.addBodyParameter("userId", "");
        } else {
            params.addBodyParameter("userId", user.getUserId());
        }
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 文章详情-点赞或取消点赞
     *
     * @param userId 用户id
     * @param artId  文章id
     */
    public static void changeDiseaseDetailsLikedStatus(String userId, String artId, int state, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BZ0006");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("artId", artId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 文章详情-评论或回复文章
     *
     * @param userId     用户id
     * @param artId      文章id
     * @param commentId  评论id
     * @param content    评论内容
     * @param type       类型
     * @param userModels 被评论的用户id
     */
    public static void sendDiseaseArticleComment(String userId, String artId, String commentId, String content, int type, String userModels, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BZ0008");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("artId", artId);
        // Same field set and order as the video comment call, keyed by artId instead of videoId.
        params.addBodyParameter("commentId", commentId);
        params.addBodyParameter("content", content);
        params.addBodyParameter("type", "" + type);
        params.addBodyParameter("userModels", userModels);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 转发列表
     *
     * @param userId   用户id
     * @param artId    文章id
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getDiseaseArticleDetailsForwardList(String userId, String artId, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BZ0012");
        // artId is added before userId here. Key order has no meaning for a form body, so either
        // order sends the same fields.
        params.addBodyParameter("artId", artId);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取评论列表
     *
     * @param userId   用户id
     * @param artId    文章id
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getDiseaseArticleDetailsCommentList(String userId, String artId, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BZ0003");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("artId", artId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 文章评论点赞
     *
     * @param userId 用户id
     * @param comId  评论id
     */
    public static void changeDiseaseArticleDetailsCommentLikedStatus(String userId, String comId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BZ0005");
        params.addBodyParameter("userId", userId);
        // Only userId and comId are sent. No state is passed, so the server decides whether this
        // likes or unlikes.
        params.addBodyParameter("comId", comId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除文章评论
     *
     * @param userId 用户id
     * @param comId  评论id
     */
    public static void delDiseaseArticleDetailsComment(String userId, String comId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BZ0010");
        params.addBodyParameter("userId", userId);
        // As in the video delete, a null comId is sent as the text "null".
        params.addBodyParameter("comId", "" + comId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 文章点赞列表
     *
     * @param artId    文章id
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getDiseaseArticleLikedList(String artId, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // No userId is sent, only artId and paging.
        params.addBodyParameter("requestCode", "BZ0009");
        params.addBodyParameter("artId", artId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取评论回复列表
     *
     * @param userId   用户id
     * @param comId    评论id
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getDiseaseArticleDetailsSubCommentList(String userId, String comId, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BZ0004");
        params.addBodyParameter("comId", comId);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        // Fixed type "pl", the same value the video and behavior reply lists send.
        params.addBodyParameter("type", "pl");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除文章评论转发
     *
     * @param userId  用户id
     * @param shareId 转发id
     */
    public static void delDiseaseArticleForward(String userId, String shareId, String articleId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BZ0011");
        params.addBodyParameter("userId", userId);
        // A null shareId becomes the text "null". The only fields sent are userId and shareId.
        params.addBodyParameter("shareId", "" + shareId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 客服联系方式
     */
    public static void getCustomerServiceInfo(ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Only requestCode is sent, so the reply does not depend on who is logged in.
        params.addBodyParameter("requestCode", "P10041");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取疾病文章列表  首页推荐
     *
     * @param user     用户信息
     * @param drgsId   疾病id
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getHomeDiseaseArticlesDataList(UserInfo_Bean user, String drgsId, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BZ0001");
        params.addBodyParameter("drgsId", drgsId);
        // As in the article details call, a null user sends userId as an empty string, so guests
        // still get the list. drgsId is sent whether or not a user is present.
        if (ObjectUtils.isEmpty(user)) {
            params.addBodyParameter("userId", "");
        } else {
            params.addBodyParameter("userId", user.getUserId());
        }
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    //----------------------------------行为----------------------------------

    /**
     * 获取行为文章列表
     *
     * @param user     用户信息
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getHomeBehaviorDiseaseArticlesDataList(UserInfo_Bean user, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "XW0013");
        // A null user sends an empty userId instead of omitting the key. Paging is sent the same
        // way in both cases.
        if (ObjectUtils.isEmpty(user)) {
            params.addBodyParameter("userId", "");
        } else {
            params.addBodyParameter("userId", user.getUserId());
        }
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取专家讲座 视频列表
     *
     * @param user     用户信息
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getHomeExpertLectureVideoDataList(UserInfo_Bean user, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SY0003");
        // Same guest handling as the other home lists: a null user sends an empty userId.
        if (ObjectUtils.isEmpty(user)) {
            params.addBodyParameter("userId", "");
        } else {
            params.addBodyParameter("userId", user.getUserId());
        }
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取品牌下所有栏目文章列表
     *
     * @param user         用户信息
     * @param navigationId 品牌栏目id
     * @param page         当前页
     * @param pageSize     每页数量
     */
    public static void getHomeAllArticlesDataList(UserInfo_Bean user, String navigationId, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SY0007");
        // A null user sends an empty userId. navigationId and paging are added after the branch,
        // so they go out in both cases.
        if (ObjectUtils.isEmpty(user)) {
            params.addBodyParameter("userId", "");
        } else {
            params.addBodyParameter("userId", user.getUserId());
        }
        params.addBodyParameter("navigationId", navigationId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取行为文章详情
     *
     * @param user  用户信息
     * @param artId 文章id
     */
    public static void getBehaviorArticleDetails(UserInfo_Bean user, String artId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "XW0002");
        params.addBodyParameter("artId", artId);
        // Guests get the details with an empty userId. artId is always sent.
        if (ObjectUtils.isEmpty(user)) {
            params.addBodyParameter("userId", "");
        } else {
            params.addBodyParameter("userId", user.getUserId());
        }
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 行为详情  收藏或取消收藏文章
     *
     * @param userId 用户id
     * @param artId  文章id
     * @param state  状态
     */
    public static void changeBehaviorDetailsCollectStatus(String userId, String artId, int state, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "XW0007");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("artId", artId);
        // state is sent as decimal text without validation, the same as the disease collect call.
        params.addBodyParameter("state", "" + state);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 行为详情  点赞或取消点赞  文章点赞
     *
     * @param userId 用户id
     * @param artId  文章id
     */
    public static void changeBehaviorDetailsLikedStatus(String userId, String artId, int state, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "XW0006");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("artId", artId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 文章详情-评论或回复文章
     *
     * @param userId     用户id
     * @param artId      文章id
     * @param commentId  评论id
     * @param content    评论内容
     * @param type       类型
     * @param userModels 被评论的用户id
     */
    public static void sendBehaviorArticleComment(String userId, String artId, String commentId, String content, int type, String userModels, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "XW0008");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("artId", artId);
        // Same field set as the disease article comment call. Only the requestCode differs.
        params.addBodyParameter("commentId", commentId);
        params.addBodyParameter("content", content);
        params.addBodyParameter("type", "" + type);
        params.addBodyParameter("userModels", userModels);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 文章评论列表
     *
     * @param userId   用户id
     * @param artId    文章id
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getBehaviorArticleDetailsCommentList(String userId, String artId, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "XW0003");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("artId", artId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 文章评论点赞
     *
     * @param userId 用户id
     * @param comId  评论id
     */
    public static void changeBehaviorArticleDetailsCommentLikedStatus(String userId, String comId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "XW0005");
        params.addBodyParameter("userId", userId);
        // Same two fields as the disease comment like, under the XW code.
        params.addBodyParameter("comId", comId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除文章评论
     *
     * @param userId 用户id
     * @param comId  评论id
     */
    public static void delBehaviorArticleDetailsComment(String userId, String comId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "XW0010");
        params.addBodyParameter("userId", userId);
        // A null comId becomes the text "null" through string concatenation.
        params.addBodyParameter("comId", "" + comId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 文章评论转发列表
     *
     * @param userId   用户id
     * @param artId    文章id
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getBehaviorArticleDetailsForwardList(String userId, String artId, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "XW0012");
        params.addBodyParameter("artId", artId);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除文章评论转发
     *
     * @param userId  用户id
     * @param shareId 转发id
     */
    public static void delBehaviorArticleForward(String userId, String shareId, String articleId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "XW0011");
        params.addBodyParameter("userId", userId);
        // A null shareId becomes the text "null". Only userId and shareId go into the request.
        params.addBodyParameter("shareId", "" + shareId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 行为点赞列表
     *
     * @param artId    文章id
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getBehaviorArticleLikedList(String artId, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // No userId is sent, only artId and paging.
        params.addBodyParameter("requestCode", "XW0009");
        params.addBodyParameter("artId", artId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取评论回复列表
     *
     * @param userId   用户id
     * @param comId    评论id
     * @param page     当前页
     * @param pageSize 每页数量
     */
    public static void getBehaviorArticleDetailsSubCommentList(String userId, String comId, int page, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "XW0004");
        params.addBodyParameter("comId", comId);
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        // Fixed type "pl", the same value the video and disease reply lists send.
        params.addBodyParameter("type", "pl");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    //----------------------------------交流----------------------------------

    /**
     * topic 删除自己话题
     *
     * @param userId 用户id
     * @param comId  留言id
     */
    public static void delTopicArticle(String userId, String comId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "HT0009");
        params.addBodyParameter("userId", userId);
        // comId is sent without the "" + prefix, unlike the comment deletes in the article
        // sections.
        params.addBodyParameter("comId", comId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    //----------------------------------我的----------------------------------

    /**
     * 我的收藏列表
     *
     * @param userId   用户id
     * @param pageNo   当前页
     * @param pageSize 每页数量
     */
    public static void getArticleCollectionList(String userId, int pageNo, int pageSize, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50044");
        params.addBodyParameter("userId", userId);
        // This list pages with the key "pageNo", not "page" like every other list call in this
        // class. Page 3 with pageSize 20 sends pageNo=3 and pageSize=20.
        params.addBodyParameter("pageNo", "" + pageNo);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    //----------------------------------登录----------------------------------

    /**
     * 检查验证码是否正确
     *
     * @param mobile       手机号
     * @param validateCode 验证码
     */
    public static void checkPhoneVerCode(String mobile, String validateCode, WechatUserInfo_Bean myInfo, String token, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10053");
        params.addBodyParameter("mobile", mobile);
        params.addBodyParameter("validateCode", validateCode);
        // myInfo must be non-null, because its getters are called directly. A null bean throws
        // here, before any request is built or sent, and the listener is never called.
        params.addBodyParameter("unionId", myInfo.getId());
        params.addBodyParameter("name", myInfo.getNickName());
        params.addBodyParameter("imgurl", myInfo.getAvatar());
        // token is forwarded exactly as given, next to the verification code. It is not checked or
        // transformed in this class.
        params.addBodyParameter("token", token);
        // device is fixed to "android" here and in requestRegister. Callers cannot choose another
        // value through this class.
        params.addBodyParameter("device", "android");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 注册用户
     *
     * @param name        姓名
     * @param sex         性别
     * @param birthday    出生日期
     * @param height      身高
     * @param weight      体重
     * @param activityLvl 身体活动水平
     * @param idCard      身份证号码
     */
    public static void requestRegister(String unionId, String int_head_img, String int_nick_name,
                                       String int_token, String int_reg_phone,
                                       String name, String sex, String birthday,
                                       String height, String weight, String activityLvl,
                                       String idCard, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10042");
        // The form keys differ from the Java parameter names. int_head_img goes out as headImg,
        // int_nick_name as nickName, int_reg_phone as phone, birthday as birth, activityLvl as PAL
        // and idCard as carID. Keep the keys as written when renaming parameters.
        params.addBodyParameter("unionId", unionId);
        params.addBodyParameter("headImg", int_head_img);
        params.addBodyParameter("nickName", int_nick_name);
        params.addBodyParameter("device", "android");
        params.addBodyParameter("token", int_token);
        params.addBodyParameter("phone", int_reg_phone);
        params.addBodyParameter("name", name);
        params.addBodyParameter("sex", sex);
        // height, weight and birth are sent as the strings the caller passes, with no parsing,
        // unit conversion or range check here.
        params.addBodyParameter("birth", birthday);
        params.addBodyParameter("height", height);
        params.addBodyParameter("weight", weight);
        params.addBodyParameter("PAL", activityLvl);
        params.addBodyParameter("carID", idCard);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取医生列表
     *
     * @param hospitalId 医院id
     * @param deptId     科室id
     * @param key        编码，非空时只按编码查询
     */
    public static void getDoctorList(String hospitalId, String deptId, String key, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10046");

        // StringUtils.isEmpty treats null and "" alike, so either falls through to the hospital
        // and department branch. Any other key, even a single space, sends only code and drops
        // hospitalId and deptId entirely. So key "" sends hospitalId and deptId, while key "A1"
        // sends only code=A1.
        if (!StringUtils.isEmpty(key)) {
            params.addBodyParameter("code", key);
        } else {
            params.addBodyParameter("hospitalId", hospitalId);
            params.addBodyParameter("deptId", deptId);
        }
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取医院列表
     */
    public static void getHospitalList(ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Only requestCode is sent, so the list is the same for every caller.
        params.addBodyParameter("requestCode", "P10054");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 用户-保存合作过的医生
     *
     * @param patientId 就诊人ID
     * @param userId    医生用户id
     */
    public static void saveDoctorForUser(String patientId, String userId, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // patientId and userId are both passed through unchecked. Keep them in this order of
        // arguments, because both are plain strings and a swap would compile.
        params.addBodyParameter("requestCode", "P10049");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("userId", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

/**
 * Each method builds one request against the single base URL from HttpUrlPath and hands it to
 * MyHttpUtils. The requestCode picks the server operation. Nothing is returned, so the outcome
 * reaches the caller only through the ResultListener. Body keys are matched by exact spelling, so
 * keep their case as written, such as userId against userid, and BMI and PAL.
 */


    //修改会话 增加聊天群组
    public static void addGroupChat(String type, String doctorId, String groupId,
                                                              ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10047");
        params.addBodyParameter("type", type);
        // doctorId is sent under the key userId.
        params.addBodyParameter("userId", doctorId);
        params.addBodyParameter("groupId", groupId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params,resultListener);
    }

    //搜索站内所有文章接口
    public static void getSearchArticleList(UserInfo_Bean userInfo, String keyWord, int pageNo, int size,
                                            ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SY0004");
        // ObjectUtils.isEmpty treats null as empty, so a caller without a logged-in user may pass
        // null. The userId key is still sent in that case, carrying an empty string instead of
        // being left out. getSearchCommunityPeopleList and getSortVideoList follow the same rule.
        if (ObjectUtils.isEmpty(userInfo)) {
            params.addBodyParameter("userId", "");
        } else {
            params.addBodyParameter("userId", userInfo.getUserId());
        }
        params.addBodyParameter("keyWord", keyWord);
        // The integers become text by concatenation with no range check. A pageNo of 2 is sent as
        // "2", and a zero or negative value is sent unchanged.
        params.addBodyParameter("pageNo", "" + pageNo);
        // This request pages with the key size, while most others here use pageSize.
        params.addBodyParameter("size", "" + size);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //社区模块查询患者的条件带入接口
    public static void getSearchCommunityPeopleList(UserInfo_Bean userInfo, String keyWord, int pageNo, int size,
                                                    ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SY0006");
        if (ObjectUtils.isEmpty(userInfo)) {
            params.addBodyParameter("userId", "");
        } else {
            params.addBodyParameter("userId", userInfo.getUserId());
        }
        params.addBodyParameter("keyWord", keyWord);
        params.addBodyParameter("pageNo", "" + pageNo);
        params.addBodyParameter("size", "" + size);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //获取各个收藏类型的总数接口
    public static void getCollectChannels(String userId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50046");
        params.addBodyParameter("userId", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }


    //根据用户查询出用的收藏总数目列表
    public static void getMyCollectList(String userId, String type, int pageNo, int pageSize,
                                        ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50047");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("type", type);
        params.addBodyParameter("pageNo", "" + pageNo);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //院内处方信息
    public static void getPrescriptionInHospitalList(String userId, int pageNo, int pageSize,
                                                     ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W40001");
        params.addBodyParameter("userId", userId);
        // Page numbers and page sizes are not adjusted here, so whatever base the server counts
        // pages from must match what the caller passes.
        params.addBodyParameter("pageNo", "" + pageNo); //传入为请求第几页
        params.addBodyParameter("pageSize", "" + pageSize); //传入为每页多少条数据
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //院内处方详情
    public static void getPrescriptionInHospitalInfo(String userId, String prescriptionId,
                                                     ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W40002");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("prescriptionId", prescriptionId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //根据处方单号查询出处方详情
    public static void getPrescriptionInHospitalInfoByCode(String userId, String prescriptionCode,
                                                           ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W40003");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("prescriptionCode", prescriptionCode);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //获取处方单支付结果
    public static void getPrescriptionInHospitalPayResult(String userId, String prescriptionCode,
                                                          ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W40005");
        params.addBodyParameter("userId", userId);
        // The value passed in as prescriptionCode is sent under the key prescriptionId here. The
        // W40003 and W40004 requests send the same argument under prescriptionCode, so renaming a
        // key on either side changes what the server receives.
        params.addBodyParameter("prescriptionId", prescriptionCode);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }




    //我所拥有权限的圈子
    public static void getUserPermissionCircleArticleSort(String userId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50048");
        params.addBodyParameter("userId", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //院内处方缴费
    public static void paymentPrescriptionInHospital(String userId, String prescriptionCode, String payType,
                                                     ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W40004");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("prescriptionCode", prescriptionCode);
        params.addBodyParameter("payType", payType);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //查询回复评论列表
    public static void getCommentForReplyId(String userId, String replyId, String type,
                                            ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50049");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("replyId", replyId);
        params.addBodyParameter("type", type);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //查询视频列表
    public static void getSortVideoList(UserInfo_Bean userInfo, String sortId, int page, int pageSize,
                                        ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SP0011");
        if (ObjectUtils.isEmpty(userInfo)) {
            params.addBodyParameter("userId", "");
        } else {
            params.addBodyParameter("userId", userInfo.getUserId());
        }
        // sortId is sent as type, and paging uses the key page rather than pageNo.
        params.addBodyParameter("type", sortId);
        params.addBodyParameter("page", "" + page);
        params.addBodyParameter("pageSize", "" + pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //修改血糖时间
    public static void modifyGlycemicTime(String patientId, String glucoseId, String time,
                                          ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20075");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("glucoseId", glucoseId);
        // The time argument is sent under the key type.
        params.addBodyParameter("type", time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //根据patientId获取图文日记（草稿箱）
    public static void getDiaryTempList(String patientId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50051");
        params.addBodyParameter("patientId", patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }


    //获取创作圈子类型分类
    public static void getCreationType(String userId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50052");
        // The lowercase key userid is used here and in the F50053, PD0049, PD0051 and D30001
        // requests. Most other requests use userId.
        params.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //获取创作权限、模板标题、模板内容，以及模板列表
    public static void getCreationContent(String userId, String creationType,
                                          ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "F50053");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("templateType", creationType);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //闯关游戏首页数据接口
    public static void getLotteryChildHeightData(String userId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "GM0002");
        params.addBodyParameter("userId", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //保存游戏接口
    public static void saveLotteryChildHeightData(String gameUserId, String gamePrizeId, String gameLevel,
                                                  ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "GM0003");
        params.addBodyParameter("gameUserId", gameUserId);
        params.addBodyParameter("gamePrizeId", gamePrizeId);
        params.addBodyParameter("sort", gameLevel);//关卡等级，即是已闯过第几关
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //保存游戏收货信息
    public static void saveLotteryChildHeightAddress(String gameUserId, String gamePrizeId, String prizeId,
                                                     String receiveUser,
                                                     String receiveAddress, String receivePhone,
                                                     ResultListener resultListener) {
        // The receiver fields are sent as passed. Nothing here checks the name, address or phone
        // format, and empty values are sent unchanged.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "GM0004");
        params.addBodyParameter("gameUserId", gameUserId);
        params.addBodyParameter("gamePrizeId", gamePrizeId);
        params.addBodyParameter("prizeId", prizeId);
        params.addBodyParameter("receiveUser", receiveUser);
        params.addBodyParameter("receiveAddress", receiveAddress);
        params.addBodyParameter("receivePhone", receivePhone);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    /**
     * The page size is fixed at 10 rows. curPage is sent exactly as given, so the caller decides
     * its format and when to stop asking for more pages.
     */
    public static void getEventPlanList(String patientId, String curPage,
                                        ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PH0021");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("pageNo", curPage);
        params.addBodyParameter("pageSize", "10");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    /**
     * The body matches getEventPlanList except for requestCode PH0023. The page size is again
     * fixed at 10.
     */
    public static void getEventPlanListWithType(String patientId, String curPage,
                                                ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PH0023");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("pageNo", curPage);
        params.addBodyParameter("pageSize", "10");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    public static void getEventManagementData(String patientId, String pathwayId,
                                              ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PH0022");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("pathwayId", pathwayId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    public static void getEventTargetInfoListData(String patientId, String infoDate,
                                                  String id,
                                                  ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PH0004");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("pathwayId", id);
        // infoDate is sent under the key stage, and id under pathwayId.
        params.addBodyParameter("stage", infoDate);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }


    //记录首页宣教信息
    public static void saveKnowledgeInfoSeeTime(String patientId, String recordId,
                                                ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "D60006");
        params.addBodyParameter("patientId", patientId);
        // recordId is sent under the key prescriptionId, the same key getMDTaskHealthyInfo uses
        // for prescriptionRecordId.
        params.addBodyParameter("prescriptionId", recordId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //查询检查项目
    public static void getCheckItems(String checkItemName, String typeCode,
                                     ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "AS0001");
        // The item name is sent under the key pathwayId. getDynamicDiagnose and getIPAdvice send
        // their name the same way and differ from this request only in requestCode.
        params.addBodyParameter("pathwayId", checkItemName);
        params.addBodyParameter("type", typeCode);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //查询辩证诊断
    public static void getDynamicDiagnose(String diseaseName, String typeCode,
                                          ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "AS0002");
        params.addBodyParameter("pathwayId", diseaseName);
        params.addBodyParameter("type", typeCode);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //查询住院医嘱
    public static void getIPAdvice(String adviceName, String typeCode,
                                   ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "AS0003");
        params.addBodyParameter("pathwayId", adviceName);
        params.addBodyParameter("type", typeCode);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    public static void getMDTaskHealthyInfo(String patientId, String prescriptionRecordId,
                                            ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "D60005");
        params.addBodyParameter("patientId", patientId);
        params.addBodyParameter("prescriptionId", prescriptionRecordId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //保存生活质量的
    public static void saveQOL(String userId, String curOperate, String assessAdviceDetailId,
                               ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0049");
        params.addBodyParameter("userid", userId);
        // The same userId fills both userid and pmId. saveAmbient sends it the same way.
        params.addBodyParameter("pmId", userId);
        params.addBodyParameter("qol", curOperate);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }


    //保存环境接口
    public static void saveAmbient(String userId, String curContent, String assessAdviceDetailId,
                                   ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0051");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pmId", userId);
        params.addBodyParameter("ambient", curContent);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //查询膳食接口
    public static void getYinShiJiLuInfo(String userId, String curTime, String assessAdviceDetailId,
                                         ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // P20058 is also the requestCode of getDayMealInfo. This variant sends the id only as
        // patientId, while that one also sends it as doctorId.
        params.addBodyParameter("requestCode", "P20058");
        params.addBodyParameter("patientId", userId);
        params.addBodyParameter("time", curTime);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //删除膳食接口
    public static void delMealRecord(String userId, String dietId,
                                     ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20059");
        params.addBodyParameter("userId", userId);
        // The one userId fills both userId and patientId.
        params.addBodyParameter("patientId", userId);
        params.addBodyParameter("dietId", dietId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //近期膳食日期查询接口
    public static void getRecentMealDateList(String userId,
                                             ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20072");
        // The one userId fills both doctorId and patientId. getDayMealInfo, saveCopySameDayMeal,
        // addMeal and executeDietaryIntake send it the same way.
        params.addBodyParameter("doctorId", userId);
        params.addBodyParameter("patientId",userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //按日查询膳食接口
    public static void getDayMealInfo(String userId, String curTime, String assessAdviceDetailId,
                                      ResultListener resultListener) {
        // This shares requestCode P20058 with getYinShiJiLuInfo and adds doctorId. The one userId
        // fills both doctorId and patientId.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20058");
        params.addBodyParameter("doctorId", userId);
        params.addBodyParameter("patientId",userId);
        params.addBodyParameter("time", curTime);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //拷贝同天膳食接口
    public static void saveCopySameDayMeal(String userId, String curTime, String dietList,
                                           String assessAdviceDetailId,
                                           ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20073");
        params.addBodyParameter("doctorId", userId);
        params.addBodyParameter("patientId",userId);
        params.addBodyParameter("time", curTime);
        params.addBodyParameter("dietList", dietList);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //保存膳食接口
    public static void addMeal(String userId, String curTime, String TypeId, String curMealList,
                               String assessAdviceDetailId,
                               ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20057");
        params.addBodyParameter("doctorId", userId);
        params.addBodyParameter("patientId",userId);
        params.addBodyParameter("time", curTime);
        // TypeId is sent under the lowercase key diettype. curMealList goes out as a single string
        // exactly as received, so any structure inside it is built by the caller. The same applies
        // to dietList in saveCopySameDayMeal.
        params.addBodyParameter("diettype", TypeId);
        params.addBodyParameter("dietList", curMealList);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //保存食谱食谱接口
    public static void addShanShi(String userId, String curContent, String curLogo, String curName,
                                  String id, String foodJson,
                                  ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "D30001");
        params.addBodyParameter("userid", userId);
        // The argument names differ from the keys. curContent goes out as foodName, curName as
        // fileName, id as nutriType and foodJson as str.
        params.addBodyParameter("foodName", curContent);
        params.addBodyParameter("logo", curLogo);
        params.addBodyParameter("fileName", curName);
        params.addBodyParameter("nutriType", id);
        params.addBodyParameter("str", foodJson);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //执行饮食摄入量接口
    public static void executeDietaryIntake(String userId, String curTime, String assessAdviceDetailId,
                                            ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "PD0052");
        params.addBodyParameter("doctorId", userId);
        params.addBodyParameter("patientId",userId);
        params.addBodyParameter("time", curTime);
        params.addBodyParameter("assessAdviceDetailId", assessAdviceDetailId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }


    //查询NA方案列表
    public static void getNAList(String userId, String flag,
                                 ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W30030");
        params.addBodyParameter("patientId", userId);
        // flag is sent as prescriptionId. saveNAList sends curFlag under the same key, alongside
        // the records themselves.
        params.addBodyParameter("prescriptionId", flag);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //查询NA方案分类
    public static void getNAReason(String userId,
                                   ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W30032");
        params.addBodyParameter("patientId", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    //保存NA方案接口
    public static void saveNAList(String userId, String curFlag, String postData,
                                  ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "W30031");
        params.addBodyParameter("patientId", userId);
        params.addBodyParameter("prescriptionId", curFlag);
        params.addBodyParameter("prescriptionRecords", postData);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    public static void reqeustVerCodeLogin(String nameStr, String idStr, String token,
                                           ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10056");
        // The key is spelled moble in this request and mobile in the P10057 request below. Each
        // request sends its own spelling, so they cannot be made the same from this side alone.
        params.addBodyParameter("moble", nameStr);
        params.addBodyParameter("validateCode", idStr); //验证码
        // The token goes along with the phone number and the verification code in the same body.
        // The P10057 login below sends its token the same way.
        params.addBodyParameter("token", token);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    public static void saveUserBasicInfo(String userId, String sex, String birthday,
                                          String height, String weight, String bmi, String pal,
                                          ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10066");
        params.addBodyParameter("patientId", userId);
        params.addBodyParameter("gender", sex);
        params.addBodyParameter("birthday", birthday);
        params.addBodyParameter("height", height);
        params.addBodyParameter("weight", weight);
        // Every measurement arrives as a string and is sent as-is, with no numeric check or unit
        // conversion here. bmi is not derived from height and weight in this method; the caller's
        // value is sent.
        params.addBodyParameter("BMI", bmi);
        params.addBodyParameter("PAL", pal);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    /**
     * wechatUserInfo is dereferenced without a check, so a null argument throws
     * NullPointerException before any request is built. The device value is always the fixed text
     * android.
     */
    public static void loginForWeCharLogin(String nameStr, String idStr, WechatUserInfo_Bean wechatUserInfo, String token,
                                           ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10057");
        params.addBodyParameter("mobile", nameStr);
        params.addBodyParameter("validateCode", idStr);
        params.addBodyParameter("unionId", wechatUserInfo.getId());
        params.addBodyParameter("name", wechatUserInfo.getNickName());
        params.addBodyParameter("imgurl", wechatUserInfo.getAvatar());
        params.addBodyParameter("token", token);
        params.addBodyParameter("device", "android");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

    /**
     * 查询云诊所信息
     */
    public static void getCloudClinicInfo(String doctorId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BS0001");
        // The doctorId argument is sent under the key patientId.
        params.addBodyParameter("patientId", doctorId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, resultListener);
    }

/**
 * Static builders for the app's HTTP calls. Most post to HttpUrlPath.getBaseUrl(), with the
 * "requestCode" body field choosing the operation, and go through send(). A few post to their own
 * HttpUrlPath constant with no requestCode and go through request() instead. Keep each call on the
 * path it uses, because moving one changes both the URL and the dispatch method.
 */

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

/**
 * Static helpers, one per server operation. Each one builds a form body on the shared base URL and
 * tags it with a requestCode. It then hands the body to MyHttpUtils with the context from
 * AppUtils, so callers supply no Context and get results only through the ResultListener.
 */


    /**
     * 获取短视频点赞列表
     *
     * @param videoId
     * @param pageNo
     * @param pageSize
     * @param listener
     */
    public static void getSmallVideoLikedList(String videoId, int pageNo, int pageSize, ResultListener listener) {

        // Every request in this class posts to the same base URL. Only the requestCode body field
        // tells the server which operation to run, so the code and the field names below must be
        // changed together.
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SM0014");
        params.addBodyParameter("videoId", videoId);
        // pageNo + "" turns the int into decimal text, e.g. 3 becomes "3". No range check is made,
        // so 0 or negative values go to the server as they are.
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除短视频评论
     *
     * @param userId
     * @param videoId
     * @param replyId
     * @param listener
     */
    public static void delSmallVideoDetailsComment(String userId, String videoId, String replyId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SM0005");
        params.addBodyParameter("userId", userId);
        params.addBodyParameter("videoId", videoId);
        params.addBodyParameter("replyId", replyId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 微信分享成功上报
     *
     * @param userId
     * @param listener
     */
    public static void weChatShareSucess(String userId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "JF0006");
        params.addBodyParameter("userId", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 身份认证
     *
     * @param userId
     * @param name   真实姓名
     * @param idCard 身份证号码
     */
    public static void confirmIdCard(String userId, String name, String idCard, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P10068");
        // The user field is spelled "userid" here and in most methods. It is "userId" in SM0005,
        // SM0015 and JF0006, and "patientId" in BS00014, the MR requests, P20079 and P20080. The
        // server reads the exact key for each requestCode, so these spellings are not
        // interchangeable.
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("name", name);
        params.addBodyParameter("cardNumber", idCard);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取MDT团队的融云群组信息
     *
     * @param userId
     * @param teamId
     * @param listener
     */
    public static void getMDTRongGroupInfo(String userId, String teamId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BS0011");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("teamId", teamId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 查询专家共享观点
     *
     * @param userId
     * @param segmentId
     * @param eDate     未上传
     */
    public static void getDocSaidsList(String userId, String segmentId, String eDate, int pageNo, int pageSize, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "BS00014");
        // userId is sent here under the key "patientId".
        params.addBodyParameter("patientId", userId);
        params.addBodyParameter("segmentId", segmentId);
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取绑定的医院列表
     *
     * @param key
     * @param listener
     */
    public static void getHospitalList(String key, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "M30007");
        // A null keyword is sent as an empty string so the keyword field is always present. Any
        // non-null value, including an empty one, is sent unchanged.
        params.addBodyParameter("keyword", key == null ? "" : key);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取自诊清单列表
     *
     * @param userId
     * @param directionId
     * @param listener
     */
    public static void getSelfHelpHistory(String userId, String directionId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SDS0001");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("directionId", directionId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 提交自诊清单项
     *
     * @param userId
     * @param directionId
     * @param id
     * @param type
     * @param boo
     * @param listener
     */
    public static void saveSelfHelpItem(String userId, String directionId, String id, String type, String boo, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SDS0002");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("directionId", directionId);
        // id, type and boo are sent as diagnosisId, diagnosisType and result. boo is already text
        // and is passed through as is.
        params.addBodyParameter("diagnosisId", id);
        params.addBodyParameter("diagnosisType", type);
        params.addBodyParameter("result", boo);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取报告详细信息
     */
    public static void getReportInfo(String userId, String resultId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SDS0003");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("resultId", resultId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取诊断风险信息
     *
     * @param pediaId
     * @param listener
     */
    public static void getDiagnoseRiskInfo(String pediaId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "MKP0002");
        params.addBodyParameter("pediaId", pediaId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取自诊异常提醒
     *
     * @param userId
     * @param directionId
     * @param listener
     */
    public static void getSelfHelpAbnormalWarm(String userId, String directionId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SDS0005");
        params.addBodyParameter("userid", userId);
        // This uses the same null-to-empty rule as the keyword in getHospitalList.
        // getDiagnosticReportList sends directionId without this conversion.
        params.addBodyParameter("directionId", directionId == null ? "" : directionId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取当前用户的快选项全部异常的项
     *
     * @param userId
     * @param listener
     */
    public static void getSelfDagnosisWarm(String userId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SDS0007");
        params.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取用户当前的可用的诊断大方向
     *
     * @param userId
     * @param listener
     */
    public static void getDiagnosticDirection(String userId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SDS0004");
        params.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取报告列表温馨提示
     *
     * @param userId
     * @param directionId
     */
    public static void getDiagnosticReportList(String userId, String directionId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SDS0006");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("directionId", directionId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取基础信息的三项admin的值
     *
     * @param userId
     * @param listener
     */
    public static void getSelfHelpUserBasicInfo(String userId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SDS0013");
        params.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 搜索短视频列表
     *
     * @param patientBean
     * @param key
     * @param pageNo
     * @param pageSize
     * @param listener
     */
    public static void getSearchSmallVideoList(UserInfo_Bean patientBean, String key, int pageNo, int pageSize, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SM0015");
        // ObjectUtils.isEmpty treats a null bean as empty. A search with no user bean therefore
        // still sends the userId field, as an empty string.
        if (ObjectUtils.isEmpty(patientBean)) {
            params.addBodyParameter("userId", "");
        } else {
            params.addBodyParameter("userId", patientBean.getUserId());
        }
        params.addBodyParameter("search", key);
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 停止自诊清单
     *
     * @param userId
     * @param listener
     */
    public static void stopCurrentDiagnosticTask(String userId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SDS0014");
        params.addBodyParameter("userid", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取出入量记录
     *
     * @param userId
     * @param pageNo
     * @param listener
     */
    public static void getIORecord(String userId, String pageNo, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "IO0001");
        params.addBodyParameter("userid", userId);
        // pageNo is already a String, so appending "" changes nothing except turning a null into
        // the literal text "null".
        params.addBodyParameter("pageNo", pageNo + "");
        // The page size is fixed at 10 here, and callers cannot request any other size.
        params.addBodyParameter("pageSize", 10 + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除出入量的数据
     *
     * @param userId
     * @param id
     * @param listener
     */
    public static void deleteIORecord(String userId, String id, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "IO0002");
        params.addBodyParameter("userid", userId);
        // A single id is sent under the plural key "ids".
        params.addBodyParameter("ids", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 修改出入量数据
     *
     * @param userId
     * @param date
     * @param time
     * @param value
     * @param type
     * @param id
     * @param listener
     */
    public static void modifyIORecord(String userId, String date, String time, String value, String type, String id, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "IO0003");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("date", date);
        params.addBodyParameter("time", time);
        // value is sent under the key "volume".
        params.addBodyParameter("volume", value);
        params.addBodyParameter("type", type);
        params.addBodyParameter("id", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 同步已经观看过的视频，此接口是同步新用户的数据
     *
     * @param userId
     * @param watchJsonStr
     * @param listener
     */
    public static void saveSynchSmallVideoSeeCount(String userId, String watchJsonStr, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SM0016");
        params.addBodyParameter("userid", userId);
        // watchJsonStr is sent as one form field exactly as the caller built it.
        params.addBodyParameter("watchJsonStr", watchJsonStr);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取每日复查提醒
     *
     * @param userId
     * @param date
     * @param listener
     */
    public static void getDisTaskList(String userId, String date, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "DR0008");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("date", date);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取复查的检查项目情况
     *
     * @param reviewId
     * @param listener
     */
    public static void getTodayTaskDisCheckProjectInfo(String reviewId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "DR0010");
        params.addBodyParameter("reviewId", reviewId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取是否需要服务协议
     *
     * @param userId
     * @param productSN
     * @param listener
     */
    public static void getGoodsServiceAgreementSignStatus(String userId, String productSN, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SA0001");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("productSN", productSN);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取服务协议数据（以空的用户信息调用保存接口）
     *
     * @param userId
     * @param productSN
     * @param listener
     */
    public static void getGoodsServiceAgreementData(String userId, String productSN, ResultListener listener) {

        // This reads the agreement by sending the same SA0002 request used for saving, with name,
        // idCard, bankCard and address all set to empty strings. The four blanks must stay in that
        // positional order. Passing real values would make this identical to a save.
        saveGoodsServiceAgreementUserData(userId, productSN, "", "", "", "", listener);
    }


    /**
     * 保存服务协议
     *
     * @param userId
     * @param productSN
     * @param name
     * @param idCard
     * @param bankCard
     * @param address
     * @param listener
     */
    public static void saveGoodsServiceAgreementUserData(String userId, String productSN, String name, String idCard, String bankCard, String address, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SA0002");
        params.addBodyParameter("userid", userId);
        // productSN is sent under the key "agreements", not under "productSN" as in SA0001.
        params.addBodyParameter("agreements", productSN);
        params.addBodyParameter("name", name);
        params.addBodyParameter("idCard", idCard);
        params.addBodyParameter("address", address);
        // bankCard is sent under the key "account".
        params.addBodyParameter("account", bankCard);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 服务协议List
     *
     * @param userId
     * @param pageNo
     * @param pageSize
     * @param listener
     */
    public static void getGoodsServiceAgreementList(String userId, int pageNo, int pageSize, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SA0004");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 查询标准食谱列表(SRE0003)
     *
     * @param userId
     * @param pageNo
     * @param pageSize
     * @param listener
     */
    public static void getCookBookList(String userId, int pageNo, int pageSize, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SRE0003");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 删除标准食谱(SRE0002)
     *
     * @param userId
     * @param standardRecipeId
     * @param listener
     */
    public static void delCookBook(String userId, String standardRecipeId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SRE0002");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("standardRecipeId", standardRecipeId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 食谱详情(SRE0004)
     *
     * @param userId
     * @param standardRecipeId
     * @param listener
     */
    public static void getCookBookInfo(String userId, String standardRecipeId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SRE0004");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("standardRecipeId", standardRecipeId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存食谱(SRE0001)
     *
     * @param userId
     * @param standardRecipeId 为空时上传空字符串
     * @param title
     * @param figure
     * @param mealType
     * @param kacl
     * @param isTop
     * @param json
     * @param listener
     */
    public static void saveCookBookInfo(String userId, String standardRecipeId, String title, String figure, String mealType, String kacl, String isTop, String json, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SRE0001");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("id", standardRecipeId == null ? "" : standardRecipeId);
        params.addBodyParameter("name", title);
        params.addBodyParameter("figure", figure);
        params.addBodyParameter("mealType", mealType);
        // kacl is sent as "energy" and title as "name". Both strings pass through unchanged.
        params.addBodyParameter("energy", kacl);
        params.addBodyParameter("isTop", isTop);
        // The recipe detail JSON is passed as one form field. This method neither builds nor
        // checks it.
        params.addBodyParameter("standardRecipeDetail", json);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 标准食谱 复制到每日食谱
     *
     * @param userId
     * @param standardRecipeId
     * @param date
     * @param listener
     */
    public static void copyCookBookInfoToDay(String userId, String standardRecipeId, String date, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "SRE0005");
        params.addBodyParameter("userid", userId);
        params.addBodyParameter("standardRecipeId", standardRecipeId);
        params.addBodyParameter("date", date);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 查询患者的检查统计信息
     *
     * @param userid
     * @param listener
     */
    public static void getCheckReportNum(String userid, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "ER0004");
        params.addBodyParameter("userid", userid);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 查询检查记录清单(ER0003)
     *
     * @param userid
     * @param pageNo
     * @param pageSize
     * @param listener
     */
    public static void getCheckReportList(String userid, int pageNo, int pageSize, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "ER0003");
        params.addBodyParameter("userid", userid);
        params.addBodyParameter("pageNo", pageNo + "");
        params.addBodyParameter("pageSize", pageSize + "");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 删除检查记录(ER0002)
     *
     * @param userid
     * @param id
     * @param listener
     */
    public static void delCheckReport(String userid, String id, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "ER0002");
        params.addBodyParameter("userid", userid);
        // id is sent under the key "examineRecordId".
        params.addBodyParameter("examineRecordId", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 查询患者用药常用清单列表
     *
     * @param userId
     * @param listener
     */
    public static void getMedicationRoutine(String userId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "MR0005");
        params.addBodyParameter("patientId", userId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存常用清单为用药记录的接口
     *
     * @param userId
     * @param day
     * @param listener
     */
    public static void saveMedicationRecordForRoutine(String userId, String day, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "MR0009");
        params.addBodyParameter("patientId", userId);
        params.addBodyParameter("dateTime", day);
        // cover is always sent as "1", and callers of this method cannot send any other value.
        params.addBodyParameter("cover", "1");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 查询用药记录
     *
     * @param userId
     * @param day
     * @param listener
     */
    public static void getMedicationRecordForDay(String userId, String day, ResultListener listener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "MR0008");
        params.addBodyParameter("patientId", userId);
        // The day is sent as "time" for this query but as "dateTime" when saving records in MR0003
        // and MR0009.
        params.addBodyParameter("time", day);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 用药删除
     *
     * @param userId
     * @param id
     * @param listener
     */
    public static void deleteMedicationRoutine(String userId, String id, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "MR0007");
        params.addBodyParameter("patientId", userId);
        // id is sent under the key "medicationRoutineId".
        params.addBodyParameter("medicationRoutineId", id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 保存日常用药
     *
     * @param userId
     * @param save_bean
     * @param listener
     */
    public static void addMedicationRoutine(String userId, MedicationSave_Bean save_bean, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "MR0006");
        params.addBodyParameter("patientId", userId);
        // save_bean must not be null. Its getters are called directly, so a null bean throws
        // NullPointerException to the caller and the listener is never invoked.
        params.addBodyParameter("medicationId", save_bean.getMedicationId());
        params.addBodyParameter("medication", save_bean.getMedication());
        params.addBodyParameter("dosage", save_bean.getDosage());
        params.addBodyParameter("unit", save_bean.getUnit());
        // takeTime is sent only when saving to the routine list. addMedicationRecordForDay sends
        // no takeTime.
        params.addBodyParameter("takeTime", save_bean.getTakeTime());
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 保存用药记录
     *
     * @param userId
     * @param day
     * @param medicationId
     * @param listener
     */
    public static void addMedicationRecordForDay(String userId, String day, MedicationSave_Bean medicationId, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "MR0003");
        params.addBodyParameter("patientId", userId);
        params.addBodyParameter("dateTime", day);
        // Despite its name, medicationId is the whole bean, not an id. It must not be null, for
        // the same reason as in addMedicationRoutine.
        params.addBodyParameter("medicationId", medicationId.getMedicationId());
        params.addBodyParameter("medication", medicationId.getMedication());
        params.addBodyParameter("dosage", medicationId.getDosage());
        params.addBodyParameter("unit", medicationId.getUnit());
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 保存每日排便记录
     *
     * @param userId
     * @param id
     * @param time
     * @param list
     * @param listener
     */
    public static void editDefecation(String userId, String id, String time, List<DefecationDict_Bean> list, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20080");
        params.addBodyParameter("patientId", userId);
        params.addBodyParameter("id", id);
        params.addBodyParameter("time", time);
        // The list must not be null, because iterating over null throws NullPointerException
        // before anything is sent. An empty list sends only requestCode, patientId, id and time.
        for (DefecationDict_Bean bean : list) {
            // Items whose selectPosition is empty are left out entirely rather than sent as blank
            // fields, so only answered items reach the server.
            if (ObjectUtils.isNotEmpty(bean.getSelectPosition())) {
                // The form key comes from each item's getEnName(), so the dictionary data defines
                // the field names of this request, not this code. The value is the position as
                // text, e.g. 2 becomes "2".
                params.addBodyParameter(bean.getEnName(), bean.getSelectPosition() + "");
            }
        }
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 保存每日睡眠记录数据
     *
     * @param userid
     * @param currDate
     * @param stringBuilder
     * @param listener
     */
    public static void saveDaySleep(String userid, String currDate, String stringBuilder, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20076");
        params.addBodyParameter("userid", userid);
        params.addBodyParameter("time", currDate);
        // Despite its name, stringBuilder is a plain String and is sent unchanged as the "sleep"
        // field.
        params.addBodyParameter("sleep", stringBuilder);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 获取每日睡眠记录数据
     *
     * @param userid
     * @param currDate
     * @param listener
     */
    public static void getDaySleep(String userid, String currDate, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20084");
        params.addBodyParameter("userid", userid);
        // Reading a day's sleep uses the key "date", while saving it with P20076 puts the same day
        // under "time".
        params.addBodyParameter("date", currDate);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 睡眠设置
     *
     * @param userid
     * @param result
     * @param listener
     */
    public static void saveSleepCustom(String userid, String result, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20077");
        params.addBodyParameter("userid", userid);
        // result is sent unchanged as the "sleepHabit" field.
        params.addBodyParameter("sleepHabit", result);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

    /**
     * 睡眠设置
     *
     * @param userid
     * @param listener
     */
    public static void getSleepCustom(String userid, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20078");
        params.addBodyParameter("userid", userid);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }


    /**
     * 获取当月的排便时间列表
     *
     * @param userid
     * @param currDate
     * @param listener
     */
    public static void getMonthDefecationTimeList(String userid, String currDate, ResultListener listener) {

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode", "P20079");
        params.addBodyParameter("patientId", userid);
        params.addBodyParameter("time", currDate);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(), params, listener);
    }

/**
 * Static request builders, one method per server operation. Each call fills an xUtils
 * RequestParams and hands it to MyHttpUtils. Nothing is returned, so the result reaches the caller
 * only through the ResultListener. The context always comes from AppUtils.getAppContext(), so
 * callers never pass one.
 */





    public static void getDayDefecationRecord(String patientId,String time, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        // Each request built on the base URL names its operation in requestCode, and the remaining
        // fields are read under that code's own key names.
        params.addBodyParameter("requestCode","P20081");
        params.addBodyParameter("patientId",patientId);
        params.addBodyParameter("time",time);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );

    }
    public static void getWeightHistory(String patientId,int pageNo,int pageSize, ResultListener resultListener){
       // This short form passes empty beginTime and endTime, so both keys are sent blank, not left
       // out.
       getWeightHistory(patientId,"","", pageNo,pageSize,resultListener);
    }
    public static void getWeightHistory(String patientId,String beginTime,String endTime,int pageNo,int pageSize, ResultListener resultListener){

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","P20089");
        params.addBodyParameter("patientId",patientId);
        params.addBodyParameter("beginTime",beginTime);
        params.addBodyParameter("endTime",endTime);
        // Page values are sent as decimal text. For example, pageNo 2 and pageSize 20 become "2"
        // and "20".
        params.addBodyParameter("pageNo",""+pageNo);
        params.addBodyParameter("pageSize",""+pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );



    }
    public static void delWeight(String patientId,String weightIds, ResultListener resultListener){

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","P20085");
        params.addBodyParameter("patientId",patientId);
        params.addBodyParameter("weightIds",weightIds);

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }
    public static void getBloodPressureHistory(String patientId,int pageNo,int pageSize, ResultListener resultListener){
        // As with weight, the short form sends beginTime and endTime as empty strings.
        getBloodPressureHistory(patientId,"","",pageNo,pageSize,resultListener);
    }
    public static void getBloodPressureHistory(String patientId,String beginTime,String endTime,int pageNo,int pageSize, ResultListener resultListener){

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","P20086");
        params.addBodyParameter("patientId",patientId);
        params.addBodyParameter("beginTime",beginTime);
        params.addBodyParameter("endTime",endTime);
        params.addBodyParameter("pageNo",""+pageNo);
        params.addBodyParameter("pageSize",""+pageSize);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );



    }
    public static void delBloodPressure(String patientId,String preasureIds, ResultListener resultListener){

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","P20088");
        params.addBodyParameter("patientId",patientId);
        params.addBodyParameter("preasureIds",preasureIds);

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void addBloodPressure(String patientId,String id,int recordType,String time,String shuPreasure,String shouPreasure, ResultListener resultListener){

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","P20087");
        params.addBodyParameter("patientId",patientId);
        params.addBodyParameter("id",id);
        // recordType is sent as decimal text. The two pressure readings are sent exactly as the
        // caller gives them, with no parsing or range check in this method.
        params.addBodyParameter("recordType",""+recordType);
        params.addBodyParameter("time",time);
        params.addBodyParameter("shuPreasure",shuPreasure);
        params.addBodyParameter("shouPreasure",shouPreasure);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }
    public static void getDefecationScoreList(String patientId,String date,Integer pageNo,int pageSize, ResultListener resultListener){

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","P20082");
        params.addBodyParameter("patientId",patientId);
        // The date argument is sent under the key "time", as in the P20081 and D30020 requests.
        params.addBodyParameter("time",date);
        // pageNo is an Integer here so it can be null, and null is sent as an empty string. Any
        // other value goes as decimal text, so 3 becomes "3". pageSize is a plain int and always
        // has a value.
        params.addBodyParameter("pageNo",pageNo==null?"":pageNo+"");
        params.addBodyParameter("pageSize",pageSize+"");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getSleepMonthData(String patientId,String month, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","P20083");
        // This request carries the patient id under the key "userid", not "patientId" as the other
        // P2008x requests do.
        params.addBodyParameter("userid",patientId);
        params.addBodyParameter("month",month);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getDayDietInfo(String patientId,String date, ResultListener resultListener){

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","D30020");
        params.addBodyParameter("patientId",patientId);
        params.addBodyParameter("time",date);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getSymptomMarkDayList(String userid,String month, ResultListener resultListener){

        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","RS0003");
        // The month value is passed through unchanged, as in P20083, so its format is set by the
        // caller.
        params.addBodyParameter("userid",userid);
        params.addBodyParameter("month",month);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getSymptomDayInfo(String userid,String date, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","RS0004");
        params.addBodyParameter("userid",userid);
        // RS0004 takes the day under the key "date", while the P2008x day requests use "time".
        params.addBodyParameter("date",date);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getSymptomDict(String userid, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","RS0001");
        // The symptom dictionary needs nothing but the user id.
        params.addBodyParameter("userid",userid);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void saveSymptom(String userid,String date,String time,String symptom, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","RS0002");
        params.addBodyParameter("userid",userid);
        // RS0002 takes date and time as separate fields, while RS0004 reads by date alone.
        params.addBodyParameter("date",date);
        params.addBodyParameter("time",time);
        params.addBodyParameter("symptom",symptom);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getRefundOrderInfo(String tenantno,String orderid,String itemId, ResultListener resultListener){
        // Refund and logistics calls post to their own fixed URLs through request() instead of
        // send(), and they carry no requestCode. Every other call here shares the base URL, and
        // only its requestCode tells the requests apart.
        RequestParams params = new RequestParams(HttpUrlPath.HTTP_REFUND_ORDER_INFO);
        params.addBodyParameter("orderid",orderid+"");
        // Concatenating with "" turns a null tenantno into the text "null", not an empty value.
        // The same holds for every orderid+"" and ""+tenantno in these refund and logistics calls.
        params.addBodyParameter("uname",""+tenantno);
        params.addBodyParameter("itemId",(itemId));
        // The refund detail identifies the item by itemId together with the order, and itemId is
        // sent without the "" concatenation used for orderid.
        MyHttpUtils.getInstance().request(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getReturnLogistics(String tenantno, String orderid, String refundid, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.HTTP_RETURN_LOGICSTICS);
        params.addBodyParameter("uname",""+tenantno);
        params.addBodyParameter("orderid",orderid+"");
        // refundid is sent as given, so a null here is not turned into "null" the way orderid and
        // tenantno are.
        params.addBodyParameter("refundid",(refundid));
        MyHttpUtils.getInstance().request(AppUtils.getAppContext(),params,resultListener );
    }

    public static void submitRefundExpress(String tenantno, String orderid, String refundid,String shipno,String shiplogi, ResultListener resultListener){
        // The return express submission adds shipno and shiplogi to the refund identifiers, and
        // both are sent unchanged.
        RequestParams params = new RequestParams(HttpUrlPath.HTTP_RETURN_EXPRESS);
        params.addBodyParameter("uname",""+tenantno);
        params.addBodyParameter("orderid",(orderid));
        params.addBodyParameter("refundid",(refundid));
        params.addBodyParameter("shipno",(shipno));
        params.addBodyParameter("shiplogi",(shiplogi));
        MyHttpUtils.getInstance().request(AppUtils.getAppContext(),params,resultListener );
    }

    public static void cancelRefund(String tenantno, String orderid, String refundid, ResultListener resultListener){
        // A refund cancel needs the same three identifiers as the return logistics lookup: uname,
        // orderid and refundid.
        RequestParams params = new RequestParams(HttpUrlPath.HTTP_RETURN_CANCEL);
        params.addBodyParameter("uname",""+tenantno);
        params.addBodyParameter("orderid",(orderid));
        params.addBodyParameter("refundid",(refundid));
        MyHttpUtils.getInstance().request(AppUtils.getAppContext(),params,resultListener );
    }


    public static void getLogistics(String tenantno, String orderId, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.HTTP_LOGICSTICS);
        params.addBodyParameter("uname",""+tenantno);
        // The order id is sent under both spellings, orderId and orderid, with the same value. If
        // one of them changes, change the other to match.
        params.addBodyParameter("orderId",orderId+"");
        params.addBodyParameter("orderid",orderId+"");
        MyHttpUtils.getInstance().request(AppUtils.getAppContext(),params,resultListener );
    }
    
    
    //获取教育类型列表
    public static void getProEducationTypeList(Boolean isProfessional, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","SY0009");
        // isProfessional must not be null, because unboxing it for the ternary throws a
        // NullPointerException. True sends "professional" and false sends "patient".
        params.addBodyParameter("type",isProfessional?"professional":"patient");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }
    //获取教育列表
    public static void getProEducationList(String userid,String search,String type,Boolean isProfessional,int pageNo,int pageSize, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","SY0010");
        params.addBodyParameter("userid",userid);
        params.addBodyParameter("search",search);
        params.addBodyParameter("type",type);
        params.addBodyParameter("pageNo",pageNo+"");
        params.addBodyParameter("pageSize",pageSize+"");
        // In this call "type" carries the caller's category string, and the professional/patient
        // flag moves to "majorType". In SY0009 that same flag is sent as "type". isProfessional
        // must not be null here either.
        params.addBodyParameter("majorType",isProfessional?"professional":"patient");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    //同步视频观看记录
    public static void saveSynchVideoSeeInfo(String userid,VideoSee_Bean bean, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","SY0011");
        params.addBodyParameter("userid",userid);
        // bean must not be null, because its getters are called without a check.
        params.addBodyParameter("videoId",bean.getVideoId());
        params.addBodyParameter("duration",bean.getDuration()+"");
        // A null forStart or watchLocation is sent as an empty string, so the key is present
        // either way.
        params.addBodyParameter("forStart",(bean.getForStart()==null?"":bean.getForStart()+""));
        params.addBodyParameter("watchLocation",(bean.getWatchLocation()==null?"":bean.getWatchLocation()+""));
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );


    }

    public static void getHomeBrandBusinessList(UserInfo_Bean userInfoBean, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","BB0001");
        // A null user bean sends an empty userid instead of throwing. SY0012, SZ0001, DC0018 and
        // DC0005 use the same guard.
        params.addBodyParameter("userid",(ObjectUtils.isEmpty(userInfoBean)?"":userInfoBean.getUserId()));
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );

    }
    public static void getHomeProEduList(UserInfo_Bean userInfoBean, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","SY0012");
        params.addBodyParameter("userid",(ObjectUtils.isEmpty(userInfoBean)?"":userInfoBean.getUserId()));
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }
    public static void getHomeHealthBusinessList(UserInfo_Bean userInfoBean, ResultListener resultListener){
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","SZ0001");
        params.addBodyParameter("userid",(ObjectUtils.isEmpty(userInfoBean)?"":userInfoBean.getUserId()));
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }
    public static void getFindDocTypeList(ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","YPT003");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }
    public static void getFindDocSearchList(String searchKey,String docName,int pageNo,int pageSize, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","YPT001");
        params.addBodyParameter("keyword",searchKey);
        // docName is sent as doctorTag, and searchKey is sent as keyword.
        params.addBodyParameter("doctorTag",docName);
        params.addBodyParameter("pageNo",pageNo+"");
        params.addBodyParameter("pageSize",pageSize+"");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getBandBusinessInfo(String openId,String merchantId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","BB0002");
        // openId is sent as userid and merchantId as brandBusinessId. BB0003 uses the same keys,
        // and BB0004 also uses them together with layoutId.
        params.addBodyParameter("userid",openId);
        params.addBodyParameter("brandBusinessId",merchantId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }
    public static void getBandGoodsList(String openId,String merchantId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","BB0003");
        params.addBodyParameter("userid",openId);
        params.addBodyParameter("brandBusinessId",merchantId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getFindServiceList(String docName, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","YPT004");
        // The docName value is sent under the key "userid".
        params.addBodyParameter("userid",docName);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void sendImMsg(String touid,String msgtext,String opercode,String userid, ResultListener resultListener) {
    }

    public static void getPsyTrainInfo(String docName, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","YPT007");

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getPublicityEducationInfo(String docName, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","YPT008");

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getPhyRecureInfo(String docName, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","YPT009");

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getDietNutritionInfo(String docName, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","YPT006");

        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getDiagDirectionInfo(String docName, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","YPT005");
        // The docName value is sent under the key "id".
        params.addBodyParameter("id",docName);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getIntservGoodsList(String tenantno,String openId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","YPT010");
        // Only openId goes into the body, under the key "id".
        params.addBodyParameter("id",openId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getDoctorHomeInfo(String tenantno, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","YPT002");
        // The key here is "userId" with a capital I, and YPT013 uses the same spelling. Most other
        // requests use the lowercase "userid".
        params.addBodyParameter("userId",tenantno);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getDoctorRelease(String id, String openId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","YPT013");
        // The second argument, openId, is sent as userId, and the first argument, id, is sent as
        // patientId.
        params.addBodyParameter("userId",openId);
        params.addBodyParameter("patientId",id);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getStoreInfo(String hospitalId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","YPT011");
        params.addBodyParameter("hospitalId",hospitalId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getCloudIntroduce( ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","SY0013");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getHomeTestingTypeInfo(String id, String patientId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","YPT012");
        // The first argument is sent as bigTypeId, and the second, named patientId, is sent as
        // typeId.
        params.addBodyParameter("bigTypeId",id);
        params.addBodyParameter("typeId",patientId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getDoctorReleaseList(String id, String type, int pageNo, int pageSize, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","DC0014");
        params.addBodyParameter("userid",id);
        params.addBodyParameter("type",type);
        params.addBodyParameter("pageNo",pageNo+"");
        params.addBodyParameter("pageSize",pageSize+"");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getDocBusinessInfo(UserInfo_Bean userInfoBean, String businessPromotionId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","DC0018");
        params.addBodyParameter("userid",(ObjectUtils.isEmpty(userInfoBean)?"":userInfoBean.getUserId()));
        params.addBodyParameter("businessPromotionId",businessPromotionId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void changeDocBusinessCollectState(String userid, String businessPromotionId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","DC0019");
        params.addBodyParameter("userid",userid);
        params.addBodyParameter("businessPromotionId",businessPromotionId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getChannelBusinessList(UserInfo_Bean userInfoBean, int pageNo, int pagesize, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","DC0005");
        params.addBodyParameter("userid",(ObjectUtils.isEmpty(userInfoBean)?"":userInfoBean.getUserId()));
        params.addBodyParameter("pageNo",pageNo+"");
        // The pagesize argument is sent under the key "pageSize", with a capital S.
        params.addBodyParameter("pageSize",pagesize+"");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    /**
     * Only pathwayId is null-guarded in this request.
     */
    public static void getActCalInfo(String userId,String pathwayId, ResultListener resultListener) {//AC0001
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","AC0001");
        // userId+"" turns a null userId into the text "null", while a null pathwayId is sent as an
        // empty string. The AC0002 to AC0004 calls build userid the same way.
        params.addBodyParameter("userid",userId+"");
        params.addBodyParameter("pathwayId",(pathwayId==null?"":pathwayId));
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    public static void getRecordBodyData(String userid, String informationId, int pageNo, int pageSize, ResultListener resultListener) {
        //AC0002
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","AC0002");
        params.addBodyParameter("userid",userid+"");
        // informationId is sent even when it is null or empty, unlike informationIds in AC0003.
        params.addBodyParameter("informationId",informationId);
        params.addBodyParameter("pageNo",pageNo+"");
        params.addBodyParameter("pageSize",pageSize+"");
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener);
    }

    public static void saveAnalysisChartData(String userId, String informationIds, ResultListener resultListener) {
        //AC0003
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","AC0003");
        params.addBodyParameter("userid",userId+"");
        // informationIds is left out of the body entirely when it is null or empty. Most fields in
        // this class are always sent, even when blank.
        if(ObjectUtils.isNotEmpty(informationIds)){
            params.addBodyParameter("informationIds",informationIds);
        }
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener);
    }

    public static void getAnalysisChartHistoryData(String userId, ResultListener resultListener) {
        //AC0004
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","AC0004");
        params.addBodyParameter("userid",userId+"");
        // AC0004 needs only the user id.
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener);
    }

    public static void getBandBusinessDescription(String userId, String merId, String layoutId, ResultListener resultListener) {
        RequestParams params = new RequestParams(HttpUrlPath.getBaseUrl());
        params.addBodyParameter("requestCode","BB0004");
        params.addBodyParameter("userid",userId);
        params.addBodyParameter("brandBusinessId",merId);
        params.addBodyParameter("layoutId",layoutId);
        MyHttpUtils.getInstance().send(AppUtils.getAppContext(),params,resultListener );
    }

    /**
     * 请求结果回调：以 backResult 接收结果，可作为 ResultListener 传入请求方法
     */
    public interface RequestCallBack extends ResultListener {
        void backResult(boolean isSuccess, ResulCodeEnum code, String tipMsg);

        @Override
        default void onResult(boolean isSuccess, ResulCodeEnum resulCodeEnum, String returnDataOrError) {
            backResult(isSuccess, resulCodeEnum, returnDataOrError);
        }
    }
}
