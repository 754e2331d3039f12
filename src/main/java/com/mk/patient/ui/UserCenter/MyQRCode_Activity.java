/*
 * Shows the user's avatar, nickname and motto, then turns the user's QR code text into a bitmap
 * off the main thread and displays it. The user bean comes in as the serializable intent extra
 * "UserInfo_Bean", which My_Fragment supplies for its QR code menu item. initView stores the bean
 * and initData reads it, so initData relies on initView having run first. The Rx subscription is
 * kept in a field so onDestroy can cancel it.
 */
package com.mk.patient.ui.UserCenter;

import android.widget.ImageView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的二维码
 */
@Route(value = {"native://patient.MK.com/MY_QRCODE"})
public class MyQRCode_Activity extends BaseActivity {
    @BindView(R.id.iv_qrcode)
    ImageView iv_qrcode;
    @BindView(R.id.stv_userInfo)
    SuperTextView stv_userInfo;

    private Disposable disposable;
    private UserInfo_Bean userInfo_bean;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_myqrcode;
    }

    @Override
    protected void initView() {
        setTitle("我的二维码");
        // The bean is read only here, and initData and every later getter go through this field.
        userInfo_bean = (UserInfo_Bean) getIntent().getSerializableExtra("UserInfo_Bean");
        RequestOptions options = new RequestOptions();
        options.circleCrop();
        Glide.with(this)
                .load(userInfo_bean.getHeadimg())
                .apply(options)
                .into(stv_userInfo.getLeftIconIV());
        stv_userInfo.setCenterTopString(userInfo_bean.getNickName() + "");
        // An empty motto is replaced with "", so the bottom line shows blank text.
        if (StringUtils.isEmpty(userInfo_bean.getMotto()))
        {
            userInfo_bean.setMotto("");
        }
        stv_userInfo.setCenterBottomString(userInfo_bean.getMotto() + "");
    }

    @Override
    protected void initData() {
        // With no QR text, nothing is encoded and the image view keeps its layout default.
        if (StringUtils.isEmpty(userInfo_bean.getQrcode())) return;
        MyQRCode_Activity activity = this;
        // The QR side length is 63% of the screen width, truncated to whole pixels. For example,
        // 1080 px gives 680.4, which becomes 680.
        int qrWidth = new Double(ScreenUtils.getScreenWidth() * 0.63).intValue();
        // The first subscribeOn puts just/map, and so the encoding, on the io thread. The later
        // subscribeOn(main) makes doOnSubscribe show the dialog on the main thread.
        // observeOn(main) delivers the bitmap, and runs doFinally to hide the dialog, on the main
        // thread.
        disposable = Observable
                .just(userInfo_bean.getQrcode())
                .map(s -> QRCodeEncoder.syncEncodeQRCode(s, qrWidth))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> activity.showProgressDialog(""))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> activity.hideProgressDialog())
                .subscribe(bitmap -> {
                    // A null result leaves the image view unchanged.
                    if (bitmap != null) {
                        iv_qrcode.setImageBitmap(bitmap);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a late result from touching views after the activity is destroyed.
        if (disposable != null && !disposable.isDisposed()){
            disposable.dispose();
        }
    }

}
