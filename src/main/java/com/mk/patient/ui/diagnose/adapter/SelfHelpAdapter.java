/*
 * Renders a self-help chat flow as a multi-type list. The constructor maps each numeric item type
 * to a layout, and convert dispatches on the holder's type to one binder method. Several types
 * share a layout and a binder; for example, 2, 10 and 20 all show right-side text. Most binders
 * read JSON strings from the entity with fastjson and fill views, and some build small nested
 * adapters for buttons, reasons or evidence rows. Clickable views are registered as child clicks,
 * so the host screen reacts through the adapter's child-click listener. The quick-question risk
 * button is the exception and opens its screen directly through the router.
 */
package com.mk.patient.ui.diagnose.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.SuperButton;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.ui.diagnose.entity.SelfHelp_Entity;

import java.util.Arrays;
import java.util.List;

/**
 * 自助介入adapter
 **/
public class SelfHelpAdapter extends BaseMultiItemQuickAdapter<SelfHelp_Entity, BaseViewHolder> {
    /**
     * Height for a 355:170 video cover scaled to the full screen width, computed once in the
     * constructor.
     */
    int videoCoverHeight;

    public SelfHelpAdapter(List<SelfHelp_Entity> data) {
        super(data);
        //左边文字布局
        addItemType(1, R.layout.item_selfhelp_msg_left_text);
        //右边文字布局
        addItemType(2, R.layout.item_selfhelp_msg_right_text);
        //左边按钮布局
        addItemType(3, R.layout.item_selfhelp_msg_left_button);
        //左边气泡布局
        addItemType(4, R.layout.item_selfhelp_msg_left_dialog);
        //右边个人信息布局
        addItemType(5, R.layout.item_selfhelp_msg_right_text);
        //有用吗气泡布局
        addItemType(6, R.layout.item_selfhelp_msg_left_dialog);
        //是否确认问题气泡布局
        addItemType(7, R.layout.item_selfhelp_msg_left_dialog);
        //是否继续气泡布局
        addItemType(8, R.layout.item_selfhelp_msg_left_dialog);
        //提醒气泡布局
        addItemType(9, R.layout.item_selfhelp_msg_left_dialog);
        //右边提交信息布局
        addItemType(10, R.layout.item_selfhelp_msg_right_text);
        //左边提问布局
        addItemType(11, R.layout.item_selfhelp_msg_left_button);
        //左边快速提问布局
        addItemType(12, R.layout.item_selfhelp_msg_left_question);
        //左边图片展示布局
        addItemType(13, R.layout.item_selfhelp_msg_left_image);
        //量表和问卷结束布局
        addItemType(14, R.layout.item_selfhelp_msg_left_dialog);
        //降级PES画像展示布局
        addItemType(15, R.layout.item_selfhelp_msg_left_pes);
        //夫子模式边图片展示布局
        addItemType(17, R.layout.item_selfhelp_msg_left_image);
        //左边视频展示布局
        addItemType(16, R.layout.item_selfhelp_msg_left_video);
        //左边证据推荐列表布局
        addItemType(18, R.layout.item_selfhelp_msg_left_evidence);
        //结束布局
        addItemType(100, R.layout.item_selfhelp_msg_over);
        //左边任务类型
        addItemType(19, R.layout.item_selfhelp_msg_left_task);
        // Types 20 and 21 reuse the right-text and left-bubble layouts.
        addItemType(20, R.layout.item_selfhelp_msg_right_text);
        addItemType(21, R.layout.item_selfhelp_msg_left_dialog);
        // Multiplying before dividing keeps integer precision: on a 1080 px wide screen, 1080 *
        // 170 / 355 gives 517.
        videoCoverHeight = ScreenUtils.getScreenWidth() * 170 / 355;

    }

