/*
 * Passes a tapped dialog row to InvitesActivity.setData as the row's text and its position, so
 * each position must index the items array given at construction.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;
import android.widget.AdapterView;

class DialogItemClickListener implements AdapterView.OnItemClickListener {
    final InvitesActivity.DialogFrag fragment;
    final String[] items;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        InvitesActivity.setData(items[position], position);
    }

    DialogItemClickListener(InvitesActivity.DialogFrag fragment, String[] strings) {
        this.fragment = fragment;
        items = strings;
    }
}
