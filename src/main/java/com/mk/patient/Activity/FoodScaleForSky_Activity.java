/*
 * Records one eaten portion of a food, with the weight typed by hand or read from a Bluetooth LE
 * scale, and shows that portion's nutrients. initView reads the food, date, meal type and edit id
 * from the launching Intent, adds a text watcher to the weight field, then sets the scan rule and
 * starts scanAndConnect. After a connection, notifyBle subscribes to the scale's characteristic.
 * Each notification goes through analyzeData into resultEdit, whose watcher calls initFoodData and
 * setListViewData to redraw the list. On confirm, onClick checks the food and weight, then
 * sumitFoodInfo posts the entry and closes the screen. The shared state is foodInfoBean and
 * editId, and onDestroy releases the BLE connection.
 */
package com.mk.patient.Activity;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chenenyu.router.annotation.Route;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanAndConnectCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.utils.HexUtil;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.Model.FoodInfo_Bean;
import com.mk.patient.Model.HomeLocData_Bean;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.AntiShake;
import com.mk.patient.Utils.EditTextUtil;
import com.mk.patient.Utils.L;
import com.mk.patient.Utils.MyProgressDialog;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.Utils.TimeUtils;
import com.mk.patient.View.DividerItemDecoration_Horizontal;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.util.KeyValue;
import org.xutils.common.util.LogUtil;

@Route("native://patient.MK.com/foodScalesky")
public class FoodScaleForSky_Activity extends BaseActivity{
    /**
     * Both come from Intent extras in initView and are passed unchanged to
     * HttpRequest.submitFoodInfo.
     */
    String time;
    String dietType;
    private static String TAG = "营养秤";

    /**
     * 选择食物
     */
    @BindView(R.id.activityFoodScale_selectFood)
    TextView selectFoodTxt;
    /**
     * 分量单位
     */
    @BindView(R.id.activityFoodScale_preUnit)
    TextView preUnitTxt;
    /**
     * 显示结果
     */
    @BindView(R.id.activityFoodScale_showResult)
    EditText resultEdit;

    /**
     * 进度Dialog
     */
    private MyProgressDialog progressDialog = null;
    /**
     * initView overwrites this with the "editId" extra, which may be null; sumitFoodInfo treats
     * null and empty alike.
     */
    private String editId="";

    /**
     * The last-record marker (current date and time) is written to preferences before the request
     * is sent, so it is stored whatever the server answers.
     */
    private void sumitFoodInfo() {
        //记录上一次的记录
        SPUtils.put(FoodScaleForSky_Activity.this
                , SharedUtil_Code.KEY_USER_FOODRECORD
                , JSONObject.toJSONString(new HomeLocData_Bean(TimeUtils.getDate(), TimeUtils.getTime(), "")));
        List<FoodInfo_Bean> info = new ArrayList<>();
         // A non-empty editId is sent as the record's id; otherwise the id is "-1".
         if(!TextUtils.isEmpty(editId)){
            foodInfoBean.setId(editId);
        }else{
            foodInfoBean.setId("-1");
        }

        LogUtil.e(foodInfoBean.getId());
        info.add(foodInfoBean);
        // The server call takes a JSON array, so the single bean is wrapped in a one-element list.
        String foodInfo = JSONArray.toJSONString(info);
        L.e("===time = " + time + "dietType = " + dietType + foodInfo);
        showProgressDialog("加载中...");
        HttpRequest.submitFoodInfo(getUserInfoBean().getUserId(), time, dietType, foodInfo, new ResultListener() {
            @Override
            public void onResult(boolean success, ResulCodeEnum rce, String cause) {
                // The dialog is hidden on both outcomes; on failure the activity stays open and
                // nothing else is shown here.
                hideProgressDialog();
                if (success) {
                    ToastUtils.showShort("保存成功");
                    // The EventBus post and finish() happen only after a successful save.
                    EventBus.getDefault().post(new MessageEvent(98));
                    finish();
                }
            }
        });
    }

