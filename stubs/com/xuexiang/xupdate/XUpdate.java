/* Stand-in for XUpdate: keeps the global settings the app makes. No update check is run here:
 * update() sends no request, so no dialog, download or failure report follows. */
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;

import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.util.Map;
import java.util.TreeMap;

public class XUpdate {

    private static XUpdate sInstance;

    private Application context;
    private boolean debug;
    private boolean wifiOnly = true;
    private boolean get;
    private boolean autoMode;
    private final Map<String, Object> params = new TreeMap<>();
    private OnUpdateFailureListener failureListener;
    private IUpdateHttpService httpService;

    private XUpdate() {
    }

    public static synchronized XUpdate get() {
        if (sInstance == null) sInstance = new XUpdate();
        return sInstance;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    public XUpdate debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public XUpdate isWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    public XUpdate isGet(boolean get) {
        this.get = get;
        return this;
    }

    public XUpdate isAutoMode(boolean autoMode) {
        this.autoMode = autoMode;
        return this;
    }

    public XUpdate param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        this.failureListener = listener;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService service) {
        this.httpService = service;
        return this;
    }

    public void init(Application application) {
        this.context = application;
    }

    public static final class UpdateManager {

        private UpdateManager() {
        }

        public static final class Builder {

            private final Context context;
            private String updateUrl;
            private IUpdateParser updateParser;
            private boolean supportBackgroundUpdate;

            Builder(Context context) {
                this.context = context;
            }

            public Builder updateUrl(String updateUrl) {
                this.updateUrl = updateUrl;
                return this;
            }

            public Builder updateParser(IUpdateParser updateParser) {
                this.updateParser = updateParser;
                return this;
            }

            public Builder supportBackgroundUpdate(boolean support) {
                this.supportBackgroundUpdate = support;
                return this;
            }

            /**
             * The library's update() requests updateUrl through the set IUpdateHttpService and
             * hands the answer to the parser; this body does nothing.
             */
            public void update() {
            }
        }
    }
}
