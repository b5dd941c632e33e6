/*
 * Exercises the launcher list and the About dialog under Robolectric, and supplies startApp and
 * assertBangla, which the detail and zoom tests reuse. assertBangla checks text shaped like
 * getCorrectedBengaliFormat output. The text must have the same characters, a TypefaceSpan holding
 * a Typeface object, and a RelativeSizeSpan with an exact scale.
 */
package com.alvemex.heartattackapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The list of topics, a tap on a row and the About dialog, as the app runs them.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Checks that text is the string id, drawn in the Bengali typeface at the given scale.
	 */
	static void assertBangla(Activity activity, int id, float scale, CharSequence text) {
		// toString drops the spans, so this compares only the characters with the string resource.
		assertEquals(activity.getString(id), text.toString());
		// Text without spans, such as a plain String, fails here with a ClassCastException.
		Spanned s = (Spanned) text;
		// Only the first span of each kind is checked; if none exists, indexing [0] throws and the
		// test fails. A non-null typeface means the span was built from a Typeface and not from a
		// family name.
		assertNotNull(s.getSpans(0, s.length(), TypefaceSpan.class)[0].getTypeface());
		// A delta of 0 demands the exact scale, for example 1.5f for titles and rows and 1f in the
		// dialog.
		assertEquals(scale, s.getSpans(0, s.length(), RelativeSizeSpan.class)[0].getSizeChange(), 0f);
	}

	/**
	 * Starts the app at its launcher, with the options menu created.
	 */
	static MainActivity startApp() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		// Lets anything posted during startup run before callers inspect the screen.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void listsTheFiveTopicsAndOpensTheTappedOne() {
		MainActivity activity = startApp();
		assertBangla(activity, R.string.app_name_bangla, 1.5f, activity.getActionBar().getTitle());

		ListView lv = (ListView) activity.findViewById(R.id.listView1);
		int[] topics = { R.string.topic_1, R.string.topic_2, R.string.topic_3, R.string.topic_4, R.string.topic_5 };
		int[] thumbs = { R.drawable.topic1_thumb, R.drawable.topic2_thumb, R.drawable.topic3_thumb,
				R.drawable.topic4_thumb, R.drawable.topic5_thumb };
		assertEquals(5, lv.getAdapter().getCount());
		for (int i = 0; i < 5; i++) {
			// A null convertView makes the adapter inflate a fresh row for each position, whatever
			// the ListView has laid out.
			View row = lv.getAdapter().getView(i, null, lv);
			assertBangla(activity, topics[i], 1.5f, ((TextView) row.findViewById(R.id.textView1)).getText());
			ImageView thumb = (ImageView) row.findViewById(R.id.imageView1);
			assertEquals(thumbs[i], shadowOf(thumb.getDrawable()).getCreatedFromResId());
		}

		// Position 3 is the fourth topic and must reach the detail page as the "position" extra.
		shadowOf(lv).performItemClick(3);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(DetailPage.class.getName(), started.getComponent().getClassName());
		// The default of -1 makes a missing extra fail instead of passing as 0.
		assertEquals(3, started.getIntExtra("position", -1));
	}

	@Test
	public void aboutOnBothScreensOpensTheDialogAndThanksClosesIt() {
		// The same checks run on the launcher and on the detail page opened from row 1, so both
		// screens must route action_about to this dialog.
		for (Activity activity : new Activity[] { startApp(), DetailPageTest.open(1) }) {
			activity.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, R.id.action_about, 0);
			// The most recently shown dialog is taken, so each pass sees the one it has just
			// opened.
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			// The title is plain "About " plus app_name, not Bengali text.
			assertEquals("About " + activity.getString(R.string.app_name), shadowOf(dialog).getTitle());
			assertBangla(activity, R.string.about_app, 1f,
					((TextView) dialog.findViewById(R.id.textView2)).getText());
			Button thanks = (Button) dialog.findViewById(R.id.button1);
			assertBangla(activity, R.string.thanks, 1f, thanks.getText());
			// The thanks button alone must dismiss the dialog.
			thanks.performClick();
			assertFalse(dialog.isShowing());
		}
	}
}
