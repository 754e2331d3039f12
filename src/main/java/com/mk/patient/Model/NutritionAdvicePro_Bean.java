/*
 * Serializable holder of a list of NutritionAdvice_Bean records and a list of reason strings.
 */
package com.mk.patient.Model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NutritionAdvicePro_Bean implements Serializable{

    private List<NutritionAdvice_Bean> doseRecordList;

    private ArrayList<String> reasons;

}
