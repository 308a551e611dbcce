/*
 * Paged class album list for the current child's class. onCreate sets up a pull-to-refresh list
 * for both directions over an AlbumsAdapter, registers a receiver for album-deleted broadcasts and
 * loads page 1. loadAlbums passes the requested page to ClassAlbumsLoadListener, and tapping a row
 * opens ClassAlbumsDetialsActivity with that album. The receiver registered in onCreate is
 * unregistered in onDestroy, so the two must stay paired.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.parent.adapter.AlbumsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Project : jxbyouer
 * <p>
 * ClassName : ClassAlbumsAcitivity <br>
 * Description : 班级相册，extra title <br>
 * PackageName : com.selberix.jxbyouer.parent.activity <br>
 */
public class ClassAlbumsAcitivity extends BaseActivity implements AdapterView.OnItemClickListener {

    Context context;
    PullToRefreshListView refreshListView;
    ListView listView;
    View footerView;
    List<Tb_Albums> albums;
    BaseAdapter albumsAdapter;
    Handler handler = new ClassAlbumsRefreshHandler(this);
    /**
     * Starts at 1 and is not changed in this class. loadAlbums takes its page as a parameter, so
     * it does not read this field.
     */
    int page = 1;

    private ClassAlbumsDeleteReceiver deleteReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_albums);
        context = this;

        backText.setVisibility(View.VISIBLE);
        backText.setText(getIntent().getStringExtra("title"));

        albums = new ArrayList<Tb_Albums>();
        // 班级相册来自多个孩子，不显示年龄
        albumsAdapter = new AlbumsAdapter(this, albums, null, false);

        //加载更多的footerview
        footerView = getLayoutInflater().inflate(R.layout.list_item_load_more, null);
        // The footer's listener does nothing on click.
        footerView.setOnClickListener(new ClassAlbumsEmptyClickListener(this));

        refreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView.setOnRefreshListener(new ClassAlbumsRefreshListener(this));
        listView = refreshListView.getRefreshableView();
        listView.setAdapter(albumsAdapter);
        listView.setOnItemClickListener(this);

        deleteReceiver = new ClassAlbumsDeleteReceiver(this);
        // The receiver stays registered from onCreate to onDestroy, so delete broadcasts sent
        // while this screen is stopped in the background still reach it.
        registerReceiver(deleteReceiver, new IntentFilter("com.selberix.jxb.del.albums.success"));

        loadAlbums(1);
    }

    /**
     * 读取当前孩子班级的第 page 页班级相册
     */
    final void loadAlbums(int page) {
        ClassCircleDataService.getClassAlbumsList(AccountDataService.getInstance().getChildCurrentClassId(), page,
                new ClassAlbumsLoadListener(this, page));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, ClassAlbumsDetialsActivity.class);
        intent.putExtra("albums", (Tb_Albums) parent.getItemAtPosition(position));
        startActivity(intent);
        overridePendingTransition(2130968598, 2130968599);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 清除班级相册的新消息角标
        Intent intent = new Intent("com.selberix.jxb.has.new");
        intent.putExtra("type", 1);
        sendBroadcast(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with registerReceiver in onCreate. Unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(deleteReceiver);
    }
}
