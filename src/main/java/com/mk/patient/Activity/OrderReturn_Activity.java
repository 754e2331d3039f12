/*
 * Shows one goods item from an order and lets the user apply for a refund on it. initView reads
 * the item from the launching intent, fills in the header and the refund amount, and sets up a
 * four-column picture grid. Picked photos go through onActivityResult, compressLuban and
 * uploadFile. The server returns addresses that upLoadSucess appends to the grid adapter's list,
 * which is the shared record of attached images. onViewClicked first records the refund type
 * chosen in step one; on submit it reads the reason and description and calls refundOrder, which
 * joins the adapter's addresses with getImageStr and sends them with the rest.
 */
package com.mk.patient.Activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Model.OrderInfo_Bean;
import com.mk.patient.Model.OrderReturnImage_Bean;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.GlideImageLoader;
import com.mk.patient.Utils.PictureSelectorUtils;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.View.DividerItemDecoration4Column;
import com.mk.patient.View.FullyGridLayoutManager;
import com.mk.patient.View.RefundReason_Dialog;
import com.mk.patient.ui.Community.adapter.ReleaseImageAdapter;
import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnMultiCompressListener;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.util.LogUtil;

/**
 * Routed screen. The caller must put the order item into the extras under the key "goods", because
 * initView casts it and every later method reads it.
 */
@Route(value = "native://patient.MK.com/actOrderReturn")
public class OrderReturn_Activity extends BaseActivity {

