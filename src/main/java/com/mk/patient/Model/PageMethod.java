/*
 * Source-retained annotation listing twenty string constants that name pages or actions. Ten of
 * them use a Record. prefix, for symptom, exam, sleep, defecation, drug, diet, glucose, pressure,
 * weight and sport. Others use Mall., Publish. or Mine. prefixes, and four are single lowercase
 * words.
 */
package com.mk.patient.Model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PageMethod {

    String Symptom = "Record.Symptom";

    String Exam = "Record.Exam";

    String Sleep = "Record.Sleep";

    String Defecation = "Record.Defecation";

    String Drug = "Record.Drug";

    String Diet = "Record.Diet";

    String Glu = "Record.Glu";

    String Pressure = "Record.Pressure";

    String Weight = "Record.Weight";

    String Sport = "Record.Sport";

    /**
     * Login, Register, Mall and Link are single lowercase words without a dotted prefix. Code that
     * splits values on the dot finds no prefix in these four.
     */
    String Login = "login";

    String Register = "register";

    /**
     * Mall is "mall", while MallIndex, GoodsList and GoodsDetail share the "Mall." prefix. A plain
     * equality check keeps "mall" and "Mall.Index" apart.
     */
    String Mall = "mall";

    String MallIndex = "Mall.Index";

    String GoodsList = "Mall.GoodsList";

    String GoodsDetail = "Mall.GoodsDetail";

    String Article = "Publish.Article";

    String Video = "Publish.Video";

    String Score = "Mine.Score";

    String Link = "link";
}
