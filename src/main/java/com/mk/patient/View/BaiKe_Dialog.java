/*
 * A centered popup showing an encyclopedia entry's name, disease category, code and type, taken
 * from the entity passed to the constructor. initPopupContent binds these fields once the popup
 * layout is inflated, and the "more" button opens BaikeDetail_Activity with the entry id as the
 * "pediaId" extra, then closes the popup. getDetail can refill the same four text views from a
 * server response that fastjson parses into the same entity type.
 */
package com.mk.patient.View;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.mk.patient.Activity.BaikeDetail_Activity;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Public.SharedUtil_Code;
import com.mk.patient.R;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.ui.Community.entity.BaiKe_Entity;

/*
    百科详情
*/
public class BaiKe_Dialog extends CenterPopupView implements View.OnClickListener {
    private BaiKe_Entity  baiKe_entity;
    private TextView tv_name,tv_typeName,tv_attributionName,tv_code;
    private String userId;
    private String pediaId;
    private UserInfo_Bean userInfoBean;
    /**
     * The entity's id is read at once, so a null entity throws here.
     */
    public BaiKe_Dialog(@NonNull Context context, BaiKe_Entity  baiKe_entity) {
        super(context);
        this.baiKe_entity = baiKe_entity;
        pediaId = baiKe_entity.getId();
    }

    @Override
    protected void initPopupContent() {
        // super must run first so the layout from getImplLayoutId exists before the findViewById
        // calls.
        super.initPopupContent();
        tv_name = findViewById(R.id.tv_name);
        tv_typeName = findViewById(R.id.tv_typeName);
        tv_attributionName = findViewById(R.id.tv_attributionName);
        tv_code = findViewById(R.id.tv_code);
        if(baiKe_entity!=null){
            setData();
        }
        String userInfo = (String) SPUtils.get(getContext(), SharedUtil_Code.KEY_USER_USERINFO, "");
        findViewById(R.id.tv_more).setOnClickListener(this);
    }
    private void setData(){
        tv_name.setText(baiKe_entity.getName());
        tv_attributionName.setText(baiKe_entity.getAttributionName()); // 归属病种名称
        tv_code.setText(baiKe_entity.getCode()); // 词条编码
        tv_typeName.setText(baiKe_entity.getTypeName());  //词条类型名称
    }
    /**
     * Requests the entry by the user id from userInfoBean and by pediaId; only a successful call
     * with a non-empty body is parsed and written into the text views.
     */
    private void getDetail(){
        BaiKe_Dialog context = this;
        HttpRequest_QA.getBaiKeDetail(userInfoBean.getUserId(), pediaId, (isS,resultCode, msg) -> {
            if (isS) {
                if(!StringUtils.isEmpty(msg)){
                    BaiKe_Entity baiKe_entity = JSONObject.parseObject(msg, BaiKe_Entity.class);
                    context.tv_name.setText(baiKe_entity.getName());
                    context.tv_attributionName.setText(baiKe_entity.getAttributionName());
                    context.tv_code.setText(baiKe_entity.getCode());
                    context.tv_typeName.setText(baiKe_entity.getTypeName());
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_baike;
    }

    public OnConfirmClickListener onConfirmClickListener;

    @Override
    public void onClick(View v) {
        // The popup is closed right after the detail screen is started.
        if (v.getId() == R.id.tv_more) { // 百科详情
            Intent intent = new Intent(getContext(), BaikeDetail_Activity.class);
            intent.putExtra("pediaId", pediaId);
            getContext().startActivity(intent);
            dismiss();
        }

    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

    /**
     * Callback that carries a user id; it is registered through setOnConfirmClickListener.
     */
    public interface OnConfirmClickListener {
        void onConfirmClick(String userId);
    }
}
