/*
 * Checks that the launch intent opens Start_Activity with the Start_Page_Title text at the
 * expected size.
 */
package com.raltedex.pro;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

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
        assertEquals(context.getString(R.string.Start_Page_Title), JobsTest.text(start, R.id.title_text));
        // 18 is Saved_Data's default size, and the start title is drawn 3 sp larger.
        assertEquals(18 + 3, JobsTest.size(start, R.id.title_text), 0.01);
    }
}
