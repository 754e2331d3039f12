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
}