    @Override
    protected void convert(BaseViewHolder helper, SelfHelp_Entity item) {
        // Only the types listed here get data bound. The bubble types 4, 6–9, 14 and 21 fall to
        // default and show their layout as inflated.
        switch (helper.getItemViewType()) {
            case 1: {
                setLTextView(helper, item);
                break;
            }
            case 2:
            case 10:
            case 20:
                setRTextView(helper, item);
                break;
            case 3:
            case 11:
                setLButton(helper, item);
                break;
            case 5:
                setRBasicInfoView(helper, item);
                break;
            case 12:
                setLQuestionInfoView(helper, item);
                break;
            case 13: //图片
            case 17: {//左边图片
                setLSurveyInfoView(helper, item);
                break;
            }
            case 15: {//降级降阶PES画像
                setLPESInfoView(helper, item);
                break;
            }
            case 16: {//左边视频
                setLVideoInfoView(helper, item);
                break;
            }
            case 18: {//循证证据RecyclerView
                setLEvidenceInfoView(helper, item);
                break;
            }
            case 100:
                setOverInfoView(helper, item);
                break;
            case 19: {
                setLTaskInfoView(helper, item);
                break;
            }
            default:
                break;
        }
    }

    //左边转接动画文字
    private void setLTextView(BaseViewHolder helper, SelfHelp_Entity item) {
        helper.setText(R.id.tv_content, item.getContent());
    }


    //右边的UI
    private void setRTextView(BaseViewHolder helper, SelfHelp_Entity item) {
        // The name field holds a JSON object, and only that object's name field is shown.
        helper.setText(R.id.tv_content, JSONObject.parseObject(item.getName(), SelfHelp_Entity.RName.class).getName());
    }

    //左边气泡 通用type
    private void setLButton(BaseViewHolder helper, SelfHelp_Entity item) {
        SuperButton sbtn_next = helper.getView(R.id.sbtn_next);
        //设置按钮
        List<SelfHelp_Entity.OptionButton> buttonList = JSONObject.parseArray(item.getContent(), SelfHelp_Entity.OptionButton.class);
        if (buttonList != null && !buttonList.isEmpty()) {
            String text = buttonList.get(0).getName();
            sbtn_next.setText(text);
        }
        // The click is reported through the adapter's child-click listener rather than handled
        // here.
        helper.addOnClickListener(R.id.sbtn_next);
    }

    //右边个人信息的UI
    private void setRBasicInfoView(BaseViewHolder helper, SelfHelp_Entity item) {
        SelfHelp_Entity.BasicInfo basicInfo = JSONObject.parseObject(item.getName(), SelfHelp_Entity.BasicInfo.class);
        // Builds one line per field; for example, an age of 30 gives "年龄：30岁". The medical-history
        // line comes last and has no trailing newline.
        String ageContent = "年龄：" + basicInfo.getAge() + "岁\n";
        String genderContent = "性别：" + basicInfo.getGender() + "\n";
        String heightContent = "身高：" + basicInfo.getHeight() + "cm\n";
        String weightContent = "体重：" + basicInfo.getWeight() + "kg\n";
        String illnessContent = "疾病史：" + basicInfo.getMedical_history();
        String content = ageContent + genderContent + heightContent + weightContent + illnessContent;
        helper.setText(R.id.tv_content, content);
    }

