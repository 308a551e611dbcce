/*
 * Paged list of school articles of one type, for the current child's school and class. onCreate
 * builds the adapter over articleList, sets up the pull-to-refresh list for both directions and
 * loads page 1. loadArticles sends a request whose ArticleListParserListener carries the page
 * number, while the handler, refresh listener and footer listener are separate classes holding
 * this activity. Tapping a row opens NoticeDetailActivity with that notice, and onStart broadcasts
 * which home badge to clear.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.SchoolPortalDataService;
import com.selberix.jxbyouer.entity.Tb_Notice;

import java.util.ArrayList;
import java.util.List;

/**
 * Project : jxbyouer
 * <p>
 * ClassName : ArticleListActivity <br>
 * Description : 通知公告、每周活动、每周食谱的列表，extras title、type <br>
 * PackageName : com.selberix.jxbyouer.parent.activity <br>
 */
public class ArticleListActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    PullToRefreshListView refreshListView;
    ListView listView;
    View footerView;
    List<Tb_Notice> articleList;
    BaseAdapter adapter;
    Handler handler = new ArticleListHandler(this);
    /**
     * Starts at 1 and is not changed in this class. loadArticles takes its page as a parameter
     * instead of reading this field.
     */
    int currentPage = 1;

    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_list);

        backText.setVisibility(View.VISIBLE);
        backText.setText(getIntent().getStringExtra("title"));
        type = getIntent().getStringExtra("type");

        // The adapter keeps this same list object, so code that fills articleList must notify the
        // adapter before the rows show.
        articleList = new ArrayList<Tb_Notice>();
        adapter = new ArticleListAdapter(this, articleList);

        //加载更多的footerview
        footerView = getLayoutInflater().inflate(R.layout.list_item_load_more, null);
        footerView.setOnClickListener(new ArticleListEmptyClickListener(this));

        refreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
        refreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshListView.setOnRefreshListener(new ArticleListRefreshListener(this));
        listView = refreshListView.getRefreshableView();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);

        loadArticles(1);
    }

    /**
     * 读取第 page 页文章（当前孩子的学校和班级）
     */
    final void loadArticles(int page) {
        SchoolPortalDataService.getArticleList(AccountDataService.getInstance().getChildSchooolid_current(),
                AccountDataService.getInstance().getChildCurrentClassId(), type, page,
                new ArticleListParserListener(this, page));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, NoticeDetailActivity.class);
        // The item is read through the AdapterView, so the position is resolved against the
        // adapter the list actually wraps, including any header rows.
        intent.putExtra("notice", (Tb_Notice) parent.getItemAtPosition(position));
        startActivity(intent);
        overridePendingTransition(2130968598, 2130968599);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 清除首页对应功能的新消息角标：通知 0、活动 2、食谱 3
        int badge = 0;
        // Concatenating with a string turns the enum value into text so it can be compared with
        // the type extra. Calling equals on the constant side keeps a null type from throwing.
        if ((Constant.QQ360ArticleType.QQ360ArticleTypeTimetable.value() + "").equals(type)) {
            badge = 2;
        } else if ((Constant.QQ360ArticleType.QQ360ArticleTypeRecipe.value() + "").equals(type)) {
            badge = 3;
        }
        Intent intent = new Intent("com.selberix.jxb.has.new");
        intent.putExtra("type", badge);
        sendBroadcast(intent);
    }
}
