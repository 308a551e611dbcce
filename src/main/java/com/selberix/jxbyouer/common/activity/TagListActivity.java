/*
 * Shows a multiple-choice list of tags fetched through AlbumsDataService.getTablist and returns
 * the checked names and ids when the right-hand text is tapped. onCreate sets up empty lists and
 * the adapter, then starts the fetch. TagListLoadListener passes the reply to showTags, which
 * refills tagList and the parallel tagNames that the adapter displays. onClick reads the list
 * view's checked positions, which line up with tagList indexes because both lists are built in the
 * same order.
 */
package com.selberix.jxbyouer.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.data.service.AlbumsDataService;
import com.selberix.jxbyouer.entity.Tb_TagTwo;

import java.util.ArrayList;
import java.util.List;

/**
 * Project : jxbyouer
 * <p>
 * ClassName : TagListActivity <br>
 * Description : 选择标签，extras types、schooltype；返回 tags、ids <br>
 * PackageName : com.selberix.jxbyouer.common.activity <br>
 */
public class TagListActivity extends BaseActivity implements View.OnClickListener {

    ListView tagListView;
    /**
     * Index i here is row i in the list view.
     */
    List<Tb_TagTwo> tagList;
    ArrayAdapter<String> adapter;
    List<String> tagNames;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tag_list);

        backText.setVisibility(View.VISIBLE);
        backText.setText("添加标签");
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("确定");
        rightText.setOnClickListener(this);

        tagList = new ArrayList<Tb_TagTwo>();
        tagNames = new ArrayList<String>();
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_multiple_choice, tagNames);
        tagListView = (ListView) findViewById(R.id.tag_listview);
        tagListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        tagListView.setAdapter(adapter);

        String types = getIntent().getStringExtra("types");
        // Without a "schooltype" extra, the kindergarten type value is used.
        int schoolType = getIntent().getIntExtra("schooltype", Constant.QQ360SchoolType.QQ360SchoolTypeKindergarten.value());
        AlbumsDataService.getTablist(types, Constant.QQ360SchoolType.valueOf(schoolType), new TagListLoadListener(this));
    }

    /**
     * 显示读取到的标签
     */
    final void showTags(List<Tb_TagTwo> tags) {
        // Both lists are refilled in place, because the adapter holds the tagNames list object. A
        // newly assigned list would never reach the display.
        tagList.clear();
        tagList.addAll(tags);
        tagNames.clear();
        for (Tb_TagTwo tag : tagList) {
            tagNames.add(tag.getTagname());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 确定：返回选中的标签名和标签id
     */
    @Override
    public void onClick(View v) {
        ArrayList<String> tags = new ArrayList<String>();
        ArrayList<String> ids = new ArrayList<String>();
        SparseBooleanArray checked = tagListView.getCheckedItemPositions();
        // Ids are made text with + "" so both results are string lists. A tap before the tags load
        // returns two empty lists.
        for (int i = 0; i < tagList.size(); i++) {
            if (checked.get(i)) {
                tags.add(tagList.get(i).getTagname());
                ids.add(tagList.get(i).getId() + "");
            }
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra("tags", tags);
        intent.putStringArrayListExtra("ids", ids);
        setResult(RESULT_OK, intent);
        finish();
    }
}
