/*
 * Lists the titles from the Articles_Title string array in a ListView and narrows the list as the
 * user types, using the ArrayAdapter's own filter. Rows and the search box use the font and size
 * that Saved_Data holds. A tap looks the chosen title up in the full array and starts
 * Page_Activity with that index, finishing this screen. Back finishes this screen and starts
 * menu_class.
 */
package com.raltedex.pro;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import java.util.Arrays;

import com.raltedex.pro.utils.Fonts;
import com.raltedex.pro.utils.Saved_Data;

/**
 * Search over the titles of R.array.Articles_Title. Typing narrows the list, and a tap opens
 * Page_Activity with the title's index in the full array.
 */
public class Search_all extends Activity {
/**
 * Holds the unfiltered titles. Their order gives the index that Page_Activity receives, so the
 * adapter's filtered positions must be mapped back through this array.
 */
public String[] my_items;
ArrayAdapter<String> adapter;
Typeface My_TypeFace;
int My_FontSize;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Must run before setContentView, because Android refuses window features once content has
		// been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// Status bar colouring exists only from API 21. The flags let the window draw its own
		// system bar background in colorPrimaryDark.
		if (Build.VERSION.SDK_INT >= 21) {
			Window window = this.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
		}

		setContentView(R.layout.sreach_all);

		// Font and size are read once, when the screen is created. A change saved elsewhere shows
		// only when this screen is created again.
		My_TypeFace = Typeface.createFromAsset(getAssets(),Fonts.font_adress(Saved_Data.LoadFont(this)));
		My_FontSize=Saved_Data.LoadSize(this);
		my_items = getResources().getStringArray(R.array.Articles_Title);

		ImageView back_b=(ImageView)findViewById(R.id.back_button_layout);
		back_b.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

		// Rows may be recycled through convertView, so every row gets the typeface and size each
		// time it is bound. The cast needs search_list_item to have a TextView as its root.
		adapter = new ArrayAdapter<String>(this, R.layout.search_list_item, my_items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView tv = (TextView) super.getView(position, convertView, parent);
				tv.setTypeface(My_TypeFace);
				tv.setTextSize(My_FontSize);
				return tv;
			}
		};
		ListView lv = (ListView) findViewById(R.id.list_view);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// indexOf returns the first match, so two equal titles would both open the first
				// one's article. For example, if a query leaves only titles[2] at position 0,
				// indexOf sends 2.
				Intent i= new Intent(getBaseContext(), Page_Activity.class);
				// The position is within the narrowed list, so the title's own index is sent.
				i.putExtra("index", Arrays.asList(my_items).indexOf(adapter.getItem(position)));

				// This screen is finished first, so it does not stay beneath Page_Activity.
				finish();
				startActivity(i);
			}
		});

		EditText inputSearch =(EditText) findViewById(R.id.inputSearch);
		inputSearch.setTypeface(My_TypeFace);
		inputSearch.setTextSize(My_FontSize);
		inputSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// ArrayAdapter's filter runs off the main thread and posts its result. It keeps
				// items whose text, or any space-separated word of it, starts with the typed text,
				// ignoring case. An empty query restores the full list.
				adapter.getFilter().filter(s);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	/**
	 * menu_class finished itself when it opened this screen, so back starts it again.
	 */
	@Override
	public void onBackPressed() {
		// Replaces the default back behaviour without calling super, so this screen is closed and
		// the list screen is started.
		finish();
		startActivity(new Intent(Search_all.this,menu_class.class));
	}
}
