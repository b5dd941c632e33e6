/*
 * Wraps a string in a SpannableString whose whole length carries a TypefaceSpan and a
 * RelativeSizeSpan, so any view that renders the result uses the given typeface, scaled by size;
 * the method keeps no state.
 */
package com.dordemex.experiments.android.support.customfonthelper;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;

/**
 * Formats Bengali text so that a view draws it in the Bengali typeface.
 */
public class AndroidCustomFontSupport {

	/**
	 * Returns the text drawn in the given typeface, at size times the view's text size.
	 */
	public static SpannableString getCorrectedBengaliFormat(String text, Typeface tf, float size) {
		SpannableString s = new SpannableString(text);
		// Both spans run from 0 to the full length and are exclusive at each end, so text later
		// inserted at either edge does not take the style.
		s.setSpan(new TypefaceSpan(tf), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		// Size is a factor on the view's own text size, so 1.5 on a 20 px view draws at 30 px.
		s.setSpan(new RelativeSizeSpan(size), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return s;
	}
}
