/*
 * Holds a task's answer options in insertion order and the index of the correct one; the index
 * defaults to 0 and is not checked against the list size.
 */
package com.ixnevio.myapplication.model;

import java.util.ArrayList;
import java.util.List;

public class Task {
    private List<TaskItem> possibilities = new ArrayList<>();
    private int correctIndex;

    public Task() {
    }

    public void addPossibility(TaskItem possibility){
        this.possibilities.add(possibility);
    }

    public List<TaskItem> getPossibilities() {
        // Returns the list itself, so GameMath's duplicate checks see each option as soon as it is
        // added.
        return possibilities;
    }

    public void setPossibilities(List<TaskItem> possibilities) {
        this.possibilities = possibilities;
    }

    public int getCorrectIndex() {
        return correctIndex;
    }

    public void setCorrectIndex(int correctIndex) {
        this.correctIndex = correctIndex;
    }
}
