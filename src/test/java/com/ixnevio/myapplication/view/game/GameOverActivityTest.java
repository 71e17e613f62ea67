/*
 * Robolectric tests of the game-over screen, opened by an intent with both points and names. They
 * check the texts shown, the local record kept in shared preferences under client_record, the
 * entry pushed to the toplist node of the Firebase Realtime Database, and the chart that appears
 * from the fifth stored game on. The counts in each test assume no stored games or record at its
 * start.
 */
package com.ixnevio.myapplication.view.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.ixnevio.myapplication.R;
import com.ixnevio.myapplication.model.Rank;
import com.ixnevio.myapplication.storage.SharedPrefHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GameOverActivityTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        SharedPrefHelper prefs = new SharedPrefHelper(context);
        prefs.setString("player_top", "Anna");
        prefs.setString("player_bottom", "Bela");
    }

    /** Opens the screen with the extras that GameUI sends. */
    private ActivityController<GameOverActivity> gameOverScreen(int topPoint, int bottomPoint) {
        Intent intent = new Intent(context, GameOverActivity.class)
                .putExtra("player_top_point", topPoint).putExtra("player_bottom_point", bottomPoint)
                .putExtra("player_top", "Anna").putExtra("player_bottom", "Bela");
        return Robolectric.buildActivity(GameOverActivity.class, intent).setup();
    }

    private GameOverActivity gameOver(int topPoint, int bottomPoint) {
        return gameOverScreen(topPoint, bottomPoint).get();
    }

    private static String text(GameOverActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Attaches a listener to the toplist node and returns a list the listener fills later; each
     * data change replaces its contents with every child read back as a Rank, and the caller sees
     * whatever had arrived by the time it reads.
     */
    private static List<Rank> toplist() {
        final List<Rank> ranks = new ArrayList<>();
        FirebaseDatabase.getInstance().getReference().child("toplist").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                ranks.clear();
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    ranks.add(child.getValue(Rank.class));
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        return ranks;
    }

    @Test
    public void newTeamRecordIsShownStoredAndPushedToTheToplist() {
        int before = toplist().size();
        long start = System.currentTimeMillis();
        GameOverActivity activity = gameOver(12, 8);

        // 12 + 8 gives 20; with no earlier record, 20 is a new one, so the nice-job texts appear
        // and 20 becomes client_record.
        assertEquals("Team points: 20", text(activity, R.id.tv_gameover_teampoint));
        assertEquals("Anna: 12 points", text(activity, R.id.tv_gameover_player1point));
        assertEquals("Bela: 8 points", text(activity, R.id.tv_gameover_player2point));
        assertEquals("Anna won the game!", text(activity, R.id.tv_gameover_winnermsg));
        assertEquals(activity.getString(R.string.gameover_screen_nicejob), text(activity, R.id.tv_gameover_top));
        assertEquals(activity.getString(R.string.gameover_screen_added_to_toplist), text(activity, R.id.tv_gameover_topsmall));
        assertEquals(20, new SharedPrefHelper(context).getInt("client_record", 0));

        List<Rank> ranks = toplist();
        assertEquals(before + 1, ranks.size());
        Rank rank = ranks.get(ranks.size() - 1);
        // The newest entry, last in the list, joins both names with an ampersand, holds the team
        // total and is stamped within the test's run.
        assertEquals("Anna & Bela", rank.username);
        assertEquals(20, rank.point);
        assertTrue(rank.timestamp >= start && rank.timestamp <= System.currentTimeMillis());
    }

    @Test
    public void lowerTotalPushesNothingAndTheChartShowsFromTheFifthGame() {
        // 15 + 5 sets the record at 20, so the 5 + 5 game after it, total 10, stays below: nothing
        // is pushed and the record stays 20.
        gameOver(15, 5);
        int pushed = toplist().size();

        GameOverActivity activity = gameOver(5, 5);
        assertEquals(":(", text(activity, R.id.tv_gameover_top));
        assertEquals(activity.getString(R.string.gameover_screen_be_better), text(activity, R.id.tv_gameover_topsmall));
        // Equal points show the draw message instead of a winner.
        assertEquals(activity.getString(R.string.gameover_screen_draw), text(activity, R.id.tv_gameover_winnermsg));
        assertEquals(pushed, toplist().size());
        assertEquals(20, new SharedPrefHelper(context).getInt("client_record", 0));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.graph_game_over).getVisibility());
        // Two games are stored so far, so three more are needed for the five the chart wants.
        assertEquals("Play 3 more games to see your chart.", text(activity, R.id.tv_game_over_graphhelper));

        gameOver(1, 2);
        gameOver(3, 4);
        // Fifth game: the chart shows, and 9 beats 2, so the bottom name wins.
        activity = gameOver(2, 9);
        assertEquals("Bela won the game!", text(activity, R.id.tv_gameover_winnermsg));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.graph_game_over).getVisibility());
        assertEquals("Team points of the last 5 games", text(activity, R.id.tv_game_over_graphhelper));
    }

    @Test
    public void recreatedScreenShowsTheSameRecordAndStoresTheGameOnce() {
        int pushed = toplist().size();
        ActivityController<GameOverActivity> screen = gameOverScreen(12, 8);

        // recreate() rebuilds the activity as a configuration change would; one push and one
        // stored game, shown by 4 more games still needed, prove the rebuilt screen does not count
        // the game again while still showing the record text.
        screen.recreate();
        GameOverActivity activity = screen.get();
        assertEquals(activity.getString(R.string.gameover_screen_nicejob), text(activity, R.id.tv_gameover_top));
        assertEquals(pushed + 1, toplist().size());
        assertEquals("Play 4 more games to see your chart.", text(activity, R.id.tv_game_over_graphhelper));
    }
}
