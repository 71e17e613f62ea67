/*
 * Shows the result of a finished two-player game and records it. onCreate reads both players'
 * points and names from the intent extras and sums them into a team score. If that score beats the
 * stored record, it stores the new record and pushes a ranking entry to the Firebase "toplist". It
 * then shows each player's points and the winner, appends the team score to the local database,
 * and charts the recent scores. The pre-game record is saved in onSaveInstanceState, so a
 * recreated screen judges the result against the same value and skips every write.
 */
package com.ixnevio.myapplication.view.game;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.ixnevio.myapplication.R;
import com.ixnevio.myapplication.model.Rank;
import com.ixnevio.myapplication.storage.DatabaseHandler;
import com.ixnevio.myapplication.storage.SharedPrefHelper;
import com.ixnevio.myapplication.util.ActionBarUtil;

import java.util.List;

import org.eazegraph.lib.charts.ValueLineChart;
import org.eazegraph.lib.models.ValueLinePoint;
import org.eazegraph.lib.models.ValueLineSeries;

public class GameOverActivity extends AppCompatActivity {

    /**
     * With fewer stored scores than this, the chart is hidden and the helper text says how many
     * more games are needed.
     */
    private static final int GRAPH_MIN_ITEM_OR_HIDE = 5;
    /**
     * Upper bound on how many stored scores are fetched and plotted.
     */
    private static final int GRAPH_ITEMS = 20;

    ValueLineChart mCubicValueLineChart;
    TextView tvGraphHelper;
    TextView tvTopText;
    TextView tvTopSmallerText;
    TextView tvTeamPointText;
    TextView tvPlayer1Text;
    TextView tvPlayer2Text;
    TextView tvWinnerMsg;

    private DatabaseReference mDatabase;
    private SharedPrefHelper sharedPref;

    private DatabaseHandler databaseHandler;

    private InterstitialAd mInterstitialAd;

