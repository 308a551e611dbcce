/*
 * Lets the user search for schools by keyword and shows the results in a list backed by the
 * schools field. onCreate sets the title bar texts and runs ButterKnife to bind the search click.
 * It then looks up the views and builds the adapter, which needs listView to be found first. A
 * search with empty input only shows a prompt. Otherwise a loading prompt is shown and
 * SchoolClassApiManger.schoolsearch reports to a SchoolSearchResultListener built with this
 * activity.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.api.manager.SchoolClassApiManger;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.Tb_School;
import com.selberix.jxbyouer.parent.adapter.SchoolListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 查找学校
 */

public class SeekSchoolActivity extends BaseActivity {

    private EditText searchInput;
    private Button searchButton;
    /**
     * These fields are package-private, so the listener classes in this package that hold this
     * activity can reach the tip texts, list, adapter and results.
     */
    TextView firstTipText;
    TextView secondTipText;
    ListView listView;

    SchoolListAdapter adapter;
    List<Tb_School> schools;

    private void initListView() {
        schools = new ArrayList<Tb_School>();
        adapter = new SchoolListAdapter(this, schools);
        listView.setAdapter(adapter);

        // Item clicks go to SchoolItemClickListener and the right title text goes to
        // CreateSchoolClickListener, and each is built with this activity.
        listView.setOnItemClickListener(new SchoolItemClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2130903121);
        backText.setVisibility(View.VISIBLE);
        backText.setText("查找学校");

        rightText.setVisibility(View.VISIBLE);
        rightText.setText("学校开通申请");
        // This binds searchBtnClicked to the search button through the generated injector; the
        // fields below are still looked up by hand.
        ButterKnife.inject(this);
        listView = (ListView) findViewById(R.id.school_list_view);
        searchInput = (EditText) findViewById(R.id.school_list_search_edit_text);
        searchButton = (Button) findViewById(R.id.school_list_search_button);
        firstTipText = (TextView) findViewById(R.id.school_list_first_tip_text);
        secondTipText = (TextView) findViewById(R.id.school_list_second_tip_text);

        QQ360Log.e("查找学校.：", " 1111111111111111");
        initListView();

        rightText.setOnClickListener(new CreateSchoolClickListener(this));
    }

    @OnClick(R.id.school_list_search_button)
    public void searchBtnClicked() {
        String searchContent = searchInput.getText().toString();
        if (StringUtils.isEmpty(searchContent)) {
            AlertPromptManager.getInstance().showAutoDismiss("请输入关键词");
        } else {
            AlertPromptManager.getInstance().showLoadingWithMessage(this, "请求提交中...");
            SchoolClassApiManger.schoolsearch(
                    searchContent,
                    new SchoolSearchResultListener(this)
            );
        }
    }

}
