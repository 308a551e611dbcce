/*
 * Lists the classes of a school passed in the Intent and lets the parent ask to bind the current
 * child to one of them. onCreate reads the school, injects the list, attaches an adapter over the
 * empty classes list and requests the classes through ClassListLoadListener. Tapping a row asks
 * for confirmation. ClassJoinDialogListener carries the chosen class to applyJoinClass, which
 * sends the school, class, child and user ids as strings.
 */
package com.selberix.jxbyouer.parent.activity;
import com.selberix.jxbyouer.R;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnItemClick;

import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.data.service.ClassCircleDataService;
import com.selberix.jxbyouer.entity.Tb_Class;
import com.selberix.jxbyouer.entity.Tb_School;
import com.selberix.jxbyouer.parent.adapter.ClassListAdapter;

import java.util.ArrayList;
import java.util.List;

public class SchoolClassListActivity extends BaseActivity {

    @InjectView(R.id.listview)
    ListView listview;

    private Tb_School school;

    /**
     * This is the same list object given to ClassListAdapter and indexed by onItemClick, so loaded
     * classes must go into this very list.
     */
    List<Tb_Class> classes = null;
    ClassListAdapter classAdapter;

    private void setupTitleBar() {
        this.backText.setVisibility(View.VISIBLE);
        this.backText.setText("班级列表");
        // The title text also works as the close control, through ClassCloseClickListener.
        this.backText.setOnClickListener( new ClassCloseClickListener(this));
    }

    @OnItemClick(R.id.listview)
    public void onItemClick(int position) {

        // position indexes classes directly, so it must match the adapter's rows.
        Tb_Class cls = this.classes.get(position);
        String message = "您确定申请绑定" + this.school.getSchoolname() + "(" + cls.getClassname() + ")?";
        AlertPromptManager.getInstance().showAlertDialog(this, "提示",
                message, new ClassJoinDialogListener(this,cls));
    }

    void applyJoinClass(Tb_Class cls){
        AlertPromptManager.getInstance().showLoadingWithMessage(this, "申请绑定中...");
        // Each id is turned into a String by concatenation. getUserChildren and getLoginUserEntity
        // must both be non-null at this point.
        ClassCircleDataService.childApplyJoinClass(school.getId() + "", cls.getId() + "",
                AccountDataService.getInstance().getUserChildren().getId() + "",
                AccountDataService.getInstance().getLoginUserEntity().getUid() + "", new SchoolClassJoinListener(this));

    }



    private void loadClassList(Tb_School school){
        ClassCircleDataService.getSchoolClassList(school.getId() + "", new ClassListLoadListener(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_school_class_list);

        // The school extra is required, because loadClassList, onItemClick and applyJoinClass all
        // dereference it.
        school = (Tb_School)this.getIntent().getExtras().getSerializable("school");

        ButterKnife.inject(this);


        this.setupTitleBar();

        this.classes = new ArrayList<Tb_Class>();
        this.classAdapter = new ClassListAdapter(this, classes);
        this.listview.setAdapter(classAdapter);
        loadClassList(this.school);
    }

}
