/*
 * Shows the more menu list and keeps the user's score current. The list view is found in
 * onCreateView and gets a MoreListsAdapter and MoreItemClickListener in onActivityCreated. A
 * MoreBroadcastReceiver registered there listens for two update actions until onDestroyView. Every
 * onResume requests the score through AccountDataService, answered by MoreDataListener.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.adapter.MoreListsAdapter;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.fragment.BaseFragment;

@SuppressLint("NewApi")
public class MoreFragment extends BaseFragment {

    private ListView listView;
    private MoreBroadcastReceiver userInfoReceiver;
    MoreListsAdapter moreAdapter;
    Long schoolId;


    private void bindItemClick() {
        listView.setOnItemClickListener(new MoreItemClickListener(this));
    }

    final void loadUserScore() {
        AccountDataService.getInstance().getUserScore(new MoreDataListener(this));
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        moreAdapter = new MoreListsAdapter(getActivity());
        listView.setAdapter(moreAdapter);
        this.bindItemClick();

        this.userInfoReceiver = new MoreBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.selberix.jxb.update.user.info");
        filter.addAction("com.selberix.jxb.update.user.score");
        // Registered on the host activity, so it must be removed in onDestroyView before this view
        // goes away.
        this.getActivity().registerReceiver(this.userInfoReceiver, filter);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1024 is handled, by asking AccountDataService for the child's current
        // school id.
        if (requestCode == 1024) {
            AccountDataService.getInstance().getChildSchooolid_current();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.more_listview, container, false);
        listView = (ListView) rootView.findViewById(R.id.morelists);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (this.userInfoReceiver != null) {
            this.getActivity().unregisterReceiver(this.userInfoReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the score each time the fragment returns to the foreground, the first time
        // included.
        this.loadUserScore();
    }

}
