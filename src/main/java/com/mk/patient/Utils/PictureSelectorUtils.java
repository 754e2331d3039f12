package com.mk.patient.Utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片选择工具类
 */
public class PictureSelectorUtils {

    /**
     * @param activity
     * @param selects  外传list
     */
    public static void startSelectSingleImage(Activity activity, List<LocalMedia> selects) {
        // Results come back with request code 188, which all three pickers share, so the caller
        // cannot tell them apart by code alone. selects marks images as already chosen when the
        // picker opens. Cropping is off here, so the crop settings below do not come into play.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 单选或者多选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                // 是否裁剪
                .enableCrop(false)
                .compress(false)// 是否压缩
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                // 压缩图片大小
                .sizeMultiplier(0.5f)
                .glideOverride(160, 160)// 长宽，值越小图片加载速度越快，越占内存防止OOM
                .hideBottomControls(true)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(selects)
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .cropCompressQuality(80)// 裁剪压缩质量 默认100
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(188);
    }


    //拍照或本地选图，并按1:1裁剪
    public static void startSelectFoodIconImage(Activity mActivity) {
        // Picks one image, from the camera or the gallery, crops it to a 1:1 square and saves it
        // as JPEG under the custom camera path. Compression is off, so the 100 KB threshold and
        // the sync setting matter only if compress is turned on.
        PictureSelector.create(mActivity)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.SINGLE)// 单选或者多选
                .previewImage(true)// 是否可预览图片
                .isCamera(true)// 是否显示拍照按钮
                .imageFormat(".jpeg")// 拍照或截图的图片格式
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)//图片压缩比例 0 ~ 1之间
                .setOutputCameraPath("/CustomPath")// 自定义拍照或裁剪字称目录
                // 是否裁剪
                .enableCrop(true)
                .compress(false)// 是否压缩
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .isDragFrame(false)// 是否可拖动裁剪框(固定)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(188);
    }

    /**
     * @param context
     * @param max     设置图片最大可选数量
     */
    public static void startSelectMultipleImage(Activity context, int max) {
        // max caps how many images can be picked. The selection starts empty on each call, so
        // earlier picks are not kept. Thumbnails load at 160x160 to keep memory use down.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 单选或者多选
                .maxSelectNum(max)
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                // 是否裁剪
                .enableCrop(false)
                .compress(false)// 是否压缩
                .synOrAsy(false)//同步true或异步false 压缩 默认同步
                // 压缩图片大小
                .sizeMultiplier(0.5f)
                .glideOverride(160, 160)// 长宽，值越小图片加载速度越快，越占内存防止OOM
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .openClickSound(false)// 是否开启点击声音
                .selectionMedia(new ArrayList<>())
                .isDragFrame(true)// 是否可拖动裁剪框(固定)
                .cropCompressQuality(80)// 裁剪压缩质量 默认100
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(188);
    }
}
