/*
 * Adapts a plain list to rows that show each element's string form. The row whose position equals
 * the static CalciList.selectedPosition is drawn as selected. Rows are recycled through a
 * ViewHolder kept in each view's tag, so getView sets every colour and background in both
 * branches.
 */
package com.gallaren.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallaren.views.CalciList;
import com.cymevan.civilcalculatorapp.R;

import java.util.List;

public class ListViewAdapter extends BaseAdapter { 
	int selectedpos;
	/**
	 * The constructor stores the caller's list by reference, so later changes to it show on the
	 * next redraw, for example after notifyDataSetChanged.
	 */
	List adddata; 
	Context context; 

	protected static final int SELECTED_COLOR = 0xFFFF6C0C;
	protected static final int NO_SELECTED_COLOR = Color.TRANSPARENT;

	private final LayoutInflater mInflater;

	public ListViewAdapter(Context context,List groups) {
		mInflater = LayoutInflater.from(context);

		this.adddata= groups; 
		this.context=context; 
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
		// The position doubles as the id, so ids stay stable only while the list order does not
		// change.
		return position; 
	} 

	static class ViewHolder {
		LinearLayout layout;
		LinearLayout layout2;
		TextView items;
	}


	@Override
	public View getView(final int position, View convertView,ViewGroup parent) {
		final ViewHolder holder;

		if(convertView==null){ 
			convertView=mInflater.inflate(R.layout.list_view_group, null);
			holder=new ViewHolder();
			holder.layout=(LinearLayout) convertView.findViewById(R.id.layout1);
			holder.items=(TextView)convertView.findViewById(R.id.textView1);
			holder.layout2=(LinearLayout) convertView.findViewById(R.id.layout2);

			 convertView.setTag(holder);

		} else{
			holder=(ViewHolder) convertView.getTag();

		}

		// Concatenating with an empty string turns a null element into the text "null" instead of
		// throwing.
		holder.items.setText(""+adddata.get(position));


		// A recycled row may carry the other state's colours, so both branches set the background,
		// the text colour and the arrow.
		if (position == CalciList.selectedPosition) {
			holder.layout.setBackgroundColor(SELECTED_COLOR);
			holder.items.setTextColor(Color.WHITE);
			
			holder.layout2.setBackgroundResource(R.drawable.ic_action_image_navigate_next);
		}
		else{
			holder.layout.setBackgroundColor(NO_SELECTED_COLOR);
			holder.items.setTextColor(Color.BLACK);
			holder.layout2.setBackgroundResource(R.drawable.ic_action_hardware_keyboard_arrow_right);
			
		}



		return convertView; 
	} 


}
