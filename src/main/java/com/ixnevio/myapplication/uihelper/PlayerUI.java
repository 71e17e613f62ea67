/*
 * Runs one player's half of the game screen: it shows the player's name, lives, points and current
 * task, maps three buttons to answer indices 0, 1 and 2, and runs a per-task countdown. Each
 * answer or timeout goes through setPlayerAnswer, which updates the Player and draws a new task.
 * It then either redraws and restarts the countdown or, once the player is dead, hides the
 * controls and asks the shared GameModel whether the game is over. All views must be set through
 * the setters before start.
 */
package com.ixnevio.myapplication.uihelper;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixnevio.myapplication.R;
import com.ixnevio.myapplication.model.GameModel;
import com.ixnevio.myapplication.model.Player;
import com.ixnevio.myapplication.model.Task;
import com.ixnevio.myapplication.model.TaskItem;
import com.ixnevio.myapplication.util.CountDownTimer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PlayerUI {

    /**
     * The countdown runs for GAME_TIME plus GAME_ADJUST_TIME and onTick subtracts the adjustment,
     * so the label counts down from 10 and shows 0 for about the final second before onFinish.
     */
    private static final  int GAME_TIME = 10000; //ms
    private static final int GAME_ADJUST_TIME = 1000; //ms

    private Activity activity;

    private TextView tvPlayerPoint;
    private TextView tvPlayerTimer;
    private TextView tvPlayerLife;
    private TextView tvPlayerName;
    private TextView tvPlayerTaskStr;
    private Button btnPlayerButtonOne;
    private Button btnPlayerButtonTwo;
    private Button btnPlayerButtonThree;
    private Player player;
    private CountDownTimer timerPlayer;
    private long timerTime;
    private GameEndInterface gameEndInterface;
    private GameModel game;

    public PlayerUI(GameModel game, Player player, GameEndInterface gameEndInterface, Activity activity){
        this.activity = activity;
        this.game = game;
        this.player = player;
        this.gameEndInterface = gameEndInterface;
    }

    public void start() throws Exception {
        // The name view is not checked here because initializeUI already needs it earlier.
        if (tvPlayerPoint == null || tvPlayerTimer == null || tvPlayerLife == null || tvPlayerTaskStr == null || btnPlayerButtonOne == null || btnPlayerButtonTwo == null || btnPlayerButtonThree == null)
            throw new Exception("PlayerUI error");
        setButtonsOnClick();
        // setTimer must run before refreshUI, because refreshUI cancels the current timer before
        // making a new one.
        setTimer();
        refreshUI();
    }

    public void stop(){
        timerPlayer.cancel();
    }

    protected void initializeUI() {
        tvPlayerName.setText(String.valueOf(this.player.getName()));
    }

    private void refreshUI(){
        tvPlayerName.setText(String.valueOf(this.player.getName()));
        tvPlayerLife.setText(String.valueOf(this.player.getLife()));
        tvPlayerPoint.setText(String.valueOf(this.player.getPoint()));

        Task task = this.player.getTask();
        List<TaskItem> possabilities = task.getPossibilities();

        // The task text is the correct possibility's string, while the buttons show the results of
        // the first three possibilities, so a task needs at least three of them.
        tvPlayerTaskStr.setText(possabilities.get(task.getCorrectIndex()).toString());
        btnPlayerButtonOne.setText(String.valueOf(possabilities.get(0).getResult()));
        btnPlayerButtonTwo.setText(String.valueOf(possabilities.get(1).getResult()));
        btnPlayerButtonThree.setText(String.valueOf(possabilities.get(2).getResult()));
        // Each new task gets a fresh full countdown.
        timerPlayer.cancel();
        setTimer();
    }

    private void setPlayerAnswer(int index) {
        this.player.answerTask(index);
        // A new task is drawn even when this answer kills the player.
        this.player.createNewTask();
        if (!this.player.isPlayerDead()) {
            refreshUI();
        } else {
            tvPlayerTaskStr.setText(":(");
            btnPlayerButtonOne.setVisibility(View.INVISIBLE);
            btnPlayerButtonTwo.setVisibility(View.INVISIBLE);
            btnPlayerButtonThree.setVisibility(View.INVISIBLE);
            tvPlayerTimer.setVisibility(View.INVISIBLE);
            vibrate();
            // When the game is over, checkGameIsEnd has GameUI stop both timers before this cancel
            // runs.
            checkGameIsEnd();
            timerPlayer.cancel();
        }
    }

    private void checkGameIsEnd(){
        if (game.isGameEnded()){
            gameEndInterface.isGameEnded(activity);
        }
    }

    protected void pause(){
        timerPlayer.pause();
    }

    protected void resume(){
        timerPlayer.resume();
    }

    private void setTimer() {

        timerPlayer = new CountDownTimer(GAME_TIME+GAME_ADJUST_TIME,50, true)
        {
            @Override
            public void onTick(final long millisUntilFinished) {
                // Example: a millisUntilFinished of 7430 gives a timerTime of 6430 and secondLeft
                // 6; at 400, timerTime is -600, which truncates to 0 seconds.
                timerTime = millisUntilFinished - GAME_ADJUST_TIME;
                // Whole minutes are subtracted, leaving only the seconds within the current
                // minute; an 11000 ms timer has no whole minutes to remove.
                final long secondLeft = TimeUnit.MILLISECONDS.toSeconds(timerTime) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timerTime));
                tvPlayerTimer.setText(activity.getString(R.string.game_screen_time, secondLeft));
            }

            @Override
            public void onFinish() {
                tvPlayerTimer.setText(activity.getString(R.string.game_screen_time, 0));
                // An index of -1 marks a timeout and matches none of the button indices.
                setPlayerAnswer(-1);
            }
        }.create();
    }



    private void vibrate(){
        vibrate(50);
    }

    /**
     * Called with 50 ms when this player dies and with 300 ms by GameUI when the game ends.
     */
    public void vibrate(int time){
        Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(time);
    }

    /**
     * Button positions map directly to indices into the task's possibilities list.
     */
    private void setButtonsOnClick(){

        btnPlayerButtonOne.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                setPlayerAnswer(0);
            }
        });

        btnPlayerButtonTwo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                setPlayerAnswer(1);
            }
        });

        btnPlayerButtonThree.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                setPlayerAnswer(2);
            }
        });
    }

    public void setBtnPlayerButtonThree(Button btnPlayerButtonThree) {
        this.btnPlayerButtonThree = btnPlayerButtonThree;
    }

    public void setTvPlayerPoint(TextView tvPlayerPoint) {
        this.tvPlayerPoint = tvPlayerPoint;
    }

    public void setTvPlayerTimer(TextView tvPlayerTimer) {
        this.tvPlayerTimer = tvPlayerTimer;
    }

    public void setTvPlayerLife(TextView tvPlayerLife) {
        this.tvPlayerLife = tvPlayerLife;
    }

    public void setTvPlayerTaskStr(TextView tvPlayerTaskStr) {
        this.tvPlayerTaskStr = tvPlayerTaskStr;
    }

    public void setBtnPlayerButtonOne(Button btnPlayerButtonOne) {
        this.btnPlayerButtonOne = btnPlayerButtonOne;
    }

    public void setBtnPlayerButtonTwo(Button btnPlayerButtonTwo) {
        this.btnPlayerButtonTwo = btnPlayerButtonTwo;
    }

    public TextView getTvPlayerName() {
        return tvPlayerName;
    }

    public void setTvPlayerName(TextView tvPlayerName) {
        this.tvPlayerName = tvPlayerName;
    }
}
