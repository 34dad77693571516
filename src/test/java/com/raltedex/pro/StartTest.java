package com.raltedex.pro;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher does: the package's launch intent, then its activity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherOpensStartScreen() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.raltedex.pro");
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity start = Robolectric.buildActivity(type, launch).setup().get();

        assertEquals(Start_Activity.class, start.getClass());
        TextView title = start.findViewById(R.id.title_text);
        assertEquals(context.getString(R.string.Start_Page_Title), title.getText().toString());
        assertEquals(18 + 3, title.getTextSize() / context.getResources().getDisplayMetrics().scaledDensity, 0.01);
    }
}
