/*
 * Tests the album feed on the main screen's second tab against the local API server. feed signs
 * in, opens the main screen, switches to the album tab and waits until both the totals and the
 * post list have loaded. row binds an adapter row off screen, and list gives the on-screen list.
 * serverAlbum and serverPost read and add posts on the server directly. Tests add their posts
 * before calling feed, so the first load sees them. They then drive pulls, likes, shares, locks
 * and the mode switch, and check both the rows and the server.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.parent.activity.MainActivity;
import com.selberix.jxbyouer.parent.activity.MyChlidActivity;
import com.selberix.jxbyouer.parent.adapter.AlbumsAdapter;
import com.selberix.jxbyouer.server.ApiServer;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The album feed, second tab of the main screen. */
public class ChildAlbumsFragmentTest extends AppTest {

    /** Logs phone in, opens the main screen on its album tab and waits for the feed's totals. */
    public static ChildAlbumsFragment feed(String phone) {
        signIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_tab_albums);
        // The fragment is found among the main screen's fragments by its type, since the tab click
        // does not return it.
        ChildAlbumsFragment fragment = (ChildAlbumsFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ChildAlbumsFragment).findFirst().get();
        // Both fields stay null until their requests answer, so waiting on them means the totals
        // and the first page are present.
        idleUntil(() -> fragment.childrenTotal != null && fragment.albumsList != null);
        return fragment;
    }

    /** The bound row of the feed's position-th post. */
    public static View row(ChildAlbumsFragment fragment, int position) {
        // Each call builds a new row with no recycled view, so it shows the adapter's current
        // binding of that post.
        return fragment.albumsAdapter.getView(position, null, fragment.pullToRefreshListView.getRefreshableView());
    }

    /** The feed's list, whose positions count the loading line and the header before the posts. */
    public static ListView list(ChildAlbumsFragment fragment) {
        // Positions here are list positions: 0 and 1 come before the first post, so post n sits at
        // n + 2.
        return fragment.pullToRefreshListView.getRefreshableView();
    }

    /** The server's record of a post, or null when it is gone. */
    public static JsonObject serverAlbum(long id) {
        // Looks the post up by albumsid and returns the data object of the reply.
        return ApiServer.data().albumDetail(Collections.singletonMap("albumsid", "" + id)).getAsJsonObject("data");
    }

    /** Puts a post of child 201 dated time on the server. */
    public static void serverPost(long time, int isopen) {
        Map<String, String> p = new HashMap<>();
        // The content is p followed by the post's time, so tests can tell posts apart by their
        // content. cgid is 0, and the poster is user 101 of school 1.
        p.put("albums", "{\"childid\":201,\"schoolid\":1,\"userid\":101,\"username\":\"张爸爸\",\"cgid\":0,\"isopen\":"
                + isopen + ",\"createtime\":" + time + ",\"content\":\"p" + time + "\"}");
        ApiServer.data().postAlbums(p, Collections.emptyMap());
    }

    @Test
    public void feedShowsTheChildsPostsNewestFirstAndPagesThroughTheServer() {
        for (int i = 0; i < 11; i++) {
            // Adds eleven posts one second apart; the newest has the content p1500000010000. With
            // the two seeded posts, 401 and 402, there are thirteen: ten on the first page and
            // three on the second.
            serverPost(1500000000000L + i * 1000, 0);
        }
        ChildAlbumsFragment fragment = feed("13800000001");
        // The seeded totals are one visitor, one like and one comment.
        assertEquals("访客(1)", fragment.visitorCountText.getText().toString());
        assertEquals("喜欢(1)", fragment.likeCountText.getText().toString());
        assertEquals("评论(1)", fragment.commentCountText.getText().toString());
        // first page: the ten newest; same-day posts each show their row
        assertEquals(10, fragment.albumsAdapter.getCount());
        assertEquals("p1500000010000", ((Tb_Albums) fragment.albumsAdapter.getItem(0)).getContent());
        assertEquals(View.VISIBLE, row(fragment, 0).findViewById(R.id.album_gridview).getVisibility());
        View second = row(fragment, 1);
        assertEquals(View.VISIBLE, second.getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.album_gridview).getVisibility());
        // Same-day posts after the day's first one hide the date header but keep the row and its
        // photo grid visible.
        assertEquals(View.GONE, second.findViewById(R.id.albums_root_layout).getVisibility());

        fragment.pullToRefreshListView.pullToRefresh(PullToRefreshBase.Mode.PULL_FROM_END);
        idleUntil(() -> fragment.albumsAdapter.getCount() == 13);
        // The second page brings the oldest added post and the seeded 402 and 401, at indexes 11
        // and 12. 402 is private and shows the offline lock.
        assertEquals(2, fragment.pageIndex);
        assertEquals(402L, (long) ((Tb_Albums) fragment.albumsAdapter.getItem(11)).getId());
        assertEquals(401L, (long) ((Tb_Albums) fragment.albumsAdapter.getItem(12)).getId());
        assertEquals(R.drawable.ic_offline, shadowOf(((android.widget.ImageView) row(fragment, 11)
                .findViewById(R.id.album_ic_lock_outline)).getDrawable()).getCreatedFromResId());

        fragment.pullToRefreshListView.pullToRefresh(PullToRefreshBase.Mode.PULL_FROM_START);
        // A pull-down reloads only the first page, so the feed drops back to ten posts.
        idleUntil(() -> fragment.albumsAdapter.getCount() == 10);

        // 综合素养 shows the posts of its kind only (402), and back
        fragment.modeSwitchText.performClick();
        // The switch shows only one kind of post, and 402 is the only post of that kind. Switching
        // again restores the full first page and the original label.
        idleUntil(() -> fragment.albumsAdapter.getCount() == 1);
        assertEquals("综合素养", fragment.modeSwitchText.getText().toString());
        assertEquals(402L, (long) ((Tb_Albums) fragment.albumsAdapter.getItem(0)).getId());
        fragment.modeSwitchText.performClick();
        idleUntil(() -> fragment.albumsAdapter.getCount() == 10);
        assertEquals("亲亲记", fragment.modeSwitchText.getText().toString());

        // the child's picture is changed on the child's page
        fragment.getView().getRootView().findViewById(R.id.child_avatar).performClick();
        // The child's avatar belongs to the main screen's layout rather than the fragment's view,
        // so it is found from the root view. Tapping it opens the child page.
        Intent intent = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals(MyChlidActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void likeAndShareFromTheFeedAndItsVisitors() {
        ChildAlbumsFragment fragment = feed("13800000001");
        // 402: liked once, the count follows the server; a second like is refused
        row(fragment, 0).findViewById(R.id.love).performClick();
        waitForToast("喜欢成功");
        assertEquals("喜欢(1)", ((TextView) row(fragment, 0).findViewById(R.id.love)).getText().toString());
        assertEquals(1, serverAlbum(402).get("likecount").getAsInt());
        // A repeated like is refused, and the count stays at one.
        row(fragment, 0).findViewById(R.id.love).performClick();
        waitForToast("您已经喜欢过了");
        assertEquals("喜欢(1)", ((TextView) row(fragment, 0).findViewById(R.id.love)).getText().toString());

        // share 402 to the class album, then 401 to WeChat
        row(fragment, 0).findViewById(R.id.album_share).performClick();
        // Item 4 of the share dialog shares to the class album, after which the server's album of
        // class 11 holds 402.
        shadowOf(dialog("分享到")).clickOnItem(4);
        waitForToast("分享成功");
        assertTrue(ApiServer.data().classAlbums(Collections.singletonMap("classid", "11")).toString().contains("\"id\":402"));
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.tencent.mm");
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.tencent.mm";
        app.activityInfo.name = "com.tencent.mm.ShareUI";
        app.activityInfo.applicationInfo = new ApplicationInfo();
        app.activityInfo.applicationInfo.packageName = "com.tencent.mm";
        // Registering an activity that handles ACTION_SEND text for that package lets the share
        // resolve to it. Item 0 then starts the send intent aimed at that package. Its text begins
        // with the child's name, the album label and the post's content.
        shadowOf(fragment.getActivity().getPackageManager()).addResolveInfoForIntent(send, app);
        row(fragment, 1).findViewById(R.id.album_share).performClick();
        shadowOf(dialog("分享到")).clickOnItem(0);
        Intent wechat = shadowOf(fragment.getActivity()).getNextStartedActivity();
        assertEquals("com.tencent.mm", wechat.getPackage());
        assertTrue(wechat.getStringExtra(Intent.EXTRA_TEXT).startsWith("张小宝的亲亲记\n今天在幼儿园学会了画太阳"));

        fragment.visitorCountText.performClick();
        Intent visitors = shadowOf(fragment.getActivity()).getNextStartedActivity();
        // Tapping the visitor total opens the visitor list of child 201.
        assertEquals("201", visitors.getStringExtra("childid"));
    }

    @Test
    public void theLockOfAPostTurnsItPublic() {
        ChildAlbumsFragment fragment = feed("13800000001");
        // 402 (private, seed) is the first post: its row on screen comes after the loading line and the header
        ListView list = list(fragment);
        // Waits until list position 2, post 402, is laid out on screen. getChildAt takes an index
        // among the visible children, so the first visible position is subtracted.
        idleUntilLater(() -> list.getFirstVisiblePosition() <= 2 && list.getLastVisiblePosition() >= 2);
        View lock = list.getChildAt(2 - list.getFirstVisiblePosition()).findViewById(R.id.album_ic_lock_outline);
        // clickOn clicks the lock shown in the list rather than one in a row built by row, so the
        // listener bound to the visible row is the one under test.
        ShadowView.clickOn(lock);
        waitForToast("设置成功");
        // The server now holds isopen 0 for 402, and a freshly bound row shows the online lock.
        assertEquals(0, serverAlbum(402).get("isopen").getAsInt());
        assertEquals(R.drawable.ic_online, shadowOf(((ImageView) row(fragment, 0)
                .findViewById(R.id.album_ic_lock_outline)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theFirstPostOfADayKeepsTheDateAfterARedrawFromTheNextOne() {
        // Two posts a second apart on the same day become list positions 2 and 3, the newer one
        // first.
        serverPost(1500000000000L, 0);
        serverPost(1500000001000L, 0);
        ChildAlbumsFragment fragment = feed("13800000001");
        ListView list = list(fragment);
        // scrolled down to the day's second post (list position 3), the user likes it and the feed is redrawn
        list.setSelection(3);
        idleUntilLater(() -> list.getFirstVisiblePosition() == 3);
        // With the first visible position at 3, child 0 is the day's second post.
        list.getChildAt(0).findViewById(R.id.love).performClick();
        waitForToast("喜欢成功");
        // Waiting for the layout to settle ensures the like's redraw has rebound the rows before
        // the list scrolls back.
        idleUntilLater(() -> !list.isLayoutRequested());
        // back up: the day's first post shows the date, the second one does not
        list.setSelection(2);
        idleUntilLater(() -> list.getFirstVisiblePosition() == 2);
        // Child 0 is now position 2, the day's first post, which must show the date. Child 1, the
        // day's second post, must not.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.albums_root_layout).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.albums_root_layout).getVisibility());
    }

    @Test
    public void aChildWithoutPostsShowsTheEmptyView() {
        ChildAlbumsFragment fragment = feed("13800000004");
        // This account's child has no posts, so the empty view appears and the adapter holds
        // nothing.
        idleUntil(() -> fragment.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(0, fragment.albumsAdapter.getCount());
    }
}
