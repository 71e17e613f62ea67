/*
 * Collects two player names and a game mode and interval choice, prefilled from shared
 * preferences. When the start button is clicked and both names pass validation, the choices are
 * saved and GameActivity is launched with mode and level indexes from 0 to 3. This screen then
 * closes. The names are also held in public static fields, which loadUI sets from preferences and
 * onClick overwrites.
 */
package com.ixnevio.myapplication.view.game;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.ixnevio.myapplication.R;
import com.ixnevio.myapplication.storage.SharedPrefHelper;
import com.ixnevio.myapplication.util.ActionBarUtil;
import com.rengwuxian.materialedittext.MaterialEditText;

public class GameStartActivity extends AppCompatActivity implements View.OnClickListener {

    MaterialEditText playerBottomEditText;
    MaterialEditText playerTopEditText;
    RadioGroup radioGroupGameMode;
    RadioGroup radioGroupInterval;

    SharedPrefHelper sharedPrefHelper;

    /**
     * Static, so their latest values can be read without an instance of this screen.
     */
    public static String playerTopName = "";
    public static String playerBottomName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_start);

        ActionBarUtil.getInstance().setActionBar(this, getString(R.string.start_screen_play_button), true);

        sharedPrefHelper = new SharedPrefHelper(this);

        loadUI();
    }

    private void loadUI() {
        playerBottomEditText = findViewById(R.id.et_gamestart_playerbottomname);
        playerTopEditText = findViewById(R.id.et_gamestart_playertopname);
        radioGroupGameMode = findViewById(R.id.rg_gamemode);
        radioGroupInterval = findViewById(R.id.rg_interval);

        playerTopName = sharedPrefHelper.getString("player_top");
        playerBottomName = sharedPrefHelper.getString("player_bottom");
        // The stored values are radio button view ids, not indexes; the defaults check the first
        // button of each group.
        int rbGamemode = sharedPrefHelper.getInt("rb_gamemode", R.id.rb_gamemode_0);
        int rbInterval = sharedPrefHelper.getInt("rb_interval", R.id.rb_gameinterval_0);

        playerBottomEditText.setText(playerBottomName);
        playerTopEditText.setText(playerTopName);
        radioGroupGameMode.check(rbGamemode);
        radioGroupInterval.check(rbInterval);
    }

    /**
     * The trimmed text must be 3 to 10 characters long inclusive, otherwise an error is set on the
     * field. For example, "  ab  " trims to 2 and fails as too short.
     */
    private boolean validateEditText(EditText et) {
        boolean valid = false;

        if (et.getText().toString().trim().length() < 3) {
            et.setError(getString(R.string.start_screen_validation_min_name));
        } else if (et.getText().toString().trim().length() > 10) {
            et.setError(getString(R.string.start_screen_validation_max_name));
        } else {
            valid = true;
        }

        return valid;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps button ids from both groups to 1 to 3. Any other id, including the first buttons and -1
     * when nothing is checked, gives 0.
     */
    private int getRadioButtonIndex(int radioId) {
        switch (radioId) {
            case R.id.rb_gameinterval_1:
                return 1;
            case R.id.rb_gameinterval_2:
                return 2;
            case R.id.rb_gameinterval_3:
                return 3;
            case R.id.rb_gamemode_1:
                return 1;
            case R.id.rb_gamemode_2:
                return 2;
            case R.id.rb_gamemode_3:
                return 3;
            default:
                return 0;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_gamestart_start:
                // The && operator short-circuits, so when the top name fails, the bottom field is
                // not checked and shows no error yet. The untrimmed text is what gets saved.
                if (validateEditText(playerTopEditText) && validateEditText(playerBottomEditText)) {
                    playerBottomName = playerBottomEditText.getText().toString();
                    playerTopName = playerTopEditText.getText().toString();

                    int gameMode = getRadioButtonIndex(radioGroupGameMode.getCheckedRadioButtonId());
                    int gameLevel = getRadioButtonIndex(radioGroupInterval.getCheckedRadioButtonId());

                    sharedPrefHelper.setString("player_bottom", playerBottomName);
                    sharedPrefHelper.setString("player_top", playerTopName);
                    // Ids are stored so loadUI can check the same buttons next time.
                    sharedPrefHelper.setInt("rb_gamemode", radioGroupGameMode.getCheckedRadioButtonId());
                    sharedPrefHelper.setInt("rb_interval", radioGroupInterval.getCheckedRadioButtonId());

                    Intent startGameIntent = new Intent(this, GameActivity.class);
                    startGameIntent.putExtra("SELECTED_MODE", gameMode);
                    startGameIntent.putExtra("SELECTED_LEVEL", gameLevel);
                    startActivity(startGameIntent);

                    // Finishing removes this screen from the back stack, so pressing back in the
                    // game does not return here.
                    finish();
                }


                break;
        }
    }
}
