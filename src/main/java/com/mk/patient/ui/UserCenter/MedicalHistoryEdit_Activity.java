/*
 * Shows one category of the user's medical history and can send edited text to the server. The
 * intent extra "position" indexes the parallel arrays names and types. For example, position 2
 * gives the title 家族史 and the type "family". The "selectLables" text is shown in content_tv.
 * submitMedicalHistoryInfo posts a label string with type_str for the user and closes the screen
 * on success.
 */
package com.mk.patient.ui.UserCenter;

import android.widget.TextView;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.Model.MedicalHistory_Item_Bean;
import com.mk.patient.Model.MedicalType_Bean;
import com.mk.patient.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 编辑病史
 */
@Route(value = "native://patient.MK.com/ACT_USER_MEDICAHISTORYRDIT")
public class MedicalHistoryEdit_Activity extends BaseActivity {

    @BindView(R.id.content_tv)
    TextView content_tv;
    @BindView(R.id.save_tv)
    TextView saveTv;




    private String selectLableStr, manualStr;
    private List<String> selectLableList;
    private int type;
    private String type_str;
    List<MedicalHistory_Item_Bean> datas = new ArrayList<>();
    /**
     * names, types and arrayIds are parallel: index i in one matches index i in the others, so
     * they must stay the same length and order.
     */
    String[] names = {"现病史", "既往史", "家族史", "过敏史", "手术史"};
    String[] types = {"now", "past", "family", "allergy", "operation"};
    int[] arrayIds = {R.array.xianbingshi, R.array.jiwangshi, R.array.jiazhushi, R.array.guomingshi, R.array.shoushushi};
    String[] tags;
    private List<MedicalType_Bean> tagList = new ArrayList<>();

    @Override
    protected void initView() {
        // Defaults to 0 (现病史, "now") when the extra is absent. A value outside 0..4 throws
        // ArrayIndexOutOfBoundsException on the next line.
        type = getIntent().getIntExtra("position", 0);
        type_str = types[type];
        selectLableStr = getIntent().getStringExtra("selectLables");
        setTitle(names[type]);
        content_tv.setText(selectLableStr);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_medicalhistory_edit;
    }

    /***
     * 提交数据到服务器
     */
    private void submitMedicalHistoryInfo(String selectLableStr) {
        HttpRequest.submitMedicalHistoryInfo(getUserInfoBean().getUserId(), selectLableStr, type_str, (is, r, data) -> {
            // The screen closes only on success. On failure it stays open and nothing is shown.
            if (is) {
                finish();
            }
        });
    }

    public boolean isEmojiCharacter(char codePoint) {
        // Returns true for control characters other than NUL, tab, LF and CR, and for every char
        // from 0xD800 upward. So 'A' gives false, 0x07 gives true, and each half of a surrogate
        // pair gives true.
        return ((codePoint != 0x0) && (codePoint != 0x9) && (codePoint != 0xA)
                && (codePoint != 0xD) && ((codePoint < 0x20) || (codePoint > 0xD7FF)))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }


}
