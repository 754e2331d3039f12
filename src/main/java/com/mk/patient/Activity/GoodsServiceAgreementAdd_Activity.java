/*
 * Shows a service agreement PDF and sends the user on to enter signer details or to sign it. At
 * start it asks for the agreement record for the ids passed in the intent and parses the reply
 * into goodsSABean. It then downloads the PDF URL through Glide on an IO thread, copies the cached
 * file into the app's internal cache directory, and renders it in the PDF view; the bottom bar
 * appears once the pages load. EventBus messages from later screens replace the bean or its PDF
 * URL and start a fresh download. Code 10000032 also marks signing as complete, after which both
 * sign buttons only show a toast.
 */
package com.mk.patient.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.chenenyu.router.annotation.Route;
import com.github.barteksc.pdfviewer.PDFView;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.GoodsSA_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.Textutils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("native://patient.MK.com/ACT_GOODS_SERVICEAGREEMENT_ADD")
public class GoodsServiceAgreementAdd_Activity extends BaseActivity {
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.ll_continueToOrder)
    LinearLayout llContinueToOrder;
    @BindView(R.id.ll_signerInformation)
    LinearLayout llSignerInformation;
    @BindView(R.id.tv_signNow)
    TextView tvSignNow;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_continueToOrder)
    TextView tvContinueToOrder;

    /**
     * Only read in downloadPdf, where it picks which toast wording is shown after a download.
     */
    private Boolean isClickDownload = false;
    /**
     * Set by event code 10000032; once true, the signer-information and sign-now clicks stop at a
     * toast.
     */
    private Boolean isSignComplete = false;
    /**
     * Written on the IO thread inside downloadPdf and read later on the main thread by
     * showPdfView, so it always points at the most recent copy.
     */
    private File pdfFile;
    private String signAgreementIds;

    /**
     * Null until the fetch or an event fills it; the sign-now check treats a null bean as missing
     * signer data.
     */
    private GoodsSA_Bean goodsSABean;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_goods_serviceagreement_add;
    }

    @Override
    protected void initView() {
        setTitle("签署协议");

        // The bottom action bar stays hidden until the PDF view reports a successful load.
        llBottom.setVisibility(View.GONE);

        // 得到上一个页面的传值
        Intent intent = getIntent();
        signAgreementIds = intent.getStringExtra("signAgreementIds");

    }

    @Override
    protected void initData() {
        getGoodsServiceAgreementData();
    }

    /**
     * 得到用户的购药协议
     */
    private void getGoodsServiceAgreementData() {
        showProgressDialog("加载中...");
        // The dialog is hidden before any check, so a failed call or empty reply returns silently
        // without leaving the dialog on screen.
        HttpRequest.getGoodsServiceAgreementData(getUserInfoBean().getUserId(), signAgreementIds, (ok, mResultCode, data) -> {
            hideProgressDialog();

            if (!ok) return;
            if (Textutils.checkEmptyString(data)) return;


            goodsSABean = JSONObject.parseObject(data, GoodsSA_Bean.class);


            // 加载Pdf
            downloadPdf(GoodsServiceAgreementAdd_Activity.this, goodsSABean.getPdfUrl());


        });
    }

    @SuppressLint({"NonConstantResourceId", "CheckResult"})
    @OnClick({R.id.ll_signerInformation, R.id.tv_signNow, R.id.ll_continueToOrder})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Continuing to the order just closes this screen.
            case R.id.ll_continueToOrder:
                finish();
                break;
            case R.id.ll_signerInformation:
                if (isSignComplete) {
                    ToastUtils.showShort("协议签署已完成");
                    return;
                }

                // Forwards both the ids and the current bean so the next screen starts from the
                // details already loaded.
                Bundle bundleFour = new Bundle();
                bundleFour.putString("signAgreementIds", signAgreementIds);
                bundleFour.putSerializable("GoodsSA_Bean", goodsSABean);
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_GOODS_SERVICEAGREEMENT_SIGNER", bundleFour);

                break;
            case R.id.tv_signNow:
                if (isSignComplete) {
                    ToastUtils.showShort("协议签署已完成");
                    return;
                }
                // All four signer fields must be non-empty before the signature screen opens. For
                // example, a bean with a name, account and ID card but an empty address still gets
                // the toast.
                if (ObjectUtils.isEmpty(goodsSABean) ||
                        ObjectUtils.isEmpty(goodsSABean.getName()) ||
                        ObjectUtils.isEmpty(goodsSABean.getAccount()) ||
                        ObjectUtils.isEmpty(goodsSABean.getIdCard()) ||
                        ObjectUtils.isEmpty(goodsSABean.getAddress())) {
                    ToastUtils.showShort("请先完善签署人信息");
                } else {
                    Bundle bundleTwo = new Bundle();
                    bundleTwo.putSerializable("GoodsSA_Bean", goodsSABean);
                    RouterUtils.toAct(this, "native://patient.MK.com/ACT_GOODS_SERVICEAGREEMENT_SIGN", bundleTwo);
                }
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void downloadPdf(Context context, String imageUrl) {
        showProgressDialog("加载中");
        // The file name is everything after the last slash, so "…/docs/agree.pdf" gives
        // "agree.pdf". With no slash, lastIndexOf returns -1 and the whole URL becomes the name.
        String name = imageUrl.substring(imageUrl.lastIndexOf('/') + 1);
        Observable.create(emitter -> {
            // future.get() blocks until Glide finishes the download, which is why this runs inside
            // an Observable subscribed on the IO scheduler.
            FutureTarget<File> future = Glide.with(context)
                    .load(imageUrl)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            File cacheFile;
            try {
                cacheFile = future.get();
                String path = PathUtils.getInternalAppCachePath();

                File dir = new File(path);
                // Creates the cache directory on demand so the copy target's parent exists.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                pdfFile = new File(dir, name);
                // Any exception from the download or the copy emits false instead of an error, so
                // the subscriber always gets a boolean and never reaches an error path.
                emitter.onNext(copy(cacheFile, pdfFile, null));
            } catch (Exception e) {
                emitter.onNext(false);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bool -> {
                    hideProgressDialog();
                    // The cast is needed because the Observable is created without a type
                    // parameter.
                    if ((Boolean) bool) {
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

    private void showPdfView() {
        // The file is loaded from pdfFile as it stands when this runs; the load callback reveals
        // the bottom bar, and a document or page error only shows a toast.
        pdfView.fromFile(pdfFile)
                .onLoad(nbPages -> llBottom.setVisibility(View.VISIBLE))
                .onError(t -> ToastUtils.showLong("加载错误！"))
                .onPageError((page, t) -> ToastUtils.showLong("加载错误！"))
                .load();
    }

    /**
     * Returns false for a null source; otherwise the result of FileUtils.copy is returned. Callers
     * here pass a null listener.
     */
    public static boolean copy(final File srcFile, final File destFile,
                               final FileUtils.OnReplaceListener listener) {
        if (srcFile == null) return false;
        if (srcFile.isDirectory()) {
            return FileUtils.copy(srcFile, destFile, listener);
        }
        return FileUtils.copy(srcFile, destFile, listener);
    }


    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Codes other than the two below are ignored.
        if (event == null) return;
        // Code 10000031 swaps in a whole new bean and reloads the PDF from its URL.
        if (event.getCode() == 10000031) {
            goodsSABean = (GoodsSA_Bean) event.getData();

            downloadPdf(this, goodsSABean.getPdfUrl());
        } else if (event.getCode() == 10000032) {
            String imagePath = (String) event.getData();

            goodsSABean.setPdfUrl(imagePath);
            isSignComplete = true;
            tvContinueToOrder.setTextColor(ContextCompat.getColor(this, R.color.color_333333));
            downloadPdf(this, goodsSABean.getPdfUrl());
        }
    }
}
