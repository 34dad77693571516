package com.raltedex.pro;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher does: the package's launch intent, then its activity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensStartScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Activity start = JobsTest.start();

        assertEquals(Start_Activity.class, start.getClass());
        TextView title = start.findViewById(R.id.title_text);
        assertEquals(context.getString(R.string.Start_Page_Title), title.getText().toString());
        assertEquals(18 + 3, title.getTextSize() / context.getResources().getDisplayMetrics().scaledDensity, 0.01);
    }
}
