package com.alvemex.heartattackapp;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.dordemex.experiments.android.support.customfonthelper.AndroidCustomFontSupport;
import com.alvemex.heartattackapp.info.Container;
import com.alvemex.heartattackapp.info.Data;
import com.alvemex.heartattackapp.info.DataAdapter;

/**
 * Lists the five topics. Tapping a row opens DetailPage for that row's index.
 */
public class MainActivity extends SherlockActivity {

	// HeartAttack Data objects
	Data[] datas;
	ListView lv;
	Typeface tf;

	/**
	 * onCreate method - this is called when the MainActivity is created
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflate the layout of this activity
		setContentView(R.layout.main);

		tf = Typeface.createFromAsset(getAssets(), "fonts/solaimanlipinormal.ttf");

		// Prepare data for the listview
		populateData();

		lv = (ListView) findViewById(R.id.listView1);
		DataAdapter adapter = new DataAdapter(this, R.layout.row, datas);
		lv.setAdapter(adapter);

		// Prepare listener
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Now start the detail page of the listview item
				Intent intent = new Intent(MainActivity.this, DetailPage.class);
				// The row position is also the index into datas, so DetailPage's
				// Container.getData(position) returns the entry for the tapped row.
				intent.putExtra("position", position);
				startActivity(intent);
			}
		});
	}

	/**
	 * Populate the heart attack data
	 */
	public void populateData() {
		// The arguments go in constructor order: name, thumbnail, title, description, image. All
		// are ints, so a swap still compiles but shows the wrong resource.
		datas = new Data[5];
		datas[0] = new Data(R.string.topic_1, R.drawable.topic1_thumb, R.string.title_1,
				R.string.description_1, R.drawable.topic1_1);
		datas[1] = new Data(R.string.topic_2, R.drawable.topic2_thumb, R.string.title_2,
				R.string.description_2, R.drawable.topic2_1);
		datas[2] = new Data(R.string.topic_3, R.drawable.topic3_thumb, R.string.title_3,
				R.string.description_3, R.drawable.topic3_1);
		datas[3] = new Data(R.string.topic_4, R.drawable.topic4_thumb, R.string.title_4,
				R.string.description_4, R.drawable.topic4_1);
		datas[4] = new Data(R.string.topic_5, R.drawable.topic5_thumb, R.string.title_5,
				R.string.description_5, R.drawable.topic5_1);

		// Replaces any array Container held before, so every screen reads this set.
		Container.setAllData(datas);
	}

	/**
	 * Inflate an option menu in the heading region
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getSupportMenuInflater().inflate(R.menu.main, menu);
		// The title uses the Bengali font at 1.5 scale, the same as the detail titles.
		getSupportActionBar().setTitle(getBanglaText(R.string.app_name_bangla, 1.5f));
		getSupportActionBar().setIcon(R.drawable.ic_launcher);
		return true;
	}

	/**
	 * deal with the option menu item selected
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.action_about:
			ShowPopup.show(this);
			break;
		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	public SpannableString getBanglaText(int id, float d) {
		return AndroidCustomFontSupport.getCorrectedBengaliFormat(getResources().getString(id), tf, d);
	}
}
