/*
 * Carries a recommended product (id, name, picture, brand, price) as a custom chat message
 * registered with the counted and persisted flags. obtain fills it from a GoodsInfo_Bean. encode
 * turns it into UTF-8 JSON, and the byte[] constructor parses that JSON back, so both must use the
 * same keys. writeToParcel and the Parcel constructor form a separate path for passing the message
 * between Android components, and they must handle fields in the same order.
 */
package com.mk.patient.Rong;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.mk.patient.Model.GoodsInfo_Bean;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推荐业务
 */

@MessageTag(value = "EC:MkGoodsMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
@SuppressLint("ParcelCreator")
public class MkBusinessMessage extends MessageContent {
    //商品id
    private String id;
    //商品名称
    private String name;
    //商品图片
    private String picture;
    //品牌名称
    private String brandName;
    //商品价格
    private double price;
    /**
     * ObjectUtils.isEmpty treats null and "" alike, and either one becomes "". JSONObject.put with
     * a null value drops the key, and getString in the byte[] constructor throws on a missing key,
     * so the "" keeps picture and brandName in the encoded JSON.
     */
    public static MkBusinessMessage obtain(GoodsInfo_Bean entity) {
        MkBusinessMessage myMessage = new MkBusinessMessage();
        myMessage.id = entity.getGoodid();
        myMessage.name = entity.getName();
        if (ObjectUtils.isEmpty(entity.getPicture())) {
            myMessage.picture = "";
        } else {
            myMessage.picture = entity.getPicture();
        }
        if (ObjectUtils.isEmpty(entity.getBrandname())) {
            myMessage.brandName = "";
        } else {
            myMessage.brandName = entity.getBrandname();
        }
        myMessage.price = entity.getPrice();
        return myMessage;
    }
    public MkBusinessMessage() {
    }
    /**
     * Fields are filled one by one in key order, and the first missing key throws and ends
     * parsing, with only a log line to record it. For example, JSON without "brandName" leaves id,
     * name and picture set, brandName null and price 0.0. Null data leaves every field unset.
     */
    public MkBusinessMessage(byte[] data) {
        if(null == data) {
            LogUtils.e("data is null ");
            return;
        }
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.e("UnsupportedEncodingException " + e);
        }
        if(null == jsonStr) {
            LogUtils.e("jsonStr is null ");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // The user and mentionedInfo keys are optional and are restored only when present.
            // This mirrors encode, which writes them only when they are non-null.
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
            if (jsonObject.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObject.getJSONObject("mentionedInfo")));
            }
            setId(jsonObject.getString("id"));
            setName(jsonObject.getString("name"));
            setPicture(jsonObject.getString("picture"));
            setBrandName(jsonObject.getString("brandName"));
            setPrice(jsonObject.getDouble("price"));
        } catch (JSONException e) {
            LogUtils.e("JSONException " + e.getMessage());
        }
    }
    /**
     * Returns null only if UTF-8 encoding fails. A price of 12.5 is written as "price":12.5. A NaN
     * or infinite price makes put throw; the exception is logged, and the keys already added
     * before price are still encoded.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (null != getJSONUserInfo()) {
                jsonObject.putOpt("user", getJSONUserInfo());
            }
            if (null != getJsonMentionInfo()) {
                jsonObject.putOpt("mentionedInfo", getJsonMentionInfo());
            }
            jsonObject.put("id", id);
            jsonObject.put("name", name);
            jsonObject.put("picture", picture);
            jsonObject.put("brandName", brandName);
            jsonObject.put("price", price);
        } catch (JSONException e) {
            LogUtils.e("JSONException " + e.getMessage());
        }
        try {
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            LogUtils.e("UnsupportedEncodingException " + e);
        }
        return null;
    }
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getPicture() {
        return picture;
    }
    public void setPicture(String picture) {
        this.picture = picture;
    }
    public String getBrandName() {
        return brandName;
    }
    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
    public double getPrice() {
        return price;
    }
    public void setPrice(double price) {
        this.price = price;
    }
    /**
     * 将类的数据写入外部提供的 Parcel 中.
     * @param dest  对象被写入的 Parcel
     * @param flags 对象如何被写入的附加标志.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, name, picture, brandName, price must match the reads in the Parcel
        // constructor, because Parcel values are read back by position.
        ParcelUtils.writeToParcel(dest, id);
        ParcelUtils.writeToParcel(dest, name);
        ParcelUtils.writeToParcel(dest, picture);
        ParcelUtils.writeToParcel(dest, brandName);
        ParcelUtils.writeToParcel(dest, price);
    }
    /**
     * 定义自定义 Parcelable 对象时使用的辅助实现类, 该类的实例对象将用来生成实现类.
     */
    public static final Creator<MkBusinessMessage> CREATOR = new Creator<MkBusinessMessage>() {
        // Rebuilds each instance through the Parcel constructor below.
        public MkBusinessMessage createFromParcel(Parcel source) {
            return new MkBusinessMessage(source);
        }
        public MkBusinessMessage[] newArray(int size) {
            return new MkBusinessMessage[size];
        }
    };
    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。因为实现类在这里还是不可知的，所以需要用到模板的方式，继承类名通过模板参数传入。
     * @param in 序列化后的Parcel
     */
    public MkBusinessMessage(Parcel in) {
        id = ParcelUtils.readFromParcel(in);
        name = ParcelUtils.readFromParcel(in);
        picture = ParcelUtils.readFromParcel(in);
        brandName = ParcelUtils.readFromParcel(in);
        // price is read with the double variant to match the double written last in writeToParcel.
        price = ParcelUtils.readDoubleFromParcel(in);
    }
    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
