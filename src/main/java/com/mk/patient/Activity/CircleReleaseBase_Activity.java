/*
 * Backs the screens that compose and publish a circle post. The content is a list of
 * CircleContent_Bean blocks held in mAdapter, each with text and images. startSelectImage opens a
 * single-image picker; onActivityResult hands the pick to compressLuban, and refreshPicture writes
 * the result into block selectLayoutPosition at slot selectImagePosition. Before publishing,
 * getSubContentData turns the blocks into the JSON string content_str and gathers local image
 * paths into filePathList, which circleRelease then signs and uploads in one POST. saveDataToLocal
 * and getLastSavedData keep a draft in shared preferences, and a successful publish clears it.
 */
package com.mk.patient.Activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.mk.patient.Adapter.CircleReleaseContentAdapter;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Http.Xutils.MyHttpUtils;
import com.mk.patient.Http.Xutils.Request_Bean;
import com.mk.patient.Model.CircleContentSub_Bean;
import com.mk.patient.Model.CircleContent_Bean;
import com.mk.patient.Model.CircleInfo_Bean;
import com.mk.patient.Model.Circle_classify_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AgentWebUtils;
import com.mk.patient.Utils.GlideEngine;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.ui.Community.entity.BaiKe_Entity;
import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnMultiCompressListener;

import org.greenrobot.eventbus.EventBus;

public abstract class CircleReleaseBase_Activity extends BaseActivity{

    /**分类id*/
    protected Integer classifyId;
    /**所选的分类*/
    protected String classify_str;
    /**标题*/
    protected String title_str;
    /**内容*/
    protected String content_str;

    /**地址*/
    protected String address;
    /**经度*/
    protected String longitude;
    /**纬度*/
    protected String latitude;
    /**发布按钮*/
    protected MenuItem menuItem;
    /**选择的pick位置*/
    protected int selectLayoutPosition=-1;
    /**选择多个图片中的哪个位置*/
    protected int selectImagePosition=-1;
    /**适配器的默认数据*/
    protected List<CircleContent_Bean> initialData=new ArrayList<>();
    /**适配器*/
    protected CircleReleaseContentAdapter mAdapter;
    /**本地储存的数据*/
    protected CircleInfo_Bean circleInfo_bean;
    /**缓存文件路径*/
    protected List<String> filePathList=new ArrayList<>();
    /**圈子列表中的第一个分类*/
    protected String classifyDefault;
    /**
     * Category list searched by getClassifyName for a matching classifyId.
     */
    protected List<Circle_classify_Bean> classify_beans;
    /**提示框*/
    protected AlertDialog.Builder builder;
    /**高德地图*/
    protected AMapLocation location;
    /**定时器*/
    protected Disposable disposable;
    /**标记是否为第一次加载*/
    protected Boolean isFrist=true;
    /**标记，是否有文字内容发布时使用*/
    protected Boolean isHasContentText=false;

    /**标记，当前是否为编辑状态*/
    protected Integer editId;
    /**标记，百科蓝色后的数据是否为空,防止多次磁盘读取*/
    protected List<BaiKe_Entity> resultData=null;