    @BindView(R.id.iv_goodsImg)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_goodsTitle)
    TextView tvGoodsTitle;
    @BindView(R.id.tv_goodsPrice)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goodsOriginalPrice)
    TextView tvGoodsOriginalPrice;
    @BindView(R.id.tv_goodsNum)
    TextView tvGoodsNum;
    /**
     * The step-one panel is hidden once the user picks one of the two refund types, and ll_step2
     * takes its place.
     */
    @BindView(R.id.ll_step1)
    LinearLayout llStep1;
    @BindView(R.id.ll_step2)
    LinearLayout llStep2;
    @BindView(R.id.tv_receivingStatus)
    TextView tvReceivingStatus;
    @BindView(R.id.tv_refundReason)
    TextView tvRefundReason;
    @BindView(R.id.tv_refundPrice)
    TextView tvRefundPrice;
    @BindView(R.id.edit_describe)
    EditText editDescribe;
    @BindView(R.id.rv_pic)
    RecyclerView rvImage;
    @BindView(R.id.sbtn_submit)
    SuperButton sbtnSubmit;

    private OrderInfo_Bean.Goods goods;
    private String itemId;
    DecimalFormat df = new DecimalFormat("#.00");

    private String orderid, returnNum, uname;
    private RefundReason_Dialog statesDialog, reasonsDialog;
    /*状态*/
    private String shipStatusStr;
    /*退款原因*/
    private String reasonStr;
    /**
     * Free text from the description box, read at submit time. It may be empty, because only the
     * reason is checked.
     */
    private String remarkStr;


    /**
     * Caps both the grid (setSelectMax) and how many more pictures the picker may return.
     */
    private int maxSelectNum = 5;// 最大图片选择数量
    private ReleaseImageAdapter imageAdapter;// 返回图片adapter
    private List<LocalMedia> selectList = new ArrayList<>();
    private List<String> netImages = new ArrayList<>();// 网络图片


    @Override
    protected void initData() {

    }

    /**
     * The pattern "0.00" always prints two decimals and keeps a leading zero, e.g. 0.5 becomes
     * "0.50" and 25 becomes "25.00".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");


    @Override
    protected void initView() {
        setTitle("申请退款");
        // The extra must be present. setGoodsInfo, the price line below and the submit and details
        // clicks all dereference goods.
        goods = (OrderInfo_Bean.Goods) getIntent().getSerializableExtra("goods");
        setGoodsInfo();
        // The refund shown is unit price times quantity, e.g. price 12.5 and quantity 2 give
        // "￥25.00".
        tvRefundPrice.setText("￥" + decimalFormat.format(goods.getGoodsPrice() * goods.getGoodsNum()));
        initImageRecyclerView();
    }

    /*商品信息*/
    private void setGoodsInfo() {
        GlideImageLoader.displayImage(mContext, goods.getThumbnail(), ivGoodsImg);
        tvGoodsTitle.setText(goods.getGoodsName());
        tvGoodsPrice.setText("" + goods.getGoodsPrice());
        tvGoodsOriginalPrice.setVisibility(View.VISIBLE);
        tvGoodsOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
        tvGoodsOriginalPrice.setText("￥" + goods.getGoodsMktprice());
        // Overrides the VISIBLE set above: the struck-through market price stays shown only when
        // getGoodsMktprice is non-empty.
        tvGoodsOriginalPrice.setVisibility(ObjectUtils.isNotEmpty(goods.getGoodsMktprice()) ? View.VISIBLE : View.GONE);
        tvGoodsNum.setText("X" + goods.getGoodsNum());
    }

    /*申请退款*/
    private void refundOrder() {
        showProgressDialog("加载中...");
        // All ids and counts are sent as strings. shipStatusStr is the value set by the step-one
        // choice ("2" or "1"), and getImageStr supplies the uploaded addresses joined by ";".
        HttpRequest.refundOrder(getUserInfoBean().getPhone(), "" + goods.getOrderId(), goods.getItemId(), "" + goods.getGoodsNum(), shipStatusStr, reasonStr, remarkStr, getImageStr(),
                (success, resultCode, message) -> {
                    hideProgressDialog();
                    if (success) {
                        ToastUtils.showShort("申请成功");
                        // On success it posts event code 10000037 on EventBus so other subscribers
                        // can react, then closes this screen.
                        EventBus.getDefault().post(new MessageEvent(10000037));
                        finish();
                    } else {
                        ToastUtils.showShort("申请失败:" + message);
                    }
                });
    }

    protected void initImageRecyclerView() {
        int screenWidth = ScreenUtils.getScreenWidth();
        int space = ConvertUtils.dp2px(80);
        // Four columns share the screen width less 80dp, e.g. a 1080px-wide screen at density 3
        // gives (1080 - 240) / 4 = 210px per cell.
        int itemWidth = (screenWidth - space) / 4;
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        rvImage.setLayoutManager(manager);
        rvImage.addItemDecoration(new DividerItemDecoration4Column(mContext, 10, 0));
        // Starts with an empty list. The adapter's list of address strings becomes the single
        // store of uploaded images, which getImageStr reads again on submit.
        imageAdapter = new ReleaseImageAdapter(new ArrayList<>(), itemWidth, R.mipmap.refund_image_add);
        imageAdapter.setSelectMax(maxSelectNum);
        rvImage.setAdapter(imageAdapter);

        imageAdapter.setOnItemAddPicClickListener(position -> {
            // Asks the picker only for the remaining slots, e.g. with 2 pictures already uploaded
            // it may return at most 5 - 2 = 3.
            PictureSelectorUtils.startSelectMultipleImage(OrderReturn_Activity.this, maxSelectNum - imageAdapter.getData().size());
        });

        imageAdapter.setOnItemDelPicClickListener(position -> {
            List<String> list = imageAdapter.getData();
            // Removes the entry from the adapter's own list and then resets it, so the removed
            // address is also left out of the submitted image string.
            list.remove(position);
            imageAdapter.setNewData(list);
            imageAdapter.setAllImages(imageAdapter.getData());
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_return;
    }

    @OnClick({R.id.rl_refund, R.id.rl_returnRefund, R.id.tv_receivingStatus, R.id.tv_refundReason, R.id.sbtn_submit, R.id.rl_goods})
    public void onViewClicked(View view) {
        // A true result from AntiShake means the same id was tapped again too soon, and the click
        // is dropped.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_refund:
                llStep1.setVisibility(View.GONE);
                llStep2.setVisibility(View.VISIBLE);
                // In this code the two refund types differ only here: "2" for refund, "1" for
                // return-and-refund below. refundOrder sends the value unchanged.
                shipStatusStr = "2";
                break;
            case R.id.rl_returnRefund:
                llStep1.setVisibility(View.GONE);
                llStep2.setVisibility(View.VISIBLE);
                shipStatusStr = "1";
                break;
            case R.id.tv_receivingStatus:
                showStatesDialog();
                break;
            case R.id.tv_refundReason:
                showReasonsDialog();
                break;
            case R.id.sbtn_submit:
                // The reason is read back from the label the reasons dialog fills, so submitting
                // is refused until a reason has been confirmed there.
                reasonStr = tvRefundReason.getText().toString();
                if (ObjectUtils.isEmpty(reasonStr)) {
                    ToastUtils.showShort("请选择退款原因！");
                    return;
                }
                remarkStr = editDescribe.getText().toString();
                refundOrder();
                break;
            case R.id.rl_goods://跳转详情页
                Bundle bundle = new Bundle();
                // The goods id goes out as a string under "goodid" for the details screen.
                bundle.putString("goodid", "" + goods.getGoodsId());
                RouterUtils.toAct(OrderReturn_Activity.this, "native://patient.MK.com/actGoodsDetails", bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 188 is handled. Cancelled picks and other
        // codes are ignored.
        if (resultCode == RESULT_OK && requestCode == 188) {
            List<LocalMedia> photos = PictureSelector.obtainMultipleResult(data);
            compressLuban(photos);
        }
    }

    /**
     * 压缩
     *
     * @param photos 照片版
     */
    private void compressLuban(List<LocalMedia> photos) {
        // Submit stays unclickable while compression runs; onSuccess and onError turn it back on.
        sbtnSubmit.setClickable(false);//防止重复点击
        if (photos.isEmpty()) {
            return;
        }
        List<File> list = new ArrayList<>();
        // A cropped photo uses its crop output; any other photo uses its real path on disk.
        Stream.of(photos).forEach(photo -> {
            if (photo.isCut()) {
                list.add(new File(photo.getCutPath()));
            } else {
                list.add(new File(photo.getRealPath()));
            }
        });
        // Compresses all files together with a size limit of 5 * 1024 = 5120 and bounds of 3840
        // high by 2160 wide. The results arrive together in one callback.
        Luban.compress(this, list)
                .setMaxSize(5 * 1024)
                .setMaxHeight(3840)
                .setMaxWidth(2160)
                .putGear(Luban.THIRD_GEAR)
                .launch(new OnMultiCompressListener() {
                    @Override
                    public void onStart() {
                        showProgressDialog("图片处理中");
                    }

                    @Override
                    public void onSuccess(List<File> fileList) {
                        sbtnSubmit.setClickable(true);
                        hideProgressDialog();
                        // The compressed files, not the originals, are uploaded.
                        uploadFile(fileList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        sbtnSubmit.setClickable(true);
                        hideProgressDialog();
                        LogUtils.e(e.toString());
                        ToastUtils.showShort("图片压缩失败，请重新选择");
                    }
                });
    }

    /*上传图片*/
    private void uploadFile(List<File> fiflist) {
        showProgressDialog("图片上传中");
        // Creates a new NoHttp queue for each upload. The request is queued with what = 0, which
        // the listener receives but does not use.
        RequestQueue queue = NoHttp.newRequestQueue();
        Request<String> mRequest = NoHttp.createStringRequest(HttpUrlPath.HTTP_URL_UPLOADFILE, RequestMethod.POST);
        // The form field subFolder is set to "backgoods", and all files are sent in the multipart
        // POST under the one key "image".
        mRequest.add("subFolder", "backgoods");
        List<Binary> binaries = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(fiflist)) {
            for (File file : fiflist) {
                binaries.add(new FileBinary(new File(file.getAbsolutePath())));
            }
        }
        mRequest.add("image", binaries);
        queue.add(0, mRequest, new OnResponseListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                LogUtil.e("上传结果" + response.get());
                hideProgressDialog();
                sbtnSubmit.setClickable(true);
                // Only an HTTP 200 body is parsed. A non-empty data list of addresses is appended
                // to the grid; an empty or missing list changes nothing.
                if (response.responseCode() == 200) {
                    OrderReturnImage_Bean bean = JSONObject.parseObject(response.get(), OrderReturnImage_Bean.class);
                    if (bean.getData() != null && bean.getData().size() != 0) {
                        upLoadSucess(bean.getData());
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                hideProgressDialog();
                sbtnSubmit.setClickable(true);
                ToastUtils.showShort("提交失败");
            }

            @Override
            public void onFinish(int what) {
                // onFinish also hides the dialog and re-enables submit, so the screen is reset
                // whichever of onSucceed or onFailed ran.
                hideProgressDialog();
                sbtnSubmit.setClickable(true);
            }
        });
    }

    /*返回图片地址集合  整合，并显示*/
    private void upLoadSucess(List<String> data) {
        List<String> list = imageAdapter.getData();
        // Appends to the list the adapter already holds, so new addresses follow those uploaded
        // earlier.
        list.addAll(data);
        imageAdapter.setNewData(list);
        imageAdapter.setAllImages(imageAdapter.getData());
    }

    /*退货状态*/
    private void showStatesDialog() {
        // Each dialog is created once and reused, so its confirm listener is set only on first
        // open. Type 1 here fills the receiving-status label, which is shown but not itself sent.
        if (statesDialog == null) {
            statesDialog = RefundReason_Dialog.getInstance(1, "");
            statesDialog.setOnDialogConfirmListener(reasons -> {
                tvReceivingStatus.setText(reasons);
            });
        }
        statesDialog.show(getSupportFragmentManager(), RefundReason_Dialog.TAG);
    }

    /*退款原因*/
    private void showReasonsDialog() {
        if (reasonsDialog == null) {
            // Type 2 fills the reason label, which onViewClicked reads as reasonStr on submit.
            reasonsDialog = RefundReason_Dialog.getInstance(2, "");
            reasonsDialog.setOnDialogConfirmListener(reasonStr -> {
                tvRefundReason.setText(reasonStr);
            });
        }
        reasonsDialog.show(getSupportFragmentManager(), RefundReason_Dialog.TAG);
    }


    /**
     * Joins the adapter's addresses with ";", e.g. ["a.jpg", "b.jpg"] gives "a.jpg;b.jpg". An
     * empty list gives an empty string.
     */
    private String getImageStr() {
        StringBuffer mBuffer = new StringBuffer();
        if (ObjectUtils.isNotEmpty(imageAdapter.getData())) {
            for (String str : imageAdapter.getData()) {
                mBuffer.append(str);
                mBuffer.append(";");
            }
            if (mBuffer.length() != 0) {
                // With at least one address the buffer ends in ";", and this drops that last
                // separator.
                mBuffer.deleteCharAt(mBuffer.length() - 1);
            }
            return mBuffer.toString();

        } else {
            return "";
        }
    }
}
