/*
 * Switching the current child from the album feed: tapping the child's name opens
 * ChildListActivity, which lists the account's children with each child's own avatar. Picking a
 * row sets the current child in AccountDataService, starts MainActivity, and the feed's name label
 * follows. The list's back text then finishes it.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.parent.fragment.ChildAlbumsFragment;
import com.selberix.jxbyouer.parent.fragment.ChildAlbumsFragmentTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Switching the current child from the album feed's child list. */
public class ChildListActivityTest extends AppTest {

    @Test
    public void pickingAChildMakesItCurrentAndTheFeedFollows() {
        ChildAlbumsFragment feed = ChildAlbumsFragmentTest.feed("13800000001");
        TextView name = feed.getView().findViewById(R.id.child_name);
        assertEquals("张小宝", name.getText().toString());
        name.performClick();
        ChildListActivity list = next(feed.getActivity());

        ListView listView = list.findViewById(R.id.child_listview);
        // The signed-in parent has two children, and row 1 is the one that is not current.
        assertEquals(2, listView.getAdapter().getCount());
        View row = listView.getAdapter().getView(1, null, listView);
        assertEquals("张大宝", ((TextView) row.findViewById(R.id.listitem_child_name)).getText().toString());
        // the row shows the child's own picture, not a user's
        assertTrue(ImageLoader.getInstance().getLoadingUriForView((ImageView) row.findViewById(R.id.listitem_child_avatar))
                .startsWith(Constant.API_SERVER + "/v2/file/avatar.do?type=1&id=204_"));

        listView.performItemClick(row, 1, 1);
        // The pick sets the current child to id 204 before MainActivity is started.
        assertEquals(204L, (long) AccountDataService.getInstance().getUserChildren().getId());
        assertTrue(next(list) instanceof MainActivity);
        // The feed's label changes only after the new child's data arrives, so the test waits for
        // it.
        idleUntil(() -> name.getText().toString().equals("张大宝"));

        list.backText.performClick();
        assertTrue(list.isFinishing());
    }
}
