/*
 * Robolectric tests of the end screen, which shows how long a game took. The time is computed only
 * while the NEWGAME flag set by New Game is on. It is then stored as TIMETOFINISH, the flag is
 * cleared, and later visits show the stored text.
 */
package com.meldato.riddles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CongratulationsActivityTest {

    private final SharedPreferences preferences =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    private static String shownTime() {
        // A new activity is built on each call, so each call reads the preferences as they are at
        // that moment.
        CongratulationsActivity end = Robolectric.buildActivity(CongratulationsActivity.class).setup().get();
        return ((TextView) end.findViewById(R.id.congrat_time_result)).getText().toString();
    }

    @Test
    public void showsAndStoresTheTimeOfANewGameOnce() {
        // With no NEWGAME flag the time field is empty and nothing is stored.
        assertEquals("", shownTime());
        assertNull(preferences.getString("TIMETOFINISH", null));

        preferences.edit().putBoolean("NEWGAME", true)
                .putLong("TimeStarted", System.currentTimeMillis() - 3_725_000).commit();
        // 3,725,000 ms is 3,725 s, which is 1 h 2 min 5 s, so the screen shows "01:02:05".
        assertEquals("01:02:05", shownTime());
        assertEquals("01:02:05", preferences.getString("TIMETOFINISH", null));
        assertFalse(preferences.getBoolean("NEWGAME", true));

        preferences.edit().putLong("TimeStarted", System.currentTimeMillis() - 10_000).commit();
        // NEWGAME is now off, so a later start time of 10 s ago is ignored and the stored
        // "01:02:05" is shown again.
        assertEquals("01:02:05", shownTime());
    }

    @Test
    public void proceedOpensTheStartScreen() {
        CongratulationsActivity end = Robolectric.buildActivity(CongratulationsActivity.class).setup().get();
        // The whole congratulations view takes the tap that leads back to the start screen.
        end.findViewById(R.id.congratulations2).performClick();
        assertEquals(AbstractActivity.class.getName(),
                shadowOf(end).getNextStartedActivity().getComponent().getClassName());
    }
}
