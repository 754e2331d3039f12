/*
 * Builds a FoodInfo_Bean from a FoodDetails_Bean by copying the values one by one into a new
 * object, so the source object is not changed. The copied values are the name, picture, id,
 * energy, macronutrients, vitamins, minerals, fibre and food number.
 */
package com.mk.patient.Utils;

import com.mk.patient.Model.FoodDetails_Bean;
import com.mk.patient.Model.FoodInfo_Bean;

/**
 * 转换数据类型
 */
public class DataUtils {

    /**
     * The parameter must be non-null, because its getters are called straight away.
     */
    public static FoodInfo_Bean getFoodInfoBean(FoodDetails_Bean parameter) {
        FoodInfo_Bean foodInfo_bean = new FoodInfo_Bean();
        foodInfo_bean.setComponentname(parameter.getFoodName());
        foodInfo_bean.setLogo(parameter.getFigure());
        // Both id and foodid get the same source id, converted to a String by concatenating it
        // with "".
        foodInfo_bean.setId(parameter.getId() + "");
        foodInfo_bean.setFoodid(parameter.getId() + "");
        // From here on, source and target names differ for some values: EnercyKcal goes to energy,
        // Procnt to protein, Chocdf to carbo, Vitet to ve, Thia to vb1 and Ribf to vb2.
        foodInfo_bean.setEnergy(parameter.getEnercyKcal());
        foodInfo_bean.setProtein(parameter.getProcnt());
        foodInfo_bean.setFat(parameter.getFat());
        foodInfo_bean.setCarbo(parameter.getChocdf());
        foodInfo_bean.setVa(parameter.getVita());
        foodInfo_bean.setVc(parameter.getVitc());
        foodInfo_bean.setVitd(parameter.getVitd());
        foodInfo_bean.setVe(parameter.getVitet());
        foodInfo_bean.setVitk(parameter.getVitk());
        foodInfo_bean.setVb1(parameter.getThia());
        foodInfo_bean.setVb2(parameter.getRibf());
        foodInfo_bean.setVitb12(parameter.getVitb12());
        foodInfo_bean.setFol(parameter.getFol());
        foodInfo_bean.setCa(parameter.getCa());
        foodInfo_bean.setMg(parameter.getMg());
        foodInfo_bean.setP(parameter.getP());
        foodInfo_bean.setK(parameter.getK());
        foodInfo_bean.setNa(parameter.getNa());
        foodInfo_bean.setChl(parameter.getChl());
        foodInfo_bean.setFe(parameter.getFe());
        foodInfo_bean.setZn(parameter.getZn());
        foodInfo_bean.setSe(parameter.getSe());
        foodInfo_bean.setIod(parameter.getIod());
        foodInfo_bean.setFibtg(parameter.getFibtg());
        foodInfo_bean.setFoodnumber(parameter.getFoodnumber());
        return foodInfo_bean;
    }
}
