/*
 * Fills each list row with a topic name in the Bengali font and a thumbnail, both taken from the
 * Data item at that position. The typeface is loaded once in the constructor and reused for every
 * row.
 */
package com.alvemex.heartattackapp.info;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordemex.experiments.android.support.customfonthelper.AndroidCustomFontSupport;
import com.alvemex.heartattackapp.R;

public class DataAdapter extends ArrayAdapter<Data> {

	Typeface tf;

	public DataAdapter(Context context, int textViewResourceId, Data[] objects) {
		super(context, textViewResourceId, objects);
		// Get the typeface
		tf = Typeface.createFromAsset(getContext().getAssets(), "fonts/solaimanlipinormal.ttf");
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		// A recycled row is reused as is, since every row uses the same layout and both of its
		// fields are overwritten below.
		View rowView = null;

		// Check if the recycled view can be reused
		if (convertView != null)
			rowView = convertView;
		else
			rowView = inflater.inflate(R.layout.row, parent, false);

		// Data holds only resource ids, so the name string is looked up from resources on each
		// bind.
		Data dat = getItem(position);

		// Show the names of the topics
		SpannableString topicString = AndroidCustomFontSupport.getCorrectedBengaliFormat(getContext().getResources()
				.getString(dat.getNameID()), tf, 1.5f);
		TextView topic = rowView.findViewById(R.id.textView1);
		topic.setText(topicString);
		
		// Show the thumbnails
		ImageView img = rowView.findViewById(R.id.imageView1);
		img.setImageResource(dat.getThumbID());

		return rowView;
	}
}
