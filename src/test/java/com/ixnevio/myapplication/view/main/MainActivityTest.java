/*
 * Robolectric test of the main menu: the app runs with MathApplication, MainActivity hosts a
 * MainFragment whose cover image has a picture and a height after layout, the ad view exists, and
 * each of the three buttons starts its own screen.
 */
package com.ixnevio.myapplication.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.ixnevio.myapplication.MathApplication;
import com.ixnevio.myapplication.R;
import com.ixnevio.myapplication.view.game.GameStartActivity;
import com.ixnevio.myapplication.view.shop.ShopActivity;
import com.ixnevio.myapplication.view.toplist.TopListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void mainMenuShowsCoverAndEachButtonOpensItsScreen() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof MathApplication);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.mView instanceof MainFragment);
        ImageView cover = activity.findViewById(R.id.main_image_cover);
        assertNotNull(cover.getDrawable());
        // A height above zero shows the image was laid out, not only given a drawable.
        assertTrue(cover.getHeight() > 0);
        assertNotNull(activity.findViewById(R.id.main_adview));

        int[] buttons = {R.id.main_button_play, R.id.main_button_toplist, R.id.main_button_shop};
        // buttons and screens are matched by index: play opens the setup screen, toplist opens
        // TopListActivity and shop opens ShopActivity.
        Class<?>[] screens = {GameStartActivity.class, TopListActivity.class, ShopActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            View button = activity.findViewById(buttons[i]);
            assertEquals(View.VISIBLE, button.getVisibility());
            button.performClick();
            // getNextStartedActivity takes the intent off Robolectric's queue, so each turn sees
            // only its own button's start.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // ButterKnife takes the next click only once the looper has run.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
