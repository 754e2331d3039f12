/*
 * Carries a shared video (id, title, cover URL, video URL) as a custom chat message. obtain builds
 * it from an MkVideo_Entity. encode writes the four fields, plus optional sender and mention data,
 * as UTF-8 JSON, and the byte[] constructor reads the same keys back. writeToParcel and the Parcel
 * constructor pass the four fields between components and must keep the same field order.
 */
package com.mk.patient.Rong;

import android.annotation.SuppressLint;
import android.os.Parcel;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The two flags are combined with bitwise OR, so both the counted and the persisted flag apply to
 * this type.
 */
@MessageTag(value = "EC:MkVideoMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
@SuppressLint("ParcelCreator")
public class MkVideoMessage extends MessageContent {
    private String id;
    private String title;
    private String coverUrl;
    private String videoUrl;
    public static MkVideoMessage obtain(MkVideo_Entity entity) {
        MkVideoMessage myMessage = new MkVideoMessage();
        myMessage.id = entity.getId();
        myMessage.title = entity.getTitle();
        // A null or empty image list gives a "" cover, so the key survives encode. Otherwise only
        // index 0 is used; for example, the list [a, b] gives a.
        if (ObjectUtils.isEmpty(entity.getImages())) {
            myMessage.coverUrl = "";
        } else {
            myMessage.coverUrl = entity.getImages().get(0);
        }
        myMessage.videoUrl = entity.getVideoUrl();
        return myMessage;
    }
    public MkVideoMessage() {
    }
    /**
     * Keys are read in the order id, title, coverUrl, videoUrl, and the first missing key throws,
     * leaving it and every later field null. For example, JSON without "coverUrl" sets id and
     * title and leaves coverUrl and videoUrl null. Null data leaves all fields unset.
     */
    public MkVideoMessage(byte[] data) {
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
            // Sender info and mentions are optional and are restored only when present, matching
            // encode.
            if (jsonObject.has("user")) {
                setUserInfo(parseJsonToUserInfo(jsonObject.getJSONObject("user")));
            }
            if (jsonObject.has("mentionedInfo")) {
                setMentionedInfo(parseJsonToMentionInfo(jsonObject.getJSONObject("mentionedInfo")));
            }
            setId(jsonObject.getString("id"));
            setTitle(jsonObject.getString("title"));
            setCoverUrl(jsonObject.getString("coverUrl"));
            setVideoUrl(jsonObject.getString("videoUrl"));
        } catch (JSONException e) {
            LogUtils.e("JSONException " + e.getMessage());
        }
    }
    /**
     * Returns null only if UTF-8 is unavailable. A null field is dropped from the JSON by put, and
     * the byte[] constructor then logs a JSONException when it reaches that key.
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
            jsonObject.put("title", title);
            jsonObject.put("coverUrl", coverUrl);
            jsonObject.put("videoUrl", videoUrl);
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
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getCoverUrl() {
        return coverUrl;
    }
    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
    public String getVideoUrl() {
        return videoUrl;
    }
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
    /**
     * 将类的数据写入外部提供的 Parcel 中.
     * @param dest  对象被写入的 Parcel
     * @param flags 对象如何被写入的附加标志.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor, because a Parcel is read back
        // by position.
        ParcelUtils.writeToParcel(dest, id);
        ParcelUtils.writeToParcel(dest, title);
        ParcelUtils.writeToParcel(dest, coverUrl);
        ParcelUtils.writeToParcel(dest, videoUrl);
    }
    /**
     * 定义自定义 Parcelable 对象时使用的辅助实现类, 该类的实例对象将用来生成实现类.
     */
    public static final Creator<MkVideoMessage> CREATOR = new Creator<MkVideoMessage>() {
        // Delegates to the Parcel constructor below.
        public MkVideoMessage createFromParcel(Parcel source) {
            return new MkVideoMessage(source);
        }
        public MkVideoMessage[] newArray(int size) {
            return new MkVideoMessage[size];
        }
    };
    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例处理。因为实现类在这里还是不可知的，所以需要用到模板的方式，继承类名通过模板参数传入。
     * @param in 序列化后的Parcel
     */
    public MkVideoMessage(Parcel in) {
        id = ParcelUtils.readFromParcel(in);
        title = ParcelUtils.readFromParcel(in);
        coverUrl = ParcelUtils.readFromParcel(in);
        videoUrl = ParcelUtils.readFromParcel(in);
    }
    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }
}
