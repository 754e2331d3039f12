/*
 * Base for screens that pick a province, city and district. initPickViewAndData builds the picker,
 * then reads address.json from assets on an IO thread and parses it with fastjson into a list of
 * provinces. It flattens that list into three index-aligned lists and hands them to the picker on
 * the main thread. When the user confirms, the picker callback reads those lists at the chosen
 * indices and fills addressInfoBean with names and ids, creating the bean if needed. It then
 * writes the joined names into areaText, which subclasses must set. onDestroy cancels a pending
 * load and drops the lists.
 */
package com.mk.patient.Activity;

import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ResourceUtils;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Model.AddressInfo_Bean;
import com.mk.patient.Model.Province;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class AddressBase_Activity extends BaseActivity {

    public TextView areaText;

    public OptionsPickerView pickerView;

    private List<Province> options1Items = new ArrayList<>();

    /**
     * Entry i holds the cities of province i, in the JSON's order.
     */
    private ArrayList<ArrayList<Province.CityBean>> options2Items = new ArrayList<>();

    /**
     * Entry [i][j] holds the districts of city j of province i; for example, [0][1] lists the
     * districts of the second city in the first province.
     */
    private ArrayList<ArrayList<ArrayList<Province.AreaBean>>> options3Items = new ArrayList<>();

    public AddressInfo_Bean addressInfoBean;

    private long startTime, endTime;

    private Disposable disposable;

    public void initPickViewAndData() {
        // The picker must exist before the load finishes, because the subscriber hands the lists
        // to pickerView.
        initPickerView();
        startTime = System.currentTimeMillis();
        AddressBase_Activity activity = this;
        disposable = Observable.just("address.json")
                // 获取json数据
                .map(s -> (ArrayList<Province>) JSON.parseArray(ResourceUtils.readAssets2String(s), Province.class))
                .map(options1Items -> {
                    activity.options1Items = options1Items;
                    for (int i = 0; i < options1Items.size(); i++) {
                        ArrayList<Province.CityBean> cityBeans = new ArrayList<>();
                        ArrayList<ArrayList<Province.AreaBean>> areaBeans = new ArrayList<>();
                        for (int j = 0; j < options1Items.get(i).getChildren().size(); j++) {
                            cityBeans.add(options1Items.get(i).getChildren().get(j));
                            ArrayList<Province.AreaBean> areaBeans1 = new ArrayList<>();
                            for (int k = 0; k < options1Items.get(i).getChildren().get(j).getChildren().size(); k++) {
                                areaBeans1.add(options1Items.get(i).getChildren().get(j).getChildren().get(k));
                            }
                            areaBeans.add(areaBeans1);
                        }
                        // The lists are appended to and never cleared, so this method is for one
                        // call per instance.
                        activity.options2Items.add(cityBeans);
                        activity.options3Items.add(areaBeans);
                    }
                    return activity.options3Items;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    activity.endTime = System.currentTimeMillis();
                    // Logs the load time in milliseconds.
                    Log.e("时间", "" + (activity.endTime - activity.startTime));
                    activity.pickerView.setPicker(activity.options1Items, activity.options2Items, activity.options3Items);
                });
    }

    private void initPickerView() {
        AddressBase_Activity activity = this;
        pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v1) -> {
            if (activity.addressInfoBean == null) {
                activity.addressInfoBean = new AddressInfo_Bean();
            }

            // Indices come from the picker, so with selections 0, 1, 2 the city is
            // options2Items[0][1] and the district is options3Items[0][1][2].
            activity.addressInfoBean.setProvince(activity.options1Items.get(options1).getPickerViewText());
            activity.addressInfoBean.setProvinceId(activity.options1Items.get(options1).getRid());

            activity.addressInfoBean.setCity(activity.options2Items.get(options1).get(options2).getPickerViewText());
            activity.addressInfoBean.setCityId(activity.options2Items.get(options1).get(options2).getRid());

            activity.addressInfoBean.setDistrict(activity.options3Items.get(options1).get(options2).get(options3).getPickerViewText());
            activity.addressInfoBean.setDistrictId(activity.options3Items.get(options1).get(options2).get(options3).getRid());

            // Names are joined with single spaces: province, space, city, space, district.
            activity.areaText.setText(activity.addressInfoBean.getProvince() + ' ' + activity.addressInfoBean.getCity() + ' ' + activity.addressInfoBean.getDistrict());
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.parseColor("#239FFD")) //设置选中项文字颜色
                .setContentTextSize(20)
                .build();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the subscriber from touching pickerView and the lists after they are
        // cleared below.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        options1Items = null;
        options2Items = null;
        options3Items = null;
        //操作完数据记得回收
    }
}
