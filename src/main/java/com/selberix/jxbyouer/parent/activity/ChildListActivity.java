/*
 * Lists the logged-in user's children so the user can switch between them. children is a copy of
 * the login entity's child list, shown by ChildListAdapter. An EventBus subscriber tagged
 * childList refreshes that copy after a child is added; it is registered at the end of onCreate,
 * after the adapter exists, and unregistered in onDestroy.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.Tb_Children;
import com.selberix.jxbyouer.parent.adapter.ChildListAdapter;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述 孩子列表：切换当前孩子，添加孩子
 */
public class ChildListActivity extends BaseActivity {

    List<Tb_Children> children = new ArrayList<>();
    private ChildListAdapter adapter;

    /**
     * 添加孩子后重新登录完成，刷新孩子列表
     */
    @Subscriber(tag = "childList")
    private void onChildCreated(String msg) {
        // The list is refilled in place before notifying, because the adapter was built on this
        // same list object.
        loadChildren();
        adapter.notifyDataSetChanged();
    }

    private void loadChildren() {
        children.clear();
        // getChildList must not be null for addAll. Its items are copied into children rather than
        // the list being shared, so later changes to it show only after the next reload.
        children.addAll(AccountDataService.getInstance().getLoginUserEntity().getChildList());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_list);

        backText.setVisibility(View.VISIBLE);
        backText.setText("切换孩子");
        backText.setOnClickListener(new ChildListBackClickListener(this));
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("添加孩子");
        rightText.setOnClickListener(new ChildListCreateClickListener(this));

        loadChildren();
        adapter = new ChildListAdapter(this, children);
        ListView listView = (ListView) findViewById(R.id.child_listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ChildListItemClickListener(this));

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
