/*
 * Drives the detail screen under Robolectric. open taps a row on the real launcher list and builds
 * the intent that the tap fired. start builds and idles any intent, and assertShows checks one
 * topic's image, description and action-bar title. The tests cover a tapped row, an intent without
 * a position, a cleared Container as after process death, and Up.
 */
package com.alvemex.heartattackapp;

import static com.alvemex.heartattackapp.MainActivityTest.assertBangla;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvemex.heartattackapp.info.Container;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The detail page that a tapped row opens, and Up back to the list.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailPageTest {

	/**
	 * Opens the detail page as the list does when row is tapped.
	 */
	static DetailPage open(int row) {
		MainActivity main = MainActivityTest.startApp();
		shadowOf((ListView) main.findViewById(R.id.listView1)).performItemClick(row);
		// Robolectric only records the started intent and does not launch it, so the detail page
		// is built here from that intent.
		return start(shadowOf(main).getNextStartedActivity());
	}

	static DetailPage start(Intent intent) {
		DetailPage detail = Robolectric.buildActivity(DetailPage.class, intent).setup().get();
		// Runs tasks the page posted during setup so the views hold their final content before any
		// assertion.
		shadowOf(Looper.getMainLooper()).idle();
		return detail;
	}

	static void assertShows(DetailPage detail, int image, int description, int title) {
		ImageView imv = (ImageView) detail.findViewById(R.id.imageView1);
		// Compares the drawable's source resource id, so image must be an R.drawable id.
		assertEquals(image, shadowOf(imv.getDrawable()).getCreatedFromResId());
		TextView tv = (TextView) detail.findViewById(R.id.textView1);
		// Description and title are both expected at a scale of 1.5 in the Bengali typeface.
		assertBangla(detail, description, 1.5f, tv.getText());
		assertBangla(detail, title, 1.5f, detail.getActionBar().getTitle());
	}

	@Test
	public void showsTheTappedTopic() {
		// Rows are zero-based, so row 2 is the third topic: topic3_1, description_3, title_3.
		assertShows(open(2), R.drawable.topic3_1, R.string.description_3, R.string.title_3);
	}

	@Test
	public void showsTheFirstTopicWithoutAPosition() {
		MainActivity main = MainActivityTest.startApp();
		// The intent carries only an unrelated extra and no "position", and the test expects the
		// first topic.
		DetailPage detail = start(new Intent(main, DetailPage.class).putExtra("other", 4));
		assertShows(detail, R.drawable.topic1_1, R.string.description_1, R.string.title_1);
	}

	@Test
	public void showsTheTopicWhenRecreatedAloneAfterTheProcessDied() {
		// A new process has no list data until a screen fills it.
		Container.setAllData(null);
		// The application context is used instead of a MainActivity, so no list screen runs before
		// the page; position 3 is the fourth topic.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailPage.class);
		assertShows(start(intent.putExtra("position", 3)), R.drawable.topic4_1, R.string.description_4,
				R.string.title_4);
	}

	@Test
	public void upGoesBackToTheList() {
		DetailPage detail = open(4);
		// Simulates the action-bar Up item, which must finish the page.
		shadowOf(detail).clickMenuItem(android.R.id.home);
		assertTrue(detail.isFinishing());
	}
}
