/*
 * Shows a survey form as a web page inside AgentWeb and saves what the page returns. initView
 * builds the page URL from the base URL and the type extra, then loads it into the layout's
 * container. The pause, resume and destroy callbacks are forwarded to AgentWeb's life cycle.
 * Tapping the save item calls the page's getData function. Its string result is posted with
 * saveADLForm when isDis is set, or with saveTemplateForm otherwise, and a successful save closes
 * the screen.
 */
package com.mk.patient.ui.surveyform;

import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.ValueCallback;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.just.agentweb.AgentWeb;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Http.Xutils.HttpRequest_SurveyForm;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Http.Xutils.ResulCodeEnum;
import com.mk.patient.Http.Xutils.ResultListener;
import com.mk.patient.R;

@Route("native://patient.MK.com/SURVEYFORMWEB")
public class SurveyFormWebActivity extends BaseActivity {

    @BindView(R.id.activity_agentweb_ll)
    LinearLayout ll_agentweb;
    private AgentWeb mAgentWeb;
    private MenuItem menuItem;
    private String type;
    private String url;
    private Boolean isDis;
    private String assessAdviceDetailId;

    @Override
    protected void initView() {
        type = getIntent().getExtras().getString("type");
        isDis = getIntent().getExtras().getBoolean("isDis",false);
        assessAdviceDetailId = getIntent().getExtras().getString("assessAdviceDetailId");
        setTitle(getIntent().getExtras().getString("title"));
        // requestCode is appended directly after the base URL with no separator, and the type
        // extra is added unescaped. A type of 3, for example, ends the URL with &type=3.
        url = HttpUrlPath.getBaseUrl()+"requestCode=PDYZ06&type="+type;
        // -1 for both sizes is MATCH_PARENT, so the web view fills the container.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(ll_agentweb, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_survey_form_web;
    }

    @Override
    protected void onPause() {
        // AgentWeb is notified before the activity's own callback runs, here and in onResume and
        // onDestroy.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    /**
     * 创建menu
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.right_submit, menu);
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setIcon(null);
        menuItem.setTitle("保存");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_confirm) {
            submitData();

        }
        return super.onOptionsItemSelected(item);
    }

    private void submitData(){
        // On systems older than KitKat this check fails, so tapping save does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mAgentWeb.getJsAccessEntrace().quickCallJs("getData", new ValueCallback < String > () {
                @Override
                public void onReceiveValue(String data) {
                    // The page's result arrives as a string. The literal text null means there is
                    // nothing to save, so no request is made.
                    if(!data.equals("null")){
                        // isDis chooses the endpoint. saveADLForm sends the user id, the data and
                        // assessAdviceDetailId. saveTemplateForm also sends the user id a second
                        // time and the form type.
                        if(isDis==true){
                            HttpRequest_SurveyForm.saveADLForm(getUserInfoBean().getUserId(), data, assessAdviceDetailId, new ResultListener() {
                                @Override
                                public void onResult(boolean s, ResulCodeEnum resulCode, String message) {
                                    // On failure the screen simply stays open. No progress dialog
                                    // is shown for this request.
                                    if(s){
                                        finish();
                                    }
                                }
                            });
                        }else{
                            HttpRequest_SurveyForm.saveTemplateForm(getUserInfoBean().getUserId(), getUserInfoBean().getUserId(), type, data, assessAdviceDetailId, new ResultListener() {
                                @Override
                                public void onResult(boolean s, ResulCodeEnum resulCode, String message) {
                                    if(s){
                                        finish();
                                    }
                                }
                            });
                        }
                    }
                }
            }, "");
        }
    }

}
