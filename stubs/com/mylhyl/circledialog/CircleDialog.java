/* Stand-in for CircleDialog (com.mylhyl.circledialog): a builder for a rounded dialog fragment
 * with a title, subtitle, message, item list or custom body, and negative/positive buttons. */
package com.mylhyl.circledialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigItems;
import com.mylhyl.circledialog.callback.ConfigText;
import com.mylhyl.circledialog.callback.ConfigTitle;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.ItemsParams;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnCreateBodyViewListener;
import com.mylhyl.circledialog.view.listener.OnLvItemClickListener;
import com.mylhyl.circledialog.view.listener.OnRvItemClickListener;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class CircleDialog {

    public static class Builder {
        private final TitleParams titleParams = new TitleParams();
        private String subTitle;
        private final TextParams textParams = new TextParams();
        private final ButtonParams negativeParams = new ButtonParams();
        private final ButtonParams positiveParams = new ButtonParams();
        private final ItemsParams itemsParams = new ItemsParams();
        private View.OnClickListener negativeListener;
        private View.OnClickListener positiveListener;
        private boolean hasNegative;
        private boolean hasPositive;
        private Object items;
        private OnRvItemClickListener rvItemClickListener;
        private OnLvItemClickListener lvItemClickListener;
        private int bodyViewId;
        private OnCreateBodyViewListener bodyViewListener;
        private int gravity = Gravity.CENTER;
        private float width = 0.8f;
        private float maxHeight;
        private boolean canceledOnTouchOutside = true;
        private boolean cancelable = true;
        private DialogInterface.OnDismissListener onDismissListener;

        public Builder() {
        }

        public Builder setTitle(String title) {
            titleParams.text = title;
            return this;
        }

        public Builder setSubTitle(String subTitle) {
            this.subTitle = subTitle;
            return this;
        }

        public Builder configTitle(ConfigTitle configTitle) {
            configTitle.onConfig(titleParams);
            return this;
        }

        public Builder setText(String text) {
            textParams.text = text;
            return this;
        }

        public Builder setTextColor(int color) {
            textParams.textColor = color;
            return this;
        }

        public Builder configText(ConfigText configText) {
            configText.onConfig(textParams);
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negativeParams.text = text;
            negativeListener = listener;
            hasNegative = true;
            return this;
        }

        public Builder configNegative(ConfigButton configButton) {
            configButton.onConfig(negativeParams);
            hasNegative = true;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positiveParams.text = text;
            positiveListener = listener;
            hasPositive = true;
            return this;
        }

        public Builder configPositive(ConfigButton configButton) {
            configButton.onConfig(positiveParams);
            hasPositive = true;
            return this;
        }

        /** items: a List or an array, each shown by its toString(). */
        public Builder setItems(Object items, OnRvItemClickListener listener) {
            this.items = items;
            this.rvItemClickListener = listener;
            return this;
        }

        public Builder setItems(BaseAdapter adapter, OnLvItemClickListener listener) {
            this.items = adapter;
            this.lvItemClickListener = listener;
            return this;
        }

        public Builder configItems(ConfigItems configItems) {
            configItems.onConfig(itemsParams);
            return this;
        }

        public Builder setBodyView(int bodyViewId, OnCreateBodyViewListener listener) {
            this.bodyViewId = bodyViewId;
            this.bodyViewListener = listener;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setWidth(float width) {
            this.width = width;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            this.canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            this.onDismissListener = listener;
            return this;
        }

        public DialogFragment show(FragmentManager manager) {
            BuiltDialog dialog = new BuiltDialog();
            dialog.builder = this;
            dialog.setGravity(gravity);
            dialog.setWidth(width);
            dialog.setMaxHeight(maxHeight);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setCanceledBack(cancelable);
            dialog.show(manager, "circleDialog");
            return dialog;
        }
    }

    /** The dialog fragment a Builder shows; its content is made in code from the builder. */
    public static class BuiltDialog extends AbsBaseCircleDialog {
        Builder builder;

        @Override
        public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            if (builder == null) {
                return root;
            }
            final Builder b = builder;
            if (b.titleParams.text != null) {
                TextView title = new TextView(context);
                title.setText(b.titleParams.text);
                title.setTextColor(b.titleParams.textColor);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, b.titleParams.textSize);
                title.setGravity(b.titleParams.gravity);
                title.setMinHeight(dp(context, b.titleParams.height));
                if (b.titleParams.backgroundColor != 0) {
                    title.setBackgroundColor(b.titleParams.backgroundColor);
                }
                root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if (b.subTitle != null && b.subTitle.length() > 0) {
                TextView sub = new TextView(context);
                sub.setText(b.subTitle);
                sub.setGravity(Gravity.CENTER);
                root.addView(sub, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            View body = null;
            if (b.textParams.text != null) {
                TextView text = new TextView(context);
                text.setText(b.textParams.text);
                text.setTextColor(b.textParams.textColor);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, b.textParams.textSize);
                text.setGravity(b.textParams.gravity);
                int[] p = b.textParams.padding;
                text.setPadding(dp(context, p[0]), dp(context, p[1]), dp(context, p[2]), dp(context, p[3]));
                ScrollView scroll = new ScrollView(context);
                scroll.addView(text);
                root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
                ((LinearLayout.LayoutParams) scroll.getLayoutParams()).height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            if (b.bodyViewId != 0) {
                body = inflater.inflate(b.bodyViewId, root, false);
                root.addView(body);
                if (b.bodyViewListener != null) {
                    b.bodyViewListener.onCreateBodyView(body);
                }
            }
            if (b.items != null) {
                root.addView(makeList(context, b), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if (b.hasNegative || b.hasPositive) {
                LinearLayout buttons = new LinearLayout(context);
                buttons.setOrientation(LinearLayout.HORIZONTAL);
                if (b.hasNegative) {
                    buttons.addView(makeButton(context, b.negativeParams, b.negativeListener, body),
                            new LinearLayout.LayoutParams(0, dp(context, b.negativeParams.height), 1f));
                }
                if (b.hasPositive) {
                    buttons.addView(makeButton(context, b.positiveParams, b.positiveListener, body),
                            new LinearLayout.LayoutParams(0, dp(context, b.positiveParams.height), 1f));
                }
                root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return root;
        }

        private View makeList(Context context, final Builder b) {
            ListView list = new ListView(context);
            if (b.items instanceof BaseAdapter) {
                list.setAdapter((BaseAdapter) b.items);
            } else {
                final ItemsParams ip = b.itemsParams;
                list.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, toStrings(b.items)) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        TextView tv = (TextView) super.getView(position, convertView, parent);
                        tv.setTextColor(ip.textColor);
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, ip.textSize);
                        tv.setGravity(ip.textGravity);
                        tv.setMinHeight(dp(context, ip.itemHeight));
                        if (ip.padding != null && ip.padding.length == 4) {
                            tv.setPadding(dp(context, ip.padding[0]), dp(context, ip.padding[1]),
                                    dp(context, ip.padding[2]), dp(context, ip.padding[3]));
                        }
                        return tv;
                    }
                });
            }
            list.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
                boolean close = true;
                if (b.lvItemClickListener != null) {
                    close = b.lvItemClickListener.onItemClick(parent, view, position, id);
                } else if (b.rvItemClickListener != null) {
                    close = b.rvItemClickListener.onItemClick(view, position);
                }
                if (close) {
                    dismissAllowingStateLoss();
                }
            });
            return list;
        }

        private View makeButton(Context context, ButtonParams params, final View.OnClickListener listener, final View body) {
            TextView button = new TextView(context);
            button.setText(params.text);
            button.setTextColor(params.textColor);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, params.textSize);
            button.setGravity(Gravity.CENTER);
            button.setOnClickListener(v -> {
                dismissAllowingStateLoss();
                if (listener != null) {
                    // With a custom body, the listener gets the body so it can read its fields.
                    listener.onClick(body != null ? body : v);
                }
            });
            return button;
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
            if (builder != null && builder.onDismissListener != null) {
                builder.onDismissListener.onDismiss(dialog);
            }
        }

        private static int dp(Context context, float v) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
        }

        private static List<String> toStrings(Object items) {
            List<String> out = new ArrayList<>();
            if (items instanceof Iterable) {
                for (Object o : (Iterable<?>) items) {
                    out.add(String.valueOf(o));
                }
            } else if (items != null && items.getClass().isArray()) {
                for (int i = 0; i < Array.getLength(items); i++) {
                    out.add(String.valueOf(Array.get(items, i)));
                }
            } else if (items != null) {
                out.add(String.valueOf(items));
            }
            return out;
        }
    }
}
