package com.alvemex.heartattackapp;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.dordemex.experiments.android.support.customfonthelper.AndroidCustomFontSupport;
import com.alvemex.heartattackapp.info.Container;
import com.alvemex.heartattackapp.info.Data;

import java.util.ArrayList;

/**
 * Shows one topic's image and description, chosen by the list position passed in by MainActivity.
 */
public class DetailPage extends SherlockActivity {

	TextView tv;
	ImageView imv;
	FrameLayout parent;
	Typeface tf;
	WebView wv;
	Data dat;

	int currentPosition;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.detail_new);

		// Must be loaded before getBanglaText is called, since every Bengali string here is built
		// with this font.
		tf = Typeface.createFromAsset(getAssets(), "fonts/solaimanlipinormal.ttf");

		// Get the position
		Bundle b = getIntent().getExtras();
		// The key must match the "position" extra that MainActivity puts; if it is absent, the
		// first topic is shown.
		currentPosition = b.getInt("position", 0);

		// Get the related data from the Container class. It is empty when the system recreates this
		// page alone in a new process, so it is filled the same way MainActivity fills it.
		if (Container.getAllData() == null) {
			new MainActivity().populateData();
		}
		dat = Container.getData(currentPosition);

		// Show the bangla description
		parent = (FrameLayout) findViewById(R.id.parent);
		imv = (ImageView) findViewById(R.id.imageView1);
		imv.setImageResource(dat.getImageID());
		tv = (TextView) findViewById(R.id.textView1);
		tv.setText(getBanglaText(dat.getDescID(), 1.5f));

		// Make the description zoom able
		ArrayList<TextView> tvs = new ArrayList<TextView>();
		tvs.add(tv);
		// The parent here is a FrameLayout, so the zoom overlay is added through the FrameLayout
		// branch of setParentLayout.
		Zoomability zoomer = new Zoomability(this, null);
		zoomer.setParentLayout(parent);
		zoomer.setContentContainers(tvs);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getSupportMenuInflater().inflate(R.menu.main, menu);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// dat is set in onCreate, which runs before the options menu is created, so the title is
		// available here.
		getSupportActionBar().setTitle(getBanglaText(dat.getTitleID(), 1.5f));
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			onBackPressed();
			break;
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
