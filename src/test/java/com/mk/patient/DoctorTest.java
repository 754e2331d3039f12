/*
 * Drives the doctor search screen against the test server and its starting data. The first test
 * waits for the list adapter to hold three doctors, then taps a row and checks that the doctor
 * home screen opens showing that doctor's name, title and hospital. The second test checks that a
 * search keyword narrows the list, and that a keyword with no match empties it and shows a toast.
 * Both tests read the adapter straight from the RecyclerView. They poll with waitFor because the
 * list and the home page fill in after server answers.
 */
package com.mk.patient;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mk.patient.Activity.FindDoctor_Activity;
import com.mk.patient.Model.Doc_Bean;
import com.mk.patient.ui.finddoctor.DoctorHome_Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.mk.patient.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Find a doctor: the doctors of the server's starting data, searched, one opened on his home page. */
@RunWith(RobolectricTestRunner.class)
public class DoctorTest {

    /**
     * A JUnit rule field, so a new AppServer is made for every test method.
     */
    @Rule
    public AppServer server = new AppServer();

    @SuppressWarnings("unchecked")
    @Test
    public void doctorsAreListedAndOneIsOpened() throws Exception {
        FindDoctor_Activity find = Robolectric.buildActivity(FindDoctor_Activity.class).setup().get();
        // The cast is unchecked because getAdapter returns a plain RecyclerView.Adapter; the test
        // relies on the screen using a BaseQuickAdapter of Doc_Bean.
        BaseQuickAdapter<Doc_Bean, ?> doctors = (BaseQuickAdapter<Doc_Bean, ?>)
                ((RecyclerView) find.findViewById(R.id.rv_doc)).getAdapter();
        // The list fills in after a server answer, so its size is polled rather than asserted
        // right after setup.
        waitFor(() -> doctors.getData().size() == 3);
        assertEquals("王医生", doctors.getData().get(0).getDoctorName());

        // Calls the item click listener directly for position 1, the second doctor; the view
        // argument is null, so the listener must not need it.
        doctors.getOnItemClickListener().onItemClick(doctors, null, 1);
        // Robolectric does not launch the activity; it only records the intent, which is read back
        // here.
        Intent next = shadowOf(find).getNextStartedActivity();
        assertEquals(DoctorHome_Activity.class.getName(), next.getComponent().getClassName());
        // The recorded intent is replayed into a new activity so the home screen receives the same
        // extras.
        DoctorHome_Activity home = Robolectric.buildActivity(DoctorHome_Activity.class, next).setup().get();
        TextView name = home.findViewById(R.id.tv_name);
        // The name is set after the home page's data arrives; once it matches, the title and
        // location are read without further waiting.
        waitFor(() -> "李营养师".contentEquals(name.getText()));
        assertEquals("李营养师", name.getText().toString());
        assertEquals("主管营养师", ((TextView) home.findViewById(R.id.tv_docTitle)).getText().toString());
        assertEquals("市第一人民医院", ((TextView) home.findViewById(R.id.tv_location)).getText().toString());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void searchNarrowsTheListAndSaysWhenNothingIsFound() throws Exception {
        FindDoctor_Activity find = Robolectric.buildActivity(FindDoctor_Activity.class).setup().get();
        BaseQuickAdapter<Doc_Bean, ?> doctors = (BaseQuickAdapter<Doc_Bean, ?>)
                ((RecyclerView) find.findViewById(R.id.rv_doc)).getAdapter();
        waitFor(() -> doctors.getData().size() == 3);
        EditText search = find.findViewById(R.id.clearEditText);

        // The keyword has spaces on both sides, and two doctors are still expected, so the padding
        // must not stop the match.
        search.setText(" 高血压 ");
        // Calling onEditorAction with IME_ACTION_SEARCH plays the keyboard's search key, which
        // starts the search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> doctors.getData().size() == 2);
        assertEquals("李营养师", doctors.getData().get(0).getDoctorName());
        assertEquals("张医生", doctors.getData().get(1).getDoctorName());

        search.setText("骨科");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With no match the list must become empty, and the latest toast then says that nothing
        // was found.
        waitFor(() -> doctors.getData().isEmpty());
        assertEquals("暂无搜索结果", ShadowToast.getTextOfLatestToast());
    }
}
