/*
 * Compound row view that inflates a message-type item and shows an icon, a title and a count read
 * from the MessageView styleable attributes. A count of "0" or null hides the count text; any
 * other string is shown unchanged.
 */
package com.mk.patient.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mk.patient.R;

public class MessageView extends RelativeLayout {

    private ImageView headerImg;
    private TextView numTv;
    private TextView titleTv;
    private String title = "";
    private Drawable headerSrc;
    private String num = "0";

    public MessageView(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the layout and finds the child views that the setters use.
     */
    public MessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_act_message_type, this, true);

        headerImg = (ImageView) findViewById(R.id.item_header_iv);
        numTv = (TextView) findViewById(R.id.item_num_tv);
        titleTv = (TextView) findViewById(R.id.item_title_tv);

        // R.styleable.MessageView 中的属性下标
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MessageView);
        // Read by index into R.styleable.MessageView: index 2 is the title, 0 the icon and 1 the
        // count.
        title = a.getString(2);
        headerSrc = a.getDrawable(0);
        num = a.getString(1);
        setTitle(title);
        setNum(num);
        setHeaderImg(headerSrc);
        // Recycled only after every value has been read, as TypedArray requires.
        a.recycle();
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setTitle(String title1) {
        titleTv.setText(title1);
    }

    public void setHeaderImg(int resId) {
        headerImg.setImageResource(resId);
    }

    public void setHeaderImg(Drawable source) {
        // A null drawable leaves the current image as it is.
        if (source != null)
            headerImg.setImageDrawable(source);
    }

    public void setNum(String num) {
        // Null is treated as "0", so a missing count attribute hides the count view.
        if (num == null)
            num = "0";
        if (num.equals("0"))
            numTv.setVisibility(GONE);
        else {
            numTv.setVisibility(VISIBLE);
            numTv.setText(num);
        }
    }

}
