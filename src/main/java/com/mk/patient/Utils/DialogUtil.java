/*
 * Builds and shows the app's dialogs: confirmation and warning prompts, option lists, a two-column
 * name and value list, an image preview, a date picker docked at the bottom, and a popup wrapper.
 * Most helpers configure a CircleDialog builder and show it through the support fragment manager
 * of the given context, so that context must be a FragmentActivity or the cast throws
 * ClassCastException. The list helpers return the shown DialogFragment so callers can dismiss it
 * later. showHintDialog returns an unshown builder, and showDateDialog returns a built picker that
 * the caller must show. No state is kept between calls.
 */
package com.mk.patient.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.mk.patient.R;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.view.listener.OnLvItemClickListener;
import com.mylhyl.circledialog.view.listener.OnRvItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class DialogUtil {

    /**
     * Holds the two text views of one inflated item_feel row, so a recycled row in
     * showFeelListDialog can be refilled without calling findViewById again.
     */
    static class FeelViewHolder {
        TextView nameTv;
        TextView valueTv;
    }

    /**
     * Passes null, so the two-argument overload falls back to the hotline string resource.
     */
    public static void callPhone(FragmentActivity context) {
        callPhone(context, null);
    }

    /**
     * Shows a red warning with the number before opening the dialer, and a null or empty phone is
     * replaced by the hotline resource. ACTION_DIAL only fills in the number in the dialer and
     * does not place the call.
     */
    public static void callPhone(FragmentActivity context, String phone) {
        if (phone == null || phone.length() == 0)
            phone = context.getResources().getString(R.string.hotline);
        // phone is reassigned above, so the positive-button lambda can only capture this final
        // copy.
        final String number = phone;
        // warning_phone is a format string that takes the number as its argument, so the message
        // shows whichever number will be dialled.
        final String call = String.format(context.getResources().getString(R.string.warning_phone), phone);
        new CircleDialog.Builder()
                .setTitle(context.getString(R.string.warning))
                .setText(call)
                .setTextColor(context.getResources().getColor(R.color.red))
                .setNegative(context.getString(R.string.cancel), null)
                .setPositive(context.getString(R.string.sure), v -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + number));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);

                })
                .show(context.getSupportFragmentManager());

    }

    /**
     * Two-button dialog where the caller supplies the title and both button labels.
     */
    public static void showCommonDialog(Context context, String title, String text, String negative, String positive, View.OnClickListener negativeListener, View.OnClickListener positiveListener) {
        new CircleDialog.Builder()
                .setTitle(title)
                .setTextColor(context.getResources().getColor(R.color.blue))
                .setText(text)
                .setNegative(negative, negativeListener)
                .setPositive(positive, positiveListener)
                .show(((FragmentActivity) context).getSupportFragmentManager());
    }

    /**
     * Warning dialog with only a positive button, whose label and action come from the caller.
     */
    public static void showCommonGoDialog(Context context, String text, String positive, View.OnClickListener positiveListener) {
        new CircleDialog.Builder()
                .setTitle(context.getString(R.string.warning))
                .setTextColor(context.getResources().getColor(R.color.blue))
                .setText(text)
                .setPositive(positive, positiveListener)
                .show(((FragmentActivity) context).getSupportFragmentManager());
    }

    /**
     * Same as the three-argument showCommonGoDialog, but the dismiss listener also runs when the
     * dialog closes without the button being pressed.
     */
    public static void showCommonGoDialog(Context context, String text, String positive, View.OnClickListener positiveListener, DialogInterface.OnDismissListener dismissListener) {
        new CircleDialog.Builder()
                .setTitle(context.getString(R.string.warning))
                .setTextColor(context.getResources().getColor(R.color.blue))
                .setText(text)
                .setPositive(positive, positiveListener)
                .setOnDismissListener(dismissListener)
                .show(((FragmentActivity) context).getSupportFragmentManager());
    }

    /**
     * Warning dialog that uses the standard cancel and sure labels, so only the message and the
     * two listeners vary.
     */
    public static void showCommonDialog(Context context, String text, View.OnClickListener negativeListener, View.OnClickListener positiveListener) {
        new CircleDialog.Builder()
                .setTitle(context.getString(R.string.warning))
                .setTextColor(context.getResources().getColor(R.color.blue))
                .setText(text)
                .setNegative(context.getString(R.string.cancel), negativeListener)
                .setPositive(context.getString(R.string.sure), positiveListener)
                .show(((FragmentActivity) context).getSupportFragmentManager());
    }

    /**
     * items is passed through as Object, so CircleDialog's setItems decides which types are
     * accepted. The returned fragment lets the caller dismiss the list in code.
     */
    public static DialogFragment showListDialog(Context context, @NonNull Object items, OnRvItemClickListener itemClickListener, View.OnClickListener negativeListener) {
        return new CircleDialog.Builder()
                .setItems(items, itemClickListener)
                .setNegative(context.getString(R.string.cancel), negativeListener)
                .show(((FragmentActivity) context).getSupportFragmentManager());
    }

    /**
     * Same as the untitled list but with a title above the items.
     */
    public static DialogFragment showListDialog(Context context, String title, @NonNull Object items, OnRvItemClickListener itemClickListener, View.OnClickListener negativeListener) {
        return new CircleDialog.Builder()
                .setTitle(title)
                .setItems(items, itemClickListener)
                .setNegative(context.getString(R.string.cancel), negativeListener)
                .show(((FragmentActivity) context).getSupportFragmentManager());
    }

    /**
     * Same as the first list dialog, but the caller chooses the cancel button label.
     */
    public static DialogFragment showListDialog(Context context, @NonNull Object items, OnRvItemClickListener itemClickListener, String negative, View.OnClickListener negativeListener) {
        return new CircleDialog.Builder()
                .setItems(items, itemClickListener)
                .setNegative(negative, negativeListener)
                .show(((FragmentActivity) context).getSupportFragmentManager());
    }

    /**
     * Titled list whose cancel label the caller chooses.
     */
    public static DialogFragment showListDialog(Context context, String title, @NonNull Object items, OnRvItemClickListener itemClickListener, String negative, View.OnClickListener negativeListener) {
        return new CircleDialog.Builder()
                .setTitle(title)
                .setItems(items, itemClickListener)
                .setNegative(negative, negativeListener)
                .show(((FragmentActivity) context).getSupportFragmentManager());
    }

    /**
     * Centered list with no cancel button, so closing it depends on picking an item or on
     * CircleDialog's own cancel handling.
     */
    public static DialogFragment showCenterListDialog(Context context, String title, @NonNull Object items, OnRvItemClickListener itemClickListener) {
        return new CircleDialog.Builder()
                .setTitle(title)
                .setItems(items, itemClickListener)
                .configItems(params -> {
                    // Left-aligns each item's text while keeping it centred vertically in its row.
                    params.textGravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                    params.textColor = Color.BLACK;
                    // Only the first entry is non-zero, which gives every item text a 20 inset on
                    // one side.
                    params.padding = new int[]{20, 0, 0, 0};
                })
                .setGravity(Gravity.CENTER)
                .show(((FragmentActivity) context).getSupportFragmentManager());
    }

    /**
     * Lists names[i] beside values[i]. The row count comes from names, and getView indexes values
     * with the same position, so values must be at least as long as names or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    public static DialogFragment showFeelListDialog(Context context, String[] names, String[] values,
                                                    OnLvItemClickListener itemClickListener, String negative, View.OnClickListener negativeListener) {
        BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return names.length;
            }

            @Override
            public Object getItem(int position) {
                // The item for a position is the name string, not its value.
                return names[position];
            }

            @Override
            public long getItemId(int position) {
                // Every row reports id 0, so only the position tells rows apart.
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FeelViewHolder holder;
                LayoutInflater l = LayoutInflater.from(context);
                // Inflates a row only when there is no recycled one; otherwise the holder stored
                // in the tag is reused.
                if (convertView == null) {
                    // With a null parent the root layout params from item_feel are not applied,
                    // and the list assigns its own.
                    convertView = l.inflate(R.layout.item_feel, null);
                    holder = new FeelViewHolder();
                    holder.nameTv = convertView.findViewById(R.id.tv_name);
                    holder.valueTv = convertView.findViewById(R.id.tv_value);
                    convertView.setTag(holder);
                } else {
                    holder = (FeelViewHolder) convertView.getTag();
                }

                // Both texts are set on every call because a recycled row still shows the text of
                // its previous position.
                holder.nameTv.setText(names[position]);
                holder.valueTv.setText(values[position]);
                return convertView;
            }
        };

        return new CircleDialog.Builder()
                .setItems(adapter, itemClickListener)
                .setNegative(negative, negativeListener)
                .show(((FragmentActivity) context).getSupportFragmentManager());
    }

    /**
     * 预览图片
     */
    public static void picPreview(Context context, String filePath) {
        // Null and empty paths both count as empty; they show a short toast and open no preview.
        if (com.blankj.utilcode.util.StringUtils.isEmpty(filePath)) {
            ToastUtils.showShort("暂无该图片！");
        } else {
            // openExternalPreview takes a list and a start index, so the single path is wrapped in
            // a one-item list and index 0 opens that item.
            List<LocalMedia> selectList = new ArrayList<>();
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(filePath);
            selectList.add(localMedia);
            // Casts the context to Activity, so a non-Activity context throws ClassCastException
            // here.
            PictureSelector.create(((Activity) context))
                    .themeStyle(R.style.picture_default_style)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(0, selectList);
        }
    }

    /**
     * Builds the picker without showing it, then moves its dialog to the bottom edge; the caller
     * shows the returned view.
     */
    public static TimePickerView showDateDialog(Context context, OnTimeSelectListener timeSelectListener) {
        // The six flags stand for year, month, day, hour, minute and second, so only the date
        // fields are shown. The six labels follow the same order.
        TimePickerView pvTime = new TimePickerBuilder(context, timeSelectListener)
                .setType(new boolean[]{true, true, true
                        , false, false, false})
                .isDialog(true)
                .setTitleBgColor(context.getResources().getColor(R.color.appColor))
                .setSubmitColor(Color.WHITE)
                .setCancelColor(Color.WHITE)
                .setLabel("年", "月", "日"
                        , "时", "分", "秒")
                .build();

        // A dialog exists here because isDialog(true) was set; the null check skips the layout
        // changes if none is returned.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // Makes the picker content full width and places it at the bottom of its container.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            // Zeroing both side margins lets the content reach both screen edges.
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        return pvTime;
    }

    /**
     * Returns the builder instead of showing it, so the caller can add options and call show
     * itself. Both back and tapping outside cancel the dialog.
     */
    public static CircleDialog.Builder showHintDialog(Context context, String text) {
        return new CircleDialog.Builder()
                .setCanceledOnTouchOutside(true)
                .configNegative(params -> {
                    params.textColor = context.getResources().getColor(R.color.black);
                    params.text = "关闭";
                })
                .setCancelable(true)
                .setTextColor(context.getResources().getColor(R.color.color_333333))
                .setText(text);
    }

    /**
     * Centered list that takes 0.8 of the width, with a black title bar and a height of 40 for the
     * title and for each item.
     */
    public static DialogFragment showSmallListDialog(Context context, String title, @NonNull Object items, OnRvItemClickListener itemClickListener) {
        return new CircleDialog.Builder()
                .setTitle(title)
                .setWidth(0.8F)
                .setGravity(Gravity.CENTER)
                .configTitle(params -> {
                    params.textColor = context.getResources().getColor(R.color.white);
                    params.backgroundColor = context.getResources().getColor(R.color.black);
                    params.height = 40;
                    params.textSize = 16;
                })
                .setItems(items, itemClickListener)
                .configItems(params -> {
                    params.itemHeight = 40;
                    params.textColor = context.getResources().getColor(R.color.black);
                    params.textSize = 16;
                })
                .show(((FragmentActivity) context).getSupportFragmentManager());
    }

    /**
     * Wraps a popup view built by the caller, opens the soft keyboard and focuses its edit field
     * when shown, and shows the popup at once without returning it.
     */
    public static void showXPopup(Context context, BasePopupView popupView) {
        XPopup.Builder builder = new XPopup.Builder(context)
                .autoOpenSoftInput(true)
                .autoFocusEditText(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
        BasePopupView basePopupView = builder.asCustom(popupView);
        basePopupView.show();
    }

}
