/*
 * Shows a fixed list of five surveying calculator titles and, when one is tapped, swaps the
 * matching calculator fragment into the activity's fragment_container. onCreateView inflates the
 * list and calls gettingList, which builds the adapter and the click listener. A click records the
 * position in static fields, refreshes the adapter, then goes through callCommonFrag,
 * getListCommonFragment and callChildFragment.
 */
package com.gallaren.surveying;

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

public class SurveyingList extends Fragment {
	
	ListView list;
	ChildAdapterr adapter;
	LinearLayout layout;
	int clspos=1;
	/**
	 * Static, so the last tapped row outlives this fragment instance and other classes can read
	 * it; -1 means no row has been tapped yet.
	 */
	public static int selectedPosition=-1,fragposition;
	FragmentManager fm;
	int listpos=-1;
	

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.activity_list_items, container, false);
		list= (ListView) view.findViewById(R.id.listView1);
		layout=(LinearLayout) view.findViewById(R.id.layout1);
		gettingList();

		return view;	
	}
	
	
	
	/**
	 * The order of these titles must match the case numbers in getListCommonFragment, because a
	 * tapped row's position picks the fragment there; a title added without a case gives a row
	 * that does nothing when tapped.
	 */
	private void gettingList(){
		
		List<String> SurveyingCalculators = new ArrayList<String>();
		
		SurveyingCalculators.add("Earthwork Cross Section Volume Calculation");
		

		SurveyingCalculators.add("Highways Horizontal Curve - Transportation Calculation");

		SurveyingCalculators.add("Spiral / Transition Curve Deflection Angle Calculator");

		SurveyingCalculators.add("Spiral / Transition Curve Tangent Distance Calculator");
		

		SurveyingCalculators.add("Vehicle Speed Stopping Distance Calculator");
		
		
		
		adapter = new ChildAdapterr(SurveyingList.this.getActivity(), SurveyingCalculators,clspos);
		list.setAdapter(adapter);


		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				
				fragposition=position;
				selectedPosition=position;
				// Redraws the rows after the selection changes, before navigating away.
				adapter.notifyDataSetChanged();
				callCommonFrag(position);
			}
			});
		
	}
	
	private void callCommonFrag(int position){

		Fragment fm=getListCommonFragment(position);
		if(fm!=null)
			callChildFragment(fm);
	}
	
	private void callChildFragment(Fragment fmName){
		FragmentManager fm = getFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		ft.replace(R.id.fragment_container, fmName);
		// Adding the transaction to the back stack lets Back return to this list.
		ft.addToBackStack(null);
		ft.commit();
	}
	
	private Fragment getListCommonFragment(int postion){

		Fragment fm=null;
		switch (postion) {
		case 0:
			fm=new EarthWorkVolume();
			break;

		case 1:
			fm=new HighwaysHorizontalCurve();
			break;

		case 2:
			fm=new SpiralCurveDefAngle();
			break;

		case 3:
			fm=new TransitionCurveTangentDistance();
			break;

		case 4:
			fm=new  VehicleSpeedBrakingDistance();
			break;
			
		// Positions outside 0 to 4 leave fm null, and callCommonFrag then skips navigation.
		default:
			break;
		}
		return fm;
	}

}
