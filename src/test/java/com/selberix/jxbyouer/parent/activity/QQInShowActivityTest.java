package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.parent.fragment.ChildAlbumsFragmentTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The public albums (亲亲秀) of all children. */
public class QQInShowActivityTest extends AppTest {

    @Test
    public void showsThePublicPostsOfAllChildrenPagedWithoutPrivateOnes() {
        for (int i = 0; i < 11; i++) {
            ChildAlbumsFragmentTest.serverPost(1500000000000L + i * 1000, 0);
        }
        ChildAlbumsFragmentTest.serverPost(1600000000000L, 1);
        signIn("13800000001");
        QQInShowActivity show = Robolectric.buildActivity(QQInShowActivity.class).setup().get();
        idleUntil(() -> show.albumsList.size() == 10);
        assertEquals("p1500000010000", show.albumsList.get(0).getContent());

        show.gridView.pullToRefresh(PullToRefreshBase.Mode.PULL_FROM_END);
        idleUntil(() -> show.albumsList.size() == 13);
        assertEquals(2, show.pageIndex);
        assertEquals(403L, (long) show.albumsList.get(11).getId());
        assertEquals(401L, (long) show.albumsList.get(12).getId());
        for (Tb_Albums albums : show.albumsList) {
            assertEquals(0, (int) albums.getIsopen());
        }

        show.gridView.getRefreshableView().performItemClick(null, 11, 0);
        Intent detail = shadowOf(show).getNextStartedActivity();
        assertEquals(AlbumsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(403L, (long) ((Tb_Albums) detail.getSerializableExtra("albums")).getId());
    }
}
