/*
 * Shows a fixed menu of seven discovery entries. titles and urls are parallel arrays, matched by
 * index. onActivityCreated hands them to DiscoveryListAdapter together with the number 2, and taps
 * go to DiscoveryItemClickListener.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.adapter.DiscoveryListAdapter;

public class DiscoveryFragment extends Fragment {

	
	private View rootView;
	private ListView listView;
	private DiscoveryListAdapter discoveryAdapter;
	/**
	 * Both arrays must keep the same length and order, since an entry's title and address share an
	 * index.
	 */
	private String[] titles={"亲亲秀","","家长学校","","品格教育","音乐儿歌","故事百科"};
	private String[] urls={"","","http://content.example/","","http://content.example/sinology.html","http://content.example/music.html","http://content.example/story.html\n"};
	
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		listView = (ListView) rootView.findViewById(R.id.discoverylist);
	    discoveryAdapter=new DiscoveryListAdapter(getActivity(), titles, urls, 2);
	    listView.setAdapter(discoveryAdapter);
	    listView.setOnItemClickListener(new DiscoveryItemClickListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with no parent; onActivityCreated finds the list on this view.
		rootView=inflater.inflate(R.layout.fragment_discovery, null, false);
		return rootView;
	};

}
