/*
 * Runs the question-and-answer screens under Robolectric for a user registered through logIn, and
 * each test registers a different phone number. Questions are created either through the screens
 * or directly with HttpRequest_QA.saveQuestion, whose JSON answer gives the questionId that a
 * detail screen is opened with. Lists are read through their adapters' data, and myQuestions
 * reaches the list inside the home pager's third page. A failed request is checked by the screen
 * staying open with its text kept; a deleted question is checked by its detail screen closing
 * itself.
 */
package com.mk.patient;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.mk.patient.Http.Xutils.HttpRequest_QA;
import com.mk.patient.Http.Xutils.HttpUrlPath;
import com.mk.patient.Model.UserInfo_Bean;
import com.mk.patient.Utils.SPUtils;
import com.mk.patient.ui.Community.Fragment.ArticleInfo_MyExtend_Dialog;
import com.mk.patient.ui.QA.QACounselDetail_Activity;
import com.mk.patient.ui.QA.QACounselMy_Activity;
import com.mk.patient.ui.QA.QACounselSubmit_Activity;
import com.mk.patient.ui.QA.QAHomeAdapter;
import com.mk.patient.ui.QA.QAHome_Activity;
import com.mk.patient.ui.QA.QAQuestionDetailAdapter;
import com.mk.patient.ui.QA.QAQuestionDetail_Activity;
import com.mk.patient.ui.QA.QARaiseQuestion_Activity;
import com.mk.patient.ui.QA.QAReleaseAnswer_Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.mk.patient.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Questions to doctors: raise a question and find it under "my questions" and in its details, answer
 * it, delete it; submit a consultation and find it under "my consultations".
 */
@RunWith(RobolectricTestRunner.class)
public class QATest {

    @Rule
    public AppServer server = new AppServer();

    /** The list of the home screen's third tab, "我的". */
    private static RecyclerView myQuestions(QAHome_Activity home) {
        ViewPager pager = home.findViewById(R.id.viewpager);
        // Selecting page 2 and idling the main looper lets the pager create that page before
        // instantiateItem is asked for it.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The cast assumes the pager adapter returns a Fragment; its view must exist by now or
        // getView returns null.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, 2)).getView().findViewById(R.id.recyclerView);
    }

    /** A user registered through the app's own request and kept as LoginUtils.goMain keeps it. */
    static UserInfo_Bean logIn(String phone) throws Exception {
        // Every test uses the same name and nickname; the nickname is what the raise screen shows
        // as the author.
        return Users.logIn(phone, "王五", "老王");
    }

