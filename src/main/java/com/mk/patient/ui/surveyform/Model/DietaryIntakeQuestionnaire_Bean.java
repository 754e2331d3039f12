/*
 * Carries one dietary-intake result: four lists of FoodRecordInfo_Bean entries and a set of
 * per-nutrient float totals. Seven values (the four energy fields, chocdf, protein and fat) are
 * read back as raw floats, while every other nutrient getter turns its float into display text
 * through the shared df formatter. Setters store values unchanged and all formatting happens on
 * read, so the same bean can be refilled and read again.
 */
package com.mk.patient.ui.surveyform.Model;

import com.mk.patient.Model.FoodRecordInfo_Bean;

import java.text.DecimalFormat;
import java.util.List;

public class DietaryIntakeQuestionnaire_Bean {


    /**
     * The four meal lists are package-private and start null. Setters store the given list
     * reference, so later changes made to that list through another reference are visible through
     * the getter.
     */
    List<FoodRecordInfo_Bean> zao;
    List<FoodRecordInfo_Bean> wu;
    List<FoodRecordInfo_Bean> wan;
    List<FoodRecordInfo_Bean> jia;

    /**
     * Floats default to 0 until set; for the formatted nutrients that default reads back as "0.0",
     * while the seven raw getters return 0.0f.
     */
    private float energy4;
    private float energy3;
    private float energy2;
    private float energy1;
    private float chocdf;
    private float protein;
    private float fat;
    private float vb1;
    private float vb2;
    private float vb12;
    private float va;
    private float vc;
    private float vd;
    private float ve;
    private float vk;
    private float folic;
    private float se;
    private float na;
    private float zn;
    private float ka;
    private float iodine;
    private float ca;
    private float fe;
    private float mg;
    private float p;
    private float cl;
    private float fiber;

    /**
     * Pattern "#0.00" gives at least one integer digit, exactly two decimals and no grouping, e.g.
     * 3.14159f becomes "3.14" and 0.5f becomes "0.50". The formatter is per bean, not static, and
     * DecimalFormat is not thread-safe, so one bean should not be formatted from several threads
     * at once. It uses the default locale's symbols, so the decimal separator can differ from
     * device to device.
     */
    DecimalFormat df = new DecimalFormat("#0.00");

    public List<FoodRecordInfo_Bean> getZao() {
        return zao;
    }

    public void setZao(List<FoodRecordInfo_Bean> zao) {
        this.zao = zao;
    }

    public List<FoodRecordInfo_Bean> getWu() {
        return wu;
    }

    public void setWu(List<FoodRecordInfo_Bean> wu) {
        this.wu = wu;
    }

    public List<FoodRecordInfo_Bean> getWan() {
        return wan;
    }

    public void setWan(List<FoodRecordInfo_Bean> wan) {
        this.wan = wan;
    }

    public List<FoodRecordInfo_Bean> getJia() {
        return jia;
    }

    public void setJia(List<FoodRecordInfo_Bean> jia) {
        this.jia = jia;
    }

    public void setEnergy4(float energy4) {
        this.energy4 = energy4;
    }

    public void setEnergy3(float energy3) {
        this.energy3 = energy3;
    }

    public void setEnergy2(float energy2) {
        this.energy2 = energy2;
    }

    public void setEnergy1(float energy1) {
        this.energy1 = energy1;
    }

    public void setChocdf(float chocdf) {
        this.chocdf = chocdf;
    }

    public void setProtein(float protein) {
        this.protein = protein;
    }

    public void setFat(float fat) {
        this.fat = fat;
    }

    /**
     * Unlike the nutrient getters, these return the stored float unformatted, so callers do their
     * own rounding and see negative values exactly as set.
     */
    public float getEnergy4() {
        return energy4;
    }

    public float getEnergy3() {
        return energy3;
    }

    public float getEnergy2() {
        return energy2;
    }

    public float getEnergy1() {
        return energy1;
    }

    public float getChocdf() {
        return chocdf;
    }

