/*
 * Lets the user pick a typeface and text size and see them on a preview text and the reset button
 * before returning to Start_Activity. The spinner and seek bar write each change straight to
 * Saved_Data, and the stored values are read back to style the views. The article screen therefore
 * sees the same font index and size. Order in onCreate matters: the spinner listener is attached
 * before the stored font is selected, but the seek bar listener only after the stored size is set.
 */
package com.raltedex.pro;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.raltedex.pro.utils.Fonts;
import com.raltedex.pro.utils.Saved_Data;

public class Setting_Activity extends Activity{

    Typeface My_TypeFace ;
    Spinner font_spinner;
    TextView title_text ;
    TextView preview_text ;
    Button reset_button ;
    SeekBar fontsize = null;

    int My_FontSize ;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        //set color of status bar.
        if(android.os.Build.VERSION.SDK_INT >= 21)
        {
            Window window = this.getWindow();
            // Needed for setStatusBarColor to apply; the translucent flag is cleared so the colour
            // is not overlaid.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        setContentView(R.layout.setting_layout);


        title_text = (TextView) findViewById(R.id.title_layout);
        preview_text = (TextView) findViewById(R.id.text_preview_layout);
        reset_button = (Button)findViewById(R.id.reset_button_layout);



        ImageView back_button = (ImageView) findViewById(R.id.back_button_layout);

        back_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Opens Start_Activity and closes this screen; onBackPressed leads to the same
                // place.
                startActivity(new Intent(Setting_Activity.this,Start_Activity.class));
                finish();
            }
        });
        // A name's array position is the font index saved by SaveFont and passed to
        // Fonts.font_adress.
        final String[] Font_Persian_Name = {"یکان","ترافیک","نازنین","هما","ادوبی عربیک","ایران سانس"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.spinner_item, Font_Persian_Name);

        font_spinner = (Spinner) findViewById(R.id.spinner);
        font_spinner.setAdapter(adapter);
        font_spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // Saves the position, then loads the typeface back from storage, so the views show
                // what was stored.
                Saved_Data.SaveFont(position, getBaseContext());

                Setting_Activity.this.My_TypeFace = Typeface.createFromAsset(getAssets(), Fonts.font_adress(Saved_Data.LoadFont(getBaseContext())));

                title_text.setTypeface(My_TypeFace);
                preview_text.setTypeface(My_TypeFace);
                reset_button.setTypeface(My_TypeFace);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {
            }
        });
        // Logs the stored font index at error level under tag FFF.
        Log.e("FFF",""+Saved_Data.LoadFont(getBaseContext()));
        // Spinner reports its initial selection after layout, so this stored index passes through
        // the listener once and is saved again.
        font_spinner.setSelection(Saved_Data.LoadFont(getBaseContext()));
        My_TypeFace = Typeface.createFromAsset(getAssets(), Fonts.font_adress(Saved_Data.LoadFont(getBaseContext())));
        title_text.setTypeface(My_TypeFace);
        // Title, preview and reset button all start at the stored size.
        title_text.setTextSize(Saved_Data.LoadSize(getBaseContext()));
        preview_text.setTypeface(My_TypeFace);
        preview_text.setTextSize(Saved_Data.LoadSize(getBaseContext()));
        reset_button.setTypeface(My_TypeFace);
        reset_button.setTextSize(Saved_Data.LoadSize(getBaseContext()));

        /////////////////seekbar for font size//////////////
        fontsize = (SeekBar)findViewById(R.id.seekBar);
        // Size to progress: stored 20 gives 8. Progress is set under the default maximum, then
        // setMax(13) clamps values above 13, limiting sizes to 12 through 25.
        fontsize.setProgress(Saved_Data.LoadSize(getBaseContext()) - 12);
        fontsize.setMax(13);
        // Attached after the initial progress, so loading the screen does not save the size.
        fontsize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                                @Override
                                                public void onStopTrackingTouch(SeekBar seekBar) {

                                                }

                                                @Override
                                                public void onStartTrackingTouch(SeekBar seekBar) {

                                                }

                                                @Override
                                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                                                    // Saves progress + 12 on every change and resizes
                                                    // the preview and reset button; the title keeps the
                                                    // size it got in onCreate.
                                                    Saved_Data.SaveSize(progress + 12,getBaseContext());
                                                    preview_text.setTextSize(progress + 12);
                                                    reset_button.setTextSize(progress + 12);
                                                    preview_text.setTextSize(progress + 12);
                                                    reset_button.setTextSize(progress + 12);

                                                }
                                            }
        );
        reset_button.setOnClickListener(new View.OnClickListener()
                                        {
                                            @Override
                                            public void onClick(View v) {

                                                // Resets to font position 5 and size 18.
                                                // font_spinner.setSelection(5) and setProgress(6) then
                                                // fire their listeners, which save the same values again.
                                                Saved_Data.SaveFont(5,getBaseContext());
                                                Saved_Data.SaveSize(18,getBaseContext());

                                                // The typeface is reloaded from storage, now index
                                                // 5, not taken from the spinner.
                                                My_TypeFace = Typeface.createFromAsset(getAssets(),Fonts.font_adress(Saved_Data.LoadFont(getBaseContext())));
                                                title_text.setTypeface(My_TypeFace);
                                                preview_text.setTypeface(My_TypeFace);
                                                preview_text.setTextSize(18);
                                                reset_button.setTypeface(My_TypeFace);
                                                reset_button.setTextSize(18);
                                                font_spinner.setSelection(5);
                                                // Progress 6 is size 18 under the +12 mapping.
                                                fontsize.setProgress(6);

                                            }
                                        }
        );


    }

    @Override
    public void onBackPressed() {


        // Finishes and starts Start_Activity, so back always leads there rather than to the
        // previous screen in the stack.
        finish();
        startActivity(new Intent(Setting_Activity.this, Start_Activity.class));
    }
}
