/*
 * Opens the albums screen of the child belonging to the clicked visitor row, with a custom
 * transition.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class VisitorItemClickListener implements AdapterView.OnItemClickListener {
    final RecentlyVisitorActivity activity;

    VisitorItemClickListener(RecentlyVisitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes visitorList directly, so the list view must have no header rows. The
        // child id is sent as a string, and childname as an empty string.
        String childId = activity.visitorList.get(position).getVchildid() + "";
        Intent intent = new Intent(activity, AlbumsActivity.class);
        intent.putExtra("childid", childId);
        intent.putExtra("childname", "");
        activity.startActivity(intent);
        activity.overridePendingTransition(2130968598, 2130968599);
    }
}
