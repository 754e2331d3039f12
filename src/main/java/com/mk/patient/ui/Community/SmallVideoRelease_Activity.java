/*
 * Lets the user publish a short video with a text description and an optional location, either as
 * a new post or by editing an existing one passed in the intent. initView fills the form and the
 * inherited video fields, and initData fetches one location fix. The click and switch handlers
 * keep the thumbnail and location label in step. The confirm menu item validates input, copies the
 * location into the address fields and calls videoRelease. selectVideoComple runs once a video has
 * been picked and swaps the add button for the thumbnail, delete icon and duration badge.
 */
package com.mk.patient.ui.Community;

import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.R;
import com.mk.patient.RxLocation.LocationRequester;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.Community.entity.SmallVideo_Entity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Route("native://patient.MK.com/SmalltVideoRelease")
public class SmallVideoRelease_Activity extends SmallVideoReleaseBase_Activity {

    @BindView(R.id.switch_address)
    Switch switch_address;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.edt_content)
    EditText edt_content;
    @BindView(R.id.iv_image_add)
    ImageView iv_image_add;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.iv_image_del)
    ImageView iv_image_del;
    @BindView(R.id.sbtn_duration)
    SuperButton sbtn_duration;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_smallvideo_release;
    }

    @Override
    protected void initView() {
        setTitle("发视频");
        // Edit mode is chosen only when the intent carries a SmallVideo_Entity extra; otherwise
        // the picker dialog opens at once, since a new post needs a video.
        editEntity = (SmallVideo_Entity) getIntent().getSerializableExtra("SmallVideo_Entity");
        if (!ObjectUtils.isEmpty(editEntity)) {
            //为编辑信息
            editId = editEntity.getId();

            edt_content.setText(editEntity.getDescript());
            iv_image_add.setVisibility(View.GONE);
            iv_image.setVisibility(View.VISIBLE);
            iv_image_del.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(editEntity.getVideoCover()).into(iv_image);
            sbtn_duration.setVisibility(View.VISIBLE);
            // Integer division truncates, so a stored duration of 15300 becomes the label "15s".
            sbtn_duration.setText(editEntity.getDuration().intValue() / 1000 + "s");

            // Location fields are restored only when the saved address is non-empty; otherwise the
            // switch keeps its layout state.
            if (!StringUtils.isEmpty(editEntity.getAddress())) {
                switch_address.setChecked(true);
                address = editEntity.getAddress();
                latitude = editEntity.getLatitude();
                longitude = editEntity.getLongitude();
            }
            // Copying the saved video, cover and duration lets the preview and release paths work
            // without picking the video again.
            videoFilePath = editEntity.getVideo();
            videoCoverFilePath = editEntity.getVideoCover();
            videoFileDuration = editEntity.getDuration();
        } else {
            showSelectDialog();
        }
    }

    @Override
    protected void initData() {
        // take(1) keeps only the first location emitted; subscribeOn moves the request to the io
        // scheduler and observeOn brings the result back to the main thread so the TextView can be
        // written.
        disposable = new LocationRequester<>().requestLocation()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(location -> {
                            SmallVideoRelease_Activity.this.location = location;
                            // If the switch is still off, the label is left alone and
                            // OnCheckedChanged shows the address later when the user turns it on.
                            if (switch_address.isChecked()) {
                                tv_location.setText("" + location.getAddress());
                            }
                        }
                );
        subscribe(disposable);
    }

    @OnClick({R.id.iv_image_add, R.id.tv_location, R.id.iv_image, R.id.iv_image_del})
    public void onViewClicked(View view) {
        // A true result from AntiShake.check for this view id drops the tap.
        if (AntiShake.check(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_image_add:
                showSelectDialog();
                break;
            case R.id.iv_image:
                // Preview passes the current, possibly unsaved, description text together with the
                // video path, cover and duration.
                CommunityIntentUtils.JumpFullVideoPlay(SmallVideoRelease_Activity.this, videoFilePath, videoCoverFilePath, videoFileDuration, edt_content.getText().toString());
                break;
            case R.id.iv_image_del:
                //清空选择视频
                videoFilePath = "";
                iv_image_add.setVisibility(View.VISIBLE);
                iv_image.setVisibility(View.GONE);
                iv_image_del.setVisibility(View.GONE);
                sbtn_duration.setVisibility(View.GONE);
                break;
            case R.id.tv_location:
                // Tapping the label re-shows the last fetched address whether or not the switch is
                // on; with no fix yet nothing changes.
                if (location != null) {
                    tv_location.setText("" + location.getAddress());
                }
                break;
            default:

        }
    }

    @OnCheckedChanged(R.id.switch_address)
    public void OnCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
        if (ischecked) {
            if (location != null) {
                tv_location.setText("" + location.getAddress());
            }
        } else {
            // Turning the switch off only resets the label; the address fields are decided later,
            // at confirm time.
            tv_location.setText("我的位置");
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_confirm:
                // Every branch returns true to mark the menu event handled, so super is not called
                // for the confirm item.
                if (AntiShake.check(item.getItemId())) {
                    return true;
                }

                // Content is trimmed first, so whitespace-only input counts as empty, and content
                // is checked before the video.
                content_str = edt_content.getText().toString().trim();
                if (Textutils.checkEmptyString(content_str)) {
                    ToastUtils.showShort("请输入内容！");
                    return true;
                }
                if (ObjectUtils.isEmpty(videoFilePath)) {
                    ToastUtils.showShort("请选择或拍摄视频！");
                    return true;
                }

                // A live fix replaces any address restored in edit mode; with the switch off or no
                // fix, all three fields become empty strings, so the post is released without a
                // location.
                if (location != null && switch_address.isChecked()) {
                    address = location.getAddress();
                    // Coordinates are turned into strings by concatenation with an empty string.
                    latitude = "" + location.getLatitude();
                    longitude = "" + location.getLongitude();
                } else {
                    address = "";
                    latitude = "";
                    longitude = "";

                }
                videoRelease();

                return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void selectVideoComple() {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.talk_send_addpic);
        options.centerCrop();
        if (!videoCoverFilePath.startsWith("http")) {
            Glide.with(mContext).load("file://" + videoCoverFilePath).apply(options).into(iv_image);
        } else {
            Glide.with(mContext).load(videoCoverFilePath).apply(options).into(iv_image);
        }
        //已选择视频
        iv_image_add.setVisibility(View.GONE);
        iv_image.setVisibility(View.VISIBLE);
        iv_image_del.setVisibility(View.VISIBLE);
        sbtn_duration.setVisibility(View.VISIBLE);
        // Shows the duration divided by 1000 with an "s" suffix, the same label the edit path
        // builds.
        sbtn_duration.setText(videoFileDuration / 1000 + "s");
    }
}
