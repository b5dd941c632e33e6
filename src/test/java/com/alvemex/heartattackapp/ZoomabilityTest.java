/*
 * Checks the zoom buttons on the first topic's detail page: + multiplies the description's size by
 * 1.2 up to 32 px, - divides it by 1.2 down to 16 px, and each button disables at its limit.
 */
package com.alvemex.heartattackapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The - and + buttons that Zoomability lays over the detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class ZoomabilityTest {

	@Test
	public void plusAndMinusScaleTheDescriptionWithinSixteenAndThirtyTwoPixels() {
		DetailPage detail = DetailPageTest.open(0);
		TextView tv = (TextView) detail.findViewById(R.id.textView1);
		// Zoomability's ZOOM_IN_BTN and ZOOM_OUT_BTN
		Button plus = (Button) detail.findViewById(12), minus = (Button) detail.findViewById(13);
		assertEquals("+", plus.getText().toString());
		assertEquals("-", minus.getText().toString());
		// Every step below assumes this starting size of 20 px.
		assertEquals(20f, tv.getTextSize(), 0.01f);

		plus.performClick();
		// 20 × 1.2 = 24.
		assertEquals(24f, tv.getTextSize(), 0.01f);
		// The second step gives 28.8, still under the cap, so + stays enabled.
		plus.performClick();
		assertTrue(plus.isEnabled());
		// 28.8 × 1.2 = 34.56 exceeds 32, so the size stops at 32 and + disables.
		plus.performClick();
		assertEquals(32f, tv.getTextSize(), 0.01f);
		assertFalse(plus.isEnabled());

		minus.performClick();
		assertTrue(plus.isEnabled());
		// One step down from the cap gives 32 / 1.2 ≈ 26.67 and re-enables +.
		assertEquals(32f / 1.2f, tv.getTextSize(), 0.01f);
		// The next two steps give 22.22, then 18.52; both are above 16, so - stays enabled.
		minus.performClick();
		minus.performClick();
		assertTrue(minus.isEnabled());
		// 18.52 / 1.2 ≈ 15.43 falls below 16, so the size stops at 16 and - disables.
		minus.performClick();
		assertEquals(16f, tv.getTextSize(), 0.01f);
		assertFalse(minus.isEnabled());

		// Any step up from the floor enables - again.
		plus.performClick();
		assertTrue(minus.isEnabled());
	}
}
