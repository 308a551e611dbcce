/*
 * Shows a child's recent visitors, using the child id from the "childid" extra. onCreate attaches
 * an adapter over the empty visitorList, then loadVisitors requests the visitors from
 * AlbumsDataService with a parse listener built on this activity. A missing or blank id skips the
 * request, leaving the list empty.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.data.service.AlbumsDataService;
import com.selberix.jxbyouer.entity.Tb_Children_Visitor;
import com.selberix.jxbyouer.parent.adapter.RecentlyVisitorAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Project : jxbyouer
 * <p>
 * ClassName : RecentlyVisitorActivity <br>
 * Description : 最近访客 <br>
 * PackageName : com.selberix.jxbyouer.parent.activity <br>
 */
public class RecentlyVisitorActivity extends BaseActivity {
    /**
     * 初始化用到的控件
     */
    private ListView listView;
    RecentlyVisitorAdapter adapter;
    List<Tb_Children_Visitor> visitorList;

    private void loadVisitors(final String childId) {
        AlbumsDataService.totallastvisitorlist(childId, new VisitorParseListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recently_visitor);

        backText.setVisibility(View.VISIBLE);
        backText.setText("最近访客");
        titleText.setVisibility(View.INVISIBLE);
        listView = (ListView) findViewById(R.id.lv_recent_visitor);
        Intent intent = getIntent();

        visitorList = new ArrayList<Tb_Children_Visitor>();
        // The adapter gets the application context rather than this activity.
        adapter = new RecentlyVisitorAdapter(getApplicationContext(), visitorList);
        listView.setAdapter(adapter);

        String childId = intent.getStringExtra("childid");
        // An id of only spaces trims to "" and is treated as missing.
        if(childId != null && !childId.trim().equals(""))
        {
            loadVisitors(childId);
        }

        // The item click listener is constructed with this activity.
        listView.setOnItemClickListener(new VisitorItemClickListener(this));
    }
}
