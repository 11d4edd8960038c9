/*
 * Shows the start screen with an ad, a Continue button and a New Game button, and keeps game
 * progress in the default SharedPreferences. Continue opens RiddleScreen with the stored progress
 * left as it is. New Game opens a confirmation dialog. Its Yes handler resets RiddleLevel to 1 and
 * GameOver to false, records TimeStarted, sets the NEWGAME flag and moves to RiddleScreen.
 * CongratulationsActivity later reads TimeStarted and NEWGAME from the same preferences to compute
 * the finishing time, so those key names must keep matching in both files.
 */
package com.meldato.riddles;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AbstractActivity extends AppCompatActivity {

    int gameLevel;
    TextView txtContinue;
    TextView txtNewGame;
    Toast toast;
    /**
     * preferences and editor are set once in onCreate and shared by every click handler below;
     * each write goes through editor and is persisted by commit.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    ImageView imageMusic;
    private Dialog dialogNewGame;
    private TextView txtYes;
    private TextView txtNo;
    Intent music;

    private boolean mIsBound = false;
    private MusicService mServ;
    private boolean misPlaying = false;
    private boolean playingMusic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creator_activity_layout);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();

        imageMusic = (ImageView) findViewById(R.id.image_music);
        imageMusic.setImageResource(R.mipmap.ic_music_off);

        // The immersive sticky flags hide the status and navigation bars and let the layout draw
        // beneath them; a swipe from the screen edge shows the bars only briefly.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        // This value is read only for the log lines below and does not drive any UI here.
        int riddleLevel = preferences.getInt("RiddleLevel", 1);
        boolean gameOver = preferences.getBoolean("GameOver", false);
        System.out.println("Game stopped at : " + riddleLevel + " level and it's over? : " + gameOver);
        System.out.println("----------------------------------------------------");
        System.out.println("----------------------------------------------------");

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        txtContinue = (TextView) findViewById(R.id.creator_continue);
        txtNewGame = (TextView) findViewById(R.id.creator_continue_new_game);

        txtContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent goRiddle = new Intent(AbstractActivity.this, RiddleScreen.class);
                startActivity(goRiddle);
            }
        });

        // The default of 0 means that a key never written, as on first launch, leaves Continue
        // grey and disabled; any stored level, such as 1 after New Game, enables it.
        gameLevel = preferences.getInt("RiddleLevel", 0);
        if (gameLevel == 0) {
            txtContinue.setTextColor(Color.GRAY);
            txtContinue.setEnabled(false);
        } else {
            txtContinue.setTextColor(Color.BLACK);
            txtContinue.setEnabled(true);
        }

        txtNewGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toast = Toast.makeText(AbstractActivity.this, "Choose wisely!", Toast.LENGTH_SHORT);
                toast.show();
                // A fresh dialog is built on every tap, and dialogNewGame, txtYes and txtNo are
                // reassigned to it, so the handlers act on the dialog currently shown.
                dialogNewGame = new Dialog(AbstractActivity.this);
                dialogNewGame.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogNewGame.setContentView(R.layout.dialog_new_game);
                dialogNewGame.show();
                txtYes = (TextView) dialogNewGame.findViewById(R.id.txt_new_game_dialog_yes);
                txtNo = (TextView) dialogNewGame.findViewById(R.id.txt_new_game_dialog_no);
                txtYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent goRiddle = new Intent(AbstractActivity.this, RiddleScreen.class);
                        editor.putInt("RiddleLevel", 1);
                        editor.putBoolean("GameOver", false);
                        // commit writes synchronously, so the reset level and GameOver flag are
                        // stored before the riddle screen is started.
                        editor.commit();
                        startActivity(goRiddle);
                        if (dialogNewGame != null) {
                            dialogNewGame.dismiss();
                        }
                        // The start time and the NEWGAME flag are what CongratulationsActivity
                        // uses to measure this run; in the code shown, only this Yes path sets
                        // NEWGAME to true.
                        long tStart = System.currentTimeMillis();
                        editor.putLong("TimeStarted", tStart);
                        editor.commit();

                        editor.putBoolean("NEWGAME",true);
                        editor.commit();
                    }
                });
                txtNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogNewGame.dismiss();
                    }
                });
            }
        });

        imageMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toast = Toast.makeText(AbstractActivity.this, "Music will be available soon!", Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // finishAffinity closes this activity and the ones beneath it in the task, so Back leaves
        // the app rather than returning to an earlier screen.
        finishAffinity();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_creator, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }
}