    /**
     * Stores the publish item in menuItem. circleRelease and the compression callbacks use
     * menuItem without a null check, so they rely on this having run first.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.right_submit,menu);
        menuItem=menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("发布");
        return true;
    }

    /**
     * 提交数据
     */
    protected void circleRelease() {
        // Checkable stays off while the request runs and is switched back on in each response
        // callback.
        menuItem.setCheckable(false);
        showProgressDialog("");
        RequestQueue mRequestQueue = NoHttp.newRequestQueue();
        Request<String> mRequest = NoHttp.createStringRequest(HttpUrlPath.getBaseUrl(), RequestMethod.POST);
        //签名需要的内容
        StringBuffer signStr = new StringBuffer();

        long millis = System.currentTimeMillis();
        // Gives a six-digit value. Math.random() lies in [0,1), so r*9+1 lies in [1,10) and the
        // result lies in 100000..999999. For example, r = 0.5 gives 5.5 * 100000 = 550000.
        int nonce = (int) ((Math.random() * 9 + 1) * 100000);
        mRequest.addHeader("requestCode", "F50032");
        mRequest.addHeader("versionName", AppUtils.getAppVersionName());

        // Most of these values also go into signStr. A null latitude, longitude or address is
        // turned into the text "null" by string concatenation, and this happens the same way in
        // both places.
        mRequest.add("requestCode","F50032");
        mRequest.add("userid", getUserInfoBean().getUserId());
        mRequest.add("cateId", classifyId + "");
        mRequest.add("title",title_str);
        mRequest.add("contentCode",content_str);
        mRequest.add("classify", "circle");
        mRequest.add("device", "android");
        mRequest.add("latitude",latitude+"");
        mRequest.add("longitude",longitude+"");
        mRequest.add("address",address+"");

        // The sign string joins its parts with '&' in a fixed order: timestamp, address, cateId,
        // the optional circleId, classify, contentCode, device, latitude, longitude, requestCode,
        // title, userid, nonce. Any change to the order or to a part's text changes the resulting
        // sign.
        signStr.append("timestamp="+ millis +"&");
        signStr.append("address="+ address +"&");
        signStr.append("cateId="+ classifyId +"&");
        // circleId is added only when editId is set, that is, when editing. It then goes into both
        // the body and the signed string.
        if(!ObjectUtils.isEmpty(editId)){
            mRequest.add("circleId", editId.intValue());
            signStr.append("circleId="+ editId +"&");
        }
        signStr.append("classify="+"&");
        signStr.append("contentCode="+ content_str +"&");
        signStr.append("device="+ "android" +"&");
        signStr.append("latitude="+ latitude +"&");
        signStr.append("longitude="+ longitude +"&");
        signStr.append("requestCode="+ "F50032" +"&");
        signStr.append("title="+ title_str +"&");
        signStr.append("userid="+getUserInfoBean().getUserId()+"&");
        signStr.append("nonce="+ nonce);
        // HMAC-SHA256 of the joined string keyed with MyHttpUtils.key. It is sent in lowercase,
        // together with the same timestamp and nonce that were signed.
        String sign = EncryptUtils.encryptHmacSHA256ToString(signStr.toString(), MyHttpUtils.key);
        mRequest.add("sign", sign.toLowerCase());
        mRequest.add("timestamp",millis+"");
        mRequest.add("nonce", nonce+"");
        //需要上传的图片文件
        List<Binary> binaryList = new ArrayList<>();
        // filePathList is filled by getSubContentData, which must run before this. If the list is
        // empty, no files are added to the "file" part.
        if(filePathList!=null && filePathList.size()!=0){
            for (String s : filePathList) {
                binaryList.add(new FileBinary(new File(s)));
            }
        }
        mRequest.add("file", binaryList);

        mRequestQueue.add(0, mRequest, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                hideProgressDialog();
                menuItem.setCheckable(true);
                // Only an HTTP 200 body is parsed, and a returnCode of 1 is treated as success.
                // The stored draft is then overwritten with "", so getLastSavedData finds nothing,
                // and the screen closes. Any other returnCode shows the server's message.
                if(response.responseCode() == 200){
                    Request_Bean result = JSONObject.parseObject(response.get(), Request_Bean.class);
                    if(result.getReturnCode() == 1){
                        SPUtils.put(mContext, SharedUtil_Code.CIRCLERELEASEDATA,"");
                        ToastUtils.showShort("提交成功");
                        //编辑状态提交成功后发eventBus
                        if(!ObjectUtils.isEmpty(editId)){
                            // Sent only for an edit, and carries the edited id as text.
                            EventBus.getDefault().post(new MessageEvent(400010, editId+""));
                        }
                        finish();
                    }else{
                        ToastUtils.showShort(result.getMessage());
                    }


                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                hideProgressDialog();
                menuItem.setCheckable(true);
                ToastUtils.showShort("提交失败");
            }

            @Override
            public void onFinish(int what) {
                // Repeats the cleanup so the dialog is hidden and the menu item reset whichever
                // callback ran before.
                hideProgressDialog();
                menuItem.setCheckable(true);
            }
        });
    }


    /**
     * 压缩图片
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful result for the CHOOSE_REQUEST code that startSelectImage uses.
        if (resultCode == Activity.RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                compressLuban(selectList);
            }
        }
    }

    /**
     * 处理上传图片，压缩图片
     * @param list
     */
    protected void compressLuban(List<LocalMedia> list) {
        if(menuItem!=null){
            menuItem.setCheckable(false);
        }
        if(list.isEmpty()){
            return;
        }
        List<File> file = new ArrayList<>();
        // Only the first selected item is used, which matches the picker's single-selection mode.
        // A cropped pick uses the crop output path instead of the original.
        if(list.get(0).isCut()){//判断该图片是否进行了裁剪
            file.add(new File(list.get(0).getCutPath()));
        }else{
            file.add(new File(list.get(0).getPath()));
        }
        // The extension is the text after the last '.', compared ignoring case. For example,
        // "a.GIF" yields "GIF", and that path goes straight to refreshPicture without compression.
        if(file.get(0).getName().substring(file.get(0).getName().lastIndexOf(".")+1).equalsIgnoreCase("gif")){
            menuItem.setCheckable(true);
            refreshPicture(file.get(0).getAbsolutePath());
            return;
        }
        // Compresses toward at most 1024 KB and 1080x1920 px. Only the first output file is used.
        Luban.compress(this, file)
                .setMaxSize(1024) // 压缩后图片大小（KB）
                .setMaxHeight(1920) // 压缩后图片高度
                .setMaxWidth(1080) // 压缩后图片宽度
                .putGear(3) // 设置模式
                .launch(new OnMultiCompressListener() {
                    @Override
                    public void onStart() {
                        showProgressDialog("图片处理中");
                    }

                    @Override
                    public void onSuccess(List<File> fileList) {
                        menuItem.setCheckable(true);
                        hideProgressDialog();
                        LogUtils.e("压缩后的图片地址"+fileList.get(0).getAbsolutePath());
                        refreshPicture(fileList.get(0).getAbsolutePath());
                    }


                    @Override
                    public void onError(Throwable e) {
                        menuItem.setCheckable(true);
                        hideProgressDialog();
                        ToastUtils.showShort("图片压缩失败，请重新选择");
                    }
                });
    }

    /**
     * 根据路径
     * @param url
     */
    private void refreshPicture(String url) {
        // Gets the image list of the chosen block. A missing or empty list is replaced by a new
        // one; otherwise the existing list is changed in place, and either way it is set back on
        // the block.
        List<String> images = mAdapter.getItem(selectLayoutPosition).getImageList();;
        //为空则为新添加的，不为空则做替换处理
        if(ObjectUtils.isEmpty(images)){
            images = new ArrayList<>();
            images.add(url);
        }else{
            //需要替换的图片大于现有的索引值,说明为空的
            if(images.size() <= selectImagePosition){
                images.add(url);
            }else{//需要替换的在现在的数据内
                images.set(selectImagePosition, url);
            }
        }

        mAdapter.getItem(selectLayoutPosition).setImageList(images);
        // Redraws only the changed block.
        mAdapter.notifyItemChanged(selectLayoutPosition);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AMapLocationClient mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.stopLocation();
        //停止计时器
        if(disposable!=null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }


    /**
     * 根据分类id获取分类名称
     * @param classifyId
     * @return
     */
    protected String getClassifyName(Integer classifyId) {
        // A null id gives classifyDefault. Otherwise the name of the first matching category is
        // returned, and classifyDefault again if none matches.
        if(ObjectUtils.isEmpty(classifyId)){
            return classifyDefault;
        }
        List<Circle_classify_Bean> collect = Stream.of(classify_beans).filter(circle_classify_bean -> circle_classify_bean.getClassifyId()==classifyId).collect(Collectors.toList());
        if(!ObjectUtils.isEmpty(collect)){
            return collect.get(0).getName();
        }
        return classifyDefault;
    }

    /**
     * 获取图库图片,一次获取一张
     */
    protected void startSelectImage(){
        PictureSelector.create(CircleReleaseBase_Activity.this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .enableCrop(true)// 是否裁剪
                .compress(false)// 是否压缩
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(true)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽(OK)
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false(OK)
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false(OK)
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(null)// 是否传入已选图片
                .isDragFrame(true)//拖动裁剪框
                .cropCompressQuality(80)// 裁剪压缩质量 默认100
                .rotateEnabled(false)// 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }


    /**
     * 保存数据到本地
     */
    protected void saveDataToLocal() {
        // The draft stores the title, the category id and name, and the adapter's blocks with
        // their raw local image paths. It is saved as JSON under CIRCLERELEASEDATA, the same key
        // that a successful publish clears.
        CircleInfo_Bean bean = new CircleInfo_Bean();
        bean.setHeadline(title_str);
        bean.setCate(classifyId);
        bean.setCateName(classify_str);
        bean.setContentCode(mAdapter.getData());
        SPUtils.put(mContext,SharedUtil_Code.CIRCLERELEASEDATA,JSONObject.toJSONString(bean));
    }

    /**
     * 读取本地上次缓存的数据
     */
    protected void getLastSavedData() {
        // If nothing is stored, circleInfo_bean is left unchanged.
        String data= (String) SPUtils.get(CircleReleaseBase_Activity.this,SharedUtil_Code.CIRCLERELEASEDATA,"");
        if(!StringUtils.isEmpty(data)){
            circleInfo_bean= JSONObject.parseObject(data,CircleInfo_Bean.class);
            if(!ObjectUtils.isEmpty(circleInfo_bean) && !ObjectUtils.isEmpty(circleInfo_bean.getContentCode())){

                for (int i = 0,length=circleInfo_bean.getContentCode().size(); i <length; i++) {
                    // Keeps only image paths whose files still exist, so restored blocks never
                    // refer to deleted files.
                    if(!ObjectUtils.isEmpty(circleInfo_bean.getContentCode().get(i).getImageList())){
                        //判断图片是否存在，不存在的进行过滤
                        circleInfo_bean.getContentCode().get(i).setImageList(Stream.of(circleInfo_bean.getContentCode().get(i).getImageList()).filter(s -> FileUtils.isFileExists(s)).collect(Collectors.toList()));
                    }
                }

            }
        }

    }

    /**
     * 获取圈子分类数据
     */
    protected void getCircleClassifyData() {

    }


    /**
     * 获取发布需要的内容数据
     */
    protected void getSubContentData() {
        // Resets the per-call state so that repeated calls do not pile up old paths or a stale
        // text flag.
        isHasContentText=false;
        filePathList=new ArrayList<>();
        //对内容进行处理
        if(!ObjectUtils.isEmpty(mAdapter.getData())){
            List<CircleContent_Bean> postContents=new ArrayList<>();
            for (int i = 0, length=mAdapter.getData().size(); i <length; i++) {
                CircleContent_Bean circleData = mAdapter.getData().get(i);
                CircleContent_Bean postData=new CircleContent_Bean();
                postData.setTextStr(circleData.getTextStr());
                // text holds the structured segments from resolveDataStr, while textStr keeps the
                // raw input.
                postData.setText(resolveDataStr(circleData.getTextStr()));
                if(!StringUtils.isEmpty(circleData.getTextStr())){
                    isHasContentText=true;
                }
                //不为空则做处理
                if(!ObjectUtils.isEmpty(circleData.getImageList())){
                    Stream.of(circleData.getImageList()).forEach(new Consumer<String>() {
                        @Override
                        public void accept(String s) {
                            // Paths that start with "http" are taken as already uploaded and pass
                            // through unchanged. Any other path is a local file: the full path
                            // goes to filePathList for upload, and only the file name goes into
                            // the JSON. For example, "/x/y/a.jpg" becomes "a.jpg".
                            if(!s.startsWith("http")){//判断是否已http开头
                                //不是以http开头的说明为新添加的，需要进行上传
                                filePathList.add(s);
                                String substring = s.substring(s.lastIndexOf("/") + 1);
                                postData.getImageList().add(substring);
                            }else{//是以http开头的，直接添加
                                postData.getImageList().add(s);
                            }
                        }
                    });

                }
                //排除空选项不做添加
                if(!StringUtils.isEmpty(circleData.getTextStr()) || !ObjectUtils.isEmpty(circleData.getImageList())){
                    postData.setTextStr(AgentWebUtils.unescape(circleData.getTextStr()));
                    postContents.add(postData);
                }
            }

            // The filter limits the serialized properties of each block to "text" and "images".
            SimplePropertyPreFilter filter = new SimplePropertyPreFilter(CircleContent_Bean.class,"text","images");
            content_str= JSONObject.toJSONString(postContents,filter);

        }else{
            content_str="";
        }
    }

    /**
     * 处理输入的内容字符串,返回接口直接可装换成json的格式
     * @param dataStr
     * @return
     */
    private List<CircleContentSub_Bean> resolveDataStr(String dataStr) {
        //百科数据只在第一次为空时读取
        if(ObjectUtils.isEmpty(resultData)){
            // Reads the encyclopedia entries from preferences only while resultData is null or
            // empty. Once a non-empty list is loaded, later calls reuse it.
            resultData = JSONObject.parseArray((String) SPUtils.get(mContext, SharedUtil_Code.BAI_KE, ""), BaiKe_Entity.class);
        }
        List<CircleContentSub_Bean> postData=new ArrayList<>();
        if(!StringUtils.isEmpty(dataStr)){
            // Text with no 「 mark at all becomes a single text segment.
            if(!dataStr.contains("「")){//不包含标志符号，直接以text一条数据返回
                postData.add(new CircleContentSub_Bean("text",dataStr));
                return postData;
            }else{//包含标志符号的
                // Each pass consumes the input up to and including the first 」. Any text before
                // the 「 becomes a text segment. The bracketed part becomes a pedia segment,
                // carrying the entry id, for each entry whose name wrapped in 「」 equals it. A
                // bracketed part that matches no entry adds nothing.
                do {
                    int start = dataStr.indexOf("「");
                    int end = dataStr.indexOf("」");
                    //不带完整关键字
                    if(start==-1 || end<start){
                        postData.add(new CircleContentSub_Bean("text",dataStr));
                        return postData;
                    }
                    String str = dataStr.substring(0,end+1);
                    if(start==0){//开始为百科关键字
                        if (!ObjectUtils.isEmpty(resultData)) {
                            for (BaiKe_Entity baiKe_entity : resultData) {
                                String name = "「"+baiKe_entity.getName()+"」";
                                if(name.equals(str.substring(start, end+1))){
                                    postData.add(new CircleContentSub_Bean("pedia",str.substring(start, end+1),baiKe_entity.getId()));
                                }
                            }
                        }
                    }else{//text+
                        postData.add(new CircleContentSub_Bean("text",str.substring(0,start)));
                        if (!ObjectUtils.isEmpty(resultData) ) {
                            for (BaiKe_Entity baiKe_entity : resultData) {
                                String name = "「"+baiKe_entity.getName()+"」";
                                if(name.equals(str.substring(start, end+1))){
                                    postData.add(new CircleContentSub_Bean("pedia",str.substring(start, end+1),baiKe_entity.getId()));
                                }
                            }
                        }

                    }
                    // Worked example: "ab「x」cd" with an entry named x first gives text "ab" and
                    // pedia "「x」", leaving "cd". The next pass finds no 「 and adds text "cd", so
                    // the result is three segments. If the input ends right after a 」, the
                    // remainder is empty and the loop stops.
                    dataStr=dataStr.substring(end+1,dataStr.length());

                } while (!StringUtils.isEmpty(dataStr));
            }
        }
        return postData;

    }


}
