/*
 * Shows a splash screen without a title bar whose content is a single banner. The banner is given
 * a Glide-based image loader and three parallel lists of images, titles and descriptions, each in
 * the same order. It is started only after all of these are set.
 */
package com.mk.patient.Activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import com.mk.patient.R;
import com.mk.patient.Utils.SpBannerGlideImageLoader;
import com.youth.banner.MKSplashBanner;

import java.util.ArrayList;
import java.util.List;

public class Splash_Activity extends AppCompatActivity {
    private MKSplashBanner mkBanner;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView. Android rejects window feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);

        mkBanner = findViewById(R.id.banner);
        // Relies on mkBanner already being assigned. The view must exist in activity_splash or
        // this call fails on null.
        initNewPagerView();
    }

    public void initNewPagerView() {
        mkBanner.setImageLoader(new SpBannerGlideImageLoader());
        // The images, titles and descriptions each hold three entries in matching order.
        List<Integer> imgs = new ArrayList<>();
        imgs.add(R.mipmap.splash_banner_one);
        imgs.add(R.mipmap.splash_banner_two);
        imgs.add(R.mipmap.splash_banner_three);
        mkBanner.setImages(imgs);

        List<String> Titles = new ArrayList<>();
        Titles.add("专家健康讲坛");
        Titles.add("自我效能提升");
        Titles.add("在线健康答疑");
        mkBanner.setBannerTitles(Titles);

        List<String> descriptions = new ArrayList<>();
        descriptions.add("在线健康直播 疾病预防控制");
        descriptions.add("自我健康管理  自我疾病管控");
        descriptions.add("三甲名医在线  您的私人医生");
        mkBanner.setBannerDescriptions(descriptions);

        // Called last, after the loader and all three lists are in place.
        mkBanner.start();
    }
}
