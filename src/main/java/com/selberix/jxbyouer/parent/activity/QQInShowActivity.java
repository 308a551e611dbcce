/*
 * Shows public album posts in a pull-to-refresh grid and opens a detail screen for a tapped post.
 * onCreate chooses the school type from the child's birthday, builds the adapter over the empty
 * albumsList and requests page 1. loadAlbums passes the login user id, that type and a page number
 * to AlbumsDataService with a parse listener built on this activity. The refresh listener and
 * handler are also constructed with this activity.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.adapter.QQInShowAdapter;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.AlbumsDataService;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Project : jxbyouer
 * <p>
 * ClassName : QQInShowActivity <br>
 * Description : 亲亲秀Activity <br>
 * PackageName : com.selberix.jxbyouer.parent.activity <br>
 */
public class QQInShowActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    PullToRefreshGridView gridView;

    QQInShowAdapter adapter;
    List<Tb_Albums> albumsList;
    /**
     * Starts at 1, matching the first page that onCreate requests.
     */
    int pageIndex = 1;
    private int schoolType;

    Handler handler = new RefreshCompleteHandler(this);

    /**
     * 亲亲秀返回
     */
    private void initBackText() {
        backText.setVisibility(View.VISIBLE);
        backText.setText("亲亲秀");
        backText.setOnClickListener(new QQInShowBackClickListener(this));
    }

    final void loadAlbums(int page) {
        AlbumsDataService.getOpenAlbumsList(AccountDataService.getInstance().getLoginUserid(),
                schoolType, page, new AlbumsParseListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qq_inshow);

        initBackText();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels / 2;// 图片宽度

        String birthday = AccountDataService.getInstance().getUserChildren().getBirthday();
        // A birthday that qualifies for primary school selects the primary type; any other
        // birthday selects kindergarten.
        if (DateUtils.canJoinPrimarySchool(birthday)) {
            schoolType = Constant.QQ360SchoolType.QQ360SchoolTypePrimarySchool.value();
        } else {
            schoolType = Constant.QQ360SchoolType.QQ360SchoolTypeKindergarten.value();
        }

        albumsList = new ArrayList<>();
        gridView = (PullToRefreshGridView) findViewById(R.id.gridview);
        adapter = new QQInShowAdapter(this, albumsList);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(QQInShowActivity.this);
        // BOTH enables pulling down from the top and pulling up from the bottom.
        gridView.setMode(PullToRefreshBase.Mode.BOTH);
        gridView.setOnRefreshListener(new QQInShowRefreshListener(this));

        loadAlbums(1);
    }

    /**
     * 点到看到亲亲秀看到详细
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MobclickAgent.onEvent(this, "albums_look_detail_from_qqshow");
        // position indexes albumsList directly, so the list and the adapter must hold the same
        // posts in the same order.
        Tb_Albums albums = albumsList.get(position);
        Intent intent = new Intent(this, AlbumsDetailActivity.class);
        intent.putExtra("albums", albums);
        startActivity(intent);
        // Slides the detail screen in from the right as this one leaves to the left.
        overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
    }
}
