/*
 * Lists the article titles from a string array, one inflated row each, with a checkmark on
 * articles saved as read. A saved flag decides whether the list shows every article or only
 * bookmarked ones. The header, icon and dividers are set from that flag once in onCreate, and the
 * adapter reads it again for each row. The bookmark icon flips the flag and relaunches this
 * activity so everything is rebuilt. Tapping a row sends its zero-based position to Page_Activity
 * as the "index" extra. Back and the back icon return to Start_Activity.
 */
package com.raltedex.pro;

import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.raltedex.pro.utils.Fonts;
import com.raltedex.pro.utils.Saved_Data;

public class menu_class extends ListActivity {
/**
 * Positions in this array are the keys used for read state, bookmark state and the index extra.
 */
public String[] my_items;
public int selected_index;
MyAdapter adapter;
public ListView lv;
EditText inputSearch;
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
		
		
		 setContentView(R.layout.menu_layout);
		 
		 My_TypeFace = Typeface.createFromAsset(getAssets(),Fonts.font_adress(Saved_Data.LoadFont(this)));
		  My_FontSize=Saved_Data.LoadSize(this);
		  my_items = getResources().getStringArray(R.array.Articles_Title);
		  
		  inputSearch =(EditText) findViewById(R.id.inputSearch);
		 TextView Title_layout=(TextView) findViewById(R.id.title_layout); 
          inputSearch.setTypeface(My_TypeFace);
          Title_layout.setTypeface(My_TypeFace);
          Title_layout.setTextSize(My_FontSize);
          ImageView back_b=(ImageView)findViewById(R.id.back_button_layout);
          back_b.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				startActivity(new Intent(menu_class.this,Start_Activity.class));
			}
		});
          
          
     // The saved flag is read only here at creation, which is why the toggle below relaunches the
     // activity instead of updating views in place.
     final ImageView bookmark_1 =(ImageView)findViewById(R.id.book_mark);
     
     if(!Saved_Data.Load_is_Bookmark_Will_Show(getBaseContext())) {
    	 
    	 bookmark_1.setImageResource(R.drawable.book1);
         Title_layout.setText(getString(R.string.Application_Name));
    	 
     }
     else {
    	 
    	 bookmark_1.setImageResource(R.drawable.book2);
    	 Title_layout.setText("نشان‌شده‌ها");
    	 // With dividers removed, rows whose contents are hidden in bookmark mode do not leave
    	 // separator lines in the list.
    	 getListView().setDivider(null);
		 getListView().setDividerHeight(0);
     }
     bookmark_1.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
			// Flips the stored flag, then opens a fresh copy of this activity with no animation
			// and finishes this one, so onCreate and the adapter see the new value.
			if(!Saved_Data.Load_is_Bookmark_Will_Show(getBaseContext()))
			{
				Saved_Data.Save_is_Bookmark_Will_Show(true, getBaseContext());
			}
				else
				{
					Saved_Data.Save_is_Bookmark_Will_Show(false, getBaseContext());
				}
			
			startActivity(new Intent(v.getContext(),com.raltedex.pro.menu_class.class));
	    	overridePendingTransition(0, 0);
	    	finish(); 
			
		}
	});
     
 	final ImageView search_toggle =(ImageView)findViewById(R.id.search_toggle);
 	
 	search_toggle.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
	          
			startActivity(new Intent(v.getContext(),Search_all.class));
	    	overridePendingTransition(0, 0);
	    	finish();	
		}
	});
 	// R.id.textView1 names the text view inside list_item, which getView inflates itself.
 	adapter = new MyAdapter(this, android.R.layout.simple_list_item_1,R.id.textView1,my_items);
	     setListAdapter(adapter);
	     lv = getListView();
	     
	    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// The third row has position 2, so Page_Activity receives index 2, the same index
				// into Articles_Title.
				Intent i= new Intent(getBaseContext(), Page_Activity.class);
				selected_index=position;
				i.putExtra("index", selected_index);
			
				finish();
				startActivity(i);
			}
		});
	}
	/**
	 * Each position gets its own preferences file named "Light" plus the position, with the value
	 * under that same key; position 4 uses "Light4" for both. It returns 0 when nothing was saved.
	 */
	public static int LoadLight(Context context, int position) {
		
		String key="Light"+String.valueOf(position);
		
		SharedPreferences sp = context.getSharedPreferences(key,
				Context.MODE_PRIVATE);
		return sp.getInt(key, 0);
	}

	@Override
public void onBackPressed() {
	                 finish();
	 startActivity(new Intent(menu_class.this,Start_Activity.class));
	}
	
	
	 private class MyAdapter extends ArrayAdapter<String> {

	        public MyAdapter(Context context, 
	                         int resource, 
	                         int textViewResourceId, 
	                         String[] strings) {
	            super(context, resource, textViewResourceId, strings);    
	        }

	        @Override
	        public View getView(final int position, 
	                            View convertView, 
	                            ViewGroup parent) {

	            // Every call inflates a new row rather than reusing convertView, so the checkmark
	            // and text visibility always start from the layout's defaults.
	            LayoutInflater inflater = (LayoutInflater) 
	                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            View row=inflater.inflate(R.layout.list_item, parent, false);
	           final ImageView checkmark_1= (ImageView) row.findViewById(R.id.checkmark_1);
	    	 // Only a stored value of 1 shows the checkmark; any other value leaves the layout's
	    	 // default.
	    	 if (Saved_Data.LoadRead(getBaseContext(), position)==1) {
	    		 checkmark_1.setVisibility(View.VISIBLE);
	    	 }
	            TextView tv = (TextView) row.findViewById(R.id.textView1);
	            // position+1 is worked out as a number before the concatenation, so position 0
	            // shows as "1- " followed by the first title.
	            tv.setText(position+1+ "- " + my_items[position]);
	            tv.setTypeface(My_TypeFace);
	            tv.setTextSize(My_FontSize);
	            
	            
	            // in bookmark mode, hide articles that are not bookmarked
	            if (Saved_Data.Load_is_Bookmark_Will_Show(getBaseContext())) {
	            	
	            	// A stored 0 means not bookmarked. Only the text and checkmark are hidden, so
	            	// the row itself stays in the list and keeps its position.
	            	if (Saved_Data.Load_is_Article_is_Bookmarked(getBaseContext(), position)==0) {
	            		
	            		tv.setVisibility(View.GONE);
	            		checkmark_1.setVisibility(View.GONE);
	            	}
	            }
	          
	            return row;
	        }
	    }
	
}
