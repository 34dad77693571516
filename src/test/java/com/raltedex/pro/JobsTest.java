/*
 * Drives the app under Robolectric from its launcher activity onward, the way a user would. A test
 * clicks a view, reads the intent that the activity started, then builds the named activity from
 * that intent. The static helpers start, open, tap, next, menu and page chain these steps and are
 * shared with RulesTest and StartTest. size and font let assertions compare text sizes in sp and
 * typefaces with what Saved_Data stores. Robolectric gives each test a fresh application, so each
 * test starts from Saved_Data's defaults unless it saves values first.
 */
package com.raltedex.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.raltedex.pro.utils.Fonts;
import com.raltedex.pro.utils.Saved_Data;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** One test a job of shared/JOBS.md, each reached from the launched app as a user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Text of the toast the app shows when no installed activity can take the store intent.
     * RulesTest compares against it.
     */
    static final String NO_BAZAAR = "بازار نصب نیست!!!";
    final Context app = RuntimeEnvironment.getApplication();

    static Activity start() {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent names the manifest's launcher activity, so start opens whatever
        // activity the manifest marks. StartTest checks that it is Start_Activity.
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Opens the activity that an intent names, as the system would. */
    static Activity open(Intent intent) {
        try {
            // Loads the class that the intent names. An implicit intent, such as the store or mail
            // intents, has no component, so open can follow only explicit intents.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start, resume and visible, so views and
            // listeners are ready. idle then runs tasks already posted to the main looper.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            // Turns a missing class into a test failure rather than a checked exception.
            throw new AssertionError(e);
        }
    }

    /** Taps a view and opens the activity it started. */
    static Activity tap(Activity from, int id) {
        // performClick runs the listener synchronously. That listener must start an activity, or
        // next fails with "nothing started".
        from.findViewById(id).performClick();
        return open(next(from));
    }

    static Intent next(Activity from) {
        // Each call removes the oldest started intent that has not been read yet. One click is
        // therefore matched by exactly one call to next.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return intent;
    }

    static Activity menu() {
        // The launch screen's start_button leads to the article list screen, menu_class.
        return tap(start(), R.id.start_button);
    }

    static Activity page(int index) {
        // The list uses the id android.R.id.list. Its context is the menu activity, which is the
        // activity that started Page_Activity.
        ListView list = menu().findViewById(android.R.id.list);
        shadowOf(list).performItemClick(index);
        return open(next((Activity) list.getContext()));
    }

    /** A view's text size in sp, as setTextSize was given it. */
    static float size(Activity a, int id) {
        // getTextSize returns pixels, so dividing by scaledDensity gives back sp. For example,
        // setTextSize(20) at a scaledDensity of 1.5 gives 30 px, and 30 / 1.5 = 20.
        return ((TextView) a.findViewById(id)).getTextSize() / a.getResources().getDisplayMetrics().scaledDensity;
    }

    static Typeface font(int position) {
        // Uses the same asset path the app builds from the font index, so the result can be
        // compared with a view's typeface.
        return Typeface.createFromAsset(RuntimeEnvironment.getApplication().getAssets(), Fonts.font_adress(position));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsTextsInSavedFontAndSizeAndClearsBookmarkMode() {
        Saved_Data.SaveFont(1, app);
        Saved_Data.SaveSize(20, app);
        Saved_Data.Save_is_Bookmark_Will_Show(true, app);
        Activity start = start();
        // The start screen title is drawn 3 sp above the saved size: 20 + 3 = 23.
        assertEquals(23, size(start, R.id.title_text), 0.01);
        assertEquals(app.getString(R.string.Start_Page_Desc), text(start, R.id.desc));
        for (int id : new int[] {R.id.ad_txt, R.id.desc, R.id.info_txxt, R.id.rate_txxt, R.id.shop_txxt, R.id.start_button, R.id.setting_button}) {
            assertEquals(20, size(start, id), 0.01);
            assertEquals(font(1), ((TextView) start.findViewById(id)).getTypeface());
        }
        assertFalse(Saved_Data.Load_is_Bookmark_Will_Show(app));
    }

    @Test
    public void startButtonsOpenListSettingsAndInfo() {
        assertTrue(menu() instanceof menu_class);
        assertTrue(tap(start(), R.id.setting_button) instanceof Setting_Activity);
        assertTrue(tap(start(), R.id.info_l) instanceof info_class);
    }

    @Test
    public void rateAndShopTabsSendBazaarIntents() {
        Activity start = start();
        start.findViewById(R.id.star_l).performClick();
        Intent rate = next(start);
        assertEquals(Intent.ACTION_EDIT, rate.getAction());
        assertEquals("bazaar://details?id=com.raltedex.pro", rate.getDataString());
        start.findViewById(R.id.shop_l).performClick();
        Intent shop = next(start);
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertEquals("bazaar://collection?slug=by_author&aid=" + app.getString(R.string.Your_Developer_ID), shop.getDataString());
    }

    @Test
    public void tickOpensEmailChooser() {
        Activity start = start();
        start.findViewById(R.id.tik).performClick();
        Intent chooser = next(start);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void sourceImageShowsSiteDialog() {
        start().findViewById(R.id.ad_img).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("منبع", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("www.zoomit.net"));
    }

    @Test
    public void backAsksBeforeLeaving() {
        Activity start = start();
        start.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("خروج از برنامه", shadowOf(dialog).getTitle().toString());
        // Dialog buttons deliver their clicks through a handler message, so the looper must idle
        // before the result can be checked.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("bazaar://details?id=com.raltedex.pro", next(start).getDataString());
        start.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());
    }

    @Test
    public void infoShowsHtmlAndReturnsToStart() {
        Activity info = tap(start(), R.id.info_l);
        assertEquals(app.getString(R.string.Info_Page_Title), text(info, R.id.title_text));
        Spanned desc = (Spanned) ((TextView) info.findViewById(R.id.desc)).getText();
        ImageSpan[] images = desc.getSpans(0, desc.length(), ImageSpan.class);
        assertEquals(1, images.length);
        assertTrue(images[0].getDrawable().getIntrinsicWidth() > 0);
        assertEquals(1, desc.getSpans(0, desc.length(), URLSpan.class).length);
        assertNotNull(((TextView) info.findViewById(R.id.desc)).getMovementMethod());
        info.findViewById(R.id.star_l).performClick();
        assertEquals("bazaar://details?id=com.raltedex.pro", next(info).getDataString());
        assertTrue(tap(info, R.id.info_l) instanceof Start_Activity);
        info.onBackPressed();
        assertTrue(open(next(info)) instanceof Start_Activity);
    }

    @Test
    public void settingsSaveFontAndSizeAndReset() {
        Activity settings = tap(start(), R.id.setting_button);
        Spinner spinner = settings.findViewById(R.id.spinner);
        assertEquals(6, spinner.getCount());
        spinner.setSelection(2);
        // Idles so the spinner's selection listener runs and saves the font.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, Saved_Data.LoadFont(app));
        assertEquals(font(2), ((TextView) settings.findViewById(R.id.text_preview_layout)).getTypeface());
        ((SeekBar) settings.findViewById(R.id.seekBar)).setProgress(10);
        // setProgress calls the listener at once, so the size is saved without idling.
        assertEquals(22, Saved_Data.LoadSize(app));
        // The reset button's own text is resized to the saved size.
        assertEquals(22, size(settings, R.id.reset_button_layout), 0.01);
        settings.findViewById(R.id.reset_button_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, Saved_Data.LoadFont(app));
        assertEquals(18, Saved_Data.LoadSize(app));
        assertEquals(5, spinner.getSelectedItemPosition());
        assertEquals(6, ((SeekBar) settings.findViewById(R.id.seekBar)).getProgress());
        assertTrue(tap(settings, R.id.back_button_layout) instanceof Start_Activity);
    }

    @Test
    public void listShowsNumberedTitlesAndOpensArticle() {
        ListView list = menu().findViewById(android.R.id.list);
        String[] titles = app.getResources().getStringArray(R.array.Articles_Title);
        assertEquals(titles.length, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("1- " + titles[0], ((TextView) row.findViewById(R.id.textView1)).getText().toString());
        shadowOf(list).performItemClick(2);
        Intent intent = next((Activity) list.getContext());
        assertEquals(Page_Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("index", -1));
    }

    @Test
    public void bookmarkIconFlipsBookmarkMode() {
        Saved_Data.Save_is_Article_is_Bookmarked(1, 1, app);
        Activity marked = tap(menu(), R.id.book_mark);
        assertEquals("نشان‌شده‌ها", text(marked, R.id.title_layout));
        Activity all = tap(marked, R.id.book_mark);
        assertEquals(app.getString(R.string.Application_Name), text(all, R.id.title_layout));
    }

    @Test
    public void listSearchIconAndBack() {
        Activity menu = menu();
        assertTrue(tap(menu, R.id.search_toggle) instanceof Search_all);
        assertTrue(tap(menu(), R.id.back_button_layout) instanceof Start_Activity);
        menu = menu();
        menu.onBackPressed();
        assertTrue(open(next(menu)) instanceof Start_Activity);
    }

    @Test
    public void searchNarrowsTitlesAndOpensTheArticleItNames() {
        Activity search = tap(menu(), R.id.search_toggle);
        ListView list = search.findViewById(R.id.list_view);
        String[] titles = app.getResources().getStringArray(R.array.Articles_Title);
        assertEquals(titles.length, list.getAdapter().getCount());
        ((EditText) search.findViewById(R.id.inputSearch)).setText("امنیت");
        // Idles so the adapter's filter can publish its result on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getCount());
        shadowOf(list).performItemClick(0);
        Intent intent = next(search);
        assertEquals(2, intent.getIntExtra("index", -1));
        Activity page = open(intent);
        assertEquals(titles[2], text(page, R.id.title_layout));
        search.onBackPressed();
        assertTrue(open(next(search)) instanceof menu_class);
    }

    @Test
    public void pageShowsArticleAndMarksItRead() {
        Saved_Data.SaveSize(16, app);
        Activity page = page(0);
        assertEquals(app.getResources().getStringArray(R.array.Articles_Title)[0], text(page, R.id.title_layout));
        Spanned body = (Spanned) ((TextView) page.findViewById(R.id.tttt)).getText();
        assertEquals(1, body.getSpans(0, body.length(), ImageSpan.class).length);
        assertEquals(1, body.getSpans(0, body.length(), URLSpan.class).length);
        assertEquals(16, size(page, R.id.tttt), 0.01);
        assertEquals(font(5), ((TextView) page.findViewById(R.id.tttt)).getTypeface());
        assertEquals(1, Saved_Data.LoadRead(app, 0));
    }

    @Test
    public void pageSharesAndBookmarks() {
        Activity page = page(1);
        page.findViewById(R.id.share_button).performClick();
        Intent share = next(page).getParcelableExtra(Intent.EXTRA_INTENT);
        String shared = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared.startsWith(app.getResources().getStringArray(R.array.Articles_Title)[1] + "\n\n"));
        assertTrue(shared.endsWith(app.getString(R.string.Application_Name) + "\nhttp://cafebazaar.ir/app/com.raltedex.pro"));
        View mark = page.findViewById(R.id.book_mark);
        mark.performClick();
        assertEquals(1, Saved_Data.Load_is_Article_is_Bookmarked(app, 1));
        assertEquals(R.drawable.book2, shadowOf(((android.widget.ImageView) mark).getDrawable()).getCreatedFromResId());
        assertEquals("به علاقه مندی ها اضافه شد", ShadowToast.getTextOfLatestToast());
        mark.performClick();
        assertEquals(0, Saved_Data.Load_is_Article_is_Bookmarked(app, 1));
        assertEquals(R.drawable.book1, shadowOf(((android.widget.ImageView) mark).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pageFontPanelWorksAndBackOpensList() {
        Activity page = page(0);
        View panel = page.findViewById(R.id.setting_div);
        assertEquals(View.GONE, panel.getVisibility());
        page.findViewById(R.id.setting_button).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        ((Spinner) page.findViewById(R.id.spinner)).setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(font(3), ((TextView) page.findViewById(R.id.tttt)).getTypeface());
        ((SeekBar) page.findViewById(R.id.seekBar)).setProgress(13);
        assertEquals(25, size(page, R.id.title_layout), 0.01);
        page.findViewById(R.id.reset_button_layout).performClick();
        assertEquals(18, size(page, R.id.tttt), 0.01);
        assertEquals(font(5), ((TextView) page.findViewById(R.id.tttt)).getTypeface());
        page.findViewById(R.id.setting_button).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertTrue(tap(page, R.id.back_button_layout) instanceof menu_class);
        page.onBackPressed();
        assertTrue(open(next(page)) instanceof menu_class);
    }

    @Test
    public void savedDataDefaultsAndLibraryCalls() {
        assertEquals(5, Saved_Data.LoadFont(app));
        assertEquals(18, Saved_Data.LoadSize(app));
        assertFalse(Saved_Data.Load_is_Bookmark_Will_Show(app));
        assertEquals(0, Saved_Data.LoadRead(app, 3));
        assertEquals(0, Saved_Data.Load_is_Article_is_Bookmarked(app, 3));
        assertFalse(Saved_Data.Prem_User(app));
        Saved_Data.SaveRead(1, 3, app);
        assertEquals(1, Saved_Data.LoadRead(app, 3));
        assertEquals(0, Saved_Data.LoadRead(app, 2));
        assertEquals("fonts/byekan.ttf", Fonts.font_adress(0));
        assertEquals("fonts/IRAN Sans.ttf", Fonts.font_adress(5));
        // LoadLight reads an int from a preferences file named "Light" plus the index, under a key
        // of the same name, and returns 0 when it is absent.
        assertEquals(0, menu_class.LoadLight(app, 3));
        // commit writes synchronously, so the next load sees the value.
        app.getSharedPreferences("Light3", Context.MODE_PRIVATE).edit().putInt("Light3", 1).commit();
        assertEquals(1, menu_class.LoadLight(app, 3));
        app.getSharedPreferences("Premium_State", Context.MODE_PRIVATE).edit().putBoolean("Premium_State", true).commit();
        assertTrue(Saved_Data.Prem_User(app));
    }
}
