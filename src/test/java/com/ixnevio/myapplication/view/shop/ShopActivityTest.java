/*
 * Robolectric tests of the shop screen's navigation: the home arrow is shown and closes the
 * screen, and Back first pops the support fragment back stack and closes the activity only once
 * that stack is empty.
 */
package com.ixnevio.myapplication.view.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {

    @Test
    public void shopOpensWithItsHomeArrowWhichClosesIt() {
        ShopActivity activity = Robolectric.buildActivity(ShopActivity.class).setup().get();
        assertTrue(activity.mView instanceof ShopFragment);
        assertTrue(activity.mView.isAdded());
        // The bitwise AND is non-zero only when DISPLAY_HOME_AS_UP is among the action bar's
        // display options.
        assertNotEquals(0, activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backPopsTheSupportBackStackBeforeClosing() {
        ShopActivity activity = Robolectric.buildActivity(ShopActivity.class).setup().get();
        FragmentManager manager = activity.getSupportFragmentManager();
        // A blank Fragment added with addToBackStack gives one entry; executePendingTransactions
        // applies the commit at once rather than on a later looper turn.
        manager.beginTransaction().add(new Fragment(), "pushed").addToBackStack(null).commit();
        manager.executePendingTransactions();

        activity.onBackPressed();
        manager.executePendingTransactions();
        assertFalse(activity.isFinishing());
        assertEquals(0, manager.getBackStackEntryCount());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
