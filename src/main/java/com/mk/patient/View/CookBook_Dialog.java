/*
 * A centred dialog for entering a name and picking an icon image. Save hands the name and the
 * compressed image path to an OnSureListener. Tapping the icon opens the picture selector through
 * PictureSelectorUtils with the host activity. The picked media must then be passed back into
 * compressLuban, which shrinks the image, shows it and stores its path in imagePath. The views are
 * bound in onActivityCreated, so compressLuban must not run before then, or tv_tips and iv_icon
 * are still null.
 */
package com.mk.patient.View;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.mk.patient.R;
import com.mk.patient.Utils.PictureSelectorUtils;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.shaohui.advancedluban.Luban;
import me.shaohui.advancedluban.OnMultiCompressListener;

public class CookBook_Dialog extends AbsBaseCircleDialog implements View.OnClickListener {
    private String nameStr;
    private EditText edt_name;
    private ImageView iv_icon;
    private TextView tv_tips;
    private SuperButton sbtn_cancel,sbtn_save;
    public static String TAG = CookBook_Dialog.class.getSimpleName();
    /**
     * Stays empty until a compression succeeds, and is passed to onSure as it is, so listeners get
     * an empty path when no image was processed.
     */
    private String imagePath="";

    /**
     * Holds the list last given to compressLuban; a successful compression writes its result back
     * into the first entry.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    /**
     * 确定监听
     */
    private OnSureListener onSureListener;

    /**
     * 确定按钮回调
     *
     * @param onSureListener
     */
    public void setOnSureListener(OnSureListener onSureListener) {
        this.onSureListener = onSureListener;
    }

    public static CookBook_Dialog getInstance() {
        CookBook_Dialog dialog = new CookBook_Dialog();
        // 设置布局居中显示
        dialog.setGravity(Gravity.CENTER);
        // 点击周围空白区域是否可以取消
        dialog.setCanceledOnTouchOutside(true);
        // 是否可以返回取消
        dialog.setCanceledBack(true);
        dialog.setRadius(5);
        return dialog;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.dialog_cookbook, container, false/* 不要加到container里面 */);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getView is non-null here because createView has already returned the inflated layout.
        View view = getView();
        edt_name= view.findViewById(R.id.edt_name);
        tv_tips= view.findViewById(R.id.tv_tips);
        iv_icon= view.findViewById(R.id.iv_icon);
        iv_icon.setOnClickListener(this);

        sbtn_cancel= view.findViewById(R.id.sbtn_cancel);
        sbtn_cancel.setOnClickListener(this);
        sbtn_save= view.findViewById(R.id.sbtn_save);
        sbtn_save.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_icon){
            // The selection result is delivered to the activity, not to this dialog; the activity
            // has to forward the picked media to compressLuban.
            PictureSelectorUtils.startSelectFoodIconImage(getActivity());
        }else if (view.getId() == R.id.sbtn_cancel) {
            dismiss();
        } else if (view.getId() == R.id.sbtn_save) {
            nameStr=edt_name.getText().toString();
            // An empty name shows a toast and returns before dismiss, so the dialog stays open for
            // the user to correct it.
            if (!StringUtils.isEmpty(nameStr)) {
                // With no listener set, Save simply closes the dialog.
                if (onSureListener != null) {
                    onSureListener.onSure(nameStr,imagePath);
                }
            }else {
                ToastUtils.showLong("请输入名称");
                return;
            }
            dismiss();
        }
    }

    public interface OnSureListener {
        void onSure(String name1,String icon1);
    }

    //压缩图片
    public void compressLuban(List<LocalMedia> list) {
        // An empty list returns early, leaving the earlier imagePath and preview in place.
        selectList=list;
        if (selectList.isEmpty()) {
            return;
        }
        List<File> files = new ArrayList<>();
        for (LocalMedia localMedia : selectList) {
            // Cropped media is compressed from its crop output file, anything else from its
            // original path.
            if (localMedia.isCut())
                files.add(new File(localMedia.getCutPath()));
            else {
                files.add(new File(localMedia.getPath()));
            }
        }
        // 档位4：按自定义的最大尺寸压缩
        Luban.compress(getActivity(), files).setMaxSize(500)
                .setMaxHeight(500).setMaxWidth(500).putGear(4)
                .launch(new OnMultiCompressListener() {
                    @Override
                    public void onStart() {
                        tv_tips.setVisibility(View.VISIBLE);
                        tv_tips.setText("图片处理中...");
                    }

                    @Override
                    public void onSuccess(List<File> fileList) {
                        tv_tips.setVisibility(View.GONE);
                        // Only the first compressed file is used, because the dialog shows a
                        // single icon. The matching first entry is marked compressed so that it
                        // points at the shown file.
                        if (!ObjectUtils.isEmpty(fileList)) {
                            imagePath = fileList.get(0).getAbsolutePath();
                            Glide.with(getActivity())
                                    .load(imagePath).into(iv_icon);
                            selectList.get(0).setCompressPath(imagePath);
                            selectList.get(0).setCompressed(true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure imagePath keeps its previous value, so Save still sends the
                        // earlier image, or an empty path.
                        tv_tips.setVisibility(View.VISIBLE);
                        tv_tips.setText("图片压缩失败，请重新选择");
                    }
                });
    }
}
