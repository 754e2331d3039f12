/*
 * Lets the user edit a diary template passed in through the intent and submit it as a post. The
 * template's content items fill a RecyclerView, where an image item can be replaced by a locally
 * picked picture or reverted to the template's image. A one-shot location fix, a classification
 * delivered by event from another screen, and the title field complete the form. The confirm menu
 * item checks classification and title, turns the items into JSON plus a list of local files,
 * fills the address fields and calls circleRelease. Most state used here, such as mAdapter,
 * filePathList and the *_str fields, is inherited.
 */
package com.mk.patient.ui.Community;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.allen.library.SuperButton;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Model.CircleContent_Bean;
import com.mk.patient.Model.Circle_classify_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.RxLocation.LocationRequester;
import com.mk.patient.Utils.AgentWebUtils;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;
import com.mk.patient.ui.Community.adapter.DiaryTempAdapter;
import com.mk.patient.ui.Community.entity.DiaryTempContent_Entity;
import com.mk.patient.ui.Community.entity.DiaryTemp_Entity;
import com.mylhyl.circledialog.CircleDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(value = "native://patient.MK.com/DiaryRelease_Temp")
public class DiaryRelease_Temp_Activity extends DiaryRelease_Temp_BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.switch_address)
    Switch switch_address;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.edt_title)
    EditText edt_title;
    @BindView(R.id.sbtn_classify)
    SuperButton sbtn_classify;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_diaryrelease_temp;
    }

    @Override
    protected void initView() {
        setTitle("日志模板");

        // Placeholder text of the classification button; confirm treats this exact text as meaning
        // no classification was chosen.
        classifyDefault = getResources().getString(R.string.logclassification);

        // Five empty path slots. getSubContentData clears the list and refills it with real paths
        // before any submission.
        for (int i = 0; i < 5; i++) {
            filePathList.add("");
        }

        initRecycleView();

        // The intent must carry a DiaryTemp_Entity under "Info_Bean", because it is dereferenced
        // at once. Its id becomes editId, and its title and category prefill the form.
        diaryTempEntity = (DiaryTemp_Entity) getIntent().getSerializableExtra("Info_Bean");
        editId = diaryTempEntity.getId();
        edt_title.setText(diaryTempEntity.getTitle());
        if (diaryTempEntity.getCate() != null) {
            classifyId = diaryTempEntity.getCate();
            sbtn_classify.setText(diaryTempEntity.getCateName());
        }

        // Image items (itemType 1) copy their server url into imageTempUrl, and the revert button
        // later restores the image from that copy.
        for(DiaryTempContent_Entity entity : diaryTempEntity.getContent()) {
            if (entity.getItemType() == 1) {
                entity.getContent().setImageTempUrl(entity.getContent().getUrl());
            }
        }

        mAdapter.setNewData(diaryTempEntity.getContent());

        // Only the switch state comes from the template; the label text comes from the current
        // location fix, not from the stored address.
        if (!StringUtils.isEmpty(diaryTempEntity.getAddress())) {
            switch_address.setChecked(true);
        }
    }

    private void initRecycleView() {

        initialData.add(new CircleContent_Bean());

        mAdapter = new DiaryTempAdapter(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0, getResources().getColor(R.color.transparent)));
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            DiaryTempContent_Entity entity = mAdapter.getItem(position);
            if (view.getId() == R.id.iv_picReplace) {
                // Remembered so that selectImageSuccess knows which row the picked image belongs
                // to.
                selectLayoutPosition = position;
                startSelectImage();
            } else if (view.getId() == R.id.iv_picReturn){ // 撤销替换

                // Revert acts only when the current url differs from the original. Example: the
                // original is "a.jpg", and after a pick url is "" and imageLocUrl holds the local
                // path; revert sets imageLocUrl to "" and url back to "a.jpg".
                if (!entity.getContent().getImageTempUrl().equals(entity.getContent().getUrl())) {

                    mAdapter.getData().get(position).getContent().setImageLocUrl("");
                    mAdapter.getData().get(position).getContent().setUrl(entity.getContent().getImageTempUrl());
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // take(1) keeps only the first location fix. The fix is stored for later use and is shown
        // at once only if the address switch is already on. The result is handled on the main
        // thread, where tv_location may be updated.
        disposable = new LocationRequester<AMapLocation>()
                .requestLocation()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    location = result;
                    if (switch_address.isChecked()) {
                        tv_location.setText(location.getAddress() + "");
                    }
                });
    }

    @OnCheckedChanged({R.id.switch_address})
    public void OnCheckedChanged(CompoundButton compoundButton, boolean is) {
        // Turning the switch on shows the address once a fix exists; before a fix arrives, the
        // label stays as it is. Turning it off restores the "我的位置" label.
        if (is) {
            if (location != null) {
                tv_location.setText(location.getAddress() + "");
            }

        } else {
            tv_location.setText("我的位置");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        if (id == R.id.action_confirm) {

            // When the check returns true, the tap counts as a repeat and is consumed without
            // submitting.
            if (AntiShake.check(id)) {
                return true;
            }

            title_str = edt_title.getText().toString().trim();
            classify_str = sbtn_classify.getText().toString();

            // Classification is checked before title. An empty label or the untouched placeholder
            // counts as no classification chosen.
            if (Textutils.checkEmptyString(classify_str) || classify_str.equals(classifyDefault)){
                ToastUtils.showShort("请选择分类！");
                return true;
            }

            if (Textutils.checkEmptyString(title_str)){
                ToastUtils.showShort("请输入标题！");
                return true;
            }

            // Must run before circleRelease so that content_str and filePathList reflect the
            // current items.
            getSubContentData();

            // The address is sent only when a fix has arrived and the switch is on. Otherwise all
            // three values are empty strings, so a switched-off address submits nothing even when
            // a fix exists.
            if (location != null && switch_address.isChecked()) {

                address = location.getAddress();
                latitude = location.getLatitude() + "";
                longitude = location.getLongitude() + "";
            } else {
                address = "";
                latitude = "";
                longitude = "";
            }

            // 调接口保存目前数据
            circleRelease();

            return true;
        } else {

            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * 展示保存之前的dialog
     */
    private void showSaveDialog() {

        title_str = edt_title.getText().toString().trim();
        classify_str = sbtn_classify.getText().toString();

        if (StringUtils.isEmpty(title_str)) {
            title_str = "";
        }

        getSubContentData();

        if (StringUtils.isEmpty(classify_str)) {
            classify_str = "";
        }

        new CircleDialog.Builder()
                .setTitle(getString(R.string.warning))
                .setText(getString(R.string.warning_keep))
                .setNegative(getString(R.string.noKeep), v -> {
                    // 不保存
                    SPUtils.put(mContext, SharedUtil_Code.CIRCLERELEASEDATA, "");
                    finish();
                })
                .setPositive(getString(R.string.keep), v -> {
                    // 保存
                    saveDataToLocal();
                    finish();
                })

                .show(getSupportFragmentManager());
    }

    /**
     * 获取上次保存的数据
     */
    private void initLastSavedData() {

        getLastSavedData();

        if (!ObjectUtils.isEmpty(diaryTempEntity)) {
            edt_title.setText(diaryTempEntity.getTitle());
            classifyId = diaryTempEntity.getCate();
            sbtn_classify.setText(StringUtils.isEmpty(diaryTempEntity.getCateName()) ? "" : diaryTempEntity.getCateName());
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null)
            return;

        // An event with code 400013 carries a Circle_classify_Bean whose id and name replace the
        // current classification; other codes are ignored.
        if (event.getCode() == 400013) {
            Circle_classify_Bean classify_bean = (Circle_classify_Bean) event.getData();
            classifyId = classify_bean.getClassifyId();
            sbtn_classify.setText(classify_bean.getName());
        }
    }

    @OnClick({R.id.tv_location, R.id.sbtn_classify})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())){
            return;
        }

        switch (view.getId()) {
            case R.id.sbtn_classify:
                // Opens the classification picker; the choice comes back through
                // onEventMainThread.
                RouterUtils.toAct(DiaryRelease_Temp_Activity.this,"native://patient.MK.com/ACT_CIRCLESORT_SELECT");
                break;
            case R.id.tv_location:
                // Refreshes the label from the stored fix whether or not the address switch is on.
                if (location != null) {
                    tv_location.setText(location.getAddress() + "");
                }
                break;
        }
    }

    @Override
    protected void selectImageSuccess(String localPath) {
        super.selectImageSuccess(localPath);

        // An empty url plus a local path marks the row as holding a local file, which
        // getSubContentData later collects into filePathList. Only this row is redrawn.
        mAdapter.getItem(selectLayoutPosition).getContent().setUrl("");
        mAdapter.getItem(selectLayoutPosition).getContent().setImageLocUrl(localPath);
        mAdapter.notifyItemChanged(selectLayoutPosition);
    }

    @Override
    protected void getSubContentData() {
        super.getSubContentData();

        filePathList.clear();

        // Only the list is new. The items are shared with the adapter, so the url and text changes
        // below also change the adapter's items.
        List<DiaryTempContent_Entity> data = new ArrayList<>();
        data.addAll(mAdapter.getData());

        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getItemType() == 1) {

                DiaryTempContent_Entity.Content entity = data.get(i).getContent();

                // For a local image, the path is added to filePathList and url becomes the file
                // name after the last "/"; for example "/sdcard/DCIM/a.jpg" gives "a.jpg". Items
                // without a local path keep their server url.
                if (!StringUtils.isEmpty(entity.getImageLocUrl())) { // 本地文件
                    filePathList.add(entity.getImageLocUrl());
                    String imageName = entity.getImageLocUrl().substring(entity.getImageLocUrl().lastIndexOf("/") + 1);
                    data.get(i).getContent().setUrl(imageName);
                }

            }

            if (data.get(i).getItemType() == 4) {
                String str = data.get(i).getContent().getText();
                // Text items (itemType 4) are passed through AgentWebUtils.unescape before
                // serialisation.
                String unencode = AgentWebUtils.unescape(str);

                data.get(i).getContent().setText(unencode);
            }
        }

        // The filter drops any property named itemType, ignoring case, so the JSON holds the
        // content but not the view type. Items of other types are serialised unchanged.
        content_str = JSONObject.toJSONString(data, (PropertyFilter) (o, s, o1) -> {
            if(s.equalsIgnoreCase("itemType")){
                return false ;
            }
            else{
                return true;
            }
        });
    }
}
