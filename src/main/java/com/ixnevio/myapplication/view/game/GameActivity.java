/*
 * Builds a GameModel from the mode and level in the launching intent, gives it with this activity
 * to GameUI and starts play at once; later pause and resume calls are passed on to GameUI.
 */
package com.ixnevio.myapplication.view.game;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.ixnevio.myapplication.R;
import com.ixnevio.myapplication.model.GameModel;
import com.ixnevio.myapplication.uihelper.GameUI;

/**
 * The game itself: both players on one screen, with the mode and level chosen on the setup screen.
 */
public class GameActivity extends AppCompatActivity {

    private GameUI gameUI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        // A missing extra reads as 0.
        int gameMode = getIntent().getIntExtra("SELECTED_MODE", 0);
        int gameLevel = getIntent().getIntExtra("SELECTED_LEVEL", 0);

        GameModel game = new GameModel(gameMode, gameLevel);
        gameUI = new GameUI(game, this);
        gameUI.startGame();
    }

    @Override
    protected void onPause() {
        super.onPause();
        gameUI.pause();
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so at launch GameUI.resume follows startGame.
        super.onResume();
        gameUI.resume();
    }
}
