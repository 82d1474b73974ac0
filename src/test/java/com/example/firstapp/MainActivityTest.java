/*
 * Robolectric tests that start MainActivity through the app's launcher intent, then check its
 * views, the result of a button click, and whether a touch drag finishes the screen. Every test
 * and every drag calls launch() for a new activity, so no touch or click state carries over
 * between checks.
 */
package com.example.firstapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails unless the manifest makes MainActivity the launcher entry; a null intent here
        // would throw instead.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs create, start and resume, so views exist and touch events reach a live
        // activity.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void launcherOpensScreenWithTextAndButton() {
        MainActivity activity = launch();
        assertTrue(activity.findViewById(R.id.textView) instanceof TextView);
        Button button = activity.findViewById(R.id.button);
        assertEquals(activity.getString(R.string.press_me), button.getText().toString());
    }

    @Test
    public void pressingButtonSetsTextAndShowsToast() {
        MainActivity activity = launch();
        activity.findViewById(R.id.button).performClick();
        assertEquals("Alex Morgan's app", ((TextView) activity.findViewById(R.id.textView)).getText().toString());
        assertEquals("by Alex Morgan", ShadowToast.getTextOfLatestToast());
    }

    /** Drags on the 320 x 470 px default screen, where the threshold is 235; true when the screen closed. */
    private boolean closesOnDrag(float fromX, float fromY, float toX, float toY) {
        MainActivity activity = launch();
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        // No ACTION_UP follows, so a close must be decided during the move alone.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        return activity.isFinishing();
    }

    @Test
    public void longStraightDragDownRightHalfCloses() {
        // x 240 is right of the midline 160; the drag goes 300 px down, more than 235.
        assertTrue(closesOnDrag(240, 100, 240, 400));
    }

    @Test
    public void shortLeftOrSidewaysDragsKeepScreenOpen() {
        // Only 200 px down, below 235.
        assertFalse("shorter than the threshold", closesOnDrag(240, 100, 240, 300));
        // x 100 lies left of 160.
        assertFalse("left half", closesOnDrag(100, 100, 100, 400));
        // Moves 130 px sideways while going 300 px down.
        assertFalse("drifts right", closesOnDrag(170, 100, 300, 400));
    }
}
