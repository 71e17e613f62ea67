/*
 * Holds two players built with the same mode and level; the game total sums their points, and the
 * game ends only when both players are dead.
 */
package com.ixnevio.myapplication.model;

public class GameModel {

    private Player onePlayer;
    private Player twoPlayer;

    public GameModel(int gameMode, int gameLevel) {
        this.onePlayer = new Player(gameLevel, gameMode);
        this.twoPlayer = new Player(gameLevel, gameMode);
    }

    public long getGameSumPoint(){
        return onePlayer.getPoint() + twoPlayer.getPoint();
    }

    public boolean isGameEnded(){
        return onePlayer.isPlayerDead() && twoPlayer.isPlayerDead();
    }

    public Player getOnePlayer() {
        return onePlayer;
    }

    public Player getTwoPlayer() {
        return twoPlayer;
    }
}
