/*
 * Checks GameMath over every mode from 0 to 3 and every level from 0 to 5, 200 tasks each, by
 * parsing each answer's shown text back into numbers and recomputing it with calculate. The
 * operations allowed for a mode are the characters of MODE_OPERATIONS at its index, so mode 1
 * allows + and -.
 */
package com.ixnevio.myapplication.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class GameMathTest {

    private static final String[] MODE_OPERATIONS = {"+", "+-", "+-*", "+-*/"};

    @Test
    public void everyTaskHasThreeDifferentRightResultsOfItsModesOperations() {
        GameMath gameMath = new GameMath();
        for (int mode = 0; mode < MODE_OPERATIONS.length; mode++) {
            // seen collects operators over all levels of one mode, so by the end each allowed
            // operator must have appeared at least once.
            Set<String> seen = new HashSet<>();
            for (int level = 0; level <= 5; level++) {
                for (int i = 0; i < 200; i++) {
                    Task task = gameMath.getTaskByModeAndLevel(mode, level);
                    assertEquals(3, task.getPossibilities().size());
                    assertTrue(task.getCorrectIndex() >= 0 && task.getCorrectIndex() <= 2);
                    Set<Integer> results = new HashSet<>();
                    for (TaskItem item : task.getPossibilities()) {
                        String[] parts = item.toString().split(" ");
                        seen.add(parts[1]);
                        assertTrue(item.toString(), MODE_OPERATIONS[mode].contains(parts[1]));
                        assertEquals(item.toString(), calculate(parts), item.getResult());
                        // Subtraction must stay positive and division exact: for 12 / 4 the result
                        // 3 times 4 gives back 12.
                        if (parts[1].equals("-")) {
                            assertTrue(item.toString(), item.getResult() > 0);
                        }
                        if (parts[1].equals("/")) {
                            assertEquals(item.toString(), Integer.parseInt(parts[0]), item.getResult() * Integer.parseInt(parts[2]));
                        }
                        results.add(item.getResult());
                    }
                    assertEquals(3, results.size());
                }
            }
            assertEquals(MODE_OPERATIONS[mode].length(), seen.size());
        }
    }

    /** The result of a task shown as "a op b". */
    public static int calculate(String[] parts) {
        int a = Integer.parseInt(parts[0]);
        int b = Integer.parseInt(parts[2]);
        switch (parts[1]) {
            case "+": return a + b;
            case "-": return a - b;
            case "*": return a * b;
            // Any other operator is taken as integer division, so 7 / 2 would give 3; the
            // exactness check above rejects such remainders.
            default: return a / b;
        }
    }
}
