/*
 * Fragment that lists five converter names and opens the matching converter screen when a row is
 * tapped. gettingList fills the ListView through ChildAdapterr. The click handler records the
 * position in two static fields and refreshes the adapter. callCommonFrag then maps the position
 * to a new fragment that replaces the fragment container on the back stack.
 */
package com.gallaren.converters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.gallaren.utils.ChildAdapterr;
import com.cymevan.civilcalculatorapp.R;

import java.util.ArrayList;
import java.util.List;

public class ConvertersList extends Fragment {
	FragmentManager fm;
	/**
	 * Static, so the last tapped position is shared by every instance and readable from other
	 * classes.
	 */
	public static int fragposition;
	ListView list;
	LinearLayout layout;
	int clspos = 3;
	ChildAdapterr adapter;
	/**
	 * -1 means no row has been tapped yet; it is set on each click before the adapter refreshes.
	 */
	public static int selectedPosition = -1;
	@SuppressWarnings("unused")
	int listpos = -1;
	FrameLayout f;

	public View onCreateView(LayoutInflater inflater, ViewGroup container,

	Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.activity_list_items, container,

		false);
		list = (ListView) view.findViewById(R.id.listView1);
		layout = (LinearLayout) view.findViewById(R.id.layout1);
		f = (FrameLayout) view.findViewById(R.id.fragment_container);
		gettingList();
		return view;
	}

	private void gettingList() {
		// Row order must match the cases in getListCommonFragment: index 0 opens Masslength,
		// through to index 4 for Temparature.
		List<String> Convertions = new ArrayList<String>();
		
       	Convertions.add("Mass Length Converter");
    	Convertions.add("Number Converter");
    	Convertions.add("Pressure Converter");
    	Convertions.add("Speed Converter");
    	Convertions.add("Temparature Converter");
    	
		adapter = new ChildAdapterr(getActivity(),Convertions,clspos);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				//Changing text colour of the selected view 
				fragposition = position;
				selectedPosition = position;
				// Redraws the rows so the adapter can restyle them for the new selection before
				// the screen switches.
				adapter.notifyDataSetChanged();
				callCommonFrag(position);
				

			}
		});
	}

	private void callCommonFrag(int position) {
		Fragment listFragment = getListCommonFragment(position);

		// Positions outside 0 to 4 give null, and the tap then only updates the selection.
		if (listFragment != null) {
			callChildFragment(listFragment);
		}
	}

	 
	private void callChildFragment(Fragment fragmentName) {
		// Uses the fragment manager this fragment is attached to; addToBackStack lets Back return
		// to the list.
		FragmentManager fm = getFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.replace(R.id.fragment_container, fragmentName);
		ft.addToBackStack(null);
		ft.commit();
		
	}
		

	private Fragment getListCommonFragment(int postion) {
		Fragment fm = null;
		switch (postion) {
		
		case 0:
			fm = new Masslength();
			break;
		case 1:
			fm = new MathConversion();
			break;
		case 2:
			fm = new PressurConversion();
			break;
		case 3:
			fm = new SpeedConverter();
			break;
		case 4:
			fm = new Temparature();
			break;
		}
		


		return fm;
	}
}
