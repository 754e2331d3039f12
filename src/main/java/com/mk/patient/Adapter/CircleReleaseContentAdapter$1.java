/*
 * Handles events from one section's MKEditText in the release editor. Tapping a recognized term
 * opens a detail dialog, text changes are copied back to the section's bean, and term matches show
 * a dropdown anchored to the field. It reads and writes the adapter's package-visible strings,
 * attachPopup and selectedList, so all sections share one popup reference and one selection list.
 */
package com.mk.patient.Adapter;

import android.text.Editable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.mk.patient.View.BaiKe_Dialog;
import com.mk.patient.View.MKEditText;
import com.mk.patient.View.OnShuYuClickListener;
import com.mk.patient.ui.Community.entity.BaiKe_Entity;

import java.util.List;

class CircleReleaseContentAdapter$1 implements OnShuYuClickListener {
    final  CircleReleaseContentAdapter adapter;
    final  MKEditText contentEdt;
    final  BaseViewHolder helper;

    CircleReleaseContentAdapter$1(CircleReleaseContentAdapter adapter, MKEditText contentEdt, BaseViewHolder helper) {
        this.adapter = adapter;
        this.contentEdt = contentEdt;
        this.helper = helper;
    }

    @Override
    public void onClick(BaiKe_Entity item) {
        (new XPopup.Builder(adapter.mContext)).asCustom(new BaiKe_Dialog(adapter.mContext, item)).show();
    }

    @Override
    public void onTextChange(Editable editable) {
        // Copies text only while focused, so setText calls made during binding do not overwrite
        // the bean.
        if (this.contentEdt.hasFocus()) {
            this.adapter.mData.get(this.helper.getLayoutPosition()).setTextStr(editable.toString());
        }

    }

    @Override
    public void onMatch(List<BaiKe_Entity> matchList) {
        // Rebuilt for every match list, with labels in the same order as matchList, so a popup
        // position indexes matchList directly.
        this.adapter.strings = new String[matchList.size()];

        for(int i = 0; i < matchList.size(); ++i) {
            this.adapter.strings[i] = matchList.get(i).getFormName();
        }

        // Builds a new popup on each match and replaces the stored reference; passing null icons
        // gives text-only entries. Choosing an entry inserts that term into the editor and records
        // it in selectedList.
        this.adapter.attachPopup = (new XPopup.Builder(this.adapter.mContext)).atView(this.contentEdt).watchView(this.contentEdt).dismissOnTouchOutside(true).isRequestFocus(false).hasShadowBg(false).maxHeight(500).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asAttachList(this.adapter.strings, (int[])null, (position, text) -> {
            this.contentEdt.resolveBaiKeResult(matchList.get(position), true);
            this.adapter.selectedList.add(matchList.get(position));
        });
        // Shows the newly built popup only while it reports the dismissed state.
        if (this.adapter.attachPopup.isDismiss()) {
            this.adapter.attachPopup.show();
        }

    }

    @Override
    public void onDisMatch() {
        // The null check covers a mismatch that arrives before any popup has been built.
        if (this.adapter.attachPopup != null && this.adapter.attachPopup.isShow()) {
            this.adapter.attachPopup.dismiss();
        }

    }
}
