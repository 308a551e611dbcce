/*
 * Opens the detail screen for a tapped album. It records an analytics event, takes the album from
 * albumsData at the shifted position, passes it as the "albums" extra and starts
 * AlbumsDetailActivity.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.parent.activity.AlbumsDetailActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 相册列表的监听器
 */
class AlbumsItemClickListener implements AdapterView.OnItemClickListener {
    final ChildAlbumsFragment fragment;

    AlbumsItemClickListener(ChildAlbumsFragment instance) {
        fragment = instance;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        MobclickAgent.onEvent(fragment.getActivity(), "albums_detail");
        Intent intent = new Intent(fragment.getActivity(), AlbumsDetailActivity.class);
        // The list position is offset by two, so position 2 maps to album index 0 and position 5
        // to index 3.
        Tb_Albums albums = fragment.albumsData.getAlbumsArrays().get(position - 2);
        intent.putExtra("albums", albums);
        fragment.startActivity(intent);
        // Gives two animation resource ids as the enter and exit transitions. It follows
        // startActivity so that it applies to this launch.
        fragment.getActivity().overridePendingTransition(2130968598, 2130968599);

    }
}
