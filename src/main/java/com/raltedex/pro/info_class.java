/*
 * About page that uses the same saved font and size as the other screens. Its description is an
 * HTML string resource whose images are looked up among the app's drawables by name and whose
 * links can be tapped. Tapping the info row or pressing back finishes this page and restarts
 * Start_Activity with no animation. That restart runs Start_Activity's onCreate again and resets
 * the bookmark flag. The rating and store rows behave the same as on the start screen.
 */
package com.raltedex.pro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.raltedex.pro.utils.Fonts;
import com.raltedex.pro.utils.Saved_Data;

public class info_class extends Activity{
	Typeface My_TypeFace;
	int My_FontSize;
  @Override
protected void onCreate(Bundle savedInstanceState) {
	  
	super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		if (Build.VERSION.SDK_INT >= 21) {
			Window window = this.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
		}

	  
	  setContentView(R.layout.info_layout);
	  
	  // The saved font choice is mapped to an asset path, as on the other screens.
	  My_TypeFace = Typeface.createFromAsset(getAssets(),Fonts.font_adress(Saved_Data.LoadFont(this)));
	  My_FontSize=Saved_Data.LoadSize(this);
   TextView title_txt=(TextView)findViewById(R.id.title_text);
   title_txt.setTypeface(My_TypeFace);
   title_txt.setTextSize(My_FontSize+3);

      TextView desc=(TextView)findViewById(R.id.desc);
      desc.setTypeface(My_TypeFace);
      desc.setTextSize(My_FontSize);
      // The image getter resolves every img tag in the resource; the null tag handler means
      // unknown tags are not given any custom handling.
      desc.setText(Html.fromHtml(getString(R.string.Info_Page_Desc), 
    		  new Html.ImageGetter() {
				
				@Override
				public Drawable getDrawable(String source) {
					Drawable d = null;
				      int id;
				 
				      // images in the HTML are looked up among the app's drawables by name
				      id = getResources().getIdentifier(source,
				                      "drawable", getPackageName());
				 
				      // getIdentifier returns 0 when no drawable has that name; returning null
				      // then lets Html draw its own placeholder instead.
				      if (id == 0) {
				            return null;
				      } else {
				                d = getResources().getDrawable(id);
				      }
				 
				       // Without bounds the drawable would be zero by zero and the image span
				       // would show nothing; its intrinsic size keeps it at natural scale.
				       d.setBounds(0, 0, d.getIntrinsicWidth(),
				                         d.getIntrinsicHeight());
				      return d;
				}
			}, null));
      // Link spans made by fromHtml only react to taps once this movement method is set.
      desc.setMovementMethod(LinkMovementMethod.getInstance());
      
      TextView info_txt=(TextView)findViewById(R.id.info_txxt);
info_txt.setTypeface(My_TypeFace);
info_txt.setTextSize(My_FontSize);

TextView rate_txt=(TextView)findViewById(R.id.rate_txxt);
 rate_txt.setTypeface(My_TypeFace);
 rate_txt.setTextSize(My_FontSize);

TextView shop_txt=(TextView)findViewById(R.id.shop_txxt);
shop_txt.setTypeface(My_TypeFace);
shop_txt.setTextSize(My_FontSize);
      
LinearLayout info_l=(LinearLayout) findViewById(R.id.info_l);
		info_l.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The new Start_Activity goes through onCreate again, so it picks up any changed
				// font settings.
				finish();
			  startActivity(new Intent(info_class.this,Start_Activity.class));
			  overridePendingTransition(0, 0);
					 
			}
		});
		
LinearLayout star_l=(LinearLayout) findViewById(R.id.star_l);
		star_l.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
		             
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
				    	    Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("bazaar://collection?slug=by_author&aid="+getString(R.string.Your_Developer_ID)));
				    	    
				    	    startActivity(intent);
				    	  
					    } catch (Exception e) {
					    	
					    	Toast.makeText(getApplicationContext(), "بازار نصب نیست!!!",Toast.LENGTH_LONG).show();
					    }
			}
		});
		
  }

  /**
   * Has the same signature as Activity.onBackPressed, so it overrides it without the annotation,
   * and back acts exactly like tapping the info row.
   */
  public void onBackPressed() {
	  
      finish(); 
	  startActivity(new Intent(info_class.this,Start_Activity.class));
	  overridePendingTransition(0, 0);
  }

}
