/*
 * Robolectric tests of helpers that MainActivity inherits from Activity_Base, each run against a
 * MainActivity that the field initialisers build and set up. They cover the window feature,
 * clearing context on destroy, hiding the keyboard on touch, toasts, the hasData checks, copyFile
 * and the StrictMode change in checkPermission.
 */
package com.Garrinex.BestBTSQoutesWithPhoto.Common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.StrictMode;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.Garrinex.BestBTSQoutesWithPhoto.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class Activity_BaseTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * JUnit creates a new test instance per test, so every test gets its own controller and
     * activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity screen = controller.get();

    @Test
    public void screenHasNoTitleBarAndDestroyClearsContext() {
        assertTrue(screen.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // Drives the activity through onDestroy.
        controller.destroy();
        assertNull(screen.context);
    }

    private void touchUp(float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Sends only an ACTION_UP, with down time and event time both now and no matching down
        // event.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void touchEndingOutsideTheFocusedEditTextHidesTheKeyboard() {
        EditText field = new EditText(screen);
        ((ViewGroup) screen.findViewById(android.R.id.content)).addView(field, 200, 60);
        // Idling lays out the added field so it has a position on screen.
        shadowOf(Looper.getMainLooper()).idle();
        field.requestFocus();
        // The shadow's current focus is set by hand so getCurrentFocus returns the field.
        shadowOf(screen).setCurrentFocus(field);
        InputMethodManager keyboard = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(field, 0);

        int[] at = new int[2];
        field.getLocationOnScreen(at);
        // The field is 200 by 60, so an offset of (100, 30) is its centre and the keyboard must
        // stay up.
        touchUp(at[0] + 100, at[1] + 30);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        // An offset of 100 down lands 40 px below the 60 px field, outside it, so the keyboard
        // must close.
        touchUp(at[0] + 100, at[1] + 100);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void showMessageShowsAToast() {
        screen.showMessage("Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hasDataNeedsEveryValue() {
        // The cast passes null as a single String element rather than a null array, and it picks
        // the String overload.
        assertFalse(screen.hasData((String) null));
        assertFalse(screen.hasData(""));
        // A single space counts as data: only null or empty fails, not blank.
        assertTrue(screen.hasData(" "));
        assertTrue(screen.hasData("a", "b"));
        assertFalse(screen.hasData("a", ""));
        // With no arguments there is nothing missing, so the check passes.
        assertTrue(screen.hasData());
        View view = new View(screen);
        assertTrue(screen.hasData(view, new AlphaAnimation(0, 1)));
        assertFalse(screen.hasData(view, null));
        assertFalse(screen.hasData(null, new AlphaAnimation(0, 1)));
    }

    @Test
    public void copyFileCopiesWholeAndSkipsAMissingSource() throws Exception {
        File src = folder.newFile();
        File dst = folder.newFile();
        // 100,000 bytes from a fixed seed, so every run copies the same data.
        byte[] data = new byte[100_000];
        new java.util.Random(1).nextBytes(data);
        Files.write(src.toPath(), data);
        // The destination starts at 200,000 zero bytes, so the equality check proves copyFile
        // truncates it and does not just overwrite the first 100,000.
        Files.write(dst.toPath(), new byte[200_000]);
        screen.copyFile(src, dst);
        assertArrayEquals(data, Files.readAllBytes(dst.toPath()));

        File none = new File(folder.getRoot(), "none");
        File copy = new File(folder.getRoot(), "copy");
        // A missing source must neither throw nor create the destination.
        screen.copyFile(none, copy);
        assertFalse(copy.exists());
    }

    @Test
    public void checkPermissionLiftsTheThreadPolicy() {
        // Every detection is turned on first, so a mask of 0 afterwards shows checkPermission
        // installed a policy that detects nothing.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll().penaltyLog().build());
        screen.checkPermission();
        assertEquals(0, StrictMode.getThreadPolicyMask());
    }
}
