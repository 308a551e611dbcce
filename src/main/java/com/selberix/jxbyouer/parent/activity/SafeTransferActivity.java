/*
 * Shows a pull-to-refresh list of SafeTransferEntity records for the current user's child, loaded
 * page by page through ClassCircleDataService. onCreate sets up the empty view, a load-more
 * footer, refresh in both directions and an adapter over the shared entities list, then requests
 * page 1. SafeTransferLoadListener receives each reply along with its page index. Tapping a row
 * opens a full-screen gallery of that record's single image, and each onStart sends a broadcast.
 */
package com.selberix.jxbyouer.parent.activity;
import com.selberix.jxbyouer.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.SafeTransferEntity;
import com.selberix.jxbyouer.parent.adapter.SafeTransferAdapter;
import com.etiennelawlor.imagegallery.library.activities.FullScreenImageGalleryActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class SafeTransferActivity extends BaseActivity implements AdapterView.OnItemClickListener{


    PullToRefreshListView pullToRefreshListView;
    ListView listView;
    /**
     * childId stays 0 when AccountDataService has no user child, and that 0 is then sent with
     * every page request.
     */
    private long childId;
    SafeTransferAdapter adapter;
    /**
     * This is the very list given to SafeTransferAdapter, and onItemClick indexes it by position,
     * so it must mirror the rows the adapter shows.
     */
    List<SafeTransferEntity> entities;
    View footerView;

    int pageIndex = 1;

    View emptyView;

    Handler handler = new SafeTransferHandler(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_transfer);
        backText.setVisibility(View.VISIBLE);
        backText.setText("安全接送");

        if (AccountDataService.getInstance().getUserChildren() != null) {
            childId = AccountDataService.getInstance().getUserChildren().getId();
        }

        entities = new ArrayList<>();

        this.emptyView = this.findViewById(R.id.empty_view);
        // The view starts invisible and is not attached to the list here, so its visibility has to
        // be switched explicitly.
        this.emptyView.setVisibility(View.INVISIBLE);

        //加载更多的footerview
        this.footerView = this.getLayoutInflater().inflate(R.layout.list_item_load_more, null);
        this.footerView.setOnClickListener(new SafeTransferClickListener(this));

        this.pullToRefreshListView = (PullToRefreshListView)this.findViewById(R.id.pull_refresh_list);
        // Mode.BOTH enables both pull-down and pull-up, and both are reported to
        // SafeTransferRefreshListener.
        this.pullToRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        this.pullToRefreshListView.setOnRefreshListener(new SafeTransferRefreshListener(this));

        this.adapter = new SafeTransferAdapter(this,this.entities);

        this.listView = this.pullToRefreshListView.getRefreshableView();
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(this);

        this.loadPushList(1);
    }

    /**
     * The page index goes both to the service and to the listener, so the listener knows which
     * page a reply belongs to.
     */
    final void loadPushList(int pageindex){
        ClassCircleDataService.getPushinList(childId, pageindex, new SafeTransferLoadListener(this,pageindex));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used directly as an index into entities. The gallery gets a list with one
        // image, or an empty list if the entry is null, and always opens at index 0.
        SafeTransferEntity safeTransferEntity = entities.get(position);
        Intent intent = new Intent(this,FullScreenImageGalleryActivity.class);
        ArrayList<String> imgs = new ArrayList<>();
        if ( safeTransferEntity != null ){
            imgs.add(safeTransferEntity.getAsd());
        }
        intent.putStringArrayListExtra("images",imgs);
        intent.putExtra("position",0);
        startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every onStart, including when returning to the screen, not only on first
        // creation.
        Intent intent = new Intent("com.selberix.jxb.publish.safetrnasferin");
        this.sendBroadcast(intent);
    }
}
