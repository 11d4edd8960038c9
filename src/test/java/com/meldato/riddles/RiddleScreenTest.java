/*
 * Robolectric tests of the riddle screen. Each test saves a RiddleLevel in the default
 * preferences, builds the screen, and drives it through its on-screen keys, which are found by
 * resource name. A right answer, and the ad tap at level 6, raise the saved level and redraw the
 * riddle. Some levels also change the screen: white keys at level 20, and the end of the game
 * after level 50. Hint dialogs, the back key and the game's end start other activities, and the
 * tests read those from the shadow's queue of started intents.
 */
package com.meldato.riddles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RiddleScreenTest {

    private final SharedPreferences preferences =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    private RiddleScreen open(int level) {
        // The screen reads its level from preferences when it is set up, so the level must be
        // committed before the build.
        preferences.edit().putInt("RiddleLevel", level).commit();
        return Robolectric.buildActivity(RiddleScreen.class).setup().get();
    }

    private static void tap(RiddleScreen screen, String idName) {
        // The id is looked up by name at run time so that keys can be named from characters, for
        // example "letter_" plus 'A'. performClick returns true only if a click listener ran, so a
        // view without one fails the test.
        int id = screen.getResources().getIdentifier(idName, "id", screen.getPackageName());
        assertTrue(screen.findViewById(id).performClick());
    }

    private static void type(RiddleScreen screen, String answer) {
        // Each character needs a key whose id is "letter_" followed by that character. Digits work
        // too, as "A7Z" uses letter_7.
        for (char c : answer.toCharArray()) {
            tap(screen, "letter_" + c);
        }
    }

    private static String text(RiddleScreen screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static Class<?> nextStarted(RiddleScreen screen) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent it returns, so a second call sees only a later
        // start.
        Intent next = shadowOf(screen).getNextStartedActivity();
        return Class.forName(next.getComponent().getClassName());
    }

    @Test
    public void showsTheRiddleOfTheSavedLevel() throws Exception {
        RiddleScreen screen = open(1);
        assertEquals("Welcome", text(screen, R.id.riddle_main_text));
        assertEquals("Level : 1", text(screen, R.id.riddle_level_counter));
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.riddle_image).getVisibility());

        screen = open(30);
        ImageView image = screen.findViewById(R.id.riddle_image);
        assertEquals(View.VISIBLE, image.getVisibility());
        // At level 30 the riddle is an image plus secondary text. The main text is hidden.
        assertEquals(R.drawable.riddle_15, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.riddle_main_text).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.riddle_secondary_text).getVisibility());
        assertTrue(text(screen, R.id.riddle_secondary_text).startsWith("After 84 years"));
        assertEquals("Level : 30", text(screen, R.id.riddle_level_counter));

        // Level 51 is past the last riddle, so opening it starts the congratulations screen at
        // once.
        assertEquals(CongratulationsActivity.class, nextStarted(open(51)));
    }

    @Test
    public void keysTypeTheAnswerAndBackRemovesTheLastCharacter() {
        RiddleScreen screen = open(1);
        // The answer field has TYPE_NULL, so it takes only what the on-screen keys type.
        assertEquals(InputType.TYPE_NULL, ((TextView) screen.findViewById(R.id.riddle_solution)).getInputType());
        type(screen, "A7Z");
        assertEquals("A7Z", text(screen, R.id.riddle_solution));
        tap(screen, "letter_back");
        assertEquals("A7", text(screen, R.id.riddle_solution));
        tap(screen, "letter_back");
        tap(screen, "letter_back");
        // Extra back presses on an empty answer leave it empty and raise no error.
        tap(screen, "letter_back");
        assertEquals("", text(screen, R.id.riddle_solution));
    }

    @Test
    public void solveMovesOnOnlyForARightAnswer() {
        RiddleScreen screen = open(1);
        type(screen, "HI");
        tap(screen, "solve_solve");
        // A right answer advances the screen in place. It shows the next riddle and level, clears
        // the answer and saves level 2.
        assertEquals("Let's start!", ShadowToast.getTextOfLatestToast());
        assertEquals(2, preferences.getInt("RiddleLevel", 0));
        assertEquals("Level : 2", text(screen, R.id.riddle_level_counter));
        assertEquals("Do you feel smart enough?", text(screen, R.id.riddle_main_text));
        assertEquals("", text(screen, R.id.riddle_solution));

        // The screen is rebuilt from the saved level 2 to check that the advance was stored.
        screen = open(preferences.getInt("RiddleLevel", 0));
        type(screen, "NO");
        tap(screen, "solve_solve");
        // At level 2 the answer "NO" gives its own message and does not advance.
        assertEquals("Come back when you are ready.", ShadowToast.getTextOfLatestToast());
        type(screen, "HI");
        tap(screen, "solve_solve");
        assertEquals("", text(screen, R.id.riddle_solution));
        // After a further solve, the answer field is empty and the level is still 2.
        assertEquals(2, preferences.getInt("RiddleLevel", 0));
        assertEquals("Level : 2", text(screen, R.id.riddle_level_counter));
    }

    @Test
    public void hintsShowTheHintAfterTheAdOrOnlyCloseTheDialog() throws Exception {
        RiddleScreen screen = open(42);
        tap(screen, "solve_hints");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Yes shows the level's hint: for 42, "6 characters".
        dialog.findViewById(R.id.txt_going_to_watch_dialog_yes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("6 characters", ShadowToast.getTextOfLatestToast());

        // The private ad field is replaced by reflection with an ad that has never been loaded.
        // The test then expects a failure message instead of the hint.
        Field ad = RiddleScreen.class.getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        ad.set(screen, new InterstitialAd(screen));
        tap(screen, "solve_hints");
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_going_to_watch_dialog_yes).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Ad failed to load."));

        // The toast count is kept so that the test can show that No raises no toast at all.
        int toasts = ShadowToast.shownToastCount();
        tap(screen, "solve_hints");
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.txt_going_to_watch_dialog_no).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void tappingTheAdPassesLevelSixAndFlipsTheCatAtLevelTwenty() {
        RiddleScreen screen = open(6);
        // Level 6 is passed by tapping the advertisement text, not by typing an answer.
        assertEquals("Click on advertisement", text(screen, R.id.riddle_main_text));
        tap(screen, "txt_clickOnad");
        assertEquals(7, preferences.getInt("RiddleLevel", 0));
        assertEquals("Level : 7", text(screen, R.id.riddle_level_counter));

        screen = open(20);
        // At level 20 each tap on the ad text flips the cat text between DEAD and ALIVE. The level
        // does not change.
        tap(screen, "txt_clickOnad");
        assertEquals("His cat is DEAD", text(screen, R.id.riddle_secondary_text));
        tap(screen, "txt_clickOnad");
        assertEquals("His cat is ALIVE", text(screen, R.id.riddle_secondary_text));
        assertEquals(20, preferences.getInt("RiddleLevel", 0));
    }

    @Test
    public void levelTwentyWhitensTheKeysAndLevelTwentyOneRestoresThem() {
        RiddleScreen screen = open(20);
        // Opening level 20 shows a toast, gives the keys white text and removes their backgrounds.
        assertEquals("Oops....!!", ShadowToast.getTextOfLatestToast());
        TextView key = screen.findViewById(R.id.letter_S);
        assertEquals(Color.WHITE, key.getCurrentTextColor());
        assertNull(key.getBackground());

        type(screen, "SCHRODINGER");
        tap(screen, "solve_solve");
        // The same key view is checked after solving, so level 21 restores the keys on the live
        // screen without a rebuild.
        assertEquals("Level : 21", text(screen, R.id.riddle_level_counter));
        assertEquals(Color.BLACK, key.getCurrentTextColor());
        assertNotNull(key.getBackground());
    }

    @Test
    public void goBackAndTheBackKeyOpenTheStartScreen() throws Exception {
        RiddleScreen screen = open(3);
        tap(screen, "riddle_go_back");
        assertEquals(AbstractActivity.class, nextStarted(screen));
        // Go back starts the start screen but keeps this activity. The back key starts it too and
        // also finishes.
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(AbstractActivity.class, nextStarted(screen));
    }

    @Test
    public void eclipseAtLevelFiftyEndsTheGame() throws Exception {
        RiddleScreen screen = open(50);
        type(screen, "ECLIPSE");
        tap(screen, "solve_solve");
        // Solving level 50 sets GameOver, saves level 51, shows the closing text, hides the E key
        // and starts the congratulations screen.
        assertTrue(preferences.getBoolean("GameOver", false));
        assertEquals(51, preferences.getInt("RiddleLevel", 0));
        assertEquals("More levels coming soon ....", text(screen, R.id.riddle_main_text));
        assertEquals(View.GONE, screen.findViewById(R.id.letter_E).getVisibility());
        assertEquals(CongratulationsActivity.class, nextStarted(screen));
    }
}
