/*
 * Builds ffmpeg argument arrays for RxFFmpeg. One grabs the first frame as an image, one
 * re-encodes a video at a lower bitrate and size, and one cuts a time range without re-encoding.
 * Each method first reads size and rotation, plus bitrate where needed, with
 * MediaMetadataRetriever and releases it. For 90 or 270 degree rotations it swaps width and height
 * so sizes match the displayed picture. The arrays are only built here, and running them is left
 * to the caller.
 */
package com.mk.patient.Utils;

import android.media.MediaMetadataRetriever;

import com.blankj.utilcode.util.LogUtils;

import io.microshow.rxffmpeg.RxFFmpegCommandList;

public class RxFFmepegUtils {

    //视频的最大码率 单位Kb/s
    private static int maxBitrate = 1500;
    //视频的最大分辨率
    private static int maxLength = 960;


    public String[] getCommandFirstFrame(String srcPath, String dstPath) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(srcPath);
        String vWidth = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String vHeight = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        String vLength = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        try { media.release(); } catch (java.io.IOException ignored) { }

        //解决旋转后的问题
        int width;
        int height;
        // Rotation metadata is parsed as an int; a 90 or 270 turn means the stored frame is on its
        // side, so 1920x1080 with rotation 90 yields width 1080 and height 1920.
        if (Integer.parseInt(vLength) == 90 || Integer.parseInt(vLength) == 270) {
            width = Integer.valueOf(vHeight);
            height = Integer.valueOf(vWidth);
        } else {
            width = Integer.valueOf(vWidth);
            height = Integer.valueOf(vHeight);
        }

        // -t 0.001 limits the output to the first instant, so image2 writes a single still; -s
        // carries the rotation-corrected size.
        return new RxFFmpegCommandList()
                .append("-y")
                .append("-i")
                .append(srcPath)
                .append("-y")
                .append("-f")
                .append("image2")
                .append("-t")
                .append("0.001")
                .append("-s")
                .append(width + "*" + height)
                .append("-preset")
                .append("superfast")
                .append(dstPath)
                .build();


    }


    /**
     * 压缩视频：码率低于400kb/s时不处理（返回null），
     * 否则限制码率不超过maxBitrate，宽高都不小于maxLength时按maxLength缩放
     *
     * @param srcPath
     * @param dstPath
     * @return
     */

    public static String[] getCommandCompress(String srcPath, String dstPath) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(srcPath);
        String vWidth = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String vHeight = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        String vLength = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        String bitrate = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        try { media.release(); } catch (java.io.IOException ignored) { }
        // The value is in bits per second, as the comparisons with 400000 and maxBitrate * 1000
        // show.
        int kbps = Integer.valueOf(bitrate);
        //码率过低的视频 就不进行处理了
        if (kbps < 400000) {
            // null tells the caller to skip compression, so callers must check it before passing
            // the array on.
            return null;
        } else {
            int targetBitrate;
            // Example: 2000000 exceeds 1500000, so the target is 1500 k; 1000000 does not, so the
            // target is 1000000 * 0.8 / 1000 = 800 k.
            if (kbps > maxBitrate * 1000) {
                targetBitrate = maxBitrate;
            } else {
                //按原码率的0.8进行压缩
                targetBitrate = (int) (kbps * 0.8f / 1000);
            }
            int width;
            int height;
            //解决旋转后的问题
            if (Integer.parseInt(vLength) == 90 || Integer.parseInt(vLength) == 270) {
                width = Integer.valueOf(vHeight);
                height = Integer.valueOf(vWidth);
            } else {
                width = Integer.valueOf(vWidth);
                height = Integer.valueOf(vHeight);
            }

            RxFFmpegCommandList list = new RxFFmpegCommandList()
                    .append("-y")// 覆盖输出的文件
                    .append("-i")
                    .append(srcPath)
                    .append("-b")
                    //设置比特率：若设置比特率为500kb/s，则用码率-b 500k。
                    .append(targetBitrate + "k")
                    .append("-r")
                    .append("30")
                    .append("-vcodec")
                    // 视频流编码为h264
                    .append("libx264");
            LogUtils.e("宽高缩放前width=" + width + ",height=" + height);
            //把视频的宽高进行压缩
            if (Math.min(width, height) >= maxLength) {
                // Scaling happens only when the shorter side is at least maxLength. The longer
                // side is set to maxLength, and -2 lets ffmpeg pick the other side, keeping the
                // aspect ratio and an even size. 1920x1080 becomes 960x540, a rotated 1080x1920
                // gets scale=-2:960, and 1280x720 is left as is.
                list.append("-vf");
                if (width > height) {
                    list.append("scale=" + maxLength + ":" + "-2");
                } else {
                    list.append("scale=" + "-2" + ":" + maxLength);
                }

            }

            list.append("-preset")
                    //参数可以是ultrafast，superfast，veryfast，faster，fast，medium，slow，slower，veryslow。
                    .append("superfast")
                    .append(dstPath);
            return list.build();
        }
    }

    /**
     * 视频剪辑
     *
     * @param srcPath
     * @param dstPath
     * @param start   开始剪切的x秒
     * @param end     结束剪切的x秒
     * @return
     */
    public static String[] getCommandTrim(String srcPath, String dstPath, String start, String end) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        media.setDataSource(srcPath);
        String vWidth = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String vHeight = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        String vLength = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
        String bitrate = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
        try { media.release(); } catch (java.io.IOException ignored) { }
        int width;
        int height;
        //解决旋转后的问题
        if (Integer.parseInt(vLength) == 90 || Integer.parseInt(vLength) == 270) {
            width = Integer.valueOf(vHeight);
            height = Integer.valueOf(vWidth);
        } else {
            width = Integer.valueOf(vWidth);
            height = Integer.valueOf(vHeight);
        }
        RxFFmpegCommandList list = new RxFFmpegCommandList();
        // -ss and -to placed before -i seek within the input, and with -accurate_seek plus stream
        // copy both video and audio are copied, not re-encoded; start and end are passed on
        // unchecked as ffmpeg time strings such as "3" or "00:00:03".
        list.append("-y")
                .append("-ss")
                .append(start)
                .append("-to")
                .append(end)
                .append("-accurate_seek")
                .append("-i")
                .append(srcPath)
                .append("-vcodec")
                .append("copy")
                .append("-acodec")
                .append("copy")
                .append("-preset")
                //参数可以是ultrafast，superfast，veryfast，faster，fast，medium，slow，slower，veryslow。
                .append("superfast")
                .append(dstPath);
        return list.build();
    }
}
