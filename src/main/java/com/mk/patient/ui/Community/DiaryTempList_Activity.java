/*
 * Shows diary templates grouped by type and opens the release page for the one tapped. initData
 * builds a staggered grid through RvUtils and fetches the groups, and setData shows the first
 * group and collects every group's type name. Tapping the title opens a list of those names and
 * swaps the grid to the chosen group. A tapped template is passed as "Info_Bean" to the
 * DiaryRelease_Temp route, and the page finishes when event 700062 arrives.
 */
package com.mk.patient.ui.Community;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.DialogUtil;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.Community.entity.DiaryTempClass_Entity;
import com.mk.patient.ui.Community.entity.DiaryTemp_Entity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiaryTempList_Activity extends BaseActivity {
  @BindView(R.id.tv_title)
  TextView tv_title;
  @BindView(R.id.recyclerView)
  RecyclerView mRecyclerView;

  private BaseQuickAdapter mAdapter;
  /**
   * Groups are kept in server order, and typeNames mirrors them index for index, so a dialog
   * position can index resultData directly.
   */
  private List<DiaryTempClass_Entity> resultData;
  private List<String> typeNames = new ArrayList<>();
  private DialogFragment typeDialog;
  RequestOptions imageOptions;


  @Override
  protected int setLayoutId() {
    return R.layout.activity_diarytemplist;
  }

  @Override
  protected void initView() {
    setTitle("选择模板");
  }

  @Override
  protected void initData() {
    imageOptions = RequestOptions.bitmapTransform(new RoundedCorners(4));
    configRecyclerView();
    getListData();
  }


  private void configRecyclerView() {
    // Each cell is half of the screen width minus 30dp, and the image is that width times
    // 1.1971...; a 1080 px screen where dp2px(30) is 90 px gives (1080 - 90) / 2 = 495 px and a
    // 592 px tall image.
    int widthPixels = (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(30)) / 2;
    int imagelHeight = (int) (widthPixels * 1.1971014492753622);
    mAdapter = new BaseQuickAdapter<DiaryTemp_Entity, BaseViewHolder>(R.layout.item_diarytemp, new ArrayList<>()) {
      @Override
      protected void convert(BaseViewHolder helper, DiaryTemp_Entity item) {
        // The sub title and its divider are hidden only on the first item of the grid.
        helper.setGone(R.id.tv_subTitle, helper.getLayoutPosition() == 0);
        helper.setGone(R.id.view_subLine, helper.getLayoutPosition() == 0);

        ImageView iv_pic = helper.getView(R.id.iv_pic);
        iv_pic.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imagelHeight));
        Glide.with(mContext)
            .load(item.getThumbnail())
            .apply(imageOptions).into(iv_pic);
        helper.setText(R.id.tv_title, item.getTitle());
      }
    };
    RvUtils.initStaggeredRecycleViewConfig(this, mRecyclerView, mAdapter);
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      DiaryTemp_Entity resultData = (DiaryTemp_Entity) adapter.getItem(position);
      Bundle bundle = new Bundle();
      bundle.putSerializable("Info_Bean", resultData);
      RouterUtils.toAct(this, "native://patient.MK.com/DiaryRelease_Temp", bundle);
    });
  }

  private void getListData() {
    HttpRequest.getDiaryTempList(getUserInfoBean().getUserId(), (isSuccess, returnCode, result) -> {
      hideProgressDialog();
      // A failure or an empty result leaves the old data and grid untouched; hideProgressDialog
      // runs in either case.
      if (isSuccess && !Textutils.checkEmptyString(result)) {
        resultData = JSONObject.parseArray(result, DiaryTempClass_Entity.class);
        setData();
      }
    });
  }

  private void setData() {
    if (!ObjectUtils.isEmpty(resultData)) {
      tv_title.setText(resultData.get(0).getType());
      mAdapter.setNewData(resultData.get(0).getTemplate());
      // typeNames is rebuilt from scratch so that a repeated load does not duplicate names.
      typeNames = new ArrayList<>();
      for (DiaryTempClass_Entity diaryTemp_entity : resultData) {
        typeNames.add(diaryTemp_entity.getType());
      }
    }
  }

  @OnClick(R.id.tv_title)
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_title:
        // Until data has loaded, typeNames is empty and the dialog offers nothing; the chosen
        // position indexes resultData because both lists share the same order.
        typeDialog = DialogUtil.showListDialog(mContext, typeNames, (view1, position) -> {
                  tv_title.setText(resultData.get(position).getType());
                  mAdapter.setNewData(resultData.get(position).getTemplate());
                  return true;
                }, null
        );
        break;
      default:
        break;
    }
  }

  @Override
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMainThread(MessageEvent event) {
    if (event == null) return;
    switch (event.getCode()) {
      // 700062 is the code DiaryRelease_Temp_BaseActivity posts after a new diary is released
      // successfully.
      case 700062://发布模板成功
        finish();
        break;
    }
  }
}
