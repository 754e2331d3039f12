/*
 * Shows a prize card that starts with its back image visible and flips to reveal the prize image
 * and a tips button. setData binds the position, loads both images with Glide, picks the tips
 * button image from the status and decides whether the card is already revealed. Clicking the
 * front, when flipping is allowed, runs a horizontal shrink animation. When it ends, the front is
 * hidden, the revealed side is shown and the position goes to the animation-end listener. Clicking
 * the tips button reports the position to the select listener unless the status is 0. Both click
 * handlers read the position and status that setData stores.
 */
package com.mk.patient.View;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mk.patient.Model.LotteryCH_Bean;
import com.mk.patient.R;

public class LotteryCHFlopView extends RelativeLayout {

    private int mPosition;
    private Context mContext;
    private RelativeLayout rl_opposite;
    private ImageView iv_opposite_tips;
    private ImageView iv_positive;
    private ImageView iv_opposite;
    /**
     * Gates flipping on click. setData sets it from the item's show flag, and
     * setPositiveIsCanClick can change it afterwards.
     */
    private boolean positiveIsCanClick = false;
    /**
     * 0 selects the not-got button image and blocks tips clicks. Any other value selects the got
     * image and lets tips clicks reach the select listener.
     */
    private Integer tipsStatus;
    private String positiveUrl;
    private String oppositeUrl;
    private RequestOptions positiveOptions;
    private RequestOptions oppositeOptions;
    //点击弹框事件
    private FlopOnSelectedListner mOnSelectedListner;
    //动画结束的监听
    private FlopOnAnimationEndListner mflopOnAnimationEndListner;


    //监听事件
    public interface FlopOnSelectedListner {
        void OnSelected(int position);
    }

    public void setOnSelectedListner(FlopOnSelectedListner mOnSelectedListner) {
        this.mOnSelectedListner = mOnSelectedListner;
    }

    public interface FlopOnAnimationEndListner {
        void onAnimationEnd(int position);
    }

    public void setOnAnimationEndListner(FlopOnAnimationEndListner mflopOnAnimationEndListner) {
        this.mflopOnAnimationEndListner = mflopOnAnimationEndListner;
    }


    public void setPositiveIsCanClick(Boolean positiveIsCanClick) {
        this.positiveIsCanClick = positiveIsCanClick;
    }


    public LotteryCHFlopView(Context context) {
        this(context, null);
    }

    public LotteryCHFlopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    public LotteryCHFlopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        // Attaching to this view makes the inflated children its own, so the findViewById calls
        // below search this card's layout.
        LayoutInflater.from(mContext).inflate(
                R.layout.lotterych_flop_view, this, true);

        RelativeLayout rl_layout = findViewById(R.id.rl_layout);


        //正面的样式
        iv_positive = findViewById(R.id.iv_positive);
        // Until setData runs, the card shows only its front side.
        iv_positive.setVisibility(VISIBLE);
        //反面的样式
        rl_opposite = findViewById(R.id.rl_opposite);
        rl_opposite.setVisibility(GONE);

        iv_opposite = findViewById(R.id.iv_opposite);
        iv_opposite_tips = findViewById(R.id.iv_opposite_tips);
        final LotteryCHFlopView lotteryCHFlopView = this;
        iv_opposite_tips.setOnClickListener(v -> {
            if (lotteryCHFlopView.tipsStatus != 0 && lotteryCHFlopView.mOnSelectedListner != null) {
                lotteryCHFlopView.mOnSelectedListner.OnSelected(mPosition);
            }
        });

        //布局正面点击事件
        iv_positive.setOnClickListener(v -> {
            if (lotteryCHFlopView.positiveIsCanClick) {
                // A click flip always lasts 800 ms.
                startAnimation(mPosition, 800);
            }
        });

    }


    //显示
    public void setData(int position, LotteryCH_Bean.PrizeCase item, Integer status, RequestOptions positiveOptions, RequestOptions oppositeOptions) {
        mPosition = position;
        positiveUrl = item.getImageBack();
        oppositeUrl = item.getImage();
        tipsStatus = status;
        this.positiveOptions = positiveOptions;
        this.oppositeOptions = oppositeOptions;

        // An empty or null URL skips loading, so the view keeps whatever image it already had.
        if (!TextUtils.isEmpty(positiveUrl)) {
            Glide.with(mContext).load(positiveUrl).apply(positiveOptions).into(iv_positive);
        }
        if (!TextUtils.isEmpty(oppositeUrl)) {
            Glide.with(mContext).load(oppositeUrl).apply(oppositeOptions).into(iv_opposite);
        }

        if (tipsStatus == 0) {
            iv_opposite_tips.setImageResource(R.mipmap.lotterych_noget_btn);
        } else {
            iv_opposite_tips.setImageResource(R.mipmap.lotterych_get_btn);
        }


        // A show value of 0 means the card is still face down and can be flipped. Any other value
        // shows the revealed side at once, with clicks on the front disabled.
        if (item.getShow() == 0) {
            positiveIsCanClick = true;
            iv_positive.setVisibility(VISIBLE);
            rl_opposite.setVisibility(GONE);
        } else {
            positiveIsCanClick = false;
            iv_positive.setVisibility(GONE);
            rl_opposite.setVisibility(VISIBLE);
        }
    }


    public void startAnimation(final int position, int duration) {
        //使用ScaleAnimation 所以应该继承Animation的监听
        Animation animation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(duration);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The swap happens only while the front is still visible, but the end listener
                // below is notified on every completed animation.
                if (iv_positive.getVisibility() == VISIBLE) {
                    iv_positive.setVisibility(GONE);
                    rl_opposite.setVisibility(VISIBLE);
                }
                if (mflopOnAnimationEndListner != null) {
                    mflopOnAnimationEndListner.onAnimationEnd(position);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Only the front image is animated. The revealed side appears at full width with no
        // grow-back animation.
        iv_positive.startAnimation(animation);
    }
}
