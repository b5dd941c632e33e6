/*
 * Builds and shows a dialog over the given activity with the about text and a button that closes
 * it, both set through the Bengali font helper. Each call loads the typeface and strings again;
 * nothing is kept between calls.
 */
package com.alvemex.heartattackapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dordemex.experiments.android.support.customfonthelper.AndroidCustomFontSupport;

public class ShowPopup {

	public static void show(final Activity activity) {

		Context context = activity.getApplicationContext();
		// Show the dialog to show about
		final Dialog dialog = new Dialog(activity);
		// The layout must be set before the findViewById calls below, which search only the
		// dialog's own content.
		dialog.setContentView(R.layout.about);
		Typeface tf = Typeface.createFromAsset(context.getAssets(), "fonts/solaimanlipinormal.ttf");

		SpannableString s = AndroidCustomFontSupport.getCorrectedBengaliFormat(context.getResources().getString(
				R.string.about_app), tf, 1f);
		TextView desc = dialog.findViewById(R.id.textView2);
		desc.setText(s);

		s = AndroidCustomFontSupport.getCorrectedBengaliFormat(context.getResources().getString(R.string.thanks), tf,
				1f);
		Button btn = dialog.findViewById(R.id.button1);
		btn.setText(s);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		// The title is plain text and is not passed through the font helper.
		dialog.setTitle("About " + context.getResources().getString(R.string.app_name));
		dialog.show();

	}

}
