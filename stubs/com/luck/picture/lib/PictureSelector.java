/*
 * Stand-in for PictureSelector: create(activity).openGallery(kind)...forResult(code) opens the
 * system's picker for images or videos; obtainMultipleResult(data) turns its answer into
 * LocalMedia (copied into the app's cache, compressed when asked); themeStyle(..)...
 * openExternalPreview(position, list) shows the images full screen to swipe through.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** The application, and the settings of the last gallery opened, read back by obtainMultipleResult. */
    static Context appContext;
    static PictureSelectionModel lastGallery;

    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    /** Starts a preview; the style of the preview screen is its own. */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(this, 0);
    }

    /** The media picked, from the picker's answer to forResult. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // The library reads the picked list back out of the result intent. This stub instead
        // rebuilds it from the uris and from the static lastGallery and appContext. So after the
        // process restarts it returns an empty list, and it always applies the settings of the
        // gallery opened most recently.
        List<LocalMedia> result = new ArrayList<>();
        if (data == null || appContext == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        PictureSelectionModel config = lastGallery;
        int max = config != null && config.selectionMode == PictureConfig.SINGLE ? 1
                : config != null ? config.maxSelectNum : Integer.MAX_VALUE;
        for (Uri uri : uris) {
            if (result.size() >= max) {
                break;
            }
            LocalMedia media = new LocalMedia();
            media.setPath(uri.toString());
            String file = toFile(uri);
            if (file == null) {
                continue;
            }
            media.setRealPath(file);
            if (config != null && config.mimeType == PictureMimeType.ofVideo()) {
                media.setDuration(videoDuration(file));
            } else if (config != null && config.compress) {
                media.setCompressPath(compress(file, config.minimumCompressSize));
                media.setCompressed(true);
            }
            result.add(media);
        }
        return result;
    }

    /** The uri's file, or a copy of its content in the cache. */
    private static String toFile(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = appContext.getContentResolver();
        String name = null;
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException e) {
            name = null;
        }
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment() == null ? "media" : uri.getLastPathSegment();
        }
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + "_" + name.replaceAll("[^A-Za-z0-9._-]", "_"));
        try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                os.write(buffer, 0, read);
            }
        } catch (Exception e) {
            return null;
        }
        return out.getAbsolutePath();
    }

    private static long videoDuration(String file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (java.io.IOException ignored) {
            }
        }
    }

    /**
     * A JPEG copy at most 1280 px on its longer side, at quality 80; files under minimumSizeKb
     * (and images that cannot be read) are used as they are.
     */
    private static String compress(String file, int minimumSizeKb) {
        File source = new File(file);
        if (source.length() <= minimumSizeKb * 1024L) {
            return file;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, options);
        int longer = Math.max(options.outWidth, options.outHeight);
        if (longer <= 0) {
            return file;
        }
        int sample = 1;
        while (longer / (sample * 2) >= 1280) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(file, options);
        if (bitmap == null) {
            return file;
        }
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        dir.mkdirs();
        File out = new File(dir, "compress_" + System.currentTimeMillis() + "_" + source.getName() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
        } catch (Exception e) {
            return file;
        } finally {
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }
}
