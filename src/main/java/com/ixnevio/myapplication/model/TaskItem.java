package com.ixnevio.myapplication.model;

/**
 * One possible answer of a task: two operands, the operation between them and its result.
 */
public class TaskItem {

    private int numberOne;
    private int numberTwo;
    private int result;
    private char operation;

    public TaskItem(int numberOne, int numberTwo, int result, char operation) {
        this.numberOne = numberOne;
        this.numberTwo = numberTwo;
        this.result = result;
        this.operation = operation;
    }

    public int getResult() {
        return result;
    }

    /**
     * The task as shown to the player, without its result, such as "12 / 4".
     */
    @Override
    public String toString() {
        return numberOne + " " + operation + " " + numberTwo;
    }
}