    /**
     * The record before this game. It is kept over a recreation, so the result is judged once.
     */
    private int record;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_over);


        ActionBarUtil.getInstance().setActionBar(this, getString(R.string.gameover_screen_title), true);

        initializeUI();

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // The ad is shown as soon as it finishes loading, on top of this screen; the other
        // callbacks do nothing.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdClosed() {

            }
        });

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        mDatabase = database.getReference();
        sharedPref = new SharedPrefHelper(this);
        databaseHandler = new DatabaseHandler(this);

        // These defaults apply when the intent has no extras. The team score is then 0, which
        // cannot beat a record of 0 or more, and both players draw.
        int playerTopPoint = 0;
        int playerBottomPoint = 0;
        int teamPoint = 0;
        String playerTopName = "";
        String playerBottomName = "";

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            playerBottomPoint = extras.getInt("player_bottom_point");
            playerTopPoint = extras.getInt("player_top_point");
            playerTopName = extras.getString("player_top");
            playerBottomName = extras.getString("player_bottom");
            teamPoint = playerTopPoint + playerBottomPoint;
        }

        // On first open the stored record is read, defaulting to 10. On recreation the saved
        // pre-game value is used, because the stored record may already have been raised. For
        // example, with a record of 10 and a team score of 14, the first open stores 14; after a
        // rotation, 10 is still compared, so the praise text shows again without writing twice.
        record = savedInstanceState == null ? sharedPref.getInt("client_record", 10)
                : savedInstanceState.getInt("client_record");
        // The team score must be strictly greater than the record, so a tie counts as not beaten.
        if (record < teamPoint) {
            // A recreated screen shows the record again; it was stored when the screen opened.
            if (savedInstanceState == null) {
                sharedPref.setInt("client_record", teamPoint);
                addTopListItem(teamPoint);
            }

            tvTopText.setText(R.string.gameover_screen_nicejob);
            tvTopSmallerText.setText(R.string.gameover_screen_added_to_toplist);
        } else {
            tvTopText.setText(":(");
            tvTopSmallerText.setText(R.string.gameover_screen_be_better);
        }
        tvTeamPointText.setText(getString(R.string.gameover_screen_team_points, playerTopPoint + playerBottomPoint));
        tvPlayer1Text.setText(getString(R.string.gameover_screen_his_points, playerTopName, playerTopPoint));
        tvPlayer2Text.setText(getString(R.string.gameover_screen_his_points, playerBottomName, playerBottomPoint));

        // Equal points, including 0 to 0 when extras are missing, show the draw message.
        if (playerBottomPoint > playerTopPoint) {
            tvWinnerMsg.setText(getString(R.string.gameover_screen_x_won_game, playerBottomName));
        } else if (playerBottomPoint < playerTopPoint) {
            tvWinnerMsg.setText(getString(R.string.gameover_screen_x_won_game, playerTopName));
        } else {
            tvWinnerMsg.setText(R.string.gameover_screen_draw);
        }

        // The point is stored before buildGraph runs, so the current game is already in the data
        // it reads. A recreated screen stored it when it first opened.
        if (savedInstanceState == null) {
            databaseHandler.addPoint(teamPoint);
        }

        buildGraph();
    }

    private void initializeUI() {
        mCubicValueLineChart = findViewById(R.id.graph_game_over);
        tvGraphHelper = findViewById(R.id.tv_game_over_graphhelper);
        tvTopText = findViewById(R.id.tv_gameover_top);
        tvTopSmallerText = findViewById(R.id.tv_gameover_topsmall);
        tvTeamPointText = findViewById(R.id.tv_gameover_teampoint);
        tvPlayer1Text = findViewById(R.id.tv_gameover_player1point);
        tvPlayer2Text = findViewById(R.id.tv_gameover_player2point);
        tvWinnerMsg = findViewById(R.id.tv_gameover_winnermsg);
    }

    /**
     * Reads up to GRAPH_ITEMS stored scores. It either hides the chart or plots them all. For
     * example, 3 stored scores hide the chart and the helper asks for 5 - 3 = 2 more games.
     */
    private void buildGraph() {

        List<Integer> lastPoints = databaseHandler.getLastXPoints(GRAPH_ITEMS);
        if (lastPoints.size() < GRAPH_MIN_ITEM_OR_HIDE) {
            mCubicValueLineChart.setVisibility(View.INVISIBLE);
            int neededGame = GRAPH_MIN_ITEM_OR_HIDE - lastPoints.size();
            tvGraphHelper.setText(getString(R.string.gameover_screen_games_need, neededGame));
        } else {
            tvGraphHelper.setText(getString(R.string.gameover_screen_points_last, lastPoints.size()));

            ValueLineSeries series = new ValueLineSeries();
            series.setColor(Color.WHITE);
            // Points are added from the highest list index down, each labelled with its 1-based
            // index. With 20 scores, the first point added is labelled "20" and the last is
            // labelled "1".
            for (int i = lastPoints.size() - 1; i >= 0; i--) {
                series.addPoint(new ValueLinePoint(String.valueOf(i + 1), lastPoints.get(i)));
            }
            mCubicValueLineChart.addSeries(series);
            mCubicValueLineChart.startAnimation();
        }
    }

    /**
     * Player names come from shared preferences, not from the intent extras. push() creates a new
     * unique child under "toplist", so each new record adds a separate entry rather than replacing
     * one.
     */
    private void addTopListItem(int point) {
        String bottomPlayerName = sharedPref.getString("player_bottom");
        String topPlayerName = sharedPref.getString("player_top");
        Rank rank = new Rank();
        rank.username = topPlayerName + " & " + bottomPlayerName;
        rank.point = point;
        mDatabase.child("toplist").push().setValue(rank.toMap());
    }

    /**
     * Saves the pre-game record that onCreate reads back on recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("client_record", record);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
