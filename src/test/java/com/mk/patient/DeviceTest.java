/*
 * Tests the blood pressure, glucometer and device list screens by injecting Bluetooth events
 * through the BLE libraries' managers. Before each test a user is registered, Bluetooth LE and the
 * connect permission are granted and the blood pressure screen is opened. A named device is then
 * handed to it as a scan result, and the test waits for the connected state, keeping the screen
 * and device in fields. deliver resends a measurement packet until its systolic value shows; the
 * tests then check the display, the saved records and how they reload. The glucometer tests store
 * a paired device in preferences before opening their own screens.
 */
package com.mk.patient;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.alibaba.fastjson.JSONObject;
import com.lifesense.ble.LsBleManager;
import com.lifesense.ble.bean.BloodGlucoseData;
import com.lifesense.ble.bean.LsDeviceInfo;
import com.mk.patient.Activity.BloodPressureDevice_Activity;
import com.mk.patient.Activity.EquipmentBinding_Activity;
import com.mk.patient.Activity.GlycemicDevice_Activity;
import com.mk.patient.Activity.MyDevices_Activity;
import com.mk.patient.Base.MyApplication;
import com.mk.patient.Model.EquipmentInfo_Bean;
import com.mk.patient.Model.Glycemic_Db_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.Model.BloodPressure_Bean;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import static com.mk.patient.AppServer.waitFor;
import static com.mk.patient.AppServer.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Bluetooth measuring devices: a reading the device sends becomes a record the user sees. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

    @Rule
    public AppServer server = new AppServer();

    /**
     * The standard Bluetooth blood pressure measurement characteristic, on which every packet here
     * is delivered.
     */
    private static final String BP_MEASUREMENT = "00002A35-0000-1000-8000-00805f9b34fb";

    /**
     * Set fresh by monitorConnected before every test, so each test starts on a connected screen.
     */
    private BloodPressureDevice_Activity screen;
    private BleDevice monitor;

    @Before
    public void monitorConnected() throws Exception {
        TestUser.register("13600136000", "abc123");
        Application app = RuntimeEnvironment.getApplication();
        // The LE feature and BLUETOOTH_CONNECT are granted before the screen opens, which lets it
        // get as far as the scanning state.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        screen = Robolectric.buildActivity(BloodPressureDevice_Activity.class).setup().get();
        TextView state = screen.findViewById(R.id.tv_ble_state);
        // The scan result is delivered only after the state text shows scanning, so the screen is
        // ready to take it.
        waitFor(() -> "开始扫描设备".contentEquals(state.getText()));

        BluetoothDevice radio = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(radio).setName("Yuwell BP-YE650A");
        monitor = new BleDevice(radio);
        BleManager.getInstance().deliverScanResult(monitor);
        waitFor(() -> "连接成功".contentEquals(state.getText()));
    }

    @Test
    public void bloodPressureMonitorReadingIsShownAndSaved() throws Exception {
        // flags 0 (mmHg, nothing optional), systolic 128, diastolic 85, mean 99 as SFLOAT
        deliver(new byte[]{0x00, (byte) 128, 0x00, 85, 0x00, 99, 0x00}, "128");
        assertEquals("85", ((TextView) screen.findViewById(R.id.tv_low_pressure)).getText().toString());
        assertEquals("128/85", ((TextView) screen.findViewById(R.id.tv_num)).getText().toString());
        // The interpretation is compared with entry 2 of the app's own string array, so the test
        // follows that array's wording instead of fixed text.
        assertEquals(screen.getResources().getStringArray(R.array.bloodpressure_unscramble)[2],
                ((TextView) screen.findViewById(R.id.act_bloodpressure_unscramble_tv)).getText().toString());

        // Confirming from the menu saves the shown reading; the record list is then polled, since
        // the saved row does not appear at once.
        shadowOf(screen).clickMenuItem(R.id.action_confirm);
        BaseQuickAdapter<?, ?> records = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen
                .findViewById(R.id.act_bloodpressure_record_recyclerView)).getAdapter();
        waitFor(() -> records.getData().size() == 1);
        BloodPressure_Bean saved = (BloodPressure_Bean) records.getData().get(0);
        assertEquals(128, (int) saved.getShoupressure());
        assertEquals(85, (int) saved.getShupressure());

        // the day's records, read back when the screen opens again
        BloodPressureDevice_Activity again = Robolectric.buildActivity(BloodPressureDevice_Activity.class).setup().get();
        BaseQuickAdapter<?, ?> shown = (BaseQuickAdapter<?, ?>) ((RecyclerView) again
                .findViewById(R.id.act_bloodpressure_record_recyclerView)).getAdapter();
        // A new activity instance keeps nothing from the first, so one record here shows the saved
        // reading is read back when the screen opens.
        waitFor(() -> shown.getData().size() == 1);
    }

    @Test
    public void kPaReadingsAreConvertedAndIncompletePacketsIgnored() throws Exception {
        BaseQuickAdapter<?, ?> records = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen
                .findViewById(R.id.act_bloodpressure_record_recyclerView)).getAdapter();
        // confirming before any reading saves nothing
        shadowOf(screen).clickMenuItem(R.id.action_confirm);
        // A full second of idling gives any save the chance to land before the list is checked as
        // empty.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals(0, records.getData().size());

        // flags kPa + pulse: 16.0 and 10.6 kPa (mantissa 160 and 106, exponent -1), mean 12.0, pulse 72
        deliver(new byte[]{0x05, (byte) 0xA0, (byte) 0xF0, 0x6A, (byte) 0xF0, 0x78, (byte) 0xF0, 0x48, 0x00}, "120");
        // 16.0 kPa is about 120 mmHg, and 10.6 kPa is about 79.5 mmHg, which the screen shows as
        // 79; the pulse shows with one decimal, as 72.0bpm.
        assertEquals("79", ((TextView) screen.findViewById(R.id.tv_low_pressure)).getText().toString());
        assertEquals("72.0bpm", ((SuperTextView) screen.findViewById(R.id.stv_pulse_rate)).getRightString());

        // the pulse flag set but no pulse bytes: dropped, the last reading stays
        BleManager.getInstance().deliverCharacteristicData(monitor, BP_MEASUREMENT,
                new byte[]{0x04, (byte) 150, 0x00, 95, 0x00, 110, 0x00});
        // Idling runs the handling of the short packet, and the high value still reading 120 shows
        // the packet was dropped rather than shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("120", ((TextView) screen.findViewById(R.id.tv_high_pressure)).getText().toString());

        // no pulse: shown as not available; 185 systolic is the top band
        deliver(new byte[]{0x00, (byte) 185, 0x00, 70, 0x00, 108, 0x00}, "185");
        assertEquals(screen.getString(R.string.not_available_value),
                ((SuperTextView) screen.findViewById(R.id.stv_pulse_rate)).getRightString());
        // 185 systolic maps to entry 5 of the same interpretation array, where 128/85 mapped to
        // entry 2.
        assertEquals(screen.getResources().getStringArray(R.array.bloodpressure_unscramble)[5],
                ((TextView) screen.findViewById(R.id.act_bloodpressure_unscramble_tv)).getText().toString());
    }

    @Test
    public void pairedGlucometerReadingIsListed() throws Exception {
        LsDeviceInfo meter = new LsDeviceInfo();
        meter.setBroadcastID("A1B2C3D4");
        meter.setMacAddress("00:11:22:33:44:66");
        meter.setDeviceType("06");
        meter.setDeviceName("glucometer");
        // paired earlier: the binding screen keeps the device so
        SPUtils.put(RuntimeEnvironment.getApplication(), SharedUtil_Code.KEY_USER_GLUCOMETER_DEVICEINFO,
                JSONObject.toJSONString(meter));
        // Bluetooth is switched on in the shadow adapter before the screen opens; the stored meter
        // is then delivered to the LifeSense manager as if it had been found.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        GlycemicDevice_Activity glycemic = Robolectric.buildActivity(GlycemicDevice_Activity.class).setup().get();
        LsBleManager.getInstance().deliverDevice(meter);
        TextView state = glycemic.findViewById(R.id.tv_ble_state);
        waitFor(() -> "已连接".contentEquals(state.getText()));

        BloodGlucoseData reading = new BloodGlucoseData();
        reading.setConcentration(5.6f);
        reading.setUtc(1797300000L);
        // The data is addressed by broadcast id, which must match the one stored for the paired
        // meter.
        LsBleManager.getInstance().deliverData(reading, meter.getBroadcastID());
        RecyclerView fresh = glycemic.findViewById(R.id.rv_newData);
        waitFor(() -> fresh.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, fresh.getVisibility());
        // Both visibilities are checked: once a reading arrives, the list shows and the
        // no-new-data text is hidden.
        assertEquals(View.GONE, glycemic.findViewById(R.id.tv_noNewData).getVisibility());
        Glycemic_Db_Bean shown = (Glycemic_Db_Bean) ((BaseQuickAdapter<?, ?>) fresh.getAdapter()).getData().get(0);
        assertEquals(5.6f, shown.getConcentration(), 0.001f);
        // and kept in the local database
        assertEquals(5.6f, MyApplication.getDbManager().findFirst(Glycemic_Db_Bean.class).getConcentration(), 0.001f);
    }

    @Test
    public void unbindingTheGlucometerOnMyDevicesForgetsIt() throws Exception {
        EquipmentInfo_Bean bound = new EquipmentInfo_Bean();
        // Both preference entries are filled as a binding would leave them, the bound device and
        // its details, and they share the same MAC.
        bound.setType(6);
        bound.setMac("00:11:22:33:44:66");
        LsDeviceInfo meter = new LsDeviceInfo();
        meter.setBroadcastID("A1B2C3D4");
        meter.setMacAddress("00:11:22:33:44:66");
        // as the binding screen keeps a bound glucometer
        SPUtils.put(RuntimeEnvironment.getApplication(), SharedUtil_Code.KEY_USER_GLUCOMETER, JSONObject.toJSONString(bound));
        SPUtils.put(RuntimeEnvironment.getApplication(), SharedUtil_Code.KEY_USER_GLUCOMETER_DEVICEINFO, JSONObject.toJSONString(meter));
        MyDevices_Activity devices = Robolectric.buildActivity(MyDevices_Activity.class).setup().get();
        TextView status = devices.findViewById(R.id.activity_mydevices_xueTangYi_status);
        assertEquals("去解绑", status.getText().toString());

        devices.findViewById(R.id.activity_mydevices_xueTangYi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm button is found by its text, the app's "sure" string, inside the latest
        // dialog's decor view, because the dialog is outside the activity's view tree.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), devices.getString(R.string.sure)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("去绑定", status.getText().toString());
        assertEquals("", SPUtils.get(devices, SharedUtil_Code.KEY_USER_GLUCOMETER_DEVICEINFO, ""));

        // unbound: the row leads to the binding screen
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        // This second click on the row comes only after two seconds of looper time have passed
        // since the first.
        devices.findViewById(R.id.activity_mydevices_xueTangYi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(EquipmentBinding_Activity.class.getName(),
                shadowOf(devices).getNextStartedActivity().getComponent().getClassName());
    }

    /** The monitor sends the measurement (again until the indication is on) until the screen shows it. */
    private void deliver(byte[] reading, String systolicShown) throws Exception {
        // The systolic view is read on each round, so the loop ends as soon as the screen shows
        // the expected value.
        TextView high = screen.findViewById(R.id.tv_high_pressure);
        waitFor(() -> {
            // Delivering inside the condition resends the same packet on every check, so a packet
            // that arrives before the screen can use it is sent again.
            BleManager.getInstance().deliverCharacteristicData(monitor, BP_MEASUREMENT, reading);
            return systolicShown.contentEquals(high.getText());
        });
    }
}
