/*
 * Tracks one player's lives, score and current task. The constructor draws a first task from a
 * fresh GameMath for the player's mode and level. answerTask either scores or costs a life but
 * never replaces the task, so createNewTask must be called for the next one. Ranking compares
 * points between two players.
 */
package com.ixnevio.myapplication.model;

public class Player {

    private static final int MAX_LIFE = 3;

    public int life;
    public int point;
    private String name;
    private Task task;
    private int gameLevel;
    private int gameMode;

    public Player(int gameLevel, int gameMode) {
        this.life = MAX_LIFE;
        this.gameLevel = gameLevel;
        this.gameMode = gameMode;
        this.point = 0;
        createNewTask();
    }

    public Task createNewTask(){
        GameMath gameMath = new GameMath();
        Task newTask = gameMath.getTaskByModeAndLevel(this.gameMode, this.gameLevel);

        // Avoid repeating the previous correct answer
        if(task != null){
            // Compares the correct options by their string form and redraws until the new correct
            // answer differs from the previous one.
            while (task.getPossibilities().get(task.getCorrectIndex()).toString().equals(newTask.getPossibilities().get(newTask.getCorrectIndex()).toString())){
                newTask = gameMath.getTaskByModeAndLevel(this.gameMode, this.gameLevel);
            }
        }
        this.task = newTask;
        return newTask;
    }

    public Task getTask() {
        return task == null ? createNewTask() : task;
    }

    public void answerTask(int index){
        // A wrong answer only costs a life; the task stays the same either way.
        if(task.getCorrectIndex() == index){
            increasePoint();
        } else {
            life--;
        }
    }

    public void increasePoint(){
        // E.g. level 1 in mode 2 adds 1 + 1 + 3 = 5 per correct answer.
        this.point += gameLevel + 1 + (gameMode + 1);
    }

    public int getPoint() {
        return point;
    }


    public void setPoint(int point) {
        this.point = point;
    }

    public int getLife() {
        return life;
    }

    public void setLife(int life) {
        this.life = life;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isPlayerDead(){
        // Life starts at 3, so the player is dead only after the fourth wrong answer brings it to
        // -1.
        return life < 0;
    }

    public int getYourRankNumberIn1v1(Player opponentPlayer){
        // Returns 2 when the opponent has more points, 1 when this player has more, and 0 on a
        // tie.
        return opponentPlayer.isYouBetterThanEnemy(this) ?
                2 :
                this.isYouBetterThanEnemy(opponentPlayer) ?
                        1 :
                        0;
    }

    public boolean isYouBetterThanEnemy(Player opponentPlayer){
        return this.getPoint() > opponentPlayer.getPoint();
    }
}
