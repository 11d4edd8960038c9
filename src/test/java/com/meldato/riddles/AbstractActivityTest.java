/*
 * Robolectric tests of the start screen. They check that it is the launcher activity and how its
 * Continue and New Game actions read and write the default shared preferences that RiddleScreen
 * and CongratulationsActivity also read. New Game resets RiddleLevel and GameOver and sets NEWGAME
 * and TimeStarted, which CongratulationsActivity later uses to work out the finishing time.
 * Robolectric gives each test empty preferences, so a test without a saved level sees the
 * defaults.
 */
package com.meldato.riddles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AbstractActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This is the same default preference store that the activities read, so values committed here
     * are seen by the next screen that gets built.
     */
    private final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(app);

    private static AbstractActivity start() {
        // setup() runs the activity through create, start and resume, so its views and click
        // listeners are in place before a test taps them.
        return Robolectric.buildActivity(AbstractActivity.class).setup().get();
    }

    @Test
    public void launcherOpensStartScreenWithContinueDisabledOnlyWithoutASavedLevel() {
        // The launcher intent comes from the app's manifest, so this checks that AbstractActivity
        // is the entry point.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AbstractActivity.class.getName(), launch.getComponent().getClassName());

        AbstractActivity start = Robolectric.buildActivity(AbstractActivity.class, launch).setup().get();
        TextView txtContinue = start.findViewById(R.id.creator_continue);
        // No RiddleLevel is saved yet, so Continue is off and drawn grey.
        assertFalse(txtContinue.isEnabled());
        assertEquals(Color.GRAY, txtContinue.getCurrentTextColor());

        preferences.edit().putInt("RiddleLevel", 4).commit();
        // A new screen is built because the test checks Continue only as it is when a screen is
        // set up. A saved level of 4 turns it on and black.
        txtContinue = start().findViewById(R.id.creator_continue);
        assertTrue(txtContinue.isEnabled());
        assertEquals(Color.BLACK, txtContinue.getCurrentTextColor());
    }

    @Test
    public void continueOpensTheRiddleScreenAtTheSavedLevel() {
        preferences.edit().putInt("RiddleLevel", 7).commit();
        AbstractActivity start = start();
        start.findViewById(R.id.creator_continue).performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(RiddleScreen.class.getName(), next.getComponent().getClassName());

        RiddleScreen screen = Robolectric.buildActivity(RiddleScreen.class, next).setup().get();
        // The level that Continue opens comes from the saved preference: 7 here gives "Level : 7".
        assertEquals("Level : 7", ((TextView) screen.findViewById(R.id.riddle_level_counter)).getText().toString());
    }

    @Test
    public void newGameAsksAndYesResetsTheGameWhileNoOnlyCloses() {
        // The level and game-over flag are set in advance so the test can tell whether New Game
        // reset them.
        preferences.edit().putInt("RiddleLevel", 33).putBoolean("GameOver", true).commit();
        AbstractActivity start = start();
        start.findViewById(R.id.creator_continue_new_game).performClick();
        assertEquals("Choose wisely!", ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No only closes the dialog. Nothing starts, and level 33 is kept.
        dialog.findViewById(R.id.txt_new_game_dialog_no).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(start).getNextStartedActivity());
        assertEquals(33, preferences.getInt("RiddleLevel", 0));

        // This timestamp is taken before Yes so that the stored TimeStarted can be bounded from
        // below.
        long before = System.currentTimeMillis();
        start.findViewById(R.id.creator_continue_new_game).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.txt_new_game_dialog_yes).performClick();
        assertFalse(dialog.isShowing());
        // Yes restarts at level 1, clears GameOver and sets NEWGAME. It opens RiddleScreen at
        // level 1.
        assertEquals(1, preferences.getInt("RiddleLevel", 0));
        assertFalse(preferences.getBoolean("GameOver", true));
        assertTrue(preferences.getBoolean("NEWGAME", false));
        assertTrue(preferences.getLong("TimeStarted", 0) >= before);
        Intent next = shadowOf(start).getNextStartedActivity();
        RiddleScreen screen = Robolectric.buildActivity(RiddleScreen.class, next).setup().get();
        assertEquals("Level : 1", ((TextView) screen.findViewById(R.id.riddle_level_counter)).getText().toString());
    }

    @Test
    public void musicIconSaysMusicIsComingSoon() {
        start().findViewById(R.id.image_music).performClick();
        assertEquals("Music will be available soon!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backLeavesTheApp() {
        AbstractActivity start = start();
        // Back on the start screen finishes it instead of going to another screen.
        start.onBackPressed();
        assertTrue(start.isFinishing());
    }
}