    //左边快速提问问题展示
    private void setLQuestionInfoView(BaseViewHolder helper, SelfHelp_Entity item) {
        helper.setText(R.id.tv_title, item.getGuide());
        String t = item.getQuestion();
        RecyclerView recyclerView = helper.getView(R.id.rv_question);
        // The question field is a JSON array of options, and each becomes a row labelled by its
        // 1-based position, so the first reads "P1：" followed by its name.
        List<SelfHelp_Entity.OptionButton> list = JSONObject.parseArray(t, SelfHelp_Entity.OptionButton.class);
        BaseQuickAdapter mAdapter = new BaseQuickAdapter<SelfHelp_Entity.OptionButton, BaseViewHolder>(R.layout.item_selfhelp_question, list) {
            @Override
            protected void convert(BaseViewHolder helper, SelfHelp_Entity.OptionButton item) {
                SuperButton sbtn_p = helper.getView(R.id.sbtn_P);
                sbtn_p.setText("P" + (helper.getLayoutPosition() + 1) + "：" + item.getName());
                SuperButton sbtn_seeRisk = helper.getView(R.id.sbtn_seeRisk);
                // Opens the risk screen, passing the option's pedia id under the key pediaId.
                sbtn_seeRisk.setOnClickListener(v1 -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("pediaId", item.getPedia());
                    RouterUtils.toAct(mContext, "native://patient.MK.com/ACT_DIAGNOSE_RISK", bundle);
                });
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(mContext, recyclerView, mAdapter, 0, R.color.transparent);
    }

    //左边量表和问卷展示
    private void setLSurveyInfoView(BaseViewHolder helper, SelfHelp_Entity item) {
        ImageView imageView = helper.getView(R.id.imageView);
        // Scales the image's stored height to the display width minus 20 dp, keeping its aspect
        // ratio, so the stored width must be non-zero. For example, a 750×1000 image on a 1080 px
        // screen at 3x density (a 60 px margin) gets 1000 * 1020 / 750 = 1360 px.
        int height = item.getHeight() * (ScreenUtils.getScreenWidth() - ConvertUtils.dp2px(20)) / item.getWidth();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        imageView.setLayoutParams(layoutParams);
        Glide.with(mContext).load(item.getContent())
                .into(imageView);
        helper.addOnClickListener(R.id.imageView);
    }

    //左边降阶降级PES画像展示
    private void setLPESInfoView(BaseViewHolder helper, SelfHelp_Entity item) {
        StringBuffer s = new StringBuffer();
        // Joins the JSON string array after "P：" with "、" and then drops the trailing separator,
        // so ["a","b"] gives "P：a、b". With an empty array the deleted character is the colon,
        // leaving "P".
        if (!ObjectUtils.isEmpty(item.getQuestion())) {
            List<String> question = JSONObject.parseArray(item.getQuestion(), String.class);
            s.append("P：");
            for (int i = 0; i < question.size(); i++) {
                s.append(question.get(i) + "、");
            }
            if (s.length() != 0) {
                s.deleteCharAt(s.length() - 1);
            }
            helper.setText(R.id.tv_P, s.toString());

        }
        helper.setText(R.id.tv_PTime, "t=" + item.getT());
        //获取原因的数组
        String[] reasons = item.getReason();
        RecyclerView recyclerView = helper.getView(R.id.rv_E);
        // Each reason becomes one row prefixed with "E:", and Arrays.asList needs a non-null
        // array.
        BaseQuickAdapter adapter1 = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_report_e, Arrays.asList(reasons)) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_name, "E:" + item);
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(mContext, recyclerView, adapter1, 0, R.color.transparent);
        // A null or empty array clears the text instead of joining it.
        if (ObjectUtils.isEmpty(item.getSymptom())) {
            helper.setText(R.id.tv_SS, "");
        } else {
            helper.setText(R.id.tv_SS, getPESString(item.getSymptom()));
        }
        if (ObjectUtils.isEmpty(item.getManifestation())) {
            helper.setText(R.id.tv_SM, "");
        } else {
            helper.setText(R.id.tv_SM, getPESString(item.getManifestation()));
        }

    }

    /**
     * Joins the array with a newline between items and none after the last, so ["x","y"] gives x
     * and y on two lines. An empty array gives an empty string.
     */
    private String getPESString(String[] array) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            builder.append(array[i]);
            if (i < array.length - 1) {
                builder.append("\n");
            }
        }
        return builder.toString();

    }

    //左边视频布局
    private void setLVideoInfoView(BaseViewHolder helper, SelfHelp_Entity item) {
        ImageView imageView = helper.getView(R.id.video_iv_cover);
        Glide.with(mContext)
                .load(item.getCover())
                .into(imageView);
        // The cover and the play icon both report as child clicks.
        helper.addOnClickListener(R.id.video_iv_cover, R.id.video_iv_play);
    }


    //根据json字符串得到证据列表的list
    private void setLEvidenceInfoView(BaseViewHolder helper, SelfHelp_Entity item) {
        List<SelfHelp_Entity.Evidence> evidenceList = JSONObject.parseArray(item.getContent(), SelfHelp_Entity.Evidence.class);
        SelfHelp_Entity.Evidence result = new SelfHelp_Entity.Evidence();
        result.setReason("原因");
        result.setEvidence("证据");
        // A header row is inserted at index 0 so the table's first line reads 原因 and 证据. The list
        // returned by parseArray must therefore be non-null.
        evidenceList.add(0, result);
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        BaseQuickAdapter mAdapter = new BaseQuickAdapter<SelfHelp_Entity.Evidence, BaseViewHolder>(R.layout.item_selfhelp_evidence, evidenceList) {
            @Override
            protected void convert(BaseViewHolder helper, SelfHelp_Entity.Evidence item) {
                TextView reason = (TextView) helper.getView(R.id.tv_reason);
                TextView evidence = (TextView) helper.getView(R.id.tv_evidence);
                helper.setText(R.id.tv_reason, item.getReason());
                helper.setText(R.id.tv_evidence, item.getEvidence());
                // Both branches set gravity because row views are recycled. Without the else
                // branch, a view that once showed the centred header could keep centring data
                // rows.
                if (helper.getLayoutPosition() == 0) {
                    reason.setGravity(Gravity.CENTER);
                    evidence.setGravity(Gravity.CENTER);
                } else {
                    reason.setGravity(Gravity.CENTER_VERTICAL);
                    evidence.setGravity(Gravity.CENTER_VERTICAL);
                }
            }
        };
        RvUtils.initRecycleViewConfigInNestedScrollView(mContext, recyclerView, mAdapter, 0.5f, R.color.black);
    }

    //没用的反馈UI
    private void setOverInfoView(BaseViewHolder helper, SelfHelp_Entity item) {
        // The three follow-up options are exposed as child clicks for the host to handle.
        helper.addOnClickListener(R.id.tv_recommendedReading, R.id.tv_selfHelpIntervention, R.id.tv_professionalHelp);
    }


    //左边任务类型布局
    private void setLTaskInfoView(BaseViewHolder helper, SelfHelp_Entity item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The progress string is appended unchanged after the express text, so it shows as given,
        // for example "3/4".
        helper.setText(R.id.tv_content, item.getExpress() + item.getProgress());
        ProgressBar probar = helper.getView(R.id.progressBar);
        if (!StringUtils.isEmpty(item.getProgress())) {
            helper.setGone(R.id.ll_progress, true);
            // The progress field is read as "done/total": "3/4" gives 3.0 / 4.0 * 100 = 75.0,
            // shown as 75. A non-number or a missing part after the slash throws, and the catch
            // sets the bar to 0.
            String[] ss = item.getProgress().split("/");
            try {
                Double a = Double.valueOf(ss[0]);
                Double b = Double.valueOf(ss[1]);
                Double progress = (a / b) * 100;
                LogUtils.e("progress=" + progress);
                probar.setProgress((new Double(progress)).intValue());
            } catch (Exception e) {
                probar.setProgress(0);
            }
        } else {
            helper.setGone(R.id.ll_progress, false);
        }


        SuperButton sbtn_recordTask = helper.getView(R.id.sbtn_recordTask);
        // The content must be a non-empty JSON array of buttons. Its first name labels the record
        // button, which reports as a child click.
        sbtn_recordTask.setText(JSONObject.parseArray(item.getContent(), SelfHelp_Entity.OptionButton.class).get(0).getName());
        helper.addOnClickListener(R.id.sbtn_recordTask);
    }

}
