/*
 * Fills a list with one text row per calculator name and highlights the row whose index equals the
 * selected position. That position is read from a static field of one of four list classes, chosen
 * by clspos. Rows are recycled through a ViewHolder kept in each view's tag.
 */
package com.gallaren.utils;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallaren.caluclator.SlopeandDeflecList;
import com.gallaren.concrete.ConcreteList;
import com.gallaren.converters.ConvertersList;
import com.gallaren.surveying.SurveyingList;
import com.cymevan.civilcalculatorapp.R;

import java.util.List;

public class ChildAdapterr extends BaseAdapter {

    /**
     * Raw list: each row shows the entry's string form, so any object type is accepted.
     */
    List adddata;
	private final LayoutInflater mInflater;
	static class ViewHolder {

		TextView items;
		LinearLayout layout;
		LinearLayout layout2;
	
	}
	/**
	 * respos is set only for clspos 0 to 3. For any other value it stays 0, so the first row is
	 * highlighted.
	 */
	int respos,clspos;
	Context context;

	public ChildAdapterr(Context context, List calculators,int clspos) {

		mInflater = LayoutInflater.from(context);
		adddata = calculators;
		this.context=context;
		this.clspos=clspos;
	}

	@Override
	public int getCount() {

		return adddata.size();
	}

	@Override
	public Object getItem(int position) {
		return adddata.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.d("classpos:", "cls-->"+clspos);
		ViewHolder holder;
		if (convertView == null) {
			// Inflated with a null parent, so layout parameters declared on the row layout's root
			// are not applied.
			convertView = mInflater.inflate(R.layout.list_view_child, null);
			holder = new ViewHolder();
			holder.layout=(LinearLayout) convertView.findViewById(R.id.layout1);
			holder.items = (TextView) convertView.findViewById(R.id.textView1);
			holder.layout2=(LinearLayout) convertView.findViewById(R.id.layout2);
			convertView.setTag(holder);

		} else {

			holder = (ViewHolder) convertView.getTag();

		}
		holder.items.setText(""+adddata.get(position));
		// The selected position is re-read on every getView call. A redraw after it changes
		// therefore moves the highlight without rebuilding the adapter.
		if(clspos==0)
    	respos=ConcreteList.selectedPosition;
    	else if(clspos==1)
    		respos=SurveyingList.selectedPosition;
    	else if(clspos==2)
    		respos=SlopeandDeflecList.selectedPosition;
    	else if(clspos==3)
    		respos=ConvertersList.selectedPosition;
    		
		
		// Both branches must style the row, because a recycled view may still carry the other
		// style from its earlier position.
		if(position==respos)
		CommonUtils.callSelectedLayout(context,holder.layout,holder.items,holder.layout2);
		
		else
		CommonUtils.callUnselectedColor(context,holder.layout,holder.items,holder.layout2);

		return convertView;

	}
	
}
