/*
 * Drives an article-publishing screen made of a title field, a category button, an address switch
 * and a RecyclerView of mixed text and image blocks. initView builds the list with one empty block
 * and starts caching the encyclopedia term list. It then fills the form from a CircleInfo_Bean
 * passed in the Intent when editing, or else restores a locally saved draft. initData loads the
 * categories and takes one location fix, whose address is shown only while the switch is on. The
 * confirm menu item validates the form, fills the address fields and calls circleRelease, while
 * back navigation asks whether to keep a draft.
 */
package com.mk.patient.Activity;

import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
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
import com.allen.library.SuperButton;
import com.amap.api.location.AMapLocation;
import com.annimon.stream.Stream;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chenenyu.router.annotation.Route;
import com.lxj.xpopup.core.BasePopupView;
import com.mk.patient.Adapter.CircleReleaseContentAdapter;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.Model.CircleContent_Bean;
import com.mk.patient.Model.CircleInfo_Bean;
import com.mk.patient.Model.Circle_classify_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.RxLocation.LocationRequester;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;
import com.mk.patient.ui.Community.entity.BaiKe_Entity;
import com.mylhyl.circledialog.CircleDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布
 */
@Route("native://patient.MK.com/CircleRelease")
public class CircleRelease_Activity extends CircleReleaseBase_Activity {


    BasePopupView attachPopup; //弹窗
    @BindView(R.id.edt_title) EditText edt_title;                 //标题
    @BindView(R.id.sbtn_classify) SuperButton sbtn_classify;      //分类
    @BindView(R.id.switch_address) Switch switch_address;         //显示地址开关
    @BindView(R.id.recyclerView) RecyclerView recyclerView;       //根据图片份内容的个数动态显示

    @BindView(R.id.tv_location) TextView tv_location;             //地址

    List<BaiKe_Entity> newList = new ArrayList<>();





