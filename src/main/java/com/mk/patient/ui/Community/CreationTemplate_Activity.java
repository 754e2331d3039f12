/*
 * Shows one tab per creation-template category fetched from the server, with each tab's content
 * shown in fl_content. initData sends one request keyed by the logged-in user's id. Its callback
 * parses the JSON array, builds tab labels from the category names and creates a post fragment for
 * type "article" or a video fragment for type "image". It then hands both lists to
 * commonTabLayout. When the request fails nothing is built and no tabs appear.
 */
package com.mk.patient.ui.Community;

import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.chenenyu.router.annotation.Route;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.IODetail_Bean;
import com.mk.patient.Model.TabEntity;
import com.mk.patient.R;
import com.mk.patient.ui.Community.Fragment.CreationTemplatePost_Fragment;
import com.mk.patient.ui.Community.Fragment.CreationTemplateVideo_Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 创作模板
 */
@Route(value = "native://patient.MK.com/ACT_DiaryTemp_LIST")
public class CreationTemplate_Activity extends BaseActivity {

    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;

    private String templateType;
    private String[] tabTitle;

    /**
     * Fragments in the order of the categories that produced them; the request callback fills the
     * list and passes it to the tab layout.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_creation_template;
    }

    @Override
    protected void initView() {
        setTitle("创作模板");
    }

    @Override
    protected void initData() {
        getCreationType();
    }

    private void getCreationType() {
        HttpRequest.getCreationType(getUserInfoBean().getUserId(), (isOk, codeEnum, result) -> {
                if (isOk) {
                    List<IODetail_Bean> typeList = JSONObject.parseArray(result, IODetail_Bean.class);
                    ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
                    tabTitle = new String[typeList.size()];
                    // Every entry gets a tab, in response order.
                    for (IODetail_Bean ep : typeList) {

                        mTabEntities.add(new TabEntity(ep.getName(), 0, 0));
                    }

                    // A second pass creates the fragments, and only the types "article" and
                    // "image" produce one.
                    for (IODetail_Bean ep : typeList) {
                        if (ep.getType().equals("article")){
                            // The category id goes to the fragment; the second argument is always
                            // empty here.
                            mFragments.add(CreationTemplatePost_Fragment.newInstance(ep.getId(), ""));
                        } else if (ep.getType().equals("image")) {
                            mFragments.add(CreationTemplateVideo_Fragment.newInstance(ep.getId(), ""));
                        }
                    }

                    // The tab layout uses fl_content as the container and shows the fragment at
                    // the selected tab's index.
                    commonTabLayout.setTabData(mTabEntities,CreationTemplate_Activity.this,R.id.fl_content,mFragments);
                }
        });
    }
}
