/*
 * Tests QQInShowActivity, the grid of public albums: it pages ten at a time, leaves out albums
 * whose isopen is not 0, and shows posts from the school that matches the child's age.
 * kindergartenAge rewrites child 201's birthday on the server before sign-in, so the age the
 * screen works from is fixed when the test starts.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.parent.fragment.ChildAlbumsFragmentTest;
import com.selberix.jxbyouer.server.ApiServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The public albums (亲亲秀) of all children. */
public class QQInShowActivityTest extends AppTest {

    /** Makes 张小宝 (201, in a kindergarten) three years old; the seed's birthday is of primary school age. */
    static void kindergartenAge() {
        Map<String, String> child = new HashMap<>();
        child.put("childid", "201");
        child.put("childname", "张小宝");
        // Three 365-day years in milliseconds is 94,608,000,000, which is why the product starts
        // from a long: it passes the int range. Leap days are ignored.
        child.put("birthday", "" + (System.currentTimeMillis() - 3L * 365 * 24 * 3600 * 1000));
        child.put("sex", "1");
        ApiServer.data().updateChild(child);
    }

    @Test
    public void showsThePublicPostsOfAllChildrenPagedWithoutPrivateOnes() {
        // Eleven public posts one second apart plus one private post with isopen 1; the first page
        // of ten starts with the newest public post, whose content matches its time, 1500000000000
        // + 10 × 1000.
        for (int i = 0; i < 11; i++) {
            ChildAlbumsFragmentTest.serverPost(1500000000000L + i * 1000, 0);
        }
        ChildAlbumsFragmentTest.serverPost(1600000000000L, 1);
        kindergartenAge();
        signIn("13800000001");
        QQInShowActivity show = Robolectric.buildActivity(QQInShowActivity.class).setup().get();
        idleUntil(() -> show.albumsList.size() == 10);
        assertEquals("p1500000010000", show.albumsList.get(0).getContent());

        // Pulling from the end loads page 2: the eleventh post plus albums 403 and 401 make 13 in
        // all, and none of them is private.
        show.gridView.pullToRefresh(PullToRefreshBase.Mode.PULL_FROM_END);
        idleUntil(() -> show.albumsList.size() == 13);
        assertEquals(2, show.pageIndex);
        assertEquals(403L, (long) show.albumsList.get(11).getId());
        assertEquals(401L, (long) show.albumsList.get(12).getId());
        for (Tb_Albums albums : show.albumsList) {
            assertEquals(0, (int) albums.getIsopen());
        }

        // Tapping position 11 opens AlbumsDetailActivity with that album, 403, as a serializable
        // extra.
        show.gridView.getRefreshableView().performItemClick(null, 11, 0);
        Intent detail = shadowOf(show).getNextStartedActivity();
        assertEquals(AlbumsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(403L, (long) ((Tb_Albums) detail.getSerializableExtra("albums")).getId());
    }

    @Test
    public void aFailedRefreshEndsSoTheNextPullAsksAgain() throws Exception {
        signIn("13800000001");
        QQInShowActivity show = Robolectric.buildActivity(QQInShowActivity.class).setup().get();
        finishRequests();
        ApiServer.stop();
        // The refresh is tried twice with the server stopped; the second toast only comes if the
        // first failed refresh ended, so that a new pull could start.
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            show.gridView.pullToRefresh(PullToRefreshBase.Mode.PULL_FROM_START);
            waitForToast("网络异常");
        }
    }

    @Test
    public void aChildOfPrimarySchoolAgeSeesThePrimarySchoolsPosts() {
        Map<String, String> post = new HashMap<>();
        // A public post for child 203 at school 3; the signed-in child, of primary school age in
        // the seed data, must see only this post.
        post.put("albums", "{\"childid\":203,\"schoolid\":3,\"userid\":104,\"isopen\":0,\"createtime\":1500000000000,\"content\":\"小学\"}");
        ApiServer.data().postAlbums(post, Collections.emptyMap());
        signIn("13800000001");
        QQInShowActivity show = Robolectric.buildActivity(QQInShowActivity.class).setup().get();
        idleUntil(() -> show.albumsList.size() > 0);
        assertEquals(1, show.albumsList.size());
        assertEquals("小学", show.albumsList.get(0).getContent());
    }
}
