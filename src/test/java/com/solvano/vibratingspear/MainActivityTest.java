/*
 * Robolectric tests for the app's launcher activity that check its window flags, the three
 * checkboxes that drive vibration patterns, and the confirmation asked for on back. The @Before
 * method resolves and launches the activity and collects the boxes and the shadow vibrator that
 * every test shares. The pattern tests go through one helper that checks exclusive selection,
 * pattern and repeat, then cancellation. The back test uses a helper that presses back and returns
 * the dialog it opens.
 */
package com.solvano.vibratingspear;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;
    private CheckBox box1, box2, box3;
    private ShadowVibrator vibrator;

    @Before
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent decides which class is built; asSubclass throws ClassCastException if
        // that class does not extend MainActivity.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends MainActivity> main =
                Class.forName(intent.getComponent().getClassName()).asSubclass(MainActivity.class);
        // setup() drives the activity through create, start and resume, so its views exist before
        // findViewById runs.
        activity = Robolectric.buildActivity(main, intent).setup().get();
        box1 = activity.findViewById(R.id.toggleButton1);
        box2 = activity.findViewById(R.id.toggleButton2);
        box3 = activity.findViewById(R.id.toggleButton3);
        vibrator = shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE));
    }

    @Test
    public void opensFullScreenWithThreeUncheckedLabelledBoxes() {
        Window window = activity.getWindow();
        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((window.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        for (CheckBox box : new CheckBox[] {box1, box2, box3}) {
            assertFalse(box.isChecked());
            assertTrue(box.getText().length() > 0);
        }
    }

    @Test
    public void box1PlaysShortPatternOnce() {
        // A repeat of -1 tells the vibrator to play the pattern once, while 0 in the next two
        // tests loops from index 0.
        checkPlaysAndCancels(box1, box2, new long[] {100, 10, 100, 1000}, -1);
    }

    @Test
    public void box2RepeatsLongPattern() {
        checkPlaysAndCancels(box2, box3, new long[] {100, 100, 100, 1000}, 0);
    }

    @Test
    public void box3RepeatsSparsePattern() {
        checkPlaysAndCancels(box3, box1, new long[] {1000, 50, 1000, 50, 1000}, 0);
    }

    private void checkPlaysAndCancels(CheckBox box, CheckBox other, long[] pattern, int repeat) {
        // Checking the other box first makes the test prove that the target box unchecks it and
        // replaces its pattern with its own.
        other.performClick();
        box.performClick();
        assertTrue(box.isChecked());
        assertFalse(other.isChecked());
        assertTrue(vibrator.isVibrating());
        assertArrayEquals(pattern, vibrator.getPattern());
        assertEquals(repeat, vibrator.getRepeat());
        // A second click unchecks the box, which must cancel the vibration instead of leaving it
        // running.
        box.performClick();
        assertFalse(vibrator.isVibrating());
        assertTrue(vibrator.isCancelled());
    }

    @Test
    public void backAsksBeforeLeaving() {
        AlertDialog dialog = pressBack();
        assertEquals("是否退出?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs the dialog's posted dismissal before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        // A running pattern is started here so the last assertion can show that confirming the
        // exit stops it.
        box2.performClick();
        pressBack().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertFalse(vibrator.isVibrating());
    }

    private AlertDialog pressBack() {
        // The true result shows the activity consumed the back key and did not finish right away.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        return dialog;
    }
}
