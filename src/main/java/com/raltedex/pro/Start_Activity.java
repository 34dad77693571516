/*
 * Home screen that loads the saved font and text size through Saved_Data and applies them to every
 * label and button. It also switches the article menu back to full-list mode before any navigation
 * can happen. The start, settings and info controls each open another activity and finish this
 * one, so it is rebuilt through onCreate whenever another screen returns to it. The rating and
 * store controls launch custom-scheme URIs and show a toast when no app can take them. Back asks
 * for confirmation before the app leaves.
 */
package com.raltedex.pro;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.raltedex.pro.utils.Fonts;
import com.raltedex.pro.utils.Saved_Data;

public class Start_Activity extends Activity {

	/**
	 * Built from an asset file whose path Fonts.font_adress picks from the saved font choice, then
	 * shared by every text view on the screen.
	 */
	Typeface My_TypeFace;
	/**
	 * Base text size read from saved data; the title adds 3 to it and all other views use it
	 * unchanged.
	 */
	int My_FontSize;
	Button tik;
	ImageView ad_img;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Has to come before setContentView, because Android refuses window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Status bar colouring only exists from API 21 on; the translucent flag is cleared so the
		// solid colour is the one drawn.
		if (Build.VERSION.SDK_INT >= 21) {
			Window window = this.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
		}


		setContentView(R.layout.start_layout);
		 My_TypeFace = Typeface.createFromAsset(getAssets(),Fonts.font_adress(Saved_Data.LoadFont(getBaseContext())));
		  My_FontSize=Saved_Data.LoadSize(this);

		  // menu_class reads this flag when it is created, so clearing it here means the menu
		  // always opens showing every article after the user passes through this screen.
		  Saved_Data.Save_is_Bookmark_Will_Show(false, getBaseContext());
		TextView ad_tx=(TextView) findViewById(R.id.ad_txt);
		ad_tx.setTypeface(My_TypeFace);
		ad_tx.setTextSize(My_FontSize);

	    TextView title_txt=(TextView) findViewById(R.id.title_text);
	    title_txt.setTypeface(My_TypeFace);
	    // With a saved size of 16 the title gets 19 and the other views get 16.
	    title_txt.setTextSize(My_FontSize+3);

	   TextView desc=(TextView) findViewById(R.id.desc);
	   desc.setTypeface(My_TypeFace);
	   desc.setTextSize(My_FontSize);

	    TextView info_txt=(TextView) findViewById(R.id.info_txxt);
	   info_txt.setTypeface(My_TypeFace);
	   info_txt.setTextSize(My_FontSize);

    TextView rate_txt=(TextView) findViewById(R.id.rate_txxt);
   rate_txt.setTypeface(My_TypeFace);
   rate_txt.setTextSize(My_FontSize);

TextView shop_txt=(TextView) findViewById(R.id.shop_txxt);
shop_txt.setTypeface(My_TypeFace);
shop_txt.setTextSize(My_FontSize);
		Button Start_button=(Button) findViewById(R.id.start_button);
		Start_button.setTypeface(My_TypeFace);
		Start_button.setTextSize(My_FontSize);
		Start_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			              
				// Finishing here keeps only one screen on the stack; menu_class starts this
				// activity again when the user backs out of it.
				startActivity(new Intent(Start_Activity.this,menu_class.class));
				finish();
			}
		});
		
		Button setting_button=(Button) findViewById(R.id.setting_button);
		setting_button.setTypeface(My_TypeFace);
		setting_button.setTextSize(My_FontSize);
		setting_button.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Start_Activity.this,Setting_Activity.class));
				finish();
			}
		});
		
		LinearLayout	info_l=(LinearLayout) findViewById(R.id.info_l);
		info_l.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			  startActivity(new Intent(v.getContext(),com.raltedex.pro.info_class.class));
			  // Passing 0 for both animations swaps the screens with no transition.
			  overridePendingTransition(0, 0);
					  finish();
			}
		});
		
