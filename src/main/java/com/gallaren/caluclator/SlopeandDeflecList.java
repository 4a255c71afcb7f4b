/*
 * Shows a list of eleven calculator names and, on a tap, opens the matching calculator fragment in
 * the shared container. gettingList fills the adapter and registers the click handler, which
 * stores the tapped index in two static fields, redraws the list and calls callCommonFrag. That
 * method maps the index to a new fragment through getListCommonFragment, and callChildFragment
 * swaps it in with a back stack entry.
 */
package com.gallaren.caluclator;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.gallaren.utils.ChildAdapterr;
import com.cymevan.civilcalculatorapp.R;

import java.util.ArrayList;
import java.util.List;

public class SlopeandDeflecList extends Fragment{

	ListView list;
	/**
	 * Static, so the last tapped index is shared by every instance and outlives this fragment; -1
	 * in selectedPosition means no row has been tapped yet.
	 */
	public static int fragposition, selectedPosition = -1; // selected list
	LinearLayout layout;
	int clspos = 2, listpos = -1;
	ChildAdapterr adapter;//For Highlight the selected items list

	FragmentManager fm ; //Fragmentmanager 	


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.activity_list_items, container, false);

		list=(ListView)view.findViewById(R.id.listView1);
		layout=(LinearLayout)view.findViewById(R.id.layout1);

		gettingList();

		return view;
	}
	/**
	 * Setting Listview items.
	 */
	private void gettingList() {

		// The order of these names must match the case numbers in getListCommonFragment, because a
		// row's position picks the fragment; row 2, Meeting Room Size Calculator, opens
		// MeetingRoom.
		List<String> SlopeAndDeflectionCalculators = new ArrayList<String>();

		SlopeAndDeflectionCalculators.add("Cantilever Beam Calculation");
		SlopeAndDeflectionCalculators.add("Colebrook White Equation Calculation");
		SlopeAndDeflectionCalculators.add("Meeting Room Size Calculator");
		SlopeAndDeflectionCalculators.add("Slope and Deflection Calculation For Uniform Load");
		SlopeAndDeflectionCalculators.add("Slope and Deflection for Load at Any Point");
		SlopeAndDeflectionCalculators.add("Slope and Deflection for Load at Free End");
		SlopeAndDeflectionCalculators.add("Slope and Deflection With Couple Moment Calculation");
		SlopeAndDeflectionCalculators.add("Slope and Deflection with Uniformly Distributed Load Calculation");
		SlopeAndDeflectionCalculators.add("Structural Number of Flexible Pavement Calculation");
		SlopeAndDeflectionCalculators.add("Vertical Curve Calculation For Rate of Change of Grade on Roadways");
		SlopeAndDeflectionCalculators.add("Vertical Curve Offset Distance, Middle Ordinate Calculator");

		//Passing list to the list adapter to displaying the list.
		adapter = new ChildAdapterr(getActivity(),SlopeAndDeflectionCalculators,clspos);
		list.setAdapter(adapter);

		//For Getting selected Pos.
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				fragposition = position;

				selectedPosition = position;
				// Redraws the rows after selectedPosition changes, before the new fragment
				// replaces this one.
				adapter.notifyDataSetChanged();
				callCommonFrag(position);

			}
		});


	}

	private void callCommonFrag(int position) {

		Fragment list_fragment = getListCommonFragment(position);

		// A position outside 0 to 10 yields null from the default case and leaves the screen
		// unchanged.
		if(list_fragment!=null){

			callChildFragment(list_fragment);

		}

	}

	private void callChildFragment(Fragment fragmentName) {

		FragmentManager fm = getFragmentManager();

		FragmentTransaction ft = fm.beginTransaction();

		ft.replace(R.id.fragment_container, fragmentName);

		// The back stack entry lets Back return to this list instead of leaving the screen.
		ft.addToBackStack(null);

		ft.commit();
	}

	private Fragment getListCommonFragment(int postion) {

		Fragment fm = null;

		switch (postion) {
		
		case 0:

			fm = new CanileverBeam();

			break;
		case 1:
			
			fm = new ColeBrookEquation();
			
			break;
			
		case 2:

			fm = new MeetingRoom();

			break;
			
		case 3:

			fm = new UniformLoad();

			break;
		case 4:

			fm = new LoadAtanyPoint();

			break;

		case 5:

			fm = new FreeEnd();

			break;

			
		case 6:
			
			fm = new CoupleMoment();
			
			break;
			
		case 7:
			
			fm = new DistributedLoad();
			
			break;
			
		case 8:

			fm = new StructuralNumber();

			break;

			
		case 9:

			fm = new VeticleCurveCaluclation();

			break;

		case 10:

			fm = new VericalCurveOffsetDistance();

			break;

		default:
			break;
		}

		return fm;
	}

}
