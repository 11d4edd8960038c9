/*
 * Shows the completion screen with an ad, the finishing time and a link back to AbstractActivity.
 * When the NEWGAME flag set by starting a new game is true, onCreate stores TimeEnded, turns the
 * gap since TimeStarted into an hh:mm:ss string, saves it as TIMETOFINISH and clears the flag. The
 * time text view then shows whatever TIMETOFINISH holds.
 */
package com.meldato.riddles;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class CongratulationsActivity extends AppCompatActivity {

    private static final String TOAST_TEXT = "Test ads are being shown. "
            + "To show live ads, replace the ad unit ID in res/values/strings.xml with your own ad unit ID.";
    TextView txtCongratulations;
    TextView txtProceed;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.congratulations_activity_layout);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        AdView mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        txtCongratulations = (TextView) findViewById(R.id.congratulations);
        txtProceed = (TextView) findViewById(R.id.congratulations2);

        // Proceed starts the start screen as a new activity without finishing this one, so this
        // screen stays in the back stack.
        txtProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent newInt = new Intent(CongratulationsActivity.this, AbstractActivity.class);
                startActivity(newInt);
            }
        });
        // When the flag is false, for instance because this screen is recreated after the time was
        // already computed, the earlier stored TIMETOFINISH is shown unchanged.
        boolean newGame = preferences.getBoolean("NEWGAME", false);
        if (newGame) {
            long tEnd = System.currentTimeMillis();
            editor.putLong("TimeEnded", tEnd);
            editor.commit();

            // The start time defaults to 0 when none was stored.
            long tStart = preferences.getLong("TimeStarted", 0);
            long tDelta = tEnd - tStart;
            // Worked example: a tDelta of 3723500 ms gives 3723.5 s; the long casts drop the half
            // second, giving 1 hour, 2 minutes and 3 seconds and the text 01:02:03.
            double elapsedSeconds = tDelta / 1000.0;
            long hours = ((long) elapsedSeconds) / 3600;
            long minutes = (((long) elapsedSeconds) % 3600) / 60;
            long seconds = ((long) elapsedSeconds) % 60;
            String formattedQuantity = String.format("%02d:%02d:%02d", hours, minutes, seconds);
            // Clearing the flag in the same commit as the result keeps later openings of this
            // screen from overwriting the stored time with a longer one.
            editor.putBoolean("NEWGAME",false);
            editor.putString("TIMETOFINISH", formattedQuantity);
            editor.commit();
        }
        TextView txtTime = (TextView) findViewById(R.id.congrat_time_result);
        // If TIMETOFINISH was never saved, getString returns the null default, and that null is
        // passed to setText.
        txtTime.setText(preferences.getString("TIMETOFINISH",null));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_congratulations, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }
}
