/*
 * The test checks that the application Robolectric created comes from the manifest's application
 * class, then resolves the package's launch intent and starts the splash screen from it. show
 * writes the visible view tree as indented text, which is printed and searched for the first
 * page's title. Tapping the button on the last page with no stored user starts the login and
 * finishes the splash.
 */
package com.mk.patient;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mk.patient.Activity.Splash_Activity;
import com.mk.patient.Base.MyApplication;
import com.mk.patient.ui.login.LoginNew_Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Android creates the application of the manifest, then opens its launcher activity.
 * Run alone (README) it prints what the launcher screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public AppServer server = new AppServer();

    @Test
    public void launcherOpensTheSplashPages() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // Resolved from the manifest, so it names whatever activity is declared as the launcher.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mk.patient");
        assertEquals(Splash_Activity.class.getName(), launcher.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(Splash_Activity.class, launcher).setup().get();
        StringBuilder screen = new StringBuilder();
        // Builds the dump from the decor view, so the window's own frame views are listed too.
        show(activity.getWindow().getDecorView(), "", screen);
        System.out.println("Launcher screen (" + activity.getClass().getSimpleName() + "):\n" + screen);
        // A title the splash pages are expected to show.
        assertTrue(screen.toString().contains("专家健康讲坛"));

        // the last page leads on: with no stored user, to the login
        AppServer.withText(activity.getWindow().getDecorView(), "立即体验").performClick();
        // The click is expected to start the login screen, because no user is stored.
        assertEquals(LoginNew_Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The splash finishes itself after starting the next screen.
        assertTrue(activity.isFinishing());
    }

    /**
     * Walks the tree depth-first, writing each view's simple class name at an indent of two spaces
     * per level. An invisible or gone view is skipped together with its whole subtree. A
     * TextView's text is added in quotes only when it is not empty, so a button might print as «
     * Button "OK"».
     */
    private static void show(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.append(indent).append(view.getClass().getSimpleName());
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                show(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
