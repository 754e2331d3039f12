/*
 * Callbacks for a term input: text changes, matched or unmatched BaiKe_Entity results, and clicks
 * on a result.
 */
package com.mk.patient.View;

import android.text.Editable;

import com.mk.patient.ui.Community.entity.BaiKe_Entity;

import java.util.List;

public interface OnShuYuClickListener {
    void onTextChange(Editable s);

    void onMatch(List<BaiKe_Entity> shuYuBeans);

    void onDisMatch();

    void onClick(BaiKe_Entity shuYuBean);
}
