package com.meldato.riddles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AbstractActivityTest {

    @Test
    public void launcherOpensStartScreenWithContinueDisabledOnFreshInstall() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(AbstractActivity.class.getName(), launch.getComponent().getClassName());

        AbstractActivity start = Robolectric.buildActivity(AbstractActivity.class, launch).setup().get();
        TextView txtContinue = start.findViewById(R.id.creator_continue);
        assertFalse(txtContinue.isEnabled());
    }
}
