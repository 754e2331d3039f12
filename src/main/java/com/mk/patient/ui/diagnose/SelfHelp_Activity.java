/*
 * Runs a step-by-step self-diagnosis conversation in a list: it loads earlier entries from the
 * server, appends them to the shared listData behind the adapter, and looks at the newest entries
 * to decide what to show next. showDialog either opens a record screen or web page, or, after a
 * delay, opens an input dialog whose answer goes to saveSelfHelpItem. That request returns new
 * entries, which are appended and passed to showDialog again, so each answer moves the
 * conversation on. Taps inside list items and event-bus messages feed the same cycle, and
 * directionId travels with every request and screen change.
 */
package com.mk.patient.ui.diagnose;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chenenyu.router.annotation.Route;
import com.mk.patient.Activity.DefecationRecord_Activity;
import com.mk.patient.Activity.DietRecord_Activity;
import com.mk.patient.Activity.Video_Activity;
import com.mk.patient.Base.BaseActivity;
import com.mk.patient.Base.MessageEvent;
import com.mk.patient.Http.Xutils.HttpRequest;
import com.mk.patient.R;
import com.mk.patient.Utils.RouterUtils;
import com.mk.patient.Utils.RvUtils;
import com.mk.patient.Utils.Textutils;
import com.mk.patient.ui.diagnose.adapter.SelfHelpAdapter;
import com.mk.patient.ui.diagnose.entity.SelfHelp_Entity;
import com.mk.patient.ui.diagnose.view.AppearDete_Dialog;
import com.mk.patient.ui.diagnose.view.BasicInfo_Dialog;
import com.mk.patient.ui.diagnose.view.EditText_Dialog;
import com.mk.patient.ui.diagnose.view.SelectProject_Dialog;
import com.mylhyl.circledialog.AbsBaseCircleDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 自助诊断
 */

