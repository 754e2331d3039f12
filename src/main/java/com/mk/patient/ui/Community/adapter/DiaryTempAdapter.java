/*
 * Shows a diary template as a list of content blocks (image, title, text, input field and label),
 * each bound from the content object of its entry. Input fields write edited text back into the
 * adapter's data list, so the list also holds what the user typed. A field writes only while it
 * has focus, and the text watcher is attached and detached with focus so a recycled field updates
 * only the entry it is showing. Image rows report taps on their replace and return icons through
 * the adapter's child-click mechanism.
 */
package com.mk.patient.ui.Community.adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.Utils.AgentWebUtils;
import com.mk.patient.ui.Community.entity.DiaryTempContent_Entity;

import java.util.List;

public class DiaryTempAdapter extends BaseMultiItemQuickAdapter<DiaryTempContent_Entity, BaseViewHolder> {

    /**
     * Each of the five numeric types maps to one block layout, and convert dispatches on the same
     * numbers.
     */
    public DiaryTempAdapter(List<DiaryTempContent_Entity> data) {
        super(data);
        addItemType(1, R.layout.item_diarytemp_image);
        addItemType(2, R.layout.item_diarytemp_title);
        addItemType(3, R.layout.item_diarytemp_text);
        addItemType(4, R.layout.item_diarytemp_edittext);
        addItemType(5, R.layout.item_diarytemp_labe);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiaryTempContent_Entity item) {

        // Any view type outside 1 to 5 is left unbound.
        switch (helper.getItemViewType()) {
            case 1:   //图片
                setImageView(helper, item.getContent());
                break;
            case 2:       //标题
                setTitleView(helper, item.getContent());
                break;
            case 3:       //描述
                setTextView(helper, item.getContent());
                break;
            case 4:       //输入框
                setEditTextView(helper, item.getContent());
                break;
            case 5:       //标签
                setLabeView(helper, item.getContent());
                break;
        }
    }

    /**
     * @param helper
     * @param content
     * @Explain 图片
     */
    private void setImageView(BaseViewHolder helper, DiaryTempContent_Entity.Content content) {
        ImageView imageView = (ImageView) helper.getView(R.id.iv_pic);
        //无本地图片时使用网络图片
        if (StringUtils.isEmpty(content.getImageLocUrl())) {
            // A local image path, when present, is loaded in preference to the network URL, so a
            // picked replacement is shown before it has a remote URL.
            Glide.with(mContext).load(content.getUrl()).into(imageView);
        } else {
            Glide.with(mContext).load(content.getImageLocUrl()).into(imageView);
        }
        // The replace and return icons are handled by the adapter's item-child click listener
        // rather than here.
        helper.addOnClickListener(R.id.iv_picReplace, R.id.iv_picReturn);
    }

    /**
     * @param helper
     * @param content
     * @Explain 标题
     */
    private void setTitleView(BaseViewHolder helper, DiaryTempContent_Entity.Content content) {
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(content.getText());//设置内容
        // A color is applied only when one is given. Color.parseColor accepts forms such as
        // "#RRGGBB" and throws IllegalArgumentException for strings it cannot parse.
        if (!ObjectUtils.isEmpty(content.getColor())) {
            tv_title.setTextColor(Color.parseColor(content.getColor()));//设置颜色

        }
    }

    /**
     * @param helper
     * @param content
     * @Explain 描述
     */
    private void setTextView(BaseViewHolder helper, DiaryTempContent_Entity.Content content) {
        TextView tv_text = helper.getView(R.id.tv_text);
        tv_text.setText(content.getText());//设置内容
        if (!ObjectUtils.isEmpty(content.getColor())) {
            tv_text.setTextColor(Color.parseColor(content.getColor()));//设置颜色
        }
    }

    /**
     * @param helper
     * @param content
     * @Explain 输入框
     */
    private void setEditTextView(BaseViewHolder helper, DiaryTempContent_Entity.Content content) {
        EditText editText = helper.getView(R.id.tv_edittext);
        // The placeholder from the template is shown as the hint while the field is empty.
        editText.setHint(content.getPlaceholder());
        if (!ObjectUtils.isEmpty(content.getText())) {
            // The stored text is passed through AgentWebUtils.unescape before it is shown. What
            // the watcher stores back is the raw edited string.
            editText.setText(AgentWebUtils.unescape(content.getText()));  //设置回显内容
        }

        if (!ObjectUtils.isEmpty(content.getColor())) {
            editText.setTextColor(Color.parseColor(content.getColor()));//设置颜色
        }

        //编辑监听
        TextWatcher watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check skips changes made while unfocused, such as the setText during
                // binding, so they do not write into the data. The position is read when the text
                // changes, so the current layout position picks the entry.
                if (editText.hasFocus()) {
                    mData.get(helper.getLayoutPosition()).getContent().setText(s.toString());
                }
            }

        };
        //焦点监听，获取焦点才让编辑改变数值生效
        editText.setOnFocusChangeListener((view, focused) -> {
            // The watcher is active only while focused and is removed on blur. Otherwise a
            // recycled EditText could keep writing its text into another row's entry.
            if (focused) {
                editText.addTextChangedListener(watcher);
            } else {
                editText.removeTextChangedListener(watcher);
            }
        });

        //解决光标到最前的问题
        editText.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // 解决recycleView 光标跳到最前面的问题
                editText.setCursorVisible(false);
                // The cursor visibility is toggled off and on again each time the field is
                // attached to the window.
                editText.setCursorVisible(true);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }


    /**
     * @param helper
     * @param content
     * @Explain 标签
     */
    private void setLabeView(BaseViewHolder helper, DiaryTempContent_Entity.Content content) {
        TextView tv_labetext = helper.getView(R.id.tv_labetext);
        tv_labetext.setText(content.getText());
        if (!ObjectUtils.isEmpty(content.getColor())) {
            tv_labetext.setTextColor(Color.parseColor(content.getColor()));//设置颜色
        }
    }
}
