/*
 * Robolectric tests of the top-list screen. Each test first writes ranks under "toplist" in the
 * database, then builds the activity. It then finds a tab's RecyclerView by searching the fragment
 * tree and reads the name and point text of the top three rows on screen.
 */
package com.ixnevio.myapplication.view.toplist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.ixnevio.myapplication.R;
import com.ixnevio.myapplication.model.Rank;
import com.ixnevio.myapplication.view.toplist.fragment.AbstractListFragment;
import com.ixnevio.myapplication.view.toplist.fragment.LastRecordsFragment;
import com.ixnevio.myapplication.view.toplist.fragment.TopRecordsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TopListActivityTest {

    /** Pushes a rank the way GameOverActivity does. */
    private static void push(String username, int point) {
        Rank rank = new Rank();
        rank.username = username;
        rank.point = point;
        // The key that push() makes sorts after every earlier push, and the time-ordered tab
        // relies on that order.
        FirebaseDatabase.getInstance().getReference().child("toplist").push().setValue(rank.toMap());
    }

    /** The tab's list, looked up in the manager and in its fragments' child managers. */
    private static RecyclerView list(FragmentManager manager, Class<? extends AbstractListFragment> tab) {
        for (Fragment fragment : manager.getFragments()) {
            // A fragment of the wanted class gives its root view as the list. Any other fragment
            // has its child manager searched depth first, and the first hit wins. Null comes back
            // only when no such fragment exists.
            RecyclerView list = tab.isInstance(fragment) ? (RecyclerView) fragment.getView()
                    : list(fragment.getChildFragmentManager(), tab);
            if (list != null) {
                return list;
            }
        }
        return null;
    }

    /** The names shown from the top of the list down, in its first three rows as the screen lays them out. */
    private static String[] topRows(TopListActivity activity, Class<? extends AbstractListFragment> tab) {
        RecyclerView list = list(activity.getSupportFragmentManager(), tab);
        int count = list.getAdapter().getItemCount();
        String[] rows = new String[3];
        int previousTop = -1;
        for (int i = 0; i < rows.length; i++) {
            // Positions are read from the last one backwards (count-1, count-2, count-3), so the
            // screen is expected to show the adapter's last item at its top.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(count - 1 - i);
            assertNotNull("row " + i + " is not laid out", holder);
            View row = holder.itemView;
            // Each later position must sit lower than the one before. previousTop starts at -1 so
            // that a first row at top 0 still passes.
            assertTrue(row.getTop() > previousTop);
            previousTop = row.getTop();
            rows[i] = ((TextView) row.findViewById(R.id.toplistitem_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.toplistitem_point)).getText();
        }
        return rows;
    }

    @Test
    public void tabsListTheToplistByPointsAndByTime() {
        // Points above any other test's, so these three lead the points tab.
        push("Anna & Bela", 900001);
        // The push order differs from the point order, so the points tab reads Cili, Emma, Anna.
        // The time tab, newest first, reads Emma, Cili, Anna.
        push("Cili & Dani", 900003);
        push("Emma & Feri", 900002);

        TopListActivity activity = Robolectric.buildActivity(TopListActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Top 50", tabs.getTabAt(0).getText().toString());
        assertEquals("Last 50", tabs.getTabAt(1).getText().toString());

        String[] top = topRows(activity, TopRecordsFragment.class);
        assertEquals("1. Cili & Dani 900003", top[0]);
        assertEquals("2. Emma & Feri 900002", top[1]);
        assertEquals("3. Anna & Bela 900001", top[2]);

        String[] last = topRows(activity, LastRecordsFragment.class);
        assertEquals("1. Emma & Feri 900002", last[0]);
        assertEquals("2. Cili & Dani 900003", last[1]);
        assertEquals("3. Anna & Bela 900001", last[2]);
    }

    @Test
    public void recreatedScreenListsTheToplistAndItsOldPagesStopListening() {
        push("Gabi & Hugo", 900005);
        ActivityController<TopListActivity> screen = Robolectric.buildActivity(TopListActivity.class).setup();
        RecyclerView oldList = list(screen.get().getSupportFragmentManager(), TopRecordsFragment.class);
        int oldCount = oldList.getAdapter().getItemCount();

        screen.recreate();
        assertEquals("1. Gabi & Hugo 900005", topRows(screen.get(), TopRecordsFragment.class)[0]);

        // setValue calls the registered listeners before it returns, so the old list's count is
        // checked right after this push.
        push("Ida & Jozsi", 900004);
        assertEquals(oldCount, oldList.getAdapter().getItemCount());
    }
}