@Route("native://patient.MK.com/ACT_SELFHELP")
public class SelfHelp_Activity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * These four views are assigned by SelfHelp_Activity_ViewBinding from the layout and set back
     * to null when it unbinds.
     */
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_titleRight)
    ImageView ivTitleRight;
    @BindView(R.id.tv_titleRight)
    TextView tvTitleRight;


    /**
     * Built on the same listData instance, so each change to listData has to be followed by
     * notifyDataSetChanged before the list redraws.
     */
    private SelfHelpAdapter mAdapter;

    /**
     * Conversation entries in display order; getData, saveSelfHelpItem and the event handler
     * append to it, and only a finishing "over_option" answer clears it.
     */
    private List<SelfHelp_Entity> listData = new ArrayList<>();
    /**
     * Taken from the "id" intent extra and stays null if the extra is missing; it is sent with
     * every request and forwarded to the history, form and record screens.
     */
    private String directionId;
    /**
     * Filled in asynchronously by getUserBasicInfo and stays null until that succeeds; it is
     * handed to BasicInfo_Dialog exactly as it is.
     */
    private SelfHelp_Entity.BasicInfo lastUserBasicInfo;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_selfhelp_intestinal;
    }

    @Override
    protected void initView() {
        // No other code sets directionId, so this value is used for the whole life of the screen.
        directionId = getIntent().getStringExtra("id");
        tvTitleName.setText("自助诊断");
        ivTitleRight.setVisibility(View.GONE);
        tvTitleRight.setText("历史报告");
        setTitleGone();
        initRecycleView();
    }

    @Override
    protected void initData() {
        // Both requests start at once and their callbacks can arrive in either order, so a
        // basic-info dialog opened by getData may receive a still-null lastUserBasicInfo.
        getUserBasicInfo();
        getData();
    }

    @OnClick({R.id.iv_titleBack, R.id.rl_titleBack, R.id.tv_titleRight})
    public void onViewClicked(View view) {
        // Both back controls close the screen; the right title text opens the history report list,
        // passing directionId under the key "directionId".
        switch (view.getId()) {
            case R.id.iv_titleBack:
            case R.id.rl_titleBack:
                finish();
                break;
            case R.id.tv_titleRight:
                Bundle bundle = new Bundle();
                bundle.putString("directionId", directionId);
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_DIAGNOSE_HISTORYREPORT_LIST", bundle);
                break;
        }
    }


    //reCycleView的初始化
    private void initRecycleView() {
        mAdapter = new SelfHelpAdapter(listData);
        mAdapter.setOnItemChildClickListener(this);
        mAdapter.openLoadAnimation(3);
        mAdapter.setDuration(300);
        RvUtils.initRecycleViewConfig(this, recyclerView, mAdapter, 0, R.color.transparent);
    }

    //获取自助诊断列表
    private void getData() {
        // The callback hides the progress dialog whether or not the request succeeded; on failure
        // or an empty body the list stays as it was and no dialog opens.
        showProgressDialog("");
        HttpRequest.getSelfHelpHistory(getUserInfoBean().getUserId(), directionId,
                (success, code, response) -> {
                    hideProgressDialog();
                    if (success && !Textutils.checkEmptyString(response)) {
                        tvTitleRight.setVisibility(View.VISIBLE);
                        int lastNum = mAdapter.getItemCount();
                        // Parsed entries are added after whatever is already shown, so calling
                        // getData again, as onActivityResult does, adds the server's list after
                        // the current one instead of replacing it.
                        List<SelfHelp_Entity> list = JSONObject.parseArray(response, SelfHelp_Entity.class);
                        listData.addAll(list);
                        // When the last parsed entry has item type 17, a local entry that carries
                        // only the type "over" is added after it so the adapter has a closing row.
                        if (list.get(list.size() - 1).getItemType() == 17) {
                            SelfHelp_Entity selfHelp_over_entity = new SelfHelp_Entity();
                            selfHelp_over_entity.setType("over");
                            listData.add(selfHelp_over_entity);
                        }
                        mAdapter.notifyDataSetChanged();
                        recyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                        // isSleep is false, so an input dialog chosen from this history opens
                        // without delay.
                        showDialog(list, false);
                    }
                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The action depends on which child view was tapped; the entry at that position supplies
        // the id, type and content for any request.
        SelfHelp_Entity selfHelp_entity = (SelfHelp_Entity) adapter.getItem(position);
        if (view.getId() == R.id.sbtn_next) {
            //获取全部类型选项
            if (position == mAdapter.getData().size() - 1) {
                List<SelfHelp_Entity.OptionButton> optionButtonList = JSONObject.parseArray(selfHelp_entity.getContent(), SelfHelp_Entity.OptionButton.class);
                String name = JSONObject.toJSONString(optionButtonList.get(0));
                saveSelfHelpItem(selfHelp_entity.getId(), selfHelp_entity.getType(), name);
            }
        } else if (view.getId() == R.id.sbtn_seeRisk) {
            // no action
        } else if (view.getId() == R.id.imageView) {
            // For item type 13: if it is the newest entry, a form opens with the entry and
            // directionId; if not, a form opens only when the next entry has item type 14, and
            // then it gets that entry's name as "info".
            if (selfHelp_entity.getItemType() == 13) {
                if (position == adapter.getItemCount() - 1) {
                    Bundle bundle0 = new Bundle();
                    bundle0.putSerializable("SelfHelp_Entity",selfHelp_entity);
                    bundle0.putString("directionId", directionId);
                    intentForm(bundle0, selfHelp_entity.getSurveyType());
                } else {
                    SelfHelp_Entity nextItem = (SelfHelp_Entity) adapter.getItem(position + 1);
                    if (nextItem.getItemType() == 14) {
                        Bundle bundle = new Bundle();
                        bundle.putString("info", nextItem.getName());
                        intentForm(bundle, selfHelp_entity.getSurveyType());
                    }
                }
            } else if (selfHelp_entity.getItemType() == 17) {
                Bundle bundle = new Bundle();
                bundle.putString("resultId", selfHelp_entity.getResultId());
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_DIAGNOSE_REPORT", bundle);
            }
        } else if (view.getId() == R.id.video_iv_cover || view.getId() == R.id.video_iv_play) {
            //跳转以获取的url中的视频
            Intent intent = new Intent(this, Video_Activity.class);
            // The entry's content is passed unchanged as the "introMedia" extra.
            intent.putExtra("introMedia", selfHelp_entity.getContent());
            startActivity(intent);
        } else if (view.getId() == R.id.sbtn_recordTask) {
            List<SelfHelp_Entity.OptionButton> optionButtonList = JSONObject.parseArray(selfHelp_entity.getContent(), SelfHelp_Entity.OptionButton.class);
            // A diet-records button saves only from the newest entry. Any other jump saves while
            // the "done/total" progress differs, e.g. "2/5" parses to 2 and 5 and saves, while
            // "5/5" does nothing.
            if (optionButtonList.get(0).getJump().equals("diet_records")) {
                if (position == mAdapter.getData().size() - 1) {
                    String name = JSONObject.toJSONString(optionButtonList.get(0));
                    saveSelfHelpItem(selfHelp_entity.getId(), selfHelp_entity.getType(), name);
                }
            } else {
                String[] progress = selfHelp_entity.getProgress().split("/");
                if (Integer.parseInt(progress[0]) != Integer.parseInt(progress[1])) {
                    String name = JSONObject.toJSONString(optionButtonList.get(0));
                    saveSelfHelpItem(selfHelp_entity.getId(), selfHelp_entity.getType(), name);
                }
            }
        } else if (view.getId() == R.id.tv_recommendedReading) {
            // The event is posted before finish, so a subscriber can act on it as this screen
            // closes.
            EventBus.getDefault().post(new MessageEvent(10000017,""));
            finish();

        } else if (view.getId() == R.id.tv_selfHelpIntervention) {
            RouterUtils.toAct(this, "native://patient.MK.com/ACT_CLOUDCLINIC");
        } else if (view.getId() == R.id.tv_professionalHelp) {
            Bundle bundle = new Bundle();
            // Opens the customer-service web page, with the current user id added as a query
            // parameter and the service label as the title.
            bundle.putString("url", "http://app.example/mobapp/static/html/customService.html?userId=" + getUserInfoBean().getUserId());
            bundle.putString("title", "客服");
            RouterUtils.toAct(this, "native://patient.MK.com/agentweb", bundle);
        }
    }

    /**
     * Routes by survey type: "defecation" and "weight" open their forms and any other value does
     * nothing; formType must not be null, because a switch on a null String throws
     * NullPointerException.
     */
    private void intentForm(Bundle bundle, String formType) {
        switch (formType) {
            case "defecation":
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_IMA_FORM", bundle);
                break;
            case "weight":
                RouterUtils.toAct(this, "native://patient.MK.com/ACT_SHDIET_FORM", bundle);
                break;
        }
    }


    /**
     * Sends one answer for the entry itemId of the given type; on success the returned entries
     * extend the conversation and showDialog is called with isSleep true, so the next dialog waits
     * for the delay.
     */
    private void saveSelfHelpItem(String itemId, String type, String content) {
        showProgressDialog("");
        HttpRequest.saveSelfHelpItem(getUserInfoBean().getUserId(), directionId, itemId, type, content,
                (success, code, response) -> {
                    hideProgressDialog();
                    if (success && !Textutils.checkEmptyString(response)) {
                        // Index of the last entry before the append; with 6 entries shown it is 5,
                        // and it is used below as the scroll target.
                        int lastNum = mAdapter.getItemCount() - 1;
                        List<SelfHelp_Entity> list = JSONObject.parseArray(response, SelfHelp_Entity.class);
                        // The answer content is also read as RName so its isOver flag can be
                        // checked.
                        SelfHelp_Entity.RName rName = JSONObject.parseObject(content, SelfHelp_Entity.RName.class);
                        // An "over_option" answer with isOver "1" empties the list, so the
                        // returned entries start a new conversation.
                        if (type.equals("over_option")&& rName.getIsOver()!=null&&rName.getIsOver().equals("1")) {
                            listData.clear();
                        }
                        listData.addAll(list);
                        if (list.get(list.size() - 1).getItemType() == 17) {
                            SelfHelp_Entity selfHelp_over_entity = new SelfHelp_Entity();
                            selfHelp_over_entity.setType("over");
                            listData.add(selfHelp_over_entity);
                        }
                        mAdapter.notifyDataSetChanged();
                        // If the newest returned entry has item type 13, the list jumps straight
                        // to the end; otherwise more than three new entries bring the old last
                        // entry to the top so the new ones are read from the start, and up to
                        // three scroll smoothly to the end.
                        if (list.get(list.size() - 1).getItemType() == 13) {
                            recyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
                        } else {
                            if (list.size() > 3) {
                                moveToPosition(lastNum);
                            } else {
                                recyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
                            }
                        }
                        showDialog(list, true);
                    }
                });
    }


    /**
     * Counts the entries with item type 1 or 2, and showDialog uses the count as seconds of delay;
     * a response with three such entries waits 3 seconds.
     */
    private int getDialogSleepTimeCount(List<SelfHelp_Entity> list) {
        int i = 0;
        for (SelfHelp_Entity entity : list) {
            if (entity.getItemType() == 1 || entity.getItemType() == 2) {
                i++;
            }
        }
        return i;
    }

    private void showDialog(List<SelfHelp_Entity> entityList, boolean isSleep) {
        int sleepTime = getDialogSleepTimeCount(entityList);
        if (!isSleep) {
            sleepTime = 0;
        }
        // A response whose first entry has item type 21 and a non-empty jump opens the matching
        // record screen for result code 10010 and returns; it returns even when the jump matches
        // neither value, so the last entry's dialog is skipped.
        if (entityList.size() > 1) {
            SelfHelp_Entity jump_page_first_itemType5 = entityList.get(0);
            if (jump_page_first_itemType5.getItemType() == 21) {
                SelfHelp_Entity.OptionButton optionButton = JSONObject.parseObject(jump_page_first_itemType5.getName(), SelfHelp_Entity.OptionButton.class);
                if (!StringUtils.isEmpty(optionButton.getJump())) {
                    if (optionButton.getJump().equals("defecation_records")) {
                        Intent intent = new Intent(this, DefecationRecord_Activity.class);
                        intent.putExtra("directionId", directionId);
                        startActivityForResult(intent, 10010);
                    }
                    if (optionButton.getJump().equals("diet_records")) {
                        Intent intent = new Intent(this, DietRecord_Activity.class);
                        intent.putExtra("directionId", directionId);
                        startActivityForResult(intent, 10010);
                    }
                    return;
                }
            }
        }
        // entityList must not be empty here; the newest entry's item type selects the dialog, and
        // types not handled below show nothing.
        SelfHelp_Entity itemTypeEntity = entityList.get(entityList.size() - 1);
        if (itemTypeEntity.getItemType() == 9) { //展示文字选择弹窗
            showSelectDialog(itemTypeEntity, sleepTime);
        } else if (itemTypeEntity.getItemType() == 4) {
            showBasicInfoDialog(itemTypeEntity, sleepTime); //个人基本信息表
        } else if (itemTypeEntity.getItemType() == 6) {
            showSelectDialog(itemTypeEntity, sleepTime);
        } else if (itemTypeEntity.getItemType() == 7) {
            showAppearDeteDialog(itemTypeEntity, sleepTime);
        } else if (itemTypeEntity.getItemType() == 8) {
            showEditTextDialog(itemTypeEntity, sleepTime);
        } else if (itemTypeEntity.getItemType() == 20) {
            // Item type 20 opens the customer-service page only when its jump is
            // "customer_service".
            SelfHelp_Entity.OptionButton optionButton = JSONObject.parseObject(itemTypeEntity.getName(), SelfHelp_Entity.OptionButton.class);
            if (!StringUtils.isEmpty(optionButton.getJump()) && optionButton.getJump().equals("customer_service")) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://app.example/mobapp/static/html/customService.html?userId=" + getUserInfoBean().getUserId());
                bundle.putString("title", "客服");
                RouterUtils.toAct(this, "native://patient.MK.com/agentweb", bundle);
            }
        } else if (itemTypeEntity.getItemType() == 10) {
            SelfHelp_Entity.OptionButton optionButton = JSONObject.parseObject(itemTypeEntity.getName(), SelfHelp_Entity.OptionButton.class);
            if (!StringUtils.isEmpty(optionButton.getJump())) {
                if (optionButton.getJump().equals("customer_service")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "http://app.example/mobapp/static/html/customService.html?userId=" + getUserInfoBean().getUserId());
                    bundle.putString("title", "客服");
                    // This one opens for a result with request code 10010, so returning from it
                    // reloads through onActivityResult.
                    RouterUtils.toAct(this, "native://patient.MK.com/agentweb", bundle,10010);
                }
            }
        }
    }

    private void showSelectDialog(SelfHelp_Entity itemTypeEntity, int sleepTime) {
        // The entry's content is a JSON array of options for the dialog; the dialog's result is
        // saved under this entry's id and type.
        List<SelfHelp_Entity.OptionButton> rNameList = JSONObject.parseArray(itemTypeEntity.getContent(), SelfHelp_Entity.OptionButton.class);
        SelectProject_Dialog dialog = SelectProject_Dialog.getInstance(itemTypeEntity.getTitle(), rNameList);
        dialog.setOnCompleteListener(result -> {
            saveSelfHelpItem(itemTypeEntity.getId(), itemTypeEntity.getType(), result);
        });
        showSleepDialog(dialog, SelectProject_Dialog.TAG, sleepTime);
    }

    private void showBasicInfoDialog(SelfHelp_Entity itemTypeEntity, int sleepTime) {
        // The dialog receives the entry's order and the last known basic info, which may be null.
        BasicInfo_Dialog dialog = BasicInfo_Dialog.getInstance(itemTypeEntity.getOrder(), lastUserBasicInfo);
        dialog.setOnCompleteListener(result -> {
            saveSelfHelpItem(itemTypeEntity.getId(), itemTypeEntity.getType(), result);
        });
        showSleepDialog(dialog, BasicInfo_Dialog.TAG, sleepTime);
    }

    private void showAppearDeteDialog(SelfHelp_Entity itemTypeEntity, int sleepTime) {
        AppearDete_Dialog dialog = AppearDete_Dialog.getInstance(itemTypeEntity.getTitle(), itemTypeEntity.getOrder());
        dialog.setOnCompleteListener(result -> {
            saveSelfHelpItem(itemTypeEntity.getId(), itemTypeEntity.getType(), result);
        });
        showSleepDialog(dialog, AppearDete_Dialog.TAG, sleepTime);
    }

    private void showEditTextDialog(SelfHelp_Entity itemTypeEntity, int sleepTime) {
        EditText_Dialog dialog = EditText_Dialog.getInstance(itemTypeEntity.getTitle(), itemTypeEntity.getOrder(), itemTypeEntity.getType());
        dialog.setOnCompleteListener(result -> {
            saveSelfHelpItem(itemTypeEntity.getId(), itemTypeEntity.getType(), result);
        });
        showSleepDialog(dialog, EditText_Dialog.TAG, sleepTime);
    }

    private void showSleepDialog(AbsBaseCircleDialog dialog, String tag, int time) {
        // The timer sends a single value after the given seconds and then completes; the dialog is
        // shown with the given tag when that value arrives, and a time of 0 shows it at once.
        Observable.timer(time, TimeUnit.SECONDS).subscribe(new Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {
                System.out.println("onSubscribe");
            }

            @Override
            public void onNext(Long aLong) {
                dialog.show(getSupportFragmentManager(), tag);
            }

            @Override
            public void onError(Throwable e) {
                System.out.println("onError");
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
            }
        });
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // The event data must be a List of SelfHelp_Entity, because the cast is unchecked; the
        // entries are appended like a save response and go through the same delayed showDialog.
        if (event.getCode() == 10000024) {
            List<SelfHelp_Entity> list = (List<SelfHelp_Entity>) event.getData();
            listData.addAll(list);
            mAdapter.notifyDataSetChanged();
            recyclerView.smoothScrollToPosition(mAdapter.getItemCount() - 1);
            showDialog(list, true);
        } else if (event.getCode() == 10000025) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10010 is used by both record screens and the customer-service page; any
        // result code reloads the history, which is appended to the current list.
        if (requestCode == 10010) {
            getData();
        }
    }

    /**
     * Tries to bring item n to the top of the list, based on which rows are now on screen.
     */
    public void moveToPosition(int n) {
        //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        //然后区分情况
        if (n < firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            recyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = recyclerView.getChildAt(n - firstItem).getTop();
            // n is on screen, so its child index is n - firstItem; for example, with rows 4 to 9
            // visible, n = 6 is child 2, and scrolling by its top offset moves it to the top.
            recyclerView.smoothScrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            recyclerView.smoothScrollToPosition(n);
        }
    }


    /**
     * On success it replaces lastUserBasicInfo; a failed request leaves the earlier value, which
     * starts as null.
     */
    private void getUserBasicInfo() {
        showProgressDialog("");
        HttpRequest.getSelfHelpUserBasicInfo(getUserInfoBean().getUserId(), (success, code, response) -> {
            hideProgressDialog();
            if (success && !Textutils.checkEmptyString(response)) {
                lastUserBasicInfo = JSONObject.parseObject(response, SelfHelp_Entity.BasicInfo.class);
            }
        });

    }

}