    private String[] strings;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_circlerelease;
    }

    @Override
    protected void initView() {
        setTitle("发布文章");
        // The toolbar back arrow goes through the same save prompt as the hardware back key,
        // debounced per view id by AntiShake.
        getToolbar().setNavigationOnClickListener(view -> {
            if (AntiShake.check(view.getId())) {
                return;
            }
            showSaveDialog();
        });

        // classifyDefault is the category button's placeholder text; confirm treats a button still
        // showing it as having no category chosen.
        classifyDefault = getResources().getString(R.string.logclassification);

        //初始化RecycleView
        initRecycleView();
        saveAllBaiKe();

        //修改逻辑
        circleInfo_bean = (CircleInfo_Bean) getIntent().getSerializableExtra("CircleInfo_Bean");
        // A non-empty bean from the Intent means an existing post is being edited: editId comes
        // from its docid, and its blocks replace the single empty block built by initRecycleView.
        if (!ObjectUtils.isEmpty(circleInfo_bean)) {
            editId=circleInfo_bean.getDocid();
            edt_title.setText(circleInfo_bean.getHeadline());
            classifyId=circleInfo_bean.getCate();
            sbtn_classify.setText(circleInfo_bean.getCateName());
            //文本数据和图片数据为一体
            mAdapter.setNewData(circleInfo_bean.getContentCode());
            // The switch is turned on only when the post had an address; this fires
            // OnCheckedChanged, which shows the current fix's address if one has already arrived.
            if(!StringUtils.isEmpty(circleInfo_bean.getAddress())){
                switch_address.setChecked(true);
            }

        } else {
            //判断是否有上次未保存的数据
            initLastSavedData();
        }

    }

    //初始化RecycleView
    private void initRecycleView() {
        // The list starts with one blank CircleContent_Bean, so there is a block to type into
        // before any data is restored.
        CircleContent_Bean circleContentBean = new CircleContent_Bean();
        initialData.add(circleContentBean);

        //发布文章文本数据和图片数据Adapter
        mAdapter = new CircleReleaseContentAdapter(initialData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 15f, getResources().getColor(R.color.transparent)));
        recyclerView.setAdapter(mAdapter);

        //添加图片回调
        mAdapter.setOnItemAddPicClickListener((selectLayoutPosition, selectImagePosition) -> {
            // The tapped block and image slot are stored before startSelectImage, so the picked
            // image can be placed back at that spot.
            this.selectLayoutPosition = selectLayoutPosition;
            this.selectImagePosition = selectImagePosition;
            startSelectImage();
        });
    }
    @Override
    protected void initData() {
        //获取帖子分类
        getCircleClassifyData();

        //定位
        disposable = new LocationRequester<AMapLocation>()
                .requestLocation()
                .take(1L)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(location -> {
                    // Only the first location emission is used (take(1)); it is requested on the
                    // io scheduler and handled on the main thread, where it is stored and written
                    // to the label only if the switch is already on.
                    CircleRelease_Activity.this.location = location;
                    if(switch_address.isChecked()){
                        tv_location.setText(""+location.getAddress());
                    }
                });
    }
    @OnClick({R.id.sbtn_classify, R.id.tv_location})
    public void onViewClicked(View view) {
        if (AntiShake.check(view.getId())) {
            return;
        }
        // The category screen returns its choice as event 400013; tapping the location text
        // refreshes it from the stored fix and leaves it unchanged when no fix has arrived yet.
        if (view.getId() == R.id.sbtn_classify) {//分类
            RouterUtils.toAct(this,"native://patient.MK.com/ACT_CIRCLESORT_SELECT");
        } else if(view.getId()==R.id.tv_location){
            if(location!=null){
                tv_location.setText(""+location.getAddress());
            }
        }
    }

    @OnCheckedChanged({R.id.switch_address})
    public void OnCheckedChanged(CompoundButton view, boolean ischecked){
        // Turning the switch off resets the label to placeholder text; confirm reads the switch's
        // checked state, not this label, to decide whether to send the address.
        if(ischecked){
            if(location!=null){
                tv_location.setText(""+location.getAddress());
            }
        }else{
            tv_location.setText("我的位置");
        }
    }


    /**
     * 手动 选择分类
     */

    private void initListDialog(){
        List<String> names = new ArrayList<>();
        Stream.of(classify_beans)
                .forEach(value -> names.add(value.getName()));
        builder = new AlertDialog.Builder(this);
        builder.setTitle("选择分类");
        builder.setIcon(R.mipmap.ic_launcher_app);
        String[] stringArray = names.toArray(new String[names.size()]);
        // The index "which" maps straight into classify_beans, because the names were added in the
        // same order.
        builder.setItems(stringArray, (dialog, which) -> {
            classifyId=classify_beans.get(which).getClassifyId();
            sbtn_classify.setText(classify_beans.get(which).getName());
            dialog.dismiss();
        });
        builder.create();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_confirm) {//确认发布

            if (AntiShake.check(id)) {
                return true;
            }

            // Checks run in the order category, title, content, image count; the first failure
            // shows a toast and returns true, so the menu event is consumed without publishing.
            title_str = edt_title.getText().toString().trim();
            classify_str = sbtn_classify.getText().toString();
            if(Textutils.checkEmptyString(classify_str)||classify_str.equals(classifyDefault)){
                ToastUtils.showShort("请选择分类！");
                return true;
            }
            if (Textutils.checkEmptyString(title_str)) {
                ToastUtils.showShort("请输入标题！");
                return true;
            }

            //合集数据
            getSubContentData();

            // isHasContentText is set by getSubContentData, so the collection call has to come
            // before this check.
            if (!isHasContentText) {
                ToastUtils.showShort("请输入内容！");
                return true;
            }
            // For example, 11 collected image paths are rejected here, while 10 pass.
            if (!ObjectUtils.isEmpty(filePathList) && filePathList.size() > 10) {
                ToastUtils.showShort("最多可保存10张图片！");
                return true;
            }
            // Address and coordinates are filled only when a fix exists and the switch is on, with
            // the coordinates turned into strings by concatenation; otherwise all three are set to
            // empty strings.
            if(location!=null&&switch_address.isChecked()){
                address=location.getAddress();
                latitude=""+location.getLatitude();
                longitude=""+location.getLongitude();
            }else{
                address="";
                latitude="";
                longitude="";
            }
            circleRelease();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 手动返回时需询问是否需要保存
     */
    private void showSaveDialog() {
        // Title and category are read into the shared fields so saveDataToLocal can store them,
        // and blank values are normalised to "".
        title_str = edt_title.getText().toString().trim();
        classify_str = sbtn_classify.getText().toString();
        if (ObjectUtils.isEmpty(mAdapter.getData()) && StringUtils.isEmpty(title_str)) {
            finish();
        }
        if (StringUtils.isEmpty(title_str)) {
            title_str = "";
        }
        if (StringUtils.isEmpty(classify_str)) {
            classify_str = "";
        }

        // Choosing not to keep overwrites the CIRCLERELEASEDATA draft entry with an empty string;
        // choosing to keep stores the current form; both then close the screen.
        new CircleDialog.Builder()
                .setTitle(getString(R.string.warning))
                .setText(getString(R.string.warning_keep))
                .setNegative(getString(R.string.noKeep), v -> {
                    //删除本地数据
                    SPUtils.put(mContext, SharedUtil_Code.CIRCLERELEASEDATA, "");
                    finish();
                })
                .setPositive(getString(R.string.keep), v -> {
                    saveDataToLocal();
                    finish();
                })
                .show(getSupportFragmentManager());
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed to the save prompt instead of closing the screen
        // directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showSaveDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //初始化上次未保存的发布文章数据
    private void initLastSavedData() {
        // getLastSavedData fills circleInfo_bean from the saved draft; when one exists, the title,
        // category and blocks are restored, and a missing category name is shown as empty text.
        getLastSavedData();
        if (!ObjectUtils.isEmpty(circleInfo_bean)) {
            edt_title.setText(circleInfo_bean.getHeadline());
            classifyId=circleInfo_bean.getCate();
            sbtn_classify.setText(StringUtils.isEmpty(circleInfo_bean.getCateName())?"":circleInfo_bean.getCateName());
            mAdapter.setNewData(circleInfo_bean.getContentCode());
        }
    }



    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event == null) {
            return;
        }
        // Code 400013 carries the Circle_classify_Bean picked on the category screen; code 800000
        // carries a BaiKe_Entity that is handed to the adapter's resolve.
        if (event.getCode() == 400013) {//圈子分类
            Circle_classify_Bean circle_classify_bean = (Circle_classify_Bean) event.getData();
            classifyId=circle_classify_bean.getClassifyId();
            sbtn_classify.setText(circle_classify_bean.getName());
        } else if (event.getCode() == 800000) {//解析百科词条
            BaiKe_Entity baiKe_entity = (BaiKe_Entity) event.getData();
            mAdapter.resolve(baiKe_entity);
        }
    }

    //保存所有的百科词条到缓存
    private void saveAllBaiKe() {
        // On success with a non-empty body, the JSON array is parsed into BaiKe_Entity objects and
        // re-serialised into SPUtils under BAI_KE; a failure or an empty body leaves the cache as
        // it was.
        HttpRequest_QA.getAllBaiKeList(getUserInfoBean().getUserId(), (isSuccess, code, data) -> {
            if (isSuccess) {
                if (!StringUtils.isEmpty(data)) {//保存到缓存解析使用
                    List<BaiKe_Entity> all_baiKeList = JSONObject.parseArray(data, BaiKe_Entity.class);
                    SPUtils.put(mContext, SharedUtil_Code.BAI_KE, JSONObject.toJSONString(all_baiKeList));
                }
            }
        });
    }

}
