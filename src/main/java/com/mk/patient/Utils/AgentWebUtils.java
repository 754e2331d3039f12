/*
 * Builds AgentWeb-hosted WebViews inside a given LinearLayout and wires up the JavaScript bridges
 * that pages call back into. Every initAgentWeb overload ends in the five-argument one, which
 * defaults text zoom to 100 and both flags to false. When image preview is on, MyWebViewClient
 * injects script after each page load. That script hands the body HTML to ImagePreInterface, which
 * pulls out image URLs with returnImageUrlsFromHtml and opens a swipeable preview when an image is
 * tapped. AndroidInterface is registered on every call and turns page calls into EventBus messages
 * or native route jumps, posting each one to the main thread.
 */
package com.mk.patient.Utils;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ObjectUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.WebViewClient;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Model.GoToPage_Bean;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.R;
import com.mk.patient.View.AgentLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class AgentWebUtils {
    /**
     * Entity strings that unescape turns back into literal characters.
     */
    public static final String HTML_LT = "&lt;";
    public static final String HTML_GT = "&gt;";
    public static final String HTML_QUOTE = "&quot;";
    //实际上用单引号能匹配的只有 &apos;,但是还是添加上
    public static final String HTML_APOS = "&apos;";
    public static final String HTML_AMP = "&amp;";
    public static final String HTML_NBSP = "&nbsp;";


    /**
     * 初始化agentweb参数
     * @param action
     * @param wv_container
     * @return
     */
    public static AgentWeb initAgentWeb(Activity action, LinearLayout wv_container){
        // Defaults to a text zoom of 100 percent, no image preview and no link redirection.
        return initAgentWeb(action,wv_container,100,false,false);
    }
    /**
     * 初始化agentweb参数
     * @param action
     * @param wv_container
     * @param isUseImagePre 是否使用预览图片  true预览
     * @return
     */
    public static AgentWeb initAgentWeb(Activity action, LinearLayout wv_container,Boolean isUseImagePre){
        return initAgentWeb(action,wv_container,100,isUseImagePre,false);
    }

    /**
     * 初始化agentweb参数
     * @param action
     * @param wv_container
     * @param isUseImagePre 是否使用预览图片  true预览
     * @param isHrefIntent 点击链接是否能intent  true可以
     * @return
     */
    public static AgentWeb initAgentWeb(Activity action, LinearLayout wv_container,Boolean isUseImagePre,Boolean isHrefIntent){
        // isHrefIntent only takes effect when isUseImagePre is true, because otherwise a plain
        // WebViewClient is installed and MyWebViewClient is never created.
        return initAgentWeb(action,wv_container,100,isUseImagePre,isHrefIntent);
    }
    /**
     * 初始化agentweb参数
     * @param action
     * @param wv_container
     * @param textSize 设置字体大小
     * @param isUseImagePre 是否使用预览图片  true预览
     * @param isHrefIntent 点击链接是否能intent  true可以
     * @return
     */
    public static AgentWeb initAgentWeb(Activity action, LinearLayout wv_container, int textSize, Boolean isUseImagePre, Boolean isHrefIntent){
        // AgentLayout supplies the WebView; setNestedScrollingEnabled is only called when the SDK
        // level is 21 or higher.
        AgentLayout webLayout = new AgentLayout(action);
        if (Build.VERSION.SDK_INT >= 21) {
            webLayout.getWebView().setNestedScrollingEnabled(false);

        }
        webLayout.getWebView().setFocusable(false);
        // The parent gets -1 by -1 layout params (match_parent both ways), and the indicator is
        // transparent with a height of 0, so no progress bar shows.
        AgentWeb agentWeb = AgentWeb.with(action)
                //传入AgentWeb 的父控件
                .setAgentWebParent(wv_container, new ViewGroup.LayoutParams(-1, -1))
                //使用默认进度条
                .useDefaultIndicator(action.getResources().getColor(R.color.transparent),0)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setWebLayout(webLayout)
                .setWebViewClient(isUseImagePre?new MyWebViewClient(action,isHrefIntent).mWebViewClient:new WebViewClient())
                .createAgentWeb()
                .get();
        WebView webView = agentWeb.getWebCreator().getWebView();
        webView.setLayerType(View.LAYER_TYPE_NONE,null);
        // textZoom is a percentage, so 100 keeps the page's text size and 120 would render text at
        // 1.2 times.
        webView.getSettings().setTextZoom(textSize);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示小块
        webView.setVerticalScrollBarEnabled(false);//垂直不显示小块
        if (isUseImagePre){
            // The name "imagePre" must match window.imagePre in the script that MyWebViewClient
            // injects in onPageFinished.
            agentWeb.getJsInterfaceHolder().addJavaObject("imagePre", new ImagePreInterface(action));
        }
        // Pages reach AndroidInterface as window.mkApp.
        agentWeb.getJsInterfaceHolder().addJavaObject("mkApp", new AndroidInterface(action));
        AgentWebConfig.debug();
        return agentWeb;
    }
    /**
     * 静态内部类用于H5调用
     * 用于预览里面的图片
     */
    public static class ImagePreInterface {
        /**
         * imageUrls is filled by getHtmlSource after a page loads and is read by openImage on each
         * tap; both are called from page script.
         */
        private Activity activity;
        private String[] imageUrls ;//预览链接
        private Handler deliver = new Handler(Looper.getMainLooper());
        private int imagePosition=0;
        public ImagePreInterface(Activity action){
            activity =action;
        }

        @JavascriptInterface
        public void getHtmlSource(String sHTML) {
            // Becomes null when the HTML has no matching img tag, so later taps open nothing until
            // another page supplies URLs.
            imageUrls = returnImageUrlsFromHtml(sHTML);
        }

        @JavascriptInterface //仍然必不可少
        public void openImage(String img) {
            List<LocalMedia> mediaList = new ArrayList<>();
            // Returns when getHtmlSource has not run yet or found no images.
            if (ObjectUtils.isEmpty(imageUrls)){
                return;
            }
            // Each URL becomes one LocalMedia in page order, and the loop records the index whose
            // URL equals the tapped src. For example, with [a.jpg, b.jpg, c.jpg] and a tap on
            // b.jpg, the preview opens at index 1 over all three. If a URL repeats, the last match
            // wins.
            for(int i=0;i<imageUrls.length;i++){
                String imageUrl = imageUrls[i];
                if (img.equals(imageUrl)){
                    imagePosition=i;
                }
                LocalMedia media = new LocalMedia();
                media.setPath(imageUrl);
                mediaList.add(media);
            }
            // JavascriptInterface calls do not arrive on the main thread, so the preview launch is
            // posted to the main looper. Downloading from the preview is turned off and Glide
            // loads the images.
            deliver.post(() -> {
                PictureSelector.create(activity)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(imagePosition, mediaList);
            });

        }

    }
    /**
     * 静态内部类用于H5调用
     * 扩展之后 H5调用安卓的方法 统一写在这里面
     *
     */
    public static class AndroidInterface {
        /**
         * goToPage(String) casts this activity to BaseActivity, so instances that receive that
         * call must be built with a BaseActivity.
         */
        private Activity activity;
        private Handler deliver = new Handler(Looper.getMainLooper());
        public AndroidInterface(Activity action){
            activity =action;
        }
        @JavascriptInterface //仍然必不可少
        public void callPediaDetail(String json) {
            // Forwards the page's raw JSON unchanged with event code 800001; EventBus subscribers
            // decide what happens next.
            deliver.post(() -> {
                EventBus.getDefault().post(new MessageEvent(800001,json));
            });
        }
        /**
         * H5通知文档阅读完成
         */
        @JavascriptInterface // 仍然必不可少
        public void callDocumentReadComplete(String json) {
            // Forwards the raw JSON with event code 700064.
            deliver.post(() -> {
                EventBus.getDefault().post(new MessageEvent(700064,json));
            });
        }

        /**
         * 超链接点击，按pageCode跳转到对应页面
         */
        @JavascriptInterface
        public void goToPage(String url){
            deliver.post(() -> {
                // fastjson maps the JSON onto GoToPage_Bean. The cast throws ClassCastException
                // when the activity is not a BaseActivity.
                GoToPage_Bean goToPageBean = JSONObject.parseObject(url, GoToPage_Bean.class);
                UserInfo_Bean userInfoBean = ((BaseActivity)activity).getUserInfoBean();
                goToPage(goToPageBean,userInfoBean);
            });
        }
        /**
         * This overload has no JavascriptInterface annotation, so pages cannot call it directly;
         * native code can pass an already parsed bean.
         */
        public void goToPage(GoToPage_Bean goToPageBean,UserInfo_Bean userInfoBean){
            Bundle bundle = new Bundle();
            // With no user info, the target bean travels in the bundle under "GoToPage_Bean" to
            // the login route, and the current activity is finished.
            if (ObjectUtils.isEmpty(userInfoBean)){
                bundle.putSerializable("GoToPage_Bean",goToPageBean);
                RouterUtils.toAct(activity,"native://patient.MK.com/actLogin_New",bundle);
                activity.finish();
                return;
            }
            // pageCode must not be null, because a switch on a null String throws
            // NullPointerException. Codes that match no case do nothing.
            switch (goToPageBean.getPageCode()){
                case "Publish.Article"://发送图文
                    RouterUtils.toAct(activity,"native://patient.MK.com/CircleRelease");
                    break;
                case "Publish.Video"://发表视频
                    RouterUtils.toAct(activity,"native://patient.MK.com/SmalltVideoRelease");
                    break;
                case "Record.Diet"://记录饮食
                    RouterUtils.toAct(activity,"native://patient.MK.com/actRecordDiet");
                    break;
                case "Record.Sport"://记录运动
                    RouterUtils.toAct(activity,"native://patient.MK.com/SPORTSCALE");
                    break;
                case "Record.Weight"://记录体重
                    RouterUtils.toAct(activity,"native://patient.MK.com/weightRecord");
                    break;
                case "Record.Sleep"://记录睡眠
                    RouterUtils.toAct(activity,"native://patient.MK.com/ACT_SLEEP");
                    break;
                case "Record.Exam"://检验单信息
                    RouterUtils.toAct(activity,"native://patient.MK.com/ACT_CHECKREPORTMAIN");
                    break;
                case "Record.Pressure"://记录血压
                    RouterUtils.toAct(activity,"native://patient.MK.com/BloodPressureRecord");
                    break;
                case "Record.Glu"://记录血糖
                    RouterUtils.toAct(activity,"native://patient.MK.com/actGlycemic");
                    break;
                case "Record.Defecation"://记录排便
                    RouterUtils.toAct(activity,"native://patient.MK.com/DEFECATIONINFO");
                    break;
                case "Record.Drug"://记录用药
                    RouterUtils.toAct(activity,"native://patient.MK.com/ACT_MEDICATION_RECORD_NEW");
                    break;
                case "Record.Symptom"://记录症状
                    RouterUtils.toAct(activity,"native://patient.MK.com/ACT_SYMPTOM_RECORD");
                    break;
                case "Mall.Index"://积分商城
                    // Unlike the other cases, this one posts event 1000001711 instead of routing,
                    // then finishes the current activity.
                    EventBus.getDefault().post(new MessageEvent(1000001711, ""));
                    activity.finish();
                    break;
                case "Mall.GoodsList"://积分商城商品列表
                    // The two Mall.Goods cases need a non-null pageParam. catid goes in as an int
                    // under "catid", and goodsId as a string under "goodid".
                    bundle.putInt("catid",goToPageBean.getPageParam().getCatid());
                    RouterUtils.toAct(activity,"native://patient.MK.com/GoodsLit",bundle);
                    break;
                case "Mall.GoodsDetail"://积分商城详情
                    bundle.putString("goodid",goToPageBean.getPageParam().getGoodsId());
                    RouterUtils.toAct(activity,"native://patient.MK.com/actGoodsDetails",bundle);
                    break;
                case "Mine.Score"://我的积分
                    RouterUtils.toAct(activity,"native://patient.MK.com/ACT_SCORE_SYSTEM");
                    break;
            }
        }
    }
    public static class MyWebViewClient{
        private Activity activity;
        private Boolean isHrefIntent;
        public MyWebViewClient(Activity action,Boolean isHrefIntent){
            this.activity=action;
            this.isHrefIntent=isHrefIntent;
        }
        /**
         * This anonymous client reads activity and isHrefIntent only when a callback fires, which
         * is after the constructor has assigned them, even though the field initializer runs
         * first.
         */
        public WebViewClient mWebViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // When true, every link navigation opens the in-app agentweb route with the URL
                // and a fixed title, and returning true keeps this WebView on its page. When
                // false, the default handling loads the link in place.
                if (isHrefIntent){
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    bundle.putString("title", "示例在线");
                    RouterUtils.toAct(activity, "native://patient.MK.com/agentweb", bundle);
                    return true;
                }else
                    return super.shouldOverrideUrlLoading(view, url);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                // html加载完成之后，添加监听图片的点击js函数
                super.onPageFinished(view, url);
                // The first script sends the body HTML to getHtmlSource to build the URL list. The
                // second puts an onclick on every img that passes this.src to openImage. The
                // browser gives this.src as an absolute URL, and openImage compares it with the
                // raw src text taken from the HTML.
                view.loadUrl("javascript:window.imagePre.getHtmlSource(document.getElementsByTagName('body')[0].innerHTML);");
                view.loadUrl("javascript:(function(){"
                        + "var objs = document.getElementsByTagName(\"img\"); "
                        + "for(var i=0;i<objs.length;i++)  "
                        + "{"
                        + "    objs[i].onclick=function()  "
                        + "    {  "
                        + "        window.imagePre.openImage(this.src);  "
                        + "    }  "
                        + "}"
                        + "})()");
            }

        };


    }

    /**
     * 获取所有图片
     * @param sHTML
     * @return
     */

    public static String[] returnImageUrlsFromHtml(String sHTML) {
        // The pattern is case-insensitive. Group 1 is an optional opening quote and group 2 is the
        // src value, which stops at a quote, line break, form feed or '>' but not at a space. The
        // value must end in a listed extension or at a word boundary.
        List<String> imageSrcList = new ArrayList<String>();
        Pattern p = Pattern.compile("<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>", Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(sHTML);
        String quote = null;
        String src1 = null;
        while (m.find()) {
            quote = m.group(1);
            // 无引号时src以空白结束
            src1 = (quote == null || quote.trim().length() == 0) ? m.group(2).split("\\s+")[0] : m.group(2);
            imageSrcList.add(src1);
        }
        // Returns null rather than an empty array, which is what openImage's emptiness check
        // handles.
        if (imageSrcList.size()==0){
            Log.e("imageSrcList","未匹配到图片链接");
            return null;
        }
        return imageSrcList.toArray(new String[imageSrcList.size()]);
    }

    /**
     * 解析普通TextView内容中的html特殊字符
     *
     * @param source
     * @return
     */
    public static String unescape(String source) {
        // Null and empty input come back unchanged.
        if (com.blankj.utilcode.util.StringUtils.isEmpty(source)) {
            return source;
        }
        String backStr = source;
        backStr = backStr.replace(HTML_APOS, "'");
        backStr = backStr.replace("&#039;", "'");
        backStr = backStr.replace("&#39;", "'");
        backStr = backStr.replace(HTML_LT, "<");
        backStr = backStr.replace(HTML_GT, ">");
        backStr = backStr.replace(HTML_QUOTE, "\"");
        // &amp; is replaced after &lt;, &gt;, &quot; and the apostrophe forms, so "&amp;lt;"
        // becomes "&lt;" and not "<".
        backStr = backStr.replace(HTML_AMP, "&");
        backStr = backStr.replace(HTML_NBSP, " ");
        return backStr;
    }
}
