/*
 * Shows the fragment_empty layout and nothing else; the inflated view is its only state.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.fragment.BaseFragment;

public class EmptyFragment extends BaseFragment{

	
    View rootView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated with no parent, so the root's layout params are not taken from a container.
		rootView=LayoutInflater.from(getActivity()).inflate(R.layout.fragment_empty, null);
		return rootView;
	}

}
