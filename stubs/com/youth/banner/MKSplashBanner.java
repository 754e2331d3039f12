/*
 * Stand-in for the banner library's MKSplashBanner: the launcher screen's pager. Each page shows
 * its image with a title and a description below it, in the order of the three lists; the last
 * page leads on into the app: the main screen for a stored user, else the login.
 */
package com.youth.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class MKSplashBanner extends MKBanner {

    private final List<String> titles = new ArrayList<>();
    private final List<String> descriptions = new ArrayList<>();

    public MKSplashBanner(Context context) {
        super(context);
    }

    public MKSplashBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MKSplashBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MKSplashBanner setBannerTitles(List<String> titles) {
        this.titles.clear();
        if (titles != null) {
            this.titles.addAll(titles);
        }
        return this;
    }

    public MKSplashBanner setBannerDescriptions(List<String> descriptions) {
        this.descriptions.clear();
        if (descriptions != null) {
            this.descriptions.addAll(descriptions);
        }
        return this;
    }

    @Override
    protected View createPage(int realPosition) {
        LinearLayout page = new LinearLayout(getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER_HORIZONTAL);
        page.setBackgroundColor(0xffffffff);

        View image = super.createPage(realPosition);
        if (image instanceof ImageView) {
            ((ImageView) image).setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        page.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        TextView title = new TextView(getContext());
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(0xff333333);
        title.setText(realPosition < titles.size() ? titles.get(realPosition) : "");
        LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleLp.topMargin = dp(16);
        page.addView(title, titleLp);

        TextView description = new TextView(getContext());
        description.setGravity(Gravity.CENTER);
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        description.setTextColor(0xff999999);
        description.setText(realPosition < descriptions.size() ? descriptions.get(realPosition) : "");
        LinearLayout.LayoutParams descriptionLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        descriptionLp.topMargin = dp(8);
        descriptionLp.bottomMargin = dp(48);
        page.addView(description, descriptionLp);
        if (realPosition == getRealCount() - 1) {
            Button enter = new Button(getContext());
            enter.setText("立即体验");
            enter.setOnClickListener(v -> enter());
            LinearLayout.LayoutParams enterLp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            enterLp.bottomMargin = dp(48);
            page.addView(enter, enterLp);
        }
        return page;
    }

    private void enter() {
        String userInfo = (String) SPUtils.get(getContext(), SharedUtil_Code.KEY_USER_USERINFO, "");
        RouterUtils.toAct(getContext(), userInfo.isEmpty() ? "native://patient.MK.com/actLogin_New" : "native://patient.MK.com/actMain");
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }
}