    /**
     * Only positive values go through df. Zero, negatives and NaN (NaN > 0 is false) return the
     * literal "0.0", which has one decimal where formatted values have two, e.g. 0f gives "0.0"
     * but 0.001f gives "0.00". Every other String getter below follows the same rule.
     */
    public String getVb1() {
        if (vb1 > 0) {
            return df.format(vb1);
        } else {
            return "0.0";
        }
    }

    public String getFolic() {
        if (folic > 0) {
            return df.format(folic);
        } else {
            return "0.0";
        }
    }

    public void setMg(float mg) {
        this.mg = mg;
    }

    public void setP(float p) {
        this.p = p;
    }

    public void setCl(float cl) {
        this.cl = cl;
    }

    public void setFiber(float fiber) {
        this.fiber = fiber;
    }

    public String getMg() {
        if (mg > 0) {
            return df.format(mg);
        } else {
            return "0.0";
        }
    }

    public String getP() {
        if (p > 0) {
            return df.format(p);
        } else {
            return "0.0";
        }
    }

    public String getCl() {
        if (cl > 0) {
            return df.format(cl);
        } else {
            return "0.0";
        }
    }

    public String getFiber() {
        if (fiber > 0) {
            return df.format(fiber);
        } else {
            return "0.0";
        }
    }

    public void setFolic(float folic) {
        this.folic = folic;
    }

    public String getVb2() {
        if (vb2 > 0) {
            return df.format(vb2);
        } else {
            return "0.0";
        }
    }

    public String getVb12() {
        if (vb12 > 0) {
            return df.format(vb12);
        } else {
            return "0.0";
        }
    }

    public void setVb12(float vb12) {
        this.vb12 = vb12;
    }

    public String getVa() {
        if (va > 0) {
            return df.format(va);
        } else {
            return "0.0";
        }
    }

    public String getVc() {
        if (vc > 0) {
            return df.format(vc);
        } else {
            return "0.0";
        }
    }

    public String getVd() {
        if (vd > 0) {
            return df.format(vd);
        } else {
            return "0.0";
        }
    }

    public String getVe() {
        if (ve > 0) {
            return df.format(ve);
        } else {
            return "0.0";
        }
    }

    public String getVk() {
        if (vk > 0) {
            return df.format(vk);
        } else {
            return "0.0";
        }
    }

    public void setVk(float vk) {
        this.vk = vk;
    }

    public String getSe() {
        if (se > 0) {
            return df.format(se);
        } else {
            return "0.0";
        }
    }

    public String getNa() {
        if (na > 0) {
            return df.format(na);
        } else {
            return "0.0";
        }
    }

    public String getZn() {
        if (zn > 0) {
            return df.format(zn);
        } else {
            return "0.0";
        }
    }

    public String getKa() {
        if (ka > 0) {
            return df.format(ka);
        } else {
            return "0.0";
        }
    }

    /**
     * Protein and fat are raw floats like the energy values, not formatted text.
     */
    public float getProtein() {
        return protein;
    }

    public float getFat() {
        return fat;
    }

    public String getIodine() {
        if (iodine > 0) {
            return df.format(iodine);
        } else {
            return "0.0";
        }
    }

    public String getCa() {
        if (ca > 0) {
            return df.format(ca);
        } else {
            return "0.0";
        }
    }

    public String getFe() {
        if (fe > 0) {
            return df.format(fe);
        } else {
            return "0.0";
        }
    }

    public void setVb1(float vb1) {
        this.vb1 = vb1;
    }

    public void setVb2(float vb2) {
        this.vb2 = vb2;
    }

    public void setVa(float va) {
        this.va = va;
    }

    public void setVc(float vc) {
        this.vc = vc;
    }

    public void setVd(float vd) {
        this.vd = vd;
    }

    public void setVe(float ve) {
        this.ve = ve;
    }

    public void setSe(float se) {
        this.se = se;
    }

    public void setNa(float na) {
        this.na = na;
    }

    public void setZn(float zn) {
        this.zn = zn;
    }

    public void setKa(float ka) {
        this.ka = ka;
    }

    public void setIodine(float iodine) {
        this.iodine = iodine;
    }

    public void setCa(float ca) {
        this.ca = ca;
    }

    public void setFe(float fe) {
        this.fe = fe;
    }
}
