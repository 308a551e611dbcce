/*
 * Routes taps in the discovery list by position. Positions 1 and 3 do nothing, and position 0
 * records an analytics event and opens the show screen. Every other position opens a web view
 * whose url and title come from the adapter's static arrays at that same index; positions 2, 4, 5
 * and 6 record an analytics event first.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.adapter.DiscoveryListAdapter;
import com.selberix.jxbyouer.common.activity.WebViewActivity;
import com.selberix.jxbyouer.parent.activity.QQInShowActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 发现列表点击监听
 */

class DiscoveryItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final DiscoveryFragment discoveryFragment;
    DiscoveryItemClickListener(DiscoveryFragment discoveryFragment) {
        this.discoveryFragment = discoveryFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 1 || position == 3) {

        } else if (position == 0) {
            MobclickAgent.onEvent(discoveryFragment.getActivity(), "discovery_qinqin_show");
            Intent intent = new Intent(discoveryFragment.getActivity(), QQInShowActivity.class);
            discoveryFragment.startActivity(intent);
            discoveryFragment.getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
        } else {
            if (position == 2) {
                MobclickAgent.onEvent(discoveryFragment.getActivity(), "discovery_parent_school");
            } else if (position == 4) {
                MobclickAgent.onEvent(discoveryFragment.getActivity(), "discovery_pinke");
            } else if (position == 5) {
                MobclickAgent.onEvent(discoveryFragment.getActivity(), "discovery_music");
            } else if (position == 6) {
                MobclickAgent.onEvent(discoveryFragment.getActivity(), "discovery_story");
            }
            Intent intent = new Intent(discoveryFragment.getActivity(), WebViewActivity.class);
            // Position indexes menusurl and menus directly, so both arrays need an entry for every
            // position the list can show; for example, a tap on row 7 opens menusurl[7] and
            // menus[7] with no analytics event.
            intent.putExtra("url", DiscoveryListAdapter.menusurl[position]);
            intent.putExtra("title", DiscoveryListAdapter.menus[position]);
            discoveryFragment.startActivity(intent);
            discoveryFragment.getActivity().overridePendingTransition(R.anim.left_in, R.anim.left_out);
        }
    }
}
