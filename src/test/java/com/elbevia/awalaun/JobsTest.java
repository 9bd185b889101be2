package com.elbevia.awalaun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The jobs of the app, each run through its screens as the app joins them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h800dp")
public class JobsTest {
    /**
     * Index i matches home button solomak(i+1) and the i-th id and duration arrays used below.
     */
    private static final Class<?>[] LISTS = {Bantaguliang1.class, Bantaguliang2.class, Bantaguliang3.class, Bantaguliang4.class};

    /**
     * Takes the intent that from started off its queue and sets up that activity; if from started
     * nothing, AppStart.open throws a NullPointerException.
     */
    private static Activity next(Activity from) throws Exception {
        return AppStart.open(shadowOf(from).getNextStartedActivity());
    }

    /**
     * All three events share one timestamp, so no long press can trigger. Only the distance from
     * (x, y) to (upX, upY) decides between a tap and a scroll.
     */
    private static void touch(View view, float x, float y, float upX, float upY) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, upX, upY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, upX, upY, 0));
    }

    @Test
    public void splashAnimatesThenOpensHomeAfter4700ms() {
        // Read before create, so the idle below lands at exactly start + 4699 ms however much fake
        // time the lifecycle calls used.
        long start = SystemClock.uptimeMillis();
        ActivityController<putaputa> controller = Robolectric.buildActivity(putaputa.class).create();
        putaputa splash = controller.get();
        assertTrue(((AnimationDrawable) splash.findViewById(R.id.imagelauncher).getBackground()).isRunning());
        assertEquals(2000, splash.findViewById(R.id.kitchen_design).getAnimation().getDuration());
        controller.start().postCreate(null).resume().visible();
        // If the lifecycle used 0 ms, this idles 4699 ms, and nothing may have started yet. The
        // next 1 ms must start banta, which pins the delay at 4700 ms.
        ShadowLooper.idleMainLooper(start + 4699 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(banta.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeShowsLoadingAndBannerAndEachButtonOpensItsList() {
        ActivityController<banta> controller = Robolectric.buildActivity(banta.class).setup();
        banta home = controller.get();
        // The latest dialog must be the ProgressDialog that home opened during setup; otherwise
        // this cast fails.
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("Loading...", shadowOf(loading).getMessage());
        assertEquals("Ad", ((TextView) home.findViewById(R.id.smallest)).getText().toString());
        int[] buttons = {R.id.solomak1, R.id.solomak2, R.id.solomak3, R.id.solomak4};
        // Each read takes its intent off the queue, so every pass sees only the intent of its own
        // button.
        for (int i = 0; i < 4; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(LISTS[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // Destroying home must dismiss the loading dialog.
        controller.destroy();
        assertFalse(loading.isShowing());
    }

    @Test
    public void backOnHomeAsksToRateOrQuit() {
        banta home = Robolectric.buildActivity(banta.class).setup().get();
        // The first back press only shows the dialog; home must not finish.
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Thank You", shadowOf(dialog).getTitle().toString());
        assertFalse(home.isFinishing());
        // The negative button is the rate choice: it opens the store page and shows a toast, and
        // home stays open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs any work the click posted before the results are read.
        ShadowLooper.idleMainLooper();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.elbevia.awalaun", store.getDataString());
        assertEquals("Thank you for your Rating", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        // A second back press builds a new dialog, whose positive button finishes home.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.isFinishing());
    }

    @Test
    public void listsShowEachVideoDurationInColumnsOf200dp() {
        // Parallel arrays: index n of ids, durations and LISTS describe the same list.
        int[] ids = {R.array.video_id_array1, R.array.video_id_array2, R.array.video_id_array3, R.array.video_id_array4};
        int[] durations = {R.array.video_duration_array1, R.array.video_duration_array2,
                R.array.video_duration_array3, R.array.video_duration_array4};
        for (int n = 0; n < 4; n++) {
            // Cleared for each list, so get(0) below is the first interstitial show of this list.
            ShadowLog.clear();
            Activity list = Robolectric.buildActivity(LISTS[n].asSubclass(Activity.class)).setup().get();
            ShadowLooper.idleMainLooper();
            RecyclerView grid = list.findViewById(R.id.recycler_view);
            // The expected 3 matches 640 dp / 200 dp = 3.2, rounded down, with the width set in
            // @Config.
            assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
            String[] shown = list.getResources().getStringArray(durations[n]);
            // Every id needs a cell laid out at once, so this holds only while all cells fit
            // within the 800 dp height.
            assertEquals(list.getResources().getStringArray(ids[n]).length, grid.getChildCount());
            for (int i = 0; i < grid.getChildCount(); i++) {
                // The cell's root is expected to be the TextView itself, and cell i must show
                // duration i.
                assertEquals(shown[i], ((TextView) grid.getChildAt(i)).getText().toString());
            }
            assertEquals("Ad", ((TextView) list.findViewById(R.id.smallest)).getText().toString());
            assertEquals("show sample-interstitial-unit", ShadowLog.getLogsForTag("InterstitialAd").get(0).msg);
        }
    }

    @Test
    public void fromTheStartATapOnACellPlaysItsVideo() throws Exception {
        Activity splash = AppStart.open(AppStart.launcher());
        // 4700 ms is the splash delay pinned by the first test.
        ShadowLooper.idleMainLooper(4700, TimeUnit.MILLISECONDS);
        Activity home = next(splash);
        home.findViewById(R.id.solomak1).performClick();
        Activity list = next(home);
        ShadowLooper.idleMainLooper();
        RecyclerView grid = list.findViewById(R.id.recycler_view);
        // The second cell, expected to play sample-1b, the video id at index 1 of the first list.
        View cell = grid.getChildAt(1);
        float x = cell.getX() + cell.getWidth() / 2f, y = cell.getY() + cell.getHeight() / 2f;
        // A tap on the grid's last pixel row, where no cell is expected to be under the finger.
        touch(grid, x, grid.getHeight() - 1, x, grid.getHeight() - 1);
        // A 60-pixel drag ending on the cell's centre, well past the touch slop, so it counts as a
        // scroll and not a tap.
        touch(grid, x, y - 60, x, y);
        assertNull(shadowOf(list).getNextStartedActivity());
        // A still tap on the centre is the only touch that may open the player.
        touch(grid, x, y, x, y);
        Activity player = next(list);
        assertEquals("sample-1b", player.getIntent().getStringExtra("video_id"));
        assertEquals("loadVideo sample-1b style DEFAULT", ShadowLog.getLogsForTag("YouTubePlayer").get(0).msg);
    }
}
