/*
 * Drives AlbumsDetailActivity on seeded posts and checks both its views and the server's data
 * after each action. open signs in, fetches the post through AlbumsDataService.getAlbumsDetail and
 * hands it over as the "albums" extra. fromFeed taps a row of ChildAlbumsFragment's list and takes
 * the detail it starts. menu opens the overflow popup and runs one item, and lock reads which
 * drawable a feed row's lock icon was made from. Tests that start from the feed check that privacy
 * changes and deletions made in the detail show up in that same feed.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.data.service.AlbumsDataService;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.entity.Tb_Albums_Comment;
import com.selberix.jxbyouer.parent.fragment.ChildAlbumsFragment;
import com.selberix.jxbyouer.parent.fragment.ChildAlbumsFragmentTest;
import com.selberix.jxbyouer.server.ApiServer;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.Robolectric;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A post's detail: files, comments, visitors, tags, like, the more menu, forward. */
public class AlbumsDetailActivityTest extends AppTest {

    /** Signs phone in and opens the detail of post id as its caller would, with the post from the server. */
    static AlbumsDetailActivity open(String phone, long id) {
        signIn(phone);
        // A one-element array lets the callback lambda store the post, because a lambda can only
        // capture effectively final locals.
        Tb_Albums[] albums = new Tb_Albums[1];
        AlbumsDataService.getAlbumsDetail("" + id, (response, data) -> albums[0] = (Tb_Albums) data);
        idleUntil(() -> albums[0] != null);
        AlbumsDetailActivity detail = Robolectric.buildActivity(AlbumsDetailActivity.class,
                new Intent().putExtra("albums", albums[0])).setup().get();
        // open returns only once at least one visitor is listed, so every post opened this way
        // must have visitors.
        idleUntil(() -> detail.visitorList.size() > 0);
        return detail;
    }

    /** Opens the feed's position-th post from the feed. */
    static AlbumsDetailActivity fromFeed(ChildAlbumsFragment feed, int position) {
        ListView list = ChildAlbumsFragmentTest.list(feed);
        // The list holds two entries ahead of the posts, so post 0 is item 2. The same two are
        // subtracted when the feed's posts are counted after a delete.
        list.performItemClick(null, position + 2, 0);
        return next(feed.getActivity());
    }

    static void menu(AlbumsDetailActivity detail, int item) {
        // The popup menu is only used after rightButton's click, so this order is needed.
        detail.rightButton.performClick();
        detail.popupMenu.getMenu().performIdentifierAction(item, 0);
    }

