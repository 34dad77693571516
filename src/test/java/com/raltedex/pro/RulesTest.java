/*
 * Checks the rules that the jobs in JobsTest rest on, reusing its static navigation helpers. It
 * covers which list rows show a read checkmark and which rows bookmark mode hides. It also covers
 * the size bar's range, that font and size chosen in settings reach the start and article screens,
 * and the toast shown when no app can take a store or mail intent. A font index outside 0 to 5
 * must give an empty path.
 */
package com.raltedex.pro;

import static com.raltedex.pro.JobsTest.font;
import static com.raltedex.pro.JobsTest.menu;
import static com.raltedex.pro.JobsTest.size;
import static com.raltedex.pro.JobsTest.start;
import static com.raltedex.pro.JobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.raltedex.pro.utils.Fonts;
import com.raltedex.pro.utils.Saved_Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The rules that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a fresh row with a null convertView, so its visibility depends only on saved state
     * and not on a recycled view.
     */
    View row(ListView list, int position, int id) {
        return list.getAdapter().getView(position, null, list).findViewById(id);
    }

    @Test
    public void listChecksOnlyReadArticlesAndBookmarkModeHidesTheRest() {
        // The first argument is the saved value and the second is the article index. Article 2
        // gets the value 2, and its row 2 keeps the checkmark invisible, so only the value 1
        // counts as read.
        Saved_Data.SaveRead(1, 1, app);
        Saved_Data.SaveRead(2, 2, app);
        Saved_Data.Save_is_Article_is_Bookmarked(1, 1, app);
        ListView list = menu().findViewById(android.R.id.list);
        assertEquals(View.INVISIBLE, row(list, 0, R.id.checkmark_1).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1, R.id.checkmark_1).getVisibility());
        assertEquals(View.INVISIBLE, row(list, 2, R.id.checkmark_1).getVisibility());
        assertEquals(View.VISIBLE, row(list, 0, R.id.textView1).getVisibility());

        // In bookmark mode, the unbookmarked row 0 is GONE and the bookmarked row 1 stays visible
        // with its checkmark.
        list = tap((Activity) list.getContext(), R.id.book_mark).findViewById(android.R.id.list);
        assertEquals(View.GONE, row(list, 0, R.id.textView1).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1, R.id.textView1).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1, R.id.checkmark_1).getVisibility());
    }

    @Test
    public void sizeBarRunsFrom12To25() {
        Saved_Data.SaveSize(25, app);
        SeekBar bar = tap(start(), R.id.setting_button).findViewById(R.id.seekBar);
        assertEquals(13, bar.getMax());
        assertEquals(13, bar.getProgress());
        bar.setProgress(0);
        assertEquals(12, Saved_Data.LoadSize(app));
    }

    @Test
    public void fontAndSizeFromSettingsReachTheOtherScreens() {
        Activity settings = tap(start(), R.id.setting_button);
        ((Spinner) settings.findViewById(R.id.spinner)).setSelection(4);
        shadowOf(Looper.getMainLooper()).idle();
        ((SeekBar) settings.findViewById(R.id.seekBar)).setProgress(12);
        Activity start = tap(settings, R.id.back_button_layout);
        assertEquals(font(4), ((TextView) start.findViewById(R.id.title_text)).getTypeface());
        assertEquals(27, size(start, R.id.title_text), 0.01);
        Spinner pageSpinner = JobsTest.page(0).findViewById(R.id.spinner);
        assertEquals(4, pageSpinner.getSelectedItemPosition());
        assertEquals(12, ((SeekBar) ((Activity) pageSpinner.getContext()).findViewById(R.id.seekBar)).getProgress());
    }

    @Test
    public void missingStoreOrMailAppShowsAToast() {
        // checkActivities makes startActivity throw for intents that no installed activity
        // resolves, so the app's fallback toasts appear.
        shadowOf(app).checkActivities(true);
        Activity start = start();
        for (int id : new int[] {R.id.star_l, R.id.shop_l}) {
            // Resetting before each click keeps an earlier toast from satisfying the assertion.
            ShadowToast.reset();
            start.findViewById(id).performClick();
            assertEquals(JobsTest.NO_BAZAAR, ShadowToast.getTextOfLatestToast());
        }
        start.findViewById(R.id.tik).performClick();
        assertEquals("there are no email clients installed.", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        start.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(JobsTest.NO_BAZAAR, ShadowToast.getTextOfLatestToast());
        Activity info = tap(start(), R.id.info_l);
        ShadowToast.reset();
        info.findViewById(R.id.shop_l).performClick();
        assertEquals(JobsTest.NO_BAZAAR, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fontIndexOutsideTheListHasNoPath() {
        // Indices -1 and 6 fall outside the six fonts, 0 to 5.
        assertEquals("", Fonts.font_adress(-1));
        assertEquals("", Fonts.font_adress(6));
    }
}
