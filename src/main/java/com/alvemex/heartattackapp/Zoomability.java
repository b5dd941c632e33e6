/*
 * Adds a pair of minus and plus buttons over a parent layout and scales the text of registered
 * TextViews up or down on each press. The constructor builds a transparent overlay holding the
 * buttons at the bottom centre; setParentLayout attaches that overlay, and setContentContainers
 * supplies the views to scale. Both clicks land in onClick, which tells the buttons apart by the
 * ids set in createView. Sizes are in pixels and clamped between minSize and maxSize, and each
 * button is disabled at its bound and enabled again by the other.
 */
package com.alvemex.heartattackapp;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Zoomability implements View.OnClickListener {

	ArrayList<TextView> mContents = new ArrayList<TextView>();
	RelativeLayout overlay;
	/**
	 * Bounds in pixels, compared directly against getTextSize, which also returns pixels, with no
	 * scaling for screen density.
	 */
	float minSize = 16;
	float maxSize = 32;
	final int ZOOM_IN = 1234, ZOOM_OUT = 1245;
	/**
	 * Each press multiplies or divides every size by this, so 20px goes to 24px on zoom in and
	 * back to 20px on zoom out, up to float rounding.
	 */
	final float factor = 1.2f;
	Button zoomIn, zoomOut;
	final int ZOOM_IN_BTN = 12, ZOOM_OUT_BTN = 13;

	public Zoomability(Context context, AttributeSet attrs) {
		overlay = new RelativeLayout(context);

		// Make the layout
		LinearLayout container = createView(context);
		overlay.addView(container);

		container.bringToFront();

		// The overlays must be transparent.
		overlay.setBackgroundColor(Color.TRANSPARENT);
	}

	private LinearLayout createView(Context context) {
		// Zoom in and Zoom out buttons
		LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);

		zoomIn = new Button(context);
		zoomIn.setText("+");
		zoomIn.setTextSize(22f);
		zoomIn.setId(ZOOM_IN_BTN);
		zoomIn.setOnClickListener(this);
		zoomIn.setLayoutParams(btnParams);

		zoomOut = new Button(context);
		zoomOut.setText("-");
		zoomOut.setTextSize(22f);
		zoomOut.setId(ZOOM_OUT_BTN);
		zoomOut.setOnClickListener(this);
		zoomOut.setLayoutParams(btnParams);

		// Prepare the container
		LinearLayout container = new LinearLayout(context);
		container.setOrientation(LinearLayout.HORIZONTAL);
		container.addView(zoomOut);
		container.addView(zoomIn);

		RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		containerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		containerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		container.setLayoutParams(containerParams);
		return container;
	}

	/**
	 * Add contents that are going to be zoomed
	 * 
	 * @param contents
	 */
	public void setContentContainers(ArrayList<TextView> contents) {
		mContents.addAll(contents);
	}

	/**
	 * Add the parent layout so we can show control buttons
	 * 
	 * @param v
	 */
	public void setParentLayout(ViewGroup v) {
		// Only RelativeLayout and FrameLayout parents get the overlay; for any other ViewGroup
		// nothing is added.
		if (v instanceof RelativeLayout) {
			log("RELATIVELAYOUT:ADDING OVERLAY...");
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			overlay.setLayoutParams(params);
			RelativeLayout rl = (RelativeLayout) v;
			rl.addView(overlay);
		}
		if (v instanceof FrameLayout) {
			log("FRAMELAYOUT:ADDING OVERLAY...");
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.MATCH_PARENT);
			overlay.setLayoutParams(params);
			FrameLayout fl = (FrameLayout) v;
			fl.addView(overlay);
		}
		overlay.bringToFront();
	}

	private void zoomInContent() {
		if (!zoomOut.isEnabled()) {
			zoomOut.setEnabled(true);
		}
		for (TextView tv : mContents) {
			// A size above maxSize is capped, e.g. 30px * 1.2 = 36px becomes 32px, and the plus
			// button is disabled; the check is per view, so one capped view disables it for all.
			float scaledSize = tv.getTextSize() * factor;
			if (scaledSize > maxSize) {
				scaledSize = maxSize;
				zoomIn.setEnabled(false);
			}
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledSize);
		}
	}

	private void zoomOutContent() {
		if (!zoomIn.isEnabled()) {
			zoomIn.setEnabled(true);
		}
		for (TextView tv : mContents) {
			// Mirrors zoom in: 18px / 1.2 = 15px is raised to 16px and the minus button is
			// disabled.
			float scaledSize = tv.getTextSize() / factor;
			if (scaledSize < minSize) {
				scaledSize = minSize;
				zoomOut.setEnabled(false);
			}
			tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaledSize);
		}
	}

	private void log(String txt) {
		Log.d(getClass().getSimpleName(), txt);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ZOOM_IN_BTN) {
			log("Zoom In");
			zoomInContent();
		}
		if (v.getId() == ZOOM_OUT_BTN) {
			log("Zoom Out");
			zoomOutContent();
		}
	}

}
