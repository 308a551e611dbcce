/*
 * Hosts the albums of another child. It reads the childid and childname extras, sets the header
 * title and a back listener, and places a ChildAlbumsFragment for that child into
 * albums_container.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Bundle;
import android.view.View;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.BaseActivity;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.parent.fragment.ChildAlbumsFragment;

/**
 * Project : jxbyouer
 * <p>
 * ClassName : AlbumsActivity <br>
 * Description : 别人孩子的亲亲记（从最近访客进入），extras childid、childname <br>
 * PackageName : com.selberix.jxbyouer.parent.activity <br>
 */
public class AlbumsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ablums);

        String childName = getIntent().getStringExtra("childname");
        backText.setVisibility(View.VISIBLE);
        // With no name, the title falls back to the plain label instead of showing the suffix
        // alone.
        backText.setText(StringUtils.isEmpty(childName) ? "亲亲记" : childName + "的亲亲记");
        backText.setOnClickListener(new AlbumsFinishClickListener(this));

        // Runs only on first creation. After a recreation the fragment manager restores the
        // fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.albums_container, ChildAlbumsFragment.newInstance(getIntent().getStringExtra("childid")))
                    .commit();
        }
    }
}
