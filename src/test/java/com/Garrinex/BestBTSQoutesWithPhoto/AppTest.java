/*
 * Robolectric tests that drive the app end to end: launch it through its launcher intent, tap
 * rows, start the photo screens from the recorded intents, and compare rendered pixels with the
 * bundled drawables. Every pixel check first waits with idleUntil, because Glide finishes its work
 * off the main thread. The colour checks rely on drawable photoN matching the Nth entry of the
 * photos array, and on each bitmap's top-left pixel matching the centre of the shown image.
 */
package com.Garrinex.BestBTSQoutesWithPhoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * NATIVE graphics makes view.draw produce real pixels, which centreColour depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Expected item counts and "img" values all come from this array.
     */
    private final String[] photos = app.getResources().getStringArray(R.array.photos);

    /** Starts the app as Android does: the manifest's launcher entry for this package. */
    private Activity launch() throws Exception {
        // Uses the manifest's launcher entry, so the class check in the first test also confirms
        // MainActivity is the entry point.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return open(intent);
    }

    static Activity open(Intent intent) throws Exception {
        // Resolves the target by class name, so only explicit intents work; asSubclass throws if
        // the class is not an Activity.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, resume and visible, so views are laid out before the
        // activity is returned.
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // An always-true condition idles the main looper exactly once, running any work posted
        // during setup.
        idleUntil(() -> true);
        return activity;
    }

    /** Glide decodes on its own threads and posts to the main looper. */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 20 ms, about 4 seconds; if done never turns true it returns
        // quietly and the caller's assertion reports the failure.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            // The sleep gives Glide's background threads time to post their results to the looper.
            Thread.sleep(20);
        }
    }

    static int centreColour(View view) {
        // Needs a laid-out view, because a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // For example, a 1080 by 600 view is sampled at (540, 300).
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    private int colourOf(int resId) {
        return BitmapFactory.decodeResource(app.getResources(), resId).getPixel(0, 0);
    }

    private int photoColour(int position) {
        // Position 0 maps to drawable photo1, position 1 to photo2.
        return colourOf(app.getResources().getIdentifier("photo" + (position + 1), "drawable", app.getPackageName()));
    }

    @Test
    public void launcherShowsThePhotosInThreeLists() throws Exception {
        Activity main = launch();
        assertEquals(MainActivity.class, main.getClass());
        for (int id : new int[] {R.id.list_big, R.id.list_medium, R.id.list_grid}) {
            RecyclerView list = main.findViewById(id);
            assertEquals(photos.length, list.getAdapter().getItemCount());
            // Only rows laid out on screen are children, so the pixel checks cover the visible
            // rows while the count check covers every item.
            assertTrue(list.getChildCount() > 0);
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // A child's index need not equal its adapter position, so the colour is looked up
                // by position.
                int colour = photoColour(list.getChildAdapterPosition(row));
                idleUntil(() -> centreColour(row) == colour);
                assertEquals(colour, centreColour(row));
            }
        }
    }

    /** Taps a photo, checks the screen it opens and its "img", then opens it and waits for the photo. */
    private void tapOpens(Activity main, int listId, int position, Class<?> screen) throws Exception {
        RecyclerView list = main.findViewById(listId);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so each
        // tapped position must be visible.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Robolectric records the started intent instead of launching it; this call removes it
        // from the queue, so each tap reads its own intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(photos[position], intent.getStringExtra("img"));

        ImageView image = open(intent).findViewById(R.id.image_view);
        int colour = photoColour(position);
        idleUntil(() -> centreColour(image) == colour);
        assertEquals(colour, centreColour(image));
    }

    @Test
    public void tapsOpenThePhotoScreens() throws Exception {
        Activity main = launch();
        tapOpens(main, R.id.list_big, 0, Image_View_Adapter3.class);
        tapOpens(main, R.id.list_medium, 1, Image_View_Adapter4.class);
        // Grid taps open Image_View_Adapter1 itself; tapping position 0 after position 2 also
        // checks repeated taps on the same list.
        tapOpens(main, R.id.list_grid, 2, Image_View_Adapter1.class);
        tapOpens(main, R.id.list_grid, 0, Image_View_Adapter1.class);
    }

    @Test
    public void photoScreenKeepsThePlaceholderWhenNothingLoads() throws Exception {
        Intent intent = new Intent(app, Image_View_Adapter1.class)
                .putExtra("img", "android.resource://" + app.getPackageName() + "/drawable/none");
        ImageView image = open(intent).findViewById(R.id.image_view);
        // Glide keeps its Request in this view tag after into(); waiting until it stops running
        // covers failure as well as success.
        Request request = (Request) image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        idleUntil(() -> !request.isRunning());
        assertEquals(colourOf(R.mipmap.wait), centreColour(image));
    }

    @Test
    public void gridScalesInOnlyRowsPastTheFurthestShown() throws Exception {
        RecyclerView grid = launch().findViewById(R.id.list_grid);
        // The grid must hold more items than it shows, or scrolling would bind no new rows.
        assertTrue(grid.getChildCount() < photos.length);
        // Records each row's animation as it is bound and attached.
        Map<Integer, Animation> bound = new HashMap<>();
        grid.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            public void onChildViewAttachedToWindow(View row) {
                // Reading the animation at attach time shows whether the adapter started one while
                // binding that row.
                bound.put(grid.getChildAdapterPosition(row), row.getAnimation());
            }

            public void onChildViewDetachedFromWindow(View row) {
            }
        });

        // A large scroll that reaches the last position.
        grid.scrollBy(0, 10000);
        Animation anim = bound.get(photos.length - 1);
        assertTrue(anim instanceof ScaleAnimation);
        assertEquals(1500, anim.getDuration());

        // Rebinding rows already shown starts no animation.
        bound.clear();
        // Rebinds the rows already on screen, none of which lie past the furthest position shown.
        grid.getAdapter().notifyDataSetChanged();
        idleUntil(() -> true);
        // Confirms the last row really was rebound, so the null checks below cannot pass on an
        // empty map.
        assertTrue(bound.containsKey(photos.length - 1));
        for (Animation again : bound.values()) {
            assertNull(again);
        }
    }
}
