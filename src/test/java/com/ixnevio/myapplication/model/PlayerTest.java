/*
 * Tests Player's scoring and lives, that a new task's right answer differs from the previous one,
 * and that a GameModel ends only once both players are out.
 */
package com.ixnevio.myapplication.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlayerTest {

    @Test
    public void rightAnswerScoresLevelAndModeAndWrongOnesCostLivesUntilTheFourth() {
        // Mode 2 and level 1 give 5 points for a right answer; lives start at 3 and are not
        // touched by it.
        Player player = new Player(2, 1);
        player.answerTask(player.getTask().getCorrectIndex());
        assertEquals(5, player.getPoint());
        assertEquals(3, player.getLife());

        // Index -1 matches no answer, so each call is a miss; lives go 2, 1, 0, -1 and only the
        // fourth miss, at -1, marks the player dead, with points unchanged.
        for (int miss = 1; miss <= 4; miss++) {
            player.answerTask(-1);
            assertEquals(3 - miss, player.getLife());
            assertEquals(miss == 4, player.isPlayerDead());
        }
        assertEquals(5, player.getPoint());
    }

    @Test
    public void newTaskNeverRepeatsTheRightAnswerBefore() {
        Player player = new Player(0, 0);
        for (int i = 0; i < 200; i++) {
            Task before = player.getTask();
            Task after = player.createNewTask();
            assertNotEquals(before.getPossibilities().get(before.getCorrectIndex()).toString(),
                    after.getPossibilities().get(after.getCorrectIndex()).toString());
        }
    }

    @Test
    public void gameEndsOnlyWhenBothPlayersAreOut() {
        GameModel game = new GameModel(0, 0);
        game.getOnePlayer().setLife(-1);
        assertFalse(game.isGameEnded());
        game.getTwoPlayer().setLife(-1);
        assertTrue(game.isGameEnded());
        game.getOnePlayer().setPoint(4);
        game.getTwoPlayer().setPoint(6);
        assertEquals(10, game.getGameSumPoint());
    }
}
