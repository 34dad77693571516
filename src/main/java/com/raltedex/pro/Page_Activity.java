/*
 * Shows one article chosen by an "index" Intent extra. Its title and HTML body come from two
 * parallel string-array resources, and the body is rendered with inline drawable images and
 * clickable links. The screen also has share, bookmark and back buttons and a collapsible settings
 * panel whose spinner and seek bar change the typeface and text size live. Font index and size are
 * read from and written back to Saved_Data, so choices made here persist and are shared with the
 * settings screen. All wiring happens once in onCreate, and both back paths close this screen and
 * open menu_class.
 */
package com.raltedex.pro;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.raltedex.pro.utils.Fonts;
import com.raltedex.pro.utils.Saved_Data;

public class Page_Activity extends Activity{

    TextView tv ;
    TextView article_text;

    /**
     * Parallel arrays: entry i of Articles_Title is the heading for entry i of Articles_Data.
     */
    public String[]  Articles_Title ;
    public String[]  Articles_Data ;

    SeekBar fontsize = null;
    Button reset_button ;
    Typeface My_TypeFace ;
    /**
     * Text size in sp as stored by Saved_Data; the seek bar shows it as progress by subtracting
     * 12.
     */
    int My_FontSize ;
    Spinner font_spinner ;
    LinearLayout setting_div ;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so this call has to stay ahead
        // of it.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //set color of status bar.
        if(android.os.Build.VERSION.SDK_INT >= 21)
        {
            Window window = this.getWindow();
            // The bar-background flag is needed for setStatusBarColor to take effect, and the
            // translucent flag is cleared so the colour is not overlaid.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        setContentView(R.layout.page_layout);

        // Fonts.font_adress maps the stored font index to an asset path; the typeface is built
        // here and again after the spinner is set up.
        My_TypeFace = Typeface.createFromAsset(getAssets(),Fonts.font_adress(Saved_Data.LoadFont(getBaseContext())));
        My_FontSize = Saved_Data.LoadSize(this);

        // The views used by the font and size code further down are looked up only inside this
        // branch, so this screen relies on being started with extras.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null) {
            // getInt returns 0 when the key is absent, so extras without an index open the first
            // article; any value must be within both arrays.
            int Articles_Index = bundle.getInt("index");

            Articles_Data = getResources().getStringArray(R.array.Articles_Data);
            Articles_Title = getResources().getStringArray(R.array.Articles_Title);

            // Stores the value 1 against this index through SaveRead each time the article is
            // opened.
            Saved_Data.SaveRead(1, Articles_Index, getBaseContext());

            tv = (TextView) findViewById(R.id.title_layout);
            tv.setText(Articles_Title[Articles_Index]);
            tv.setTypeface(My_TypeFace);
            tv.setTextSize(My_FontSize);

            article_text = (TextView) findViewById(R.id.tttt);
            article_text.setTypeface(My_TypeFace);
            article_text.setTextSize(My_FontSize);

            // Html.fromHtml calls this getter for each img tag and treats its src as a drawable
            // resource name in this package, e.g. src="one" resolves to R.drawable.one.
            article_text.setText(Html.fromHtml(Articles_Data[Articles_Index], new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    Drawable d;
                    int id;
                    id = getResources().getIdentifier(source, "drawable", getPackageName());
                    // getIdentifier returns 0 for an unknown name, in which case no drawable is
                    // supplied for that image.
                    if (id == 0) {
                        d = null;
                    } else {
                        d = getResources().getDrawable(id);
                        // A drawable with empty bounds takes no space in the text, so its bounds
                        // are set to its intrinsic pixel size.
                        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    }
                    return d;
                }
            }, null));
            // Without a movement method, links in the rendered HTML would not respond to taps.
            article_text.setMovementMethod(LinkMovementMethod.getInstance());

            ImageView share_button = (ImageView) findViewById(R.id.share_button);
            share_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // Builds the shared text from the views at tap time: title, blank line, body
                    // as displayed without markup, blank line, app name, then an address ending in
                    // the package name.
                    sendIntent.putExtra(Intent.EXTRA_TEXT, tv.getText() + "\n\n" + article_text.getText() + "\n\n" + getString(R.string.Application_Name) + "\n" + "http://cafebazaar.ir/app/" + getApplicationContext().getPackageName());
                    sendIntent.setType("text/plain");
                    // createChooser shows the app picker on every share instead of a remembered
                    // default.
                    startActivity(Intent.createChooser(sendIntent,"اشتراک از طریق..."));
                }
            });


            setting_div  = (LinearLayout) findViewById(R.id.setting_div);

            ImageView setting_button = (ImageView) findViewById(R.id.setting_button);
            setting_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Toggles only between GONE and VISIBLE; a panel in any other state is left
                    // unchanged.
                    if(setting_div.getVisibility()==View.GONE)
                        setting_div.setVisibility(View.VISIBLE);
                    else if(setting_div.getVisibility()==View.VISIBLE)
                        setting_div.setVisibility(View.GONE);

                }
            });



            ImageView back_b = (ImageView) findViewById(R.id.back_button_layout);
            back_b.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes this screen and starts a new menu_class instance; onBackPressed does
                    // the same.
                    finish();
                    startActivity(new Intent(Page_Activity.this,menu_class.class));
                }
            });
            
            final ImageView bookmark_1 = (ImageView) findViewById(R.id.book_mark);

            // A stored flag of 1 means bookmarked and shows book2; any other value shows book1.
            if(Saved_Data.Load_is_Article_is_Bookmarked(getBaseContext(),Articles_Index)==1)
                bookmark_1.setImageResource(R.drawable.book2);
            else
                bookmark_1.setImageResource(R.drawable.book1);

            bookmark_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The stored flag is read again on each tap, not kept locally, so the icon and
                    // the saved state flip together.
                    if(Saved_Data.Load_is_Article_is_Bookmarked(getBaseContext(),Articles_Index)==1) {
                        bookmark_1.setImageResource(R.drawable.book1);
                        Saved_Data.Save_is_Article_is_Bookmarked(0,Articles_Index,getBaseContext());
                        Toast.makeText(getApplicationContext(),"از علاقه مندی ها حذف شد",Toast.LENGTH_LONG).show();
                    }
                    else {
                        bookmark_1.setImageResource(R.drawable.book2);
                        Saved_Data.Save_is_Article_is_Bookmarked(1,Articles_Index,getBaseContext());
                        Toast.makeText(getApplicationContext(),"به علاقه مندی ها اضافه شد",Toast.LENGTH_LONG).show();
                    }

                }
            });
        }



        reset_button = (Button)findViewById(R.id.reset_button_layout);


        //code for showing spinner//
        final String[] Font_Persian_Name = {"یکان","ترافیک","نازنین","هما","ادوبی عربیک","ایران سانس"};
        // A name's position in this array is the font index passed to SaveFont and
        // Fonts.font_adress.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, Font_Persian_Name);

        font_spinner = (Spinner) findViewById(R.id.spinner);
        font_spinner.setAdapter(adapter);
        font_spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // Saves first and then reloads through LoadFont, so the typeface shown always
                // comes from what was stored.
                Saved_Data.SaveFont(position, getBaseContext());
                Page_Activity.this.My_TypeFace = Typeface.createFromAsset(getAssets(),Fonts.font_adress(Saved_Data.LoadFont(getBaseContext())));
                tv.setTypeface(My_TypeFace);
                article_text.setTypeface(My_TypeFace);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {
            }
        });
        // The listener is already attached, and Spinner also reports its initial selection after
        // layout, so the stored font passes through the listener and is saved again when the
        // screen opens.
        font_spinner.setSelection(Saved_Data.LoadFont(getBaseContext()));
        My_TypeFace = Typeface.createFromAsset(getAssets(),Fonts.font_adress(Saved_Data.LoadFont(getBaseContext())));
        tv.setTypeface(My_TypeFace);
        article_text.setTypeface(My_TypeFace);
        reset_button.setTypeface(My_TypeFace);
        // The reset button text follows the same stored size as the article text.
        reset_button.setTextSize(Saved_Data.LoadSize(getBaseContext()));
        tv.setTextSize(Saved_Data.LoadSize(getBaseContext()));
        article_text.setTextSize(Saved_Data.LoadSize(getBaseContext()));

        /////////////////seekbar for font size//////////////
        fontsize = (SeekBar)findViewById(R.id.seekBar);
        // Progress is size minus 12, e.g. stored 18 gives 6. It is set under the default maximum,
        // then setMax(13) clamps anything above 13, so sizes run from 12 to 25.
        fontsize.setProgress(Saved_Data.LoadSize(getBaseContext())-12);
        fontsize.setMax(13);
        // Attached after the initial progress, so opening the screen does not save the size again.
        fontsize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                                @Override
                                                public void onStopTrackingTouch(SeekBar seekBar) {

                                                }

                                                @Override
                                                public void onStartTrackingTouch(SeekBar seekBar) {

                                                }

                                                @Override
                                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                                                    // Each change is saved immediately, whether dragged
                                                    // or set from code; progress 13 is stored as size
                                                    // 25.
                                                    Saved_Data.SaveSize(progress + 12, getBaseContext());
                                                    article_text.setTextSize(progress + 12);
                                                    tv.setTextSize(progress + 12);
                                                    reset_button.setTextSize(progress + 12);

                                                }
                                            }
        );
        reset_button.setOnClickListener(new View.OnClickListener()
                                        {
                                            @Override
                                            public void onClick(View v) {

                                                // Stores font 5 and size 18 and applies them
                                                // directly. setSelection and setProgress then fire
                                                // their listeners only if the value actually
                                                // changes, and those listeners save the same values
                                                // again.
                                                Saved_Data.SaveFont(5,getBaseContext());
                                                Saved_Data.SaveSize(18,getBaseContext());

                                                My_TypeFace = Typeface.createFromAsset(getAssets(), Fonts.font_adress(Saved_Data.LoadFont(getBaseContext())));
                                                article_text.setTypeface(My_TypeFace);
                                                article_text.setTextSize(18);
                                                tv.setTypeface(My_TypeFace);
                                                tv.setTextSize(18);
                                                reset_button.setTypeface(My_TypeFace);
                                                reset_button.setTextSize(18);
                                                font_spinner.setSelection(5);
                                                // Progress 6 corresponds to size 18 under the +12
                                                // mapping.
                                                fontsize.setProgress(6);


                                            }
                                        }
        );



    }

    @Override
    public void onBackPressed() {

        // Replaces default back navigation, so the user lands on a new menu_class instance instead
        // of the previous screen in the stack.
        finish();
        startActivity(new Intent(Page_Activity.this,menu_class.class));
    }
}
