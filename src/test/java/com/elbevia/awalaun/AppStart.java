/*
 * Walks the app in Robolectric, starting at the launcher and following each activity the current
 * screen starts on its own. Each intent becomes a fully set-up activity, and the main looper runs
 * five seconds of fake time so delayed posts fire. The visible texts of the window and of any
 * showing dialog are then gathered depth-first, and the next started intent drives the loop. The
 * walk ends at the first screen that starts nothing within those five seconds.
 */
package com.elbevia.awalaun;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app as its host does (`mvn -q test -Dtest=AppStart`): the manifest's launcher
 * activity, then each screen that the app opens on its own, printing each with the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Intent intent = launcher();
        while (intent != null) {
            Activity screen = open(intent);
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            StringBuilder shown = texts(screen.getWindow().getDecorView(), new StringBuilder());
            // The latest dialog can belong to an earlier screen, so the isShowing check keeps a
            // dismissed one out of the printout.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                texts(dialog.getWindow().getDecorView(), shown.append(" | dialog:"));
            }
            System.out.println("screen " + screen.getClass().getSimpleName() + ":" + shown);
            // getNextStartedActivity takes the intent off the queue, so each start is followed
            // once; null ends the walk.
            intent = shadowOf(screen).getNextStartedActivity();
        }
    }

    /** The intent of the manifest's MAIN/LAUNCHER activity. */
    static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.elbevia.awalaun");
    }

    /** Creates, starts and resumes the activity that the intent names. */
    static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component; an implicit one leaves getComponent null and
        // this line throws.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static StringBuilder texts(View view, StringBuilder shown) {
        // Only shown, non-empty TextViews count; Buttons extend TextView, so their labels appear
        // too.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            shown.append(" [").append(((TextView) view).getText()).append(']');
        }
        // The loop condition also guards the cast, so a view that is not a ViewGroup skips the
        // loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), shown);
        }
        return shown;
    }
}