LinearLayout star_l=(LinearLayout) findViewById(R.id.star_l);
		star_l.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
		             
			         // Opens the store page for this app's own package name. The catch takes any
			         // exception, including the one thrown when no installed app handles the
			         // scheme, and turns it into a toast.
			         Intent intent = new Intent(Intent.ACTION_EDIT,Uri.parse("bazaar://details?id="+ getApplicationContext().getPackageName()));
			         
			         startActivity(intent);
			        
			          } catch (Exception e) {
					
			        	  Toast.makeText(getApplicationContext(), "بازار نصب نیست!!!",Toast.LENGTH_LONG).show();
				        }
			}
		});
		
LinearLayout shop_l=(LinearLayout) findViewById(R.id.shop_l);
		shop_l.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				     try {
				    	    // The developer id comes from a string resource and is appended to the
				    	    // collection URI.
				    	    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("bazaar://collection?slug=by_author&aid="+getString(R.string.Your_Developer_ID)));
				    	    
				    	    startActivity(intent);
				    	  
					    } catch (Exception e) {
					    	
					    	Toast.makeText(getApplicationContext(), "بازار نصب نیست!!!",Toast.LENGTH_LONG).show();
					    }
			}
		});
		
		 tik= (Button) findViewById(R.id.tik);
		 tik.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				  Intent i = new Intent(Intent.ACTION_SEND);
                  // The rfc822 type narrows the chooser to apps that send email; the recipient,
                  // empty subject and body are filled in ahead of time.
                  i.setType("message/rfc822");
                  i.putExtra(Intent.EXTRA_EMAIL  , new String[]{"support@mail.example"});
                  i.putExtra(Intent.EXTRA_SUBJECT, "");
                  i.putExtra(Intent.EXTRA_TEXT   , "I want bule tick for my page kindly help me");
                  try {
                      startActivity(Intent.createChooser(i, "send email..."));
                  } catch (ActivityNotFoundException ex) {
                      Toast.makeText(Start_Activity.this, "there are no email clients installed.", Toast.LENGTH_LONG).show();
                  }
			}
		});
		 
		ad_img =(ImageView) findViewById(R.id.ad_img);
		ad_img.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 AlertDialog.Builder builder1 = new AlertDialog.Builder(Start_Activity.this);
		             // The dialog is created from the builder first, so its title, icon and
		             // message are set on the dialog itself before show.
		             AlertDialog alt = builder1.create();
						 alt.setTitle("منبع");
						 alt.setIcon(R.drawable.ic_language_deep_purple_800_36dp);
					alt.setMessage("آدرس سایت:   www.zoomit.net");
					alt.show();
						                                
			}
		});
		
	}
	
	 
	 
@Override
public void onBackPressed() {
	
	// The negative button has a null listener, so it only closes the dialog. The neutral button
	// repeats the store rating link.
	new AlertDialog.Builder(this).setIcon(R.drawable.ic_question_mark).setTitle("خروج از برنامه").setMessage("واقعاً میخوای از برنامه خارج بشی؟")
	.setPositiveButton("بله", new DialogInterface.OnClickListener() {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// Moves the task to the background and then ends the app's own process.
			moveTaskToBack(true);
     android.os.Process.killProcess(android.os.Process.myPid());
                         System.exit(0);
                         finish();		    
		}
	}).setNegativeButton("خیر", null).setNeutralButton("ستاره دادن در بازار", new DialogInterface.OnClickListener() {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			
	try {
             
         // Same rating intent and toast fallback as the star control in onCreate.
         Intent intent = new Intent(Intent.ACTION_EDIT,Uri.parse("bazaar://details?id="+ getApplicationContext().getPackageName()));
         
         startActivity(intent);
        
          } catch (Exception e) {
		
        	  Toast.makeText(getApplicationContext(), "بازار نصب نیست!!!",Toast.LENGTH_LONG).show();
	        }
	
		}
	}).show();
}

}
