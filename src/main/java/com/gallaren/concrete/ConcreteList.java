/*
 * Shows the concrete calculators as a list and opens the chosen one in the fragment container.
 * gettingList fills the adapter with thirteen titles and installs a click handler. A click records
 * the position in two static fields, refreshes the adapter, maps the position to a new calculator
 * fragment, and swaps it in with a back stack entry. The order of the titles must match the cases
 * in getListCommonFragment, since the position is the only link between a row and its calculator.
 */
package com.gallaren.concrete;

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

/** @Description This class provides the listview of concrete calculators
 */
public class ConcreteList extends Fragment {
	ChildAdapterr adapter;
	LinearLayout layout;
	ListView list;
	FragmentManager fm;
	FrameLayout f;
	/**
	 * Last clicked position; it is static, so it outlives this fragment instance.
	 */
	public static int fragposition;
	/**
	 * Stays -1 until the first click, then is set to the clicked position together with
	 * fragposition.
	 */
	public static int selectedPosition  = -1;
	/**
	 * Passed unchanged to the ChildAdapterr constructor; this class never changes it from 0.
	 */
	int clspos=0;
	int listpos=-1;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.activity_list_items, container,false);
		list=(ListView) view.findViewById(R.id.listView1);
		layout=(LinearLayout) view.findViewById(R.id.layout1);
		f=(FrameLayout) view.findViewById(R.id.fragment_container);
		//getting all list of items
		gettingList();
		return view;
	}
	/**
	 * function for getting list
	 */
	private void gettingList() {
		List<String> ConcreteCalculators = new ArrayList<String>();  
		ConcreteCalculators.add("Air Flow Conversion Calculator");
		ConcreteCalculators.add("Block Wall Calculator");
		ConcreteCalculators.add("Concrete Block Footing Volume Calculation");
		ConcreteCalculators.add("Concrete Column Fill Calculator");
		ConcreteCalculators.add("Concrete Footing / Slab Pours Calculator");
		ConcreteCalculators.add("Concrete Slab Maximum Floor Load Capacity");
		ConcreteCalculators.add("Concrete Slab Maximum Wall Load Calculator");
		ConcreteCalculators.add("Concrete Slab Maximum Length Calculator");
		ConcreteCalculators.add("Concrete Slab Pour Volume");
		ConcreteCalculators.add("Concrete Volume Calculator");
		ConcreteCalculators.add("Cubic Yards of Circular Stepping Stones");
		ConcreteCalculators.add("Cubic Yards of Rectangular Stepping Stones");
		ConcreteCalculators.add("Cubic Yards of Triangular Stepping Stones");
		adapter = new ChildAdapterr(getActivity(),ConcreteCalculators,clspos);	
		list.setAdapter(adapter);
		/**
		 * Perform action upon clicking a list item
		 */
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// notify
				fragposition=position;
				selectedPosition=position;
				// Redraws the rows after selectedPosition changes, before the calculator replaces
				// the content.
				adapter.notifyDataSetChanged();
					callCommonFrag(position);
			}
		});
	
		
	}
	private void callCommonFrag(int position) {
		Fragment listFragment=getListCommonFragment(position);
		// Any position without a case yields null, and the click then does nothing.
		if (listFragment != null) {
			callChildFragment(listFragment);
		}
		
	}
	private void callChildFragment(Fragment fragmentName) {
		FragmentManager fm=getFragmentManager();
		// The replace goes onto the back stack, so Back restores the content that was in the
		// container before.
		FragmentTransaction ft=fm.beginTransaction();
		ft.replace(R.id.fragment_container, fragmentName);
		ft.addToBackStack(null);
		ft.commit();
	}
	private Fragment getListCommonFragment(int postion) {
		Fragment fm=null;
		// A new fragment is created on every click. Cases 0 to 12 follow the title order in
		// gettingList; for example, position 2, "Concrete Block Footing Volume Calculation", opens
		// ConcreteBlockFootingVolume.
		switch(postion){
		case 0:
		fm=new AirFlow();
		break;
		case 1:
			fm = new BlockWall();
			break;
		case 2:
			fm = new ConcreteBlockFootingVolume();
			break;
		case 3:
			fm = new ConcreteColumnFill();
			break;
		case 4:
			fm = new ConcreteSlabPour() ;
			break;
		case 5:
			fm = new MaximumFloorLoadCapacity() ;
			break;
		case 6:
			fm = new MaxWallLoadCaluclator() ;
			break;
		case 7:
			fm = new SlabMaxLengthCaluclator() ;
			break;
		case 8:
			fm = new ConcreteSlabPourVolume() ;
			break;
		case 9:
			fm = new ConcreteVolume() ;
			break;
		case 10:
			fm = new CircularSteppingStone() ;
			break;
		case 11:
			fm = new RectangularSteppingStone() ;
			break;
		case 12:
			fm = new TriangularSteepingStone() ;
			break;


		}
		return fm;
	}
}
