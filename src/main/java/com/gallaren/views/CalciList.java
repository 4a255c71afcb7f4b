/*
 * Shows the four calculator groups as a list. On a tap it records the tapped position and starts
 * the activity for that group. The order of names in gettingList must match the cases in
 * getGroupActivity.
 */
package com.gallaren.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.gallaren.utils.ListViewAdapter;
import com.cymevan.civilcalculatorapp.R;

import java.util.ArrayList;
import java.util.List;

/** @Description This class provides the listview of calculator groups
 */
public class CalciList extends Fragment {
	ListViewAdapter adapter;
	ListView list;
	/**
	 * Static so it can be read outside this fragment; -1 means nothing has been tapped yet.
	 */
	public static int selectedPosition = -1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_list_items, container, false);
		list = (ListView) view.findViewById(R.id.listView1);
		gettingList();
		return view;
	}

	private void gettingList() {
		List<String> groups = new ArrayList<String>();
		groups.add("Concrete");
		groups.add("Surveying");
		groups.add("Slope and Deflection");
		groups.add("Converters");
		adapter = new ListViewAdapter(getActivity(), groups);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The position is stored before the list is asked to redraw its rows.
				selectedPosition = position;
				adapter.notifyDataSetChanged();
				startActivity(new Intent(getActivity(), getGroupActivity(position)));
			}
		});
	}

	private Class<?> getGroupActivity(int position) {
		switch (position) {
		case 0:
			return ConcreteCaluclator.class;
		case 1:
			return SurveyingCalculator.class;
		case 2:
			return SlopeAndDeflection.class;
		// Position 3, and any other position, opens Converters.
		default:
			return Converters.class;
		}
	}
}
