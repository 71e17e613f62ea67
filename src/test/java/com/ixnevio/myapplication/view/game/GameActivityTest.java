/*
 * Drives a whole two-player game in Robolectric at mode 1 and level 0, with both names stored
 * beforehand. It finds the right button by recomputing the shown task, checks points and lives
 * after a right and a wrong tap, then runs the main looper's clock so the per-task timers expire,
 * checking on the way that pausing the activity halts them, until GameOverActivity starts with
 * both names and points.
 */
package com.ixnevio.myapplication.view.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.ixnevio.myapplication.R;
import com.ixnevio.myapplication.model.GameMathTest;
import com.ixnevio.myapplication.storage.SharedPrefHelper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    /**
     * Only the top player's three answer buttons are tapped; the bottom player is left to time
     * out.
     */
    private static final int[] TOP_BUTTONS = {R.id.btn_game_player1_1, R.id.btn_game_player1_2, R.id.btn_game_player1_3};

    private static String text(GameActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The index of the button that shows the result of the task on screen. */
    private static int rightButton(GameActivity activity) {
        // The task label shows only the operands and operator, so its result is recomputed with
        // GameMathTest.calculate and matched against the button texts.
        int result = GameMathTest.calculate(text(activity, R.id.tv_game_player1_taskstr).split(" "));
        for (int i = 0; i < TOP_BUTTONS.length; i++) {
            if (text(activity, TOP_BUTTONS[i]).equals(String.valueOf(result))) {
                return i;
            }
        }
        throw new AssertionError("No button shows " + result);
    }

    private static void waitMillis(long millis) {
        // Advances Robolectric's main-looper clock and runs every message due in that time, which
        // is how CountDownTimer's handler ticks in this test.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    @Test
    public void answersAndTimeoutsChangeTheHalvesUntilBothPlayersAreOut() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPrefHelper prefs = new SharedPrefHelper(context);
        prefs.setString("player_top", "Anna");
        prefs.setString("player_bottom", "Bela");
        Intent intent = new Intent(context, GameActivity.class)
                .putExtra("SELECTED_MODE", 1).putExtra("SELECTED_LEVEL", 0);
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class, intent).setup();
        GameActivity activity = controller.get();

        assertEquals("Anna", text(activity, R.id.tv_game_player1_name));
        assertEquals("Bela", text(activity, R.id.tv_game_player2_name));

        String task = text(activity, R.id.tv_game_player1_taskstr);
        activity.findViewById(TOP_BUTTONS[rightButton(activity)]).performClick();
        assertEquals("3", text(activity, R.id.tv_game_player1_point));
        assertNotEquals(task, text(activity, R.id.tv_game_player1_taskstr));

        // Adding one modulo 3 picks a button other than the right one, a sure wrong answer since
        // the three results differ.
        activity.findViewById(TOP_BUTTONS[(rightButton(activity) + 1) % 3]).performClick();
        assertEquals("2", text(activity, R.id.tv_game_player1_life));
        assertEquals("3", text(activity, R.id.tv_game_player1_point));
        assertEquals("3", text(activity, R.id.tv_game_player2_life));

        waitMillis(4000);
        assertEquals("6 s", text(activity, R.id.tv_game_player1_timer));
        // Timers stand still while the screen is paused.
        controller.pause();
        // 30 s would cost lives if the timers ran, so the unchanged life count after resume shows
        // the pause held.
        waitMillis(30000);
        controller.resume();
        assertEquals("2", text(activity, R.id.tv_game_player1_life));
        // The timeouts come a few milliseconds late, as the screen's frames move the clock on.
        waitMillis(7500);
        assertEquals("1", text(activity, R.id.tv_game_player1_life));
        assertEquals("2", text(activity, R.id.tv_game_player2_life));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // This wait takes the top player from one life to out, showing :( and hiding the buttons,
        // while the bottom player is still in, so no game-over screen starts yet.
        waitMillis(22000);
        assertEquals(":(", text(activity, R.id.tv_game_player1_taskstr));
        assertEquals(android.view.View.INVISIBLE, ((Button) activity.findViewById(R.id.btn_game_player1_1)).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The next 11 s finish the bottom player, whose points stay 0 since it never answered;
        // only then does GameOverActivity start and this activity finish.
        waitMillis(11000);
        Intent gameOver = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameOverActivity.class.getName(), gameOver.getComponent().getClassName());
        assertEquals(3, gameOver.getIntExtra("player_top_point", -1));
        assertEquals(0, gameOver.getIntExtra("player_bottom_point", -1));
        assertEquals("Anna", gameOver.getStringExtra("player_top"));
        assertEquals("Bela", gameOver.getStringExtra("player_bottom"));
        assertTrue(activity.isFinishing());
    }
}