    static int lock(ChildAlbumsFragment feed, int position) {
        ImageView lock = (ImageView) ChildAlbumsFragmentTest.row(feed, position).findViewById(R.id.album_ic_lock_outline);
        // getCreatedFromResId gives the drawable resource the icon was built from, which lets
        // tests compare it with R.drawable ids.
        return shadowOf(lock.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsFilesCommentsVisitorsAndTagAndTakesAComment() {
        AlbumsDetailActivity detail = open("13800000001", 401);
        // Comments arrive apart from the post, so the test waits for the one seeded comment before
        // checking the views.
        idleUntil(() -> detail.commentList.size() == 1);
        assertEquals(2, detail.filesAdapter.getCount());
        assertTrue(detail.fileUrls.get(0).endsWith("/v2/file/seed-1.jpg"));
        assertEquals("画得真好！", ((Tb_Albums_Comment) detail.adapter.getItem(0)).getContent());
        assertEquals(View.VISIBLE, detail.visitorLayout.getVisibility());
        assertEquals("学习", detail.tagText.getText().toString());
        assertEquals("评论(1)", detail.commentButton.getText().toString());

        detail.commentButton.performClick();
        assertEquals(View.VISIBLE, detail.commentPanel.getVisibility());
        // A comment of spaces only is refused with a toast, and the server count below confirms
        // that nothing was sent.
        detail.commentEditText.setText("  ");
        click(detail, R.id.btn_send);
        waitForToast("请输入评论内容");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the send button takes one tap at a time
        assertEquals(1, ApiServer.data().albumComments(Collections.singletonMap("albumsid", "401")).getAsJsonArray("rows").size());

        detail.commentEditText.setText("真棒");
        click(detail, R.id.btn_send);
        waitForToast("评论成功");
        idleUntil(() -> detail.commentList.size() == 2);
        // The new comment is put first in the list, ahead of the seeded one.
        assertEquals("真棒", detail.commentList.get(0).getContent());
        assertEquals("评论(2)", detail.commentButton.getText().toString());
        assertEquals(View.INVISIBLE, detail.commentPanel.getVisibility());
        // The server's comcount went from 1 to 2, so the post itself was updated as well as the
        // screen.
        assertEquals(2, ChildAlbumsFragmentTest.serverAlbum(401).get("comcount").getAsInt());
    }

    @Test
    public void aPostWithNoCountsTakesACommentAndALike() {
        signIn("13800000001");
        JsonObject reply = ChildAlbumsFragmentTest.serverAlbum(402);
        reply.remove("comcount"); // a reply may leave the counts out
        reply.remove("likecount");
        // The post is built straight from the trimmed JSON rather than through open, so the
        // activity starts with no counts, and each action must show 1.
        AlbumsDetailActivity detail = Robolectric.buildActivity(AlbumsDetailActivity.class,
                new Intent().putExtra("albums", new Gson().fromJson(reply, Tb_Albums.class))).setup().get();
        detail.commentEditText.setText("真棒");
        click(detail, R.id.btn_send);
        waitForToast("评论成功");
        assertEquals("评论(1)", detail.commentButton.getText().toString());
        detail.likeBtn.performClick();
        waitForToast("喜欢成功");
        assertEquals("喜欢(1)", detail.likeBtn.getText().toString());
    }

    @Test
    public void likeShowsTheServersCountOnceOnly() {
        AlbumsDetailActivity detail = open("13800000001", 401);
        assertEquals("喜欢(1)", detail.likeBtn.getText().toString());
        detail.likeBtn.performClick();
        waitForToast("喜欢成功");
        // After the like the label shows 2, the same as the server's likecount, so the count is
        // shown once and not added to a second time.
        assertEquals("喜欢(2)", detail.likeBtn.getText().toString());
        assertEquals(2, ChildAlbumsFragmentTest.serverAlbum(401).get("likecount").getAsInt());
        detail.likeBtn.performClick();
        waitForToast("您已经喜欢过了");
        // A second like is refused and the label stays at 2.
        assertEquals("喜欢(2)", detail.likeBtn.getText().toString());
    }

    @Test
    public void menuMakesAPostPrivateOrPublicAndTheFeedAndPublicAlbumsFollow() {
        QQInShowActivityTest.kindergartenAge();
        ChildAlbumsFragment feed = ChildAlbumsFragmentTest.feed("13800000001");
        // Post position 1 is post 401, which starts public, as the ic_online icon shows.
        assertEquals(R.drawable.ic_online, lock(feed, 1));
        AlbumsDetailActivity detail = fromFeed(feed, 1);
        assertEquals(401L, (long) detail.albums.getId());

        menu(detail, R.id.overflow_privacy);
        assertEquals("设为私密", detail.popupMenu.getMenu().findItem(R.id.overflow_privacy).getTitle().toString());
        waitForToast("已设为私密");
        assertEquals(R.drawable.ic_offline, lock(feed, 1));
        QQInShowActivity show = Robolectric.buildActivity(QQInShowActivity.class).setup().get();
        idleUntil(() -> show.albumsList.size() > 0);
        // The public album screen now lists only post 403, since 401 has just become private.
        assertEquals(1, show.albumsList.size());
        assertEquals(403L, (long) show.albumsList.get(0).getId());

        menu(detail, R.id.overflow_privacy);
        assertEquals("设为公开", detail.popupMenu.getMenu().findItem(R.id.overflow_privacy).getTitle().toString());
        waitForToast("设置成功");
        assertEquals(R.drawable.ic_online, lock(feed, 1));
        // Once the post is public again, the server holds 0 in its isopen field.
        assertEquals(0, ChildAlbumsFragmentTest.serverAlbum(401).get("isopen").getAsInt());
    }

    @Test
    public void deleteAsksFirstAndTheFeedDropsThePost() {
        ChildAlbumsFragment feed = ChildAlbumsFragmentTest.feed("13800000001");
        // Feed position 0 is post 402, the one the server no longer holds after the delete.
        AlbumsDetailActivity detail = fromFeed(feed, 0);
        menu(detail, R.id.overflow_delete);
        dialog("您确定删除这条亲亲记吗").getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        // The negative button only closes the dialog; the detail stays open and the post is kept.
        assertFalse(detail.isFinishing());
        menu(detail, R.id.overflow_delete);
        dialog("您确定删除这条亲亲记吗").getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("相册删除成功。");
        assertTrue(detail.isFinishing());
        assertNull(ChildAlbumsFragmentTest.serverAlbum(402));
        // One post is left of two once the two extra entries are taken from the adapter's count.
        assertEquals(1, ChildAlbumsFragmentTest.list(feed).getAdapter().getCount() - 2);
    }

    @Test
    public void forwardsToTheClassAlbumAndAddsATag() {
        AlbumsDetailActivity detail = open("13800000001", 402);
        detail.findViewById(R.id.forward_btn).performClick();
        waitForToast("分享成功");
        detail.findViewById(R.id.forward_btn).performClick();
        // A second forward to the class album is refused with its own message.
        waitForToast("已经分享到班级相册了");
        // Clearing the recorded toasts means the message awaited next can only come from the share
        // menu, not from the forward just before.
        ShadowToast.reset();
        menu(detail, R.id.overflow_share);
        shadowOf(dialog("分享到")).clickOnItem(4);
        waitForToast("已经分享到班级相册了");

        detail.findViewById(R.id.tag_btn).performClick();
        ((ListView) shadowOf(dialog("选择标签")).getView()).performItemClick(null, 0, 0);
        idleUntil(() -> "生活".equals(detail.tagText.getText().toString()));
        assertEquals("生活", ChildAlbumsFragmentTest.serverAlbum(402).get("tagName").getAsString());
    }

    @Test
    public void visitorsFromTheDetailOpenAVisitorsAlbumsWhichClose() {
        AlbumsDetailActivity detail = open("13800000001", 401);
        detail.visitorHintText.performClick();
        RecentlyVisitorActivity visitors = next(detail);
        idleUntil(() -> visitors.adapter.getCount() == 1);
        assertEquals("李爸爸", visitors.visitorList.get(0).getUsername());
        // his visit (seed) was in the afternoon: its time is on the 24-hour clock
        View row = visitors.adapter.getView(0, null, (ListView) visitors.findViewById(R.id.lv_recent_visitor));
        // The expected text is formatted here with the same pattern and the JVM's default time
        // zone, so the assertion holds on any machine as long as the row uses that zone too.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(1433340000000L)),
                ((TextView) row.findViewById(R.id.item_content)).getText().toString());

        ((ListView) visitors.findViewById(R.id.lv_recent_visitor)).performItemClick(null, 0, 0);
        AlbumsActivity albums = next(visitors);
        // The child id travels as a string extra.
        assertEquals("202", albums.getIntent().getStringExtra("childid"));
        // Opening another child's albums records the signed-in parent as one of that child's last
        // visitors on the server.
        idleUntil(() -> ApiServer.data().lastVisitors(Collections.singletonMap("childid", "202")).toString().contains("张爸爸"));
        // The post button is hidden on albums that are not the signed-in parent's own child's.
        assertEquals(View.GONE, albums.findViewById(R.id.post_albums).getVisibility());
        ListView list = ((PullToRefreshListView) albums.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
        assertEquals(403L, (long) ((Tb_Albums) list.getAdapter().getItem(2)).getId());
        albums.backText.performClick();
        assertTrue(albums.isFinishing());
    }
}
