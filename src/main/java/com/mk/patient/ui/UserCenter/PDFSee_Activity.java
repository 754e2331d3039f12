/*
 * Shows a PDF for one of three record types, chosen by the type extra, and can save it for the
 * user. The file URL comes from the url extra or, when that is empty, from a server lookup that
 * depends on type. downloadPdf fetches the file through Glide on an IO thread, copies it into the
 * downloads folder or the app cache, and stores it in pdfFile. It then renders the file on the
 * main thread. The menu item and the isClickDownload flag decide whether a finished download is
 * reported as an export.
 */
package com.mk.patient.ui.UserCenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.chenenyu.router.annotation.Route;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.Healthy_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.Textutils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * 出院证、数字产品、服务协议
 */
@Route(value = {"native://patient.MK.com/ACT_PDF_SEE"})
public class PDFSee_Activity extends BaseActivity {
    @BindView(R.id.pdfView)
    PDFView pdfView;
    private File pdfFile;
    private String id;//出院证，对应：出院id，药品数字证书、数字电子证书卡，对应健康id
    private MenuItem menuItem;
    private Boolean isClickDownload = false;//是否点击了导出文件
    private String type, url;//digital-product(数字证书)  discharge-records(出院证), goods-server-agreement(电子服务协议)

    @Override
    protected int setLayoutId() {
        return R.layout.activity_pdfsee;
    }

    @Override
    protected void initView() {
        // The type extra is required, since each branch calls equals on it; an unmatched value
        // leaves the title unchanged.
        type = getIntent().getStringExtra("type");
        if (type.equals("discharge-records")) {
            setTitle("出院证");
        } else if (type.equals("digital-product")) {
            setTitle("数字产品");
        } else if (type.equals("goods-server-agreement")) {
            setTitle("查看协议");
        }
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        url = getIntent().getStringExtra("url");
        // A ready URL skips the server lookup entirely.
        if (StringUtils.isEmpty(url)) {
            getUrl();
        } else {
            downloadPdf(PDFSee_Activity.this, url);
        }
    }

    private void getUrl() {
        if (type.equals("discharge-records")) {
            showProgressDialog("");
            // For discharge records the response body itself is the PDF URL.
            HttpRequest.getDischargeCertificateUrl(id, (status, resultCode, result) -> {
                hideProgressDialog();
                // A failed or empty response hides the export item and shows nothing else.
                if (!status || Textutils.checkEmptyString(result)) {
                    menuItem.setVisible(false);
                    return;
                }
                downloadPdf(PDFSee_Activity.this, result);
            });

        } else if (type.equals("digital-product")) {
            HttpRequest.getDigitalProductInfo(id, (status, resultCode, result) -> {
                hideProgressDialog();
                if (!status || Textutils.checkEmptyString(result)) {
                    menuItem.setVisible(false);
                    return;
                }
                // Digital products return JSON instead, and the PDF URL is read from its pdfUrl
                // field.
                Healthy_Bean healthyBean = JSONObject.parseObject(result, Healthy_Bean.class);
                downloadPdf(PDFSee_Activity.this, healthyBean.getPdfUrl());
            });
        }
    }

    private void showPdfView() {

        // Renders whatever file downloadPdf last stored in pdfFile, so it is called only after a
        // successful copy.
        pdfView.fromFile(pdfFile)
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {

                    }
                })
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showLong("加载错误！");
                    }
                })
                .onPageError(new OnPageErrorListener() {
                    @Override
                    public void onPageError(int page, Throwable t) {
                        ToastUtils.showLong("加载错误！");

                    }
                })
                .load();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        // The shared submit menu is reused as a text-only export action, shown only for discharge
        // records.
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("导出PDF文件");
        if (type.equals("discharge-records")) {
            menuItem.setVisible(true);
        } else if (type.equals("digital-product")) {
            menuItem.setVisible(false);
        } else if (type.equals("goods-server-agreement")) {
            menuItem.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == R.id.action_confirm) {
            // Setting the flag first makes the download outcome toasts speak of saving rather than
            // loading.
            isClickDownload = true;
            // A file already on disk only needs the saved-location toast.
            if (pdfFile != null) {
                ToastUtils.showLong("文件已保存至/sdcard/Download文件夹");
            } else {
                downloadPdf(PDFSee_Activity.this, url);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    // Prefers the display name a content provider reports. For any other scheme, or when the query
    // yields nothing, it falls back to the last path segment, so a file uri ending in
    // reports/a.pdf gives a.pdf.
    public String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        if (result == null) {
            result = uri.getLastPathSegment();
        }
        return result;
    }


    @SuppressLint("CheckResult")
    private void downloadPdf(Context mContext, String url) {
        showProgressDialog("加载中");
        // The saved name is everything after the last slash, so path/to/a.pdf becomes a.pdf; a URL
        // with no slash is used whole because lastIndexOf returns -1.
        final String fileName = url.substring(url.lastIndexOf('/') + 1);
        Observable.create((ObservableOnSubscribe<Boolean>) e -> {
            // futureTarget.get blocks until Glide has the whole file in its cache, which is why
            // this runs on the IO scheduler.
            FutureTarget<File> futureTarget = Glide.with(mContext).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            try {
                // 拿到缓存文件
                File targetFile = futureTarget.get();
                String savePath = PathUtils.getExternalDownloadsPath();
                // Agreements go to the private app cache, and other types go to the public
                // downloads folder.
                if (type.equals("goods-server-agreement")) {
                    savePath = PathUtils.getInternalAppCachePath();
                }
                File dir = new File(savePath);
                if (!dir.exists()) dir.mkdirs();
                // pdfFile is written on the background thread and read later by showPdfView on the
                // main thread.
                pdfFile = new File(dir, fileName);
                // 转移位置
                boolean flag = copy(targetFile, pdfFile, null);
                // 返回结果
                e.onNext(flag);
            } catch (Exception es) {
                // Any failure in the download or the copy becomes false, so the subscriber shows
                // an error toast instead of the stream ending in an error.
                e.onNext(false);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(flag -> {
                    hideProgressDialog();
                    // On success, the saved-location toast appears only after an export click,
                    // then the file is rendered. On failure, the same flag picks the export or the
                    // load error toast.
                    if (flag) {
                        if (isClickDownload) {
                            ToastUtils.showLong("文件已保存至/sdcard/Download文件夹");
                        }
                        showPdfView();
                    } else {
                        if (isClickDownload) {
                            ToastUtils.showLong("导出失败！");
                        } else {
                            ToastUtils.showLong("加载错误！");
                        }

                    }
                });
    }

    // Returns false for a null source and otherwise hands the copy, with its replace listener, to
    // FileUtils for both files and directories.
    public static boolean copy(final File src, final File dest, final FileUtils.OnReplaceListener listener) {
        if (src == null) return false;
        if (src.isDirectory()) {
            return FileUtils.copy(src, dest, listener);
        } else {
            return FileUtils.copy(src, dest, listener);
        }
    }
}