    @Test
    public void raisedQuestionShowsUnderMyQuestionsAndItsDetails() throws Exception {
        logIn("13700137000");
        QAHome_Activity start = Robolectric.buildActivity(QAHome_Activity.class).setup().get();
        // clickMenuItem drives the home screen's options item without any visible toolbar; here it
        // starts the raise-question screen.
        shadowOf(start).clickMenuItem(R.id.action_confirm);
        Intent ask = shadowOf(start).getNextStartedActivity();
        assertEquals(QARaiseQuestion_Activity.class.getName(), ask.getComponent().getClassName());
        QARaiseQuestion_Activity raise = Robolectric.buildActivity(QARaiseQuestion_Activity.class, ask).setup().get();
        assertEquals("老王", ((TextView) raise.findViewById(R.id.title_name)).getText().toString());
        ((EditText) raise.findViewById(R.id.question_content)).setText("饭后血糖偏高怎么办？");
        // On a successful submit the screen finishes and then shows the toast checked below.
        raise.findViewById(R.id.title_confirm).performClick();
        waitFor(raise::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // A new home screen is built so its tab loads after the question exists.
        QAHome_Activity home = Robolectric.buildActivity(QAHome_Activity.class).setup().get();
        QAHomeAdapter adapter = (QAHomeAdapter) myQuestions(home).getAdapter();
        // Exactly one entry: this user has raised only the question above.
        waitFor(() -> adapter.getData().size() == 1);
        assertEquals("饭后血糖偏高怎么办？", adapter.getData().get(0).getContent());

        // The item click listener is called directly with a null view and position 0, not through
        // a laid-out row.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(QAQuestionDetail_Activity.class.getName(), detail.getComponent().getClassName());
        QAQuestionDetail_Activity shown = Robolectric.buildActivity(QAQuestionDetail_Activity.class, detail).setup().get();
        TextView question = shown.findViewById(R.id.qa_detail_question);
        waitFor(() -> "饭后血糖偏高怎么办？".contentEquals(question.getText()));
        assertEquals("饭后血糖偏高怎么办？", question.getText().toString());
        // A question that was just raised has a count of "0 回答".
        assertEquals("0 回答", ((TextView) shown.findViewById(R.id.qa_detail_answer_num)).getText().toString());
    }

    @Test
    public void emptyQuestionIsRefused() throws Exception {
        logIn("13700137001");
        QARaiseQuestion_Activity raise = Robolectric.buildActivity(QARaiseQuestion_Activity.class).setup().get();
        ((EditText) raise.findViewById(R.id.question_content)).setText("   ");
        // Content of only spaces is refused with the same toast as an empty field, and the screen
        // stays open.
        raise.findViewById(R.id.title_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入问题！", ShadowToast.getTextOfLatestToast());
        assertFalse(raise.isFinishing());
    }

    @Test
    public void questionThatCannotReachTheServerStaysOnTheScreen() throws Exception {
        logIn("13700137005");
        int closed;
        // Binding to port 0 gets a free port from the system. The try block closes the socket, so
        // nothing is listening there and connections to it are refused.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // The request base URL is kept in the "URL" preferences under HttpUrlPath.IP, so pointing
        // it at the closed port makes the submit fail. This SPUtils is written out in full because
        // the app's own SPUtils is imported under the same simple name.
        com.blankj.utilcode.util.SPUtils.getInstance("URL").put(HttpUrlPath.IP, "http://127.0.0.1:" + closed + "/mobapp/apiRequest?");
        QARaiseQuestion_Activity raise = Robolectric.buildActivity(QARaiseQuestion_Activity.class).setup().get();
        ((EditText) raise.findViewById(R.id.question_content)).setText("血糖仪读数不准怎么办？");
        raise.findViewById(R.id.title_confirm).performClick();
        waitFor(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(raise.isFinishing());
        // After the failure, the typed question stays in the field.
        assertEquals("血糖仪读数不准怎么办？", ((EditText) raise.findViewById(R.id.question_content)).getText().toString());
    }

    @Test
    public void answerGivenOnTheDetailsShowsUnderTheQuestion() throws Exception {
        UserInfo_Bean user = logIn("13700137002");
        String[] saved = {null};
        // The question is saved straight through the request helper. The callback stores the
        // answer on success and "" on failure, so the wait below ends either way.
        HttpRequest_QA.saveQuestion("QA0005", user.getUserId(), "", "睡眠不好会影响血压吗？",
                (success, code, data) -> saved[0] = success ? data : "");
        waitFor(() -> saved[0] != null);
        // The questionId from the save answer is the only extra the detail screen is given here.
        Intent open = new Intent().putExtra("questionId", JSONObject.parseObject(saved[0]).getString("questionId"));
        QAQuestionDetail_Activity detail = Robolectric.buildActivity(QAQuestionDetail_Activity.class, open).setup().get();
        TextView question = detail.findViewById(R.id.qa_detail_question);
        waitFor(() -> "睡眠不好会影响血压吗？".contentEquals(question.getText()));

        // The answer button starts the screen for writing an answer.
        detail.findViewById(R.id.qa_detail_answer).performClick();
        Intent answer = shadowOf(detail).getNextStartedActivity();
        assertEquals(QAReleaseAnswer_Activity.class.getName(), answer.getComponent().getClassName());
        QAReleaseAnswer_Activity release = Robolectric.buildActivity(QAReleaseAnswer_Activity.class, answer).setup().get();
        ((EditText) release.findViewById(R.id.qa_release_answer_content)).setText("会的，保证七小时睡眠");
        release.findViewById(R.id.title_confirm).performClick();
        waitFor(release::isFinishing);
        // showedToast checks all toasts shown during the test, not only the latest one.
        assertTrue(ShadowToast.showedToast("提交成功"));

        // A second detail screen built from the same intent reloads the answers, so the count
        // becomes "1 回答".
        QAQuestionDetail_Activity again = Robolectric.buildActivity(QAQuestionDetail_Activity.class, open).setup().get();
        QAQuestionDetailAdapter answers = (QAQuestionDetailAdapter) ((RecyclerView) again.findViewById(R.id.recyclerView)).getAdapter();
        waitFor(() -> answers.getData().size() == 1);
        assertEquals("会的，保证七小时睡眠", answers.getData().get(0).getAnswerContent());
        assertEquals("1 回答", ((TextView) again.findViewById(R.id.qa_detail_answer_num)).getText().toString());
    }

    @Test
    public void consultationIsSubmittedAndListedUnderMyConsultations() throws Exception {
        logIn("13700137003");
        QACounselSubmit_Activity submit = Robolectric.buildActivity(QACounselSubmit_Activity.class).setup().get();
        // The first submit, with nothing typed, is refused and the screen stays open.
        submit.findViewById(R.id.title_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入问题！", ShadowToast.getTextOfLatestToast());
        assertFalse(submit.isFinishing());

        ((EditText) submit.findViewById(R.id.question_content)).setText("孩子发烧38度要去医院吗？");
        ((EditText) submit.findViewById(R.id.question_explain)).setText("已经两天了");
        submit.findViewById(R.id.title_confirm).performClick();
        waitFor(submit::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        QACounselMy_Activity mine = Robolectric.buildActivity(QACounselMy_Activity.class).setup().get();
        QAHomeAdapter list = (QAHomeAdapter) ((RecyclerView) mine.findViewById(R.id.recyclerView)).getAdapter();
        waitFor(() -> list.getData().size() == 1);
        list.getOnItemClickListener().onItemClick(list, null, 0);
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(QACounselDetail_Activity.class.getName(), next.getComponent().getClassName());
        QACounselDetail_Activity detail = Robolectric.buildActivity(QACounselDetail_Activity.class, next).setup().get();
        TextView question = detail.findViewById(R.id.qa_detail_question);
        // The detail joins the question and its explanation with a newline.
        waitFor(() -> "孩子发烧38度要去医院吗？\n已经两天了".contentEquals(question.getText()));
        assertEquals("孩子发烧38度要去医院吗？\n已经两天了", question.getText().toString());
    }

    @Test
    public void ownQuestionDeletedFromMyQuestionsNoLongerOpens() throws Exception {
        UserInfo_Bean user = logIn("13700137004");
        String[] saved = {null};
        HttpRequest_QA.saveQuestion("QA0005", user.getUserId(), "", "血脂高能吃鸡蛋吗？",
                (success, code, data) -> saved[0] = success ? data : "");
        waitFor(() -> saved[0] != null);

        QAHome_Activity home = Robolectric.buildActivity(QAHome_Activity.class).setup().get();
        RecyclerView mine = myQuestions(home);
        QAHomeAdapter adapter = (QAHomeAdapter) mine.getAdapter();
        waitFor(() -> adapter.getData().size() == 1);
        // measure and layout give the RecyclerView its row views; findViewById then returns the
        // first iv_del, which belongs to the only row.
        mine.measure(0, 0);
        mine.layout(0, 0, 1000, 2000);
        mine.findViewById(R.id.iv_del).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The delete icon shows ArticleInfo_MyExtend_Dialog under its TAG; findFragmentByTag
        // returns null if that dialog was not added.
        DialogFragment dialog = (DialogFragment)
                home.getSupportFragmentManager().findFragmentByTag(ArticleInfo_MyExtend_Dialog.TAG);
        dialog.getView().findViewById(R.id.tv_del).performClick();
        // The adapter's data becomes empty once the delete has gone through.
        waitFor(() -> adapter.getData().isEmpty());

        Intent open = new Intent().putExtra("questionId", JSONObject.parseObject(saved[0]).getString("questionId"));
        QAQuestionDetail_Activity detail = Robolectric.buildActivity(QAQuestionDetail_Activity.class, open).setup().get();
        // Opening the deleted question makes the detail screen finish itself.
        waitFor(detail::isFinishing);
    }
}
