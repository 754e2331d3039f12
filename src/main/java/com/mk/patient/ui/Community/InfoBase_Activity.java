/*
 * Base for screens that need a province, city and district picker. initPickViewAndData builds the
 * picker, then reads address.json from assets on an io thread and parses it into provinces. It
 * flattens them into three nested lists indexed by province, then city, then district, and hands
 * them to the picker on the main thread. On confirm, the chosen indices pick names and ids out of
 * those lists into addressInfoBean, and "province city district" is written to areaText. onDestroy
 * cancels a pending load and drops the lists.
 */
package com.mk.patient.ui.Community;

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

/**
 * 说明: 地区选择时需要继承该Activity
 */
public abstract class InfoBase_Activity extends BaseActivity {


    /**
     * Last confirmed selection; created on the first confirm if a subclass has not set it.
     */
    public AddressInfo_Bean addressInfoBean;//地域信息

    public OptionsPickerView pickerView;
    /**
     * A subclass must assign this before the user confirms a selection, because the picker
     * callback writes to it.
     */
    public TextView areaText;//地域文本框

    private Disposable disposable;
    private long startTime, endTime;

    /**
     * options2Items.get(p) holds the cities of province p, and options3Items.get(p).get(c) holds
     * the districts of city c in that province; these indices match the picker's three wheels.
     */
    private List<Province> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<Province.CityBean>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<Province.AreaBean>>> options3Items = new ArrayList<>();


    /**
     * Call once only: options2Items and options3Items are appended to and never cleared, while
     * options1Items is replaced, so a second call would leave the lists misaligned.
     */
    public void initPickViewAndData() {
        //初始化pickerView
        initPickerView();
        // 获取数据
        startTime = System.currentTimeMillis();

        disposable = Observable.just("address.json")
                .map(s -> {
                    String JsonData = ResourceUtils.readAssets2String(s);//获取assets目录下的json文件数据
                    ArrayList<Province> beanList = (ArrayList<Province>) JSON.parseArray(JsonData, Province.class);
                    return beanList;
                })
                .map(options1Items -> {
                    // Assigned on the io thread; the picker callback reads it later on the main
                    // thread.
                    this.options1Items = options1Items;
                    for (int i = 0; i < options1Items.size(); i++) {//遍历省份
                        ArrayList<Province.CityBean> CityList = new ArrayList<>();//该省的城市列表（第二级）
                        ArrayList<ArrayList<Province.AreaBean>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
                        // Example: a province with 2 cities having 3 and 4 districts adds one
                        // 2-city list to options2Items and, to options3Items, one list holding a
                        // 3-district list and a 4-district list.
                        for (int c = 0; c < options1Items.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                            CityList.add(options1Items.get(i).getChildren().get(c));//添加城市
                            ArrayList<Province.AreaBean> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                            for (int d = 0; d < options1Items.get(i).getChildren().get(c).getChildren().size(); d++) {//该城市对应地区所有数据
                                City_AreaList.add(options1Items.get(i).getChildren().get(c).getChildren().get(d));
                            }
                            Province_AreaList.add(City_AreaList);//添加该省所有地区数据
                        }
                        options2Items.add(CityList);
                        options3Items.add(Province_AreaList);
                    }
                    // The subscriber ignores this value and passes the fields to setPicker.
                    return options3Items;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//处理结果
                .subscribe(option3Items -> {
                    endTime = System.currentTimeMillis();
                    // Logs the load time in milliseconds.
                    Log.e("时间", (endTime - startTime) + "");
                    //设置数据
                    pickerView.setPicker(options1Items, options2Items, options3Items);
                });
    }

    //设置PickView数据
    private void initPickerView() {
        // Lets the lambda reach the option lists through the activity.
        InfoBase_Activity activity = this;
        //创建
        pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            //用户信息地址没有的话先创建
            if (addressInfoBean == null)
                addressInfoBean = new AddressInfo_Bean();
            //赋值属性
            addressInfoBean.setProvince(activity.options1Items.get(options1).getPickerViewText());
            // Names come from getPickerViewText and ids from getRid, and all three levels use the
            // same options1 and options2 indices, so the three lists must stay parallel.
            addressInfoBean.setProvinceId(activity.options1Items.get(options1).getRid());
            addressInfoBean.setCity(activity.options2Items.get(options1).get(options2).getPickerViewText());
            addressInfoBean.setCityId(activity.options2Items.get(options1).get(options2).getRid());
            addressInfoBean.setDistrict(activity.options3Items.get(options1).get(options2).get(options3).getPickerViewText());
            addressInfoBean.setDistrictId(activity.options3Items.get(options1).get(options2).get(options3).getRid());
            //赋值给文本框
            areaText.setText(addressInfoBean.getProvince() + " " + addressInfoBean.getCity() + " " + addressInfoBean.getDistrict());
        })
                .setTitleText("城市选择")//标题
                .setDividerColor(Color.BLACK)   //设置选中项的颜色
                .setTextColorCenter(Color.BLUE)//设置选中项文字颜色
                .setContentTextSize(20)         //修改字体大小
                .build();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops a load that is still running from calling setPicker after the screen is
        // gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        options1Items = null;
        options2Items = null;
        options3Items = null;
    }


}