    @BindView(R.id.actFoodScale_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    BaseQuickAdapter mAdapter;
    FoodInfo_Bean foodInfoBean;

    @Override
    protected void initView() {
        ll_title.setVisibility(View.GONE);
        setTitle("记录食物", R.mipmap.icon_back_white, R.color.colorDietRecord, R.color.common_white,false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(FoodScaleForSky_Activity.this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration_Horizontal(this, 0.5f, getResources().getColor(R.color.commonLineColor)));
        // The callback gets the field text; text Float.valueOf cannot parse, such as "" or ".",
        // counts as weight 0, which shows every nutrient as "--.--".
        resultEdit.addTextChangedListener(EditTextUtil.getDecimalRestrictionsTextWatcher(1, s -> {
            float amount;
            try {
                amount = Float.valueOf(s);
                initFoodData(foodInfoBean, amount);
            } catch (NumberFormatException e) {
                initFoodData(foodInfoBean, 0.0f);
            }

        }));
        // getExtras() is dereferenced here directly, so this line needs the launching Intent to
        // carry extras.
        time = getIntent().getExtras().getString("time");
        dietType = getIntent().getStringExtra("dietType");
        editId=  getIntent().getStringExtra("editId");
        // If the "foodInfoBean" extra is absent, the cast gives null and getComponentname throws
        // NullPointerException, which is caught to fall back to an empty bean.
        try {
            foodInfoBean = (FoodInfo_Bean) getIntent().getExtras().getSerializable("foodInfoBean");
            selectFoodTxt.setText(foodInfoBean.getComponentname());
        } catch (NullPointerException e) {
            foodInfoBean = new FoodInfo_Bean();
        }

        // setScanRule must run before scanAndConnect, because BleManager scans with the rule
        // stored by initScanRule.
        if (ensureBLESupported()) {
            setScanRule();
            scanAndConnect();
        } else {
            ToastUtils.showShort("当前设备不支持蓝牙设备");
        }

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_food_scale;
    }

    /**
     * Fills the list right away; with an empty field the amount is 0, so every row starts as
     * "--.--".
     */
    @Override
    protected void initData() {
        if (StringUtils.isEmpty(resultEdit.getText().toString())) {
            initFoodData(foodInfoBean, 0.0f);
        } else {
            try {
                float amount = Float.valueOf(resultEdit.getText().toString());
                initFoodData(foodInfoBean, amount);
            } catch (NumberFormatException e) {
                initFoodData(foodInfoBean, 0.0f);
                e.printStackTrace();
            }
        }

    }
    /***
     * KEY:热量（Kcal）
     * KEY:蛋白质（克）
     * KEY:脂肪(克)
     * KEY:碳水化合物（克）
     * KEY:膳食纤维（克）
     * KEY:维生素A（微克）
     * KEY:维生素B1 (毫克)
     * KEY:维生素B2 (毫克)
     * KEY:维生素c(毫克)
     * KEY:维生素e(毫克)
     * KEY:胆固醇（克）
     * KEY:钾（微克）
     * KEY:钠（微克）
     * KEY:钙（微克）
     * KEY:镁（微克）
     * KEY:铁（微克）
     * KEY:锰（微克）
     * KEY:锌（微克）
     * KEY:铜（微克）
     * KEY:磷（微克）
     * KEY:硒（微克）
     * @param fileCountNumber
     */
    protected void initFoodData(FoodInfo_Bean foodInfoBean,
                                float fileCountNumber) {
        List<KeyValue> Kvs = new ArrayList<>();
        Kvs.add(new KeyValue("热量(Kcal)",
                getValueStr(foodInfoBean.getEnergy(), fileCountNumber)));
        Kvs.add(new KeyValue("蛋白质(克)",
                getValueStr(foodInfoBean.getProtein(), fileCountNumber)));
        Kvs.add(new KeyValue("脂肪(克)",
                getValueStr(foodInfoBean.getFat(), fileCountNumber)));
        Kvs.add(new KeyValue("碳水化合物(克)",
                getValueStr(foodInfoBean.getCarbo(), fileCountNumber)));
        Kvs.add(new KeyValue("膳食纤维(克)",
                getValueStr(foodInfoBean.getFibtg(), fileCountNumber)));
        Kvs.add(new KeyValue("维生素A(微克)",
                getValueStr(foodInfoBean.getVa(), fileCountNumber)));
        Kvs.add(new KeyValue("维生素B1(毫克)",
                getValueStr(foodInfoBean.getVb1(), fileCountNumber)));
        Kvs.add(new KeyValue("维生素B2(毫克)",
                getValueStr(foodInfoBean.getVb2(), fileCountNumber)));
        Kvs.add(new KeyValue("维生素c(毫克)",
                getValueStr(foodInfoBean.getVc(), fileCountNumber)));
        Kvs.add(new KeyValue("维生素e(毫克)",
                getValueStr(foodInfoBean.getVe(), fileCountNumber)));
        Kvs.add(new KeyValue("胆固醇(克)",
                getValueStr(foodInfoBean.getChole(), fileCountNumber)));
        Kvs.add(new KeyValue("钾(微克)",
                getValueStr(foodInfoBean.getK(), fileCountNumber)));
        Kvs.add(new KeyValue("钠(微克)",
                getValueStr(foodInfoBean.getNa(), fileCountNumber)));
        Kvs.add(new KeyValue("钙(微克)",
                getValueStr(foodInfoBean.getCa(), fileCountNumber)));
        Kvs.add(new KeyValue("镁(微克)",
                getValueStr(foodInfoBean.getMg(), fileCountNumber)));
        Kvs.add(new KeyValue("铁(微克)",
                getValueStr(foodInfoBean.getFe(), fileCountNumber)));
        Kvs.add(new KeyValue("锰(微克)",
                getValueStr(foodInfoBean.getMn(), fileCountNumber)));
        Kvs.add(new KeyValue("锌(微克)",
                getValueStr(foodInfoBean.getZn(), fileCountNumber)));
        Kvs.add(new KeyValue("铜(微克)",
                getValueStr(foodInfoBean.getCu(), fileCountNumber)));
        Kvs.add(new KeyValue("磷(微克)",
                getValueStr(foodInfoBean.getP(), fileCountNumber)));
        Kvs.add(new KeyValue("硒(微克)",
                getValueStr(foodInfoBean.getSe(), fileCountNumber)));
        setListViewData(Kvs);
    }

    /**
     * @param per100 每100克
     * @param amount 每单位
     */
    private String getValueStr(Float per100, Float amount) {
        // A missing nutrient value gives the placeholder instead of throwing on unboxing.
        if (per100 == null || amount == null) return "--.--";
        Float mAmount = ((per100 * amount) / 100);
        // Zero and negative results also show the placeholder, so weight 0 leaves every row as
        // "--.--".
        if (mAmount != null && mAmount > 0) {
            return String.format("%.2f", mAmount);
        } else {
            return "--.--";
        }
    }


    /**
     * The first call creates the adapter and attaches it to mRecyclerView; later calls only swap
     * the data, so the same adapter stays in place.
     */
    private void setListViewData(List<KeyValue> mlist) {
        if (mAdapter == null) {
            mAdapter = new BaseQuickAdapter<KeyValue, BaseViewHolder>(R.layout.item_activity_food_recycle, mlist) {
                @Override
                protected void convert(BaseViewHolder helper, KeyValue item) {
                    helper.setText(R.id.itemFragmentHomeRecycle_name, item.key);
                    // item.value holds the String built by getValueStr.
                    helper.setText(R.id.itemFragmentHomeRecycle_statue, item.value.toString());
                }
            };
            mRecyclerView.setAdapter(mAdapter);
        } else {
            mAdapter.setNewData(mlist);
        }
    }

    @OnClick({R.id.activityFoodScale_selectFood, R.id.activityFoodScale_confirm})
    public void onClick(View view) {
        if (AntiShake.check(view.getId())) {
            //判断是否快速点击
            return;
        }
        int id = view.getId();
        if (id == R.id.activityFoodScale_confirm) {
            // A food must be chosen before the weight is checked; a weight of zero or less is
            // rejected with the same message as an empty one.
            if (foodInfoBean == null || Textutils.checkEmptyString(foodInfoBean.getComponentname())) {
                ToastUtils.showShort("请选择食物");
                return;
            }
            String s = resultEdit.getText().toString();
            if (Textutils.checkEmptyString(s)) {
                ToastUtils.showShort("请输入食物的分量");
                return;
            }
            // For input "150" this gives 150.0, so the bean's food number is stored as "150.0".
            double foodNum = Double.valueOf(s);
            if (foodNum <= 0) {
                ToastUtils.showShort("请输入食物的分量");
                return;
            }
            foodInfoBean.setFoodnumber(foodNum + "");
            sumitFoodInfo();

        } else if (id == R.id.activityFoodScale_selectFood) {
            // The request code 10012 must match the one checked in onActivityResult.
            RouterUtils.toAct(FoodScaleForSky_Activity.this, "native://patient.MK.com/actFoodBank",10012);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int ResultCode, Intent data) {
        // Only an OK result with data from the food bank replaces foodInfoBean; this method does
        // not recompute the nutrient list.
        if (requestCode == 10012 && ResultCode == RESULT_OK && data!=null) {
            foodInfoBean = (FoodInfo_Bean)data.getSerializableExtra("foodInfoBean");
            selectFoodTxt.setText(foodInfoBean.getComponentname());
        }
    }


    /**
     * Fetched lazily in hideSoftKeyBoard and reused after that.
     */
    private InputMethodManager imm;


    /**
     * Limits scans to devices advertising deviceName, with auto-connect on and a 10000 ms timeout.
     */
    private void setScanRule() {
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setDeviceName(true, deviceName)      //只扫描指定广播名的设备
               .setAutoConnect(true)
                .setScanTimeOut(10000)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }

    /**
     * Scans with the stored rule and calls connect on the UI thread for each device reported
     * during the scan.
     */
    private void startBleScan() {

        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {
                setStatus("开始扫描设备");
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                LogUtils.e("onScanFinished" + bleDevice.getName());
                setStatus("扫描发现设备");
                runOnUiThread(() -> connect(bleDevice));
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                setStatus("未发现可连接设备");
            }
        });

    }

    /**
     * On success it stores the device for onDestroy and subscribes to notifications at once.
     */
    final void connect(BleDevice bleDevice) {
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                setStatus("开始连接设备");
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                setStatus("连接失败");
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                myBleDevice = bleDevice;
                setStatus("连接成功");
                notifyBle(myBleDevice, uuid_service, uuid_notify);

            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                if (isActiveDisConnected) {
                    setStatus("断开了");
                } else {
                    setStatus("连接断开");
                }
            }
        });
    }

    /**
     * FastBle connects to the first device that matches the scan rule; onScanFinished receives
     * null when none was found.
     */
    private void scanAndConnect() {
        BleManager.getInstance().scanAndConnect(new BleScanAndConnectCallback() {
            @Override
            public void onScanFinished(BleDevice scanResult) {
                if (scanResult == null) {
                    setStatus("未发现可连接设备");
                } else {
                    LogUtils.e("onScanFinished" + scanResult.getName());
                    setStatus("已发现设备");
                }

            }

            @Override
            public void onStartConnect() {
                setStatus("开始连接设备");
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                setStatus("连接失败");
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                // myBleDevice is what onDestroy later uses to clear callbacks and disconnect.
                myBleDevice = bleDevice;
                setStatus("连接成功");

                // Subscribing is put off by 150 ms on the Timer's own thread instead of being done
                // inside the success callback.
                Timer timer = new Timer();
                TimerTask task = new TimerTask() {

                    @Override
                    public void run() {
                        notifyBle(bleDevice, uuid_service, uuid_notify);
                    }
                };

                timer.schedule(task, 150);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                if (isActiveDisConnected) {
                    setStatus("断开了");
                } else {
                    setStatus("连接断开");
                }
            }

            @Override
            public void onScanning(BleDevice result) {

            }

            @Override
            public void onScanStarted(boolean success) {
                setStatus("开始扫描设备");
            }
        });
    }

    /**
     * Service and characteristic UUIDs passed to notifyBle; deviceName below is the advertised
     * name filter used by setScanRule.
     */
    String uuid_service = "0000780a-0000-1000-8000-00805f9b34fb";
    String uuid_notify = "00008aa2-0000-1000-8000-00805f9b34fb";
    BleDevice myBleDevice;
    String deviceName="01136B";

    /**
     * The parameters shadow the fields of the same names; callers pass those fields.
     */
    private void notifyBle(BleDevice bleDevice, final String uuid_service, final String uuid_notify) {
        BleManager.getInstance().notify(
                bleDevice,
                uuid_service,
                uuid_notify,
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {

                        LogUtils.e("打开通知操作成功");
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        LogUtils.e("打开通知操作失败");
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        LogUtils.e("收到数据");
                        // Moved to the UI thread because analyzeData writes to resultEdit, and
                        // that write fires the text watcher and the list update.
                        runOnUiThread(() -> analyzeData(data));
                    }
                });
    }

    /**
     * Reads the first three bytes as lowercase hex strings and picks a format by the first byte;
     * any other first byte is ignored.
     */
    final void analyzeData(byte[] data) {
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        String realData = HexUtil.formatHexString(data, true);
        String[] realArray = realData.split(" ");
        if ("0c".equals(realArray[0])) {
            // The two following bytes form a little-endian value, e.g. 0c 2c 01 gives hex "012c" =
            // 300, written as "300".
            String data3 = Integer.valueOf(realArray[2] + realArray[1], 16) + "";
            resultEdit.setText(data3+"");
        } else if ("0d".equals(realArray[0])) {
            String data3 = Integer.valueOf(realArray[1], 16) + "";
            String data4 = Integer.valueOf(realArray[2], 16) + "";
            // For 0d 02 05: 2.0*16 + 5/10 = 32.5, then 32.5*28.35 = 921.375, truncated to 921.
            double number = new Double(data3 + ".") * 16 + new Double(data4) * 1 / 10;
            resultEdit.setText(((int) (number * 28.35))+"");
        }
    }

    private boolean ensureBLESupported() {
        return this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    @BindView(R.id.activityFoodScale_bluetoothStatus)
    TextView statusTv;

    /**
     * Status text is not updated once the activity is finishing, since BLE callbacks can still
     * arrive.
     */
    final void setStatus(String txt) {
        if (!isFinishing()) {
            statusTv.setText(txt);
        }
    }

    /**
     * 带进度的Dialog
     *
     * @param message 进度信息
     */
    @Override
    public void showProgressDialog(String message) {
        // Any dialog already showing is dismissed first, so only one progress dialog exists at a
        // time; the keyboard is hidden before it shows.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        hideSoftKeyBoard();
        progressDialog = new MyProgressDialog(this, message);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.show();
    }

    /**
     * 隐藏Dialog
     */
    @Override
    public void hideProgressDialog() {
        // Safe to call when no dialog is showing; errors from dismiss are only printed.
        try {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 隐藏键盘
     */
    @Override
    public void hideSoftKeyBoard() {
        View localView = getCurrentFocus();
        if (this.imm == null) {
            this.imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        }
        if ((localView != null) && (this.imm != null)) {
            // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
            this.imm.hideSoftInputFromWindow(localView.getWindowToken(), 2);
        }
    }

    /**
     * 获取用户信息
     *
     * @return 用户信息
     */
    @Override
    public UserInfo_Bean getUserInfoBean() {
        // Parses the user JSON kept in preferences; returns null when nothing is stored.
        String userInfoB = (String) SPUtils.get(
                this,
                SharedUtil_Code.KEY_USER_USERINFO
                , "");
        if (!Textutils.checkEmptyString(userInfoB)) {
            return JSONObject.parseObject(userInfoB, UserInfo_Bean.class);
        }
        return null;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // myBleDevice is set only after a successful connection; its notify callbacks are cleared
        // before disconnecting, and BleManager is then destroyed either way.
        if (myBleDevice != null) {
            BleManager.getInstance().clearCharacterCallback(myBleDevice);
            BleManager.getInstance().disconnect(myBleDevice);
        }
        BleManager.getInstance().destroy();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * 判断是否为最多带一位小数的数字
     */
    public boolean isOnlyPointNumber(String number) {
        Pattern pattern = Pattern.compile("^\\d+\\.?\\d{0,1}$");//最多只能输入一位小数
        return pattern.matcher(number).matches();
    }

    /**
     * When the text fails isOnlyPointNumber, this deletes the character just before the cursor,
     * e.g. "12.34" with the cursor at 5 becomes "12.3", then moves the cursor to the end.
     */
    public class TextChange implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
            int tempSelection = resultEdit.getSelectionStart();
            int editEnd = resultEdit.getSelectionEnd();//获取光标选择的位置
            if (!(isOnlyPointNumber(s.toString())) && s.length() > 0) {
                s.delete(tempSelection - 1, editEnd);
                resultEdit.setText(s);
                resultEdit.setSelection(s.length());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

    }
}
