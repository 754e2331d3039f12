/* Stand-in for RongCloud IM (io.rong.message): a short video message (media, thumbnail, length, name). */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.Charset;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED)
public class SightMessage extends MessageContent {

    private Uri localPath;
    private Uri mediaUrl;
    private Uri thumbUri;
    private int duration;
    private String name;

    public SightMessage() {
    }

    public Uri getLocalPath() {
        return localPath;
    }

    public void setLocalPath(Uri localPath) {
        this.localPath = localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public Uri getThumbUri() {
        return thumbUri;
    }

    public void setThumbUri(Uri thumbUri) {
        this.thumbUri = thumbUri;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("sightUrl", mediaUrl == null ? null : mediaUrl.toString());
            json.putOpt("localPath", localPath == null ? null : localPath.toString());
            json.putOpt("thumbUri", thumbUri == null ? null : thumbUri.toString());
            json.put("duration", duration);
            json.putOpt("name", name);
            json.putOpt("user", getJSONUserInfo());
        } catch (JSONException e) {
            return null;
        }
        return json.toString().getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only the media, thumbnail, length and name are parcelled in this stub, so user info is null
     * after a round trip, whereas RongCloud's message bodies also parcel their user info.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(localPath, flags);
        dest.writeParcelable(mediaUrl, flags);
        dest.writeParcelable(thumbUri, flags);
        dest.writeInt(duration);
        ParcelUtils.writeToParcel(dest, name);
    }

    protected SightMessage(Parcel in) {
        localPath = in.readParcelable(Uri.class.getClassLoader());
        mediaUrl = in.readParcelable(Uri.class.getClassLoader());
        thumbUri = in.readParcelable(Uri.class.getClassLoader());
        duration = in.readInt();
        name = ParcelUtils.readFromParcel(in);
    }

    public static final Creator<SightMessage> CREATOR = new Creator<SightMessage>() {
        @Override
        public SightMessage createFromParcel(Parcel source) {
            return new SightMessage(source);
        }

        @Override
        public SightMessage[] newArray(int size) {
            return new SightMessage[size];
        }
    };
}
