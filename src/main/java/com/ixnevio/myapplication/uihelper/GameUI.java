/*
 * Drives a two-player game screen. The constructor loads the stored player names into the model,
 * builds one PlayerUI per player bound to that player's views, and shows the names. The owning
 * activity calls startGame, then pause and resume around its lifecycle. Each PlayerUI calls back
 * into isGameEnded through GameEndInterface once the model reports the game over. That callback
 * stops both players and hands the scores and names to GameOverActivity.
 */
package com.ixnevio.myapplication.uihelper;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.crash.FirebaseCrash;
import com.ixnevio.myapplication.R;
import com.ixnevio.myapplication.model.GameModel;
import com.ixnevio.myapplication.storage.SharedPrefHelper;
import com.ixnevio.myapplication.view.game.GameOverActivity;

public class GameUI implements GameEndInterface {
    private PlayerUI playerOneUI;
    private PlayerUI playerTwoUI;
    private GameModel game;
    private Activity gameActivity;
    private SharedPrefHelper sharedPref;

    public GameUI(GameModel game, Activity gameActivity){
        sharedPref = new SharedPrefHelper(gameActivity);
        this.gameActivity = gameActivity;
        this.game = game;

        // The bottom name goes to the second player and the top name to the first; isGameEnded
        // sends them back under the same keys.
        game.getTwoPlayer().setName(sharedPref.getString("player_bottom"));
        game.getOnePlayer().setName(sharedPref.getString("player_top"));

        playerOneUI = new PlayerUI(game, game.getOnePlayer(), this, gameActivity);
        playerTwoUI = new PlayerUI(game, game.getTwoPlayer(), this, gameActivity);


        // Every view must be set before start, which throws if any of them except the name view is
        // null.
        playerOneUI.setTvPlayerPoint(gameActivity.findViewById(R.id.tv_game_player1_point));
        playerOneUI.setTvPlayerTimer(gameActivity.findViewById(R.id.tv_game_player1_timer));
        playerOneUI.setTvPlayerLife(gameActivity.findViewById(R.id.tv_game_player1_life));
        playerOneUI.setTvPlayerTaskStr(gameActivity.findViewById(R.id.tv_game_player1_taskstr));
        playerOneUI.setBtnPlayerButtonOne(gameActivity.findViewById(R.id.btn_game_player1_1));
        playerOneUI.setBtnPlayerButtonTwo(gameActivity.findViewById(R.id.btn_game_player1_2));
        playerOneUI.setBtnPlayerButtonThree(gameActivity.findViewById(R.id.btn_game_player1_3));
        playerOneUI.setTvPlayerName(gameActivity.findViewById(R.id.tv_game_player1_name));

        playerTwoUI.setTvPlayerPoint(gameActivity.findViewById(R.id.tv_game_player2_point));
        playerTwoUI.setTvPlayerTimer(gameActivity.findViewById(R.id.tv_game_player2_timer));
        playerTwoUI.setTvPlayerLife(gameActivity.findViewById(R.id.tv_game_player2_life));
        playerTwoUI.setTvPlayerTaskStr(gameActivity.findViewById(R.id.tv_game_player2_taskstr));
        playerTwoUI.setBtnPlayerButtonOne(gameActivity.findViewById(R.id.btn_game_player2_1));
        playerTwoUI.setBtnPlayerButtonTwo(gameActivity.findViewById(R.id.btn_game_player2_2));
        playerTwoUI.setBtnPlayerButtonThree(gameActivity.findViewById(R.id.btn_game_player2_3));
        playerTwoUI.setTvPlayerName(gameActivity.findViewById(R.id.tv_game_player2_name));

        // initializeUI only writes the name, so setTvPlayerName must have run first.
        playerOneUI.initializeUI();
        playerTwoUI.initializeUI();
    }

    public void startGame(){
        try {
            playerOneUI.start();
            playerTwoUI.start();
        }
        catch (Exception e){
            playerOneUI.stop();
            playerTwoUI.stop();
            gameActivity.finish();
            FirebaseCrash.report(new Exception(e.toString()));
        }
    }

    public void pause(){
        playerOneUI.pause();
        playerTwoUI.pause();
    }

    public void resume(){
        playerOneUI.resume();
        playerTwoUI.resume();
    }

    @Override
    public void isGameEnded(Activity activity) {
        playerOneUI.stop();
        playerTwoUI.stop();
        playerOneUI.vibrate(300);
        Intent i = new Intent(activity, GameOverActivity.class);
        i.putExtra("player_top_point", game.getOnePlayer().getPoint());
        i.putExtra("player_bottom_point", game.getTwoPlayer().getPoint());
        i.putExtra("player_top", game.getOnePlayer().getName());
        i.putExtra("player_bottom", game.getTwoPlayer().getName());
        activity.startActivity(i);
        activity.finish();

    }


}
