/*
 * Generates multiple-choice arithmetic tasks for the game. getTaskByModeAndLevel picks an
 * operation by mode with a random roll. Each per-operation builder reads its operand range for the
 * level from the interval tables, draws a correct index, then adds three TaskItems through a value
 * generator. Every generator retries until its result differs from the results already in the
 * task, so the three options have distinct answers. All randomness flows through one Random and
 * generateNumberBetween, whose upper bound is exclusive.
 */
package com.ixnevio.myapplication.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GameMath {

    /**
     * Exclusive bound for the correct index, giving 0 to 2, which matches the three possibilities
     * each builder adds.
     */
    private final Integer MAX_POSSIBILITY = 3;

    /**
     * Operand ranges indexed by level; each min/max pair feeds generateNumberBetween, so the max
     * itself is never drawn. Level 0 addition draws each operand from 1 to 9, giving sums 2 to 18.
     */
    private int[] minAdditionIntervals = {1,1,-10,-50,-100};
    private int[] maxAdditionIntervals = {10,20,50,100,250};
    private int[] minSubtractionIntervals = {1,1,-10,-20,-100};
    private int[] maxSubtractionIntervals = {10,30,40,70,100};
    /**
     * At level 4 operands range from -20 to 19, so products can be negative.
     */
    private int[] minMultiplicationIntervals = {1,1,1,10,-20};
    private int[] maxMultiplicationIntervals = {5,10,20,20,20};
    /**
     * Only an upper bound per level; division dividends always start at 1.
     */
    private int[] maxDivision = {50,100,150,200,250};


    private Random random = new Random();

    public GameMath() {
    }

    private boolean isPrime(int number){
        // The loop does not run for 2 or less, so 0, 1 and negatives also count as prime;
        // getDivideValue relies on this to reject a dividend of 1.
        for(int i = 2; i < number; i++) {
            if(number % i == 0) {
                return false;
            }
        }
        return true;
    }

    // region Task gen

    private Task getAdditionTask(int level){

        int minValue = getValueByLevel(minAdditionIntervals, level);
        int maxValue = getValueByLevel(maxAdditionIntervals, level);

        Task task = new Task();
        task.setCorrectIndex(generateNumberBetween(0, MAX_POSSIBILITY));

        task.addPossibility(getAdditionValue(minValue, maxValue, task));
        task.addPossibility(getAdditionValue(minValue, maxValue, task));
        task.addPossibility(getAdditionValue(minValue, maxValue, task));

        return task;
    }

    private TaskItem getAdditionValue(int minValue, int maxValue, Task task){
        // Draws two operands and recurses for a fresh pair whenever the sum matches an earlier
        // option's result.
        final int numberOne = generateNumberBetween(minValue, maxValue);
        final int numberTwo = generateNumberBetween(minValue, maxValue);
        final int result = numberOne + numberTwo;
        List<TaskItem> oldTasks = task.getPossibilities();
        for(int i=0; i<oldTasks.size(); i++){
            if(oldTasks.get(i).getResult() == result){
                return getAdditionValue(minValue, maxValue, task);
            }
        }
        return new TaskItem(numberOne, numberTwo, result, '+');
    }

    private Task getSubtractionTask(int level){
        int minValue = getValueByLevel(minSubtractionIntervals, level);
        int maxValue = getValueByLevel(maxSubtractionIntervals, level);

        Task task = new Task();
        task.setCorrectIndex(generateNumberBetween(0, MAX_POSSIBILITY));

        task.addPossibility(getSubtractionValue(minValue, maxValue, task));
        task.addPossibility(getSubtractionValue(minValue, maxValue, task));
        task.addPossibility(getSubtractionValue(minValue, maxValue, task));

        return task;
    }

    private TaskItem getSubtractionValue(int minValue, int maxValue, Task task){
        int numberOne = generateNumberBetween(minValue, maxValue);
        int numberTwo = generateNumberBetween(minValue, maxValue);
        // Equal operands are redrawn so the difference is never zero.
        while (numberOne == numberTwo){
            numberTwo = generateNumberBetween(minValue, maxValue);
        }
        // Operands are ordered so the larger comes first and the result is positive, e.g. 3 and 7
        // become 7 - 3 = 4.
        int bigger = numberTwo;
        int smaller = numberOne;
        if(numberOne > numberTwo){
            bigger = numberOne;
            smaller = numberTwo;
        }

        int result = bigger - smaller;

        List<TaskItem> oldTasks = task.getPossibilities();
        for(int i=0; i<oldTasks.size(); i++){
            if(oldTasks.get(i).getResult() == result){
                return getSubtractionValue(minValue, maxValue, task);
            }
        }

        return new TaskItem(bigger, smaller, result, '-');
    }

    private Task getMultiplerTask(int level){

        int minValue = getValueByLevel(minMultiplicationIntervals, level);
        int maxValue = getValueByLevel(maxMultiplicationIntervals, level);

        Task task = new Task();
        task.setCorrectIndex(generateNumberBetween(0, MAX_POSSIBILITY));

        task.addPossibility(getMultiplerValue(minValue, maxValue, task));
        task.addPossibility(getMultiplerValue(minValue, maxValue, task));
        task.addPossibility(getMultiplerValue(minValue, maxValue, task));

        return task;
    }

    private TaskItem getMultiplerValue(int minValue, int maxValue, Task task){
        final int numberOne = generateNumberBetween(minValue, maxValue);
        final int numberTwo = generateNumberBetween(minValue, maxValue);
        final int result = numberOne * numberTwo;
        List<TaskItem> oldTasks = task.getPossibilities();
        for(int i=0; i<oldTasks.size(); i++){
            if(oldTasks.get(i).getResult() == result){
                return getMultiplerValue(minValue, maxValue, task);
            }
        }
        return new TaskItem(numberOne, numberTwo, result, '*');
    }

    private Task getDivideTask(int level){
        int maxValue = getValueByLevel(maxDivision, level);

        Task task = new Task();
        task.setCorrectIndex(generateNumberBetween(0, MAX_POSSIBILITY));

        task.addPossibility(getDivideValue(1, maxValue, task));
        task.addPossibility(getDivideValue(1, maxValue, task));
        task.addPossibility(getDivideValue(1, maxValue, task));

        return task;
    }

    private TaskItem getDivideValue(int minValue, int maxValue, Task task){
        final int dividend = generateNumberBetween(minValue, maxValue); //Osztando
       // Primes, and 1, have no divisor between 2 and half their value, so redrawing here
       // guarantees that divs below is non-empty.
       if(isPrime(dividend)){
           return getDivideValue(minValue, maxValue, task);
        }

        ArrayList<Integer> divs = new ArrayList<>();
        // Collects divisors other than 1 and itself, e.g. 12 gives [2, 3, 4, 6]. The divider is
        // then picked uniformly, so 12 with 3 yields 4, and the quotient is always a whole number
        // of at least 2.
        for (int i = 2; i <= dividend/2; i++) {
            if (dividend % i == 0) {
                divs.add(i);
            }
        }

        int divider = divs.get(generateNumberBetween(0, divs.size()));
        int result = dividend / divider;

        List<TaskItem> oldTasks = task.getPossibilities();
        for(int i=0; i<oldTasks.size(); i++){
            if(oldTasks.get(i).getResult() == result){
                return getDivideValue(minValue, maxValue, task);
            }
        }
        return new TaskItem(dividend, divider, result, '/');
    }

    //endregion
    //region Public region

    // region getTaskByModeAndLevel
    public Task getTaskByModeAndLevel(int mode, int level){
        // The roll is 0 to 99. Mode 0 is addition only. Mode 1 gives subtraction on 51 to 99, else
        // addition. Mode 2 splits roughly a third each among subtraction, addition and
        // multiplication. Any other mode, negative ones included, splits by quarters, with
        // division on 0 to 24.
        int randomNumber = generateNumberBetween(0, 100);
        Task task;
        switch (mode){
            case 0:
                task = getAdditionTask(level);
                break;
            case 1:
                task = randomNumber > 50 ? getSubtractionTask(level) : getAdditionTask(level);
                break;
            case 2:
                task = randomNumber >= 66 ? getSubtractionTask(level) : randomNumber >= 33 ? getAdditionTask(level) :  getMultiplerTask(level);
                break;
            default:
                task = randomNumber >= 75 ? getSubtractionTask(level) : randomNumber >= 50 ? getAdditionTask(level) : randomNumber >= 25 ? getMultiplerTask(level) : getDivideTask(level);
                break;
        }

        return task;
    }
    //endregion

    //endregion

    //region OtherFunctions


    private int generateNumberBetween(int low, int high){
        // Returns a value in [low, high); high must exceed low, since Random.nextInt throws on a
        // non-positive bound.
        return random.nextInt(high - low)+ low;
    }

    // Levels past the end of the table use the last entry
    private int getValueByLevel(int[] array, int level){
        // Level must be non-negative; e.g. level 7 on a five-entry table reads index 4.
        return level < array.length ? array[level] : array[array.length - 1];
    }

    //endregion
}
