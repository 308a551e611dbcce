/*
 * Drives the class album list and its post detail screen through Robolectric against the
 * in-process ApiServer, with a parent signed in before every test. open builds the list with a
 * title extra and returns only once the expected number of posts has loaded. detail taps a row and
 * returns the detail screen once its comments match the post's comment count. The tests check the
 * last-page footer and refresh mode, a refresh that fails and can be retried, the like and comment
 * counters, and deletion. Deletion finishes the detail screen and reloads the list that opened it.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.parent.fragment.ChildAlbumsFragmentTest;
import com.selberix.jxbyouer.server.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The class album of the current child's class, and a post's detail. */
public class ClassAlbumsAcitivityTest extends AppTest {

    /** 13800000001's 张小宝 is in class 11, whose album holds posts 403 (newest) and 401. */
    static ClassAlbumsAcitivity open(int posts) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassAlbumsAcitivity.class).putExtra("title", "班级相册");
        ClassAlbumsAcitivity list = Robolectric.buildActivity(ClassAlbumsAcitivity.class, intent).setup().get();
        // Returns only once the albums list reaches the size the caller passes, so assertions
        // never read a half-loaded list.
        idleUntil(() -> list.albums.size() == posts);
        return list;
    }

    static List<Long> ids(List<Tb_Albums> albums) {
        List<Long> ids = new ArrayList<>();
        for (Tb_Albums album : albums) {
            ids.add(album.getId());
        }
        return ids;
    }

    static ClassAlbumsDetialsActivity detail(ClassAlbumsAcitivity list, int index) {
        // ListView positions count header views before the data rows. For example, with one
        // header, index 1 clicks position 2, which is the second post.
        shadowOf(list.listView).performItemClick(list.listView.getHeaderViewsCount() + index);
        ClassAlbumsDetialsActivity detail = next(list);
        // Waiting until the fetched comments match comcount means the detail's comment request has
        // finished before any assertion reads the comments.
        idleUntil(() -> detail.comments.size() == detail.albums.getComcount());
        return detail;
    }

    @Before
    public void signedIn() {
        signIn("13800000001");
    }

    @Test
    public void classPostsLoadNewestFirstAndTheLastPageEndsPaging() throws Exception {
        ClassAlbumsAcitivity list = open(2);
        assertEquals("班级相册", list.backText.getText().toString());
        assertEquals(Arrays.asList(403L, 401L), ids(list.albums));
        // The footer is added after the posts arrive, so this uses the later-idle wait. Exactly
        // one footer and PULL_FROM_START mode show that page 1 was treated as the last page, which
        // turns pulling up for more off.
        idleUntilLater(() -> list.listView.getFooterViewsCount() == 1);
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, list.refreshListView.getMode());

        // pull-down reloads page 1 without doubling the posts or the footer
        list.refreshListView.pullToRefresh(PullToRefreshBase.Mode.PULL_FROM_START);
        // The requests are finished and the looper run for a second so that the reload's posts and
        // any footer change have landed. A second footer or four posts would mean the reload
        // appended to the list instead of replacing it.
        finishRequests();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, list.listView.getFooterViewsCount());
        assertEquals(Arrays.asList(403L, 401L), ids(list.albums));
    }

    @Test
    public void aFailedRefreshEndsSoTheNextPullAsksAgain() {
        ClassAlbumsAcitivity list = open(2);
        idleUntilLater(() -> list.listView.getFooterViewsCount() == 1);
        // Stopping the server makes every later request fail.
        ApiServer.stop();
        // There are two rounds because the second toast appears only if the first failed refresh
        // ended the refreshing state. The toast reset keeps the second wait from matching the
        // first toast.
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            list.refreshListView.pullToRefresh(PullToRefreshBase.Mode.PULL_FROM_START);
            waitForToast("网络异常");
        }
    }

    @Test
    public void postDetailShowsCommentsAndTakesALikeAndAComment() {
        ClassAlbumsDetialsActivity detail = detail(open(2), 1);
        assertEquals(401L, (long) detail.albums.getId());
        assertEquals("画得真好！", detail.comments.get(0).getContent());

        // The first like raises the count from 1 to 2. The second like is refused and leaves the
        // text at 2.
        detail.likeText.performClick();
        waitForToast("喜欢成功");
        assertEquals("喜欢(2)", detail.likeText.getText().toString());
        detail.likeText.performClick();
        waitForToast("您已经喜欢过了");
        assertEquals("喜欢(2)", detail.likeText.getText().toString());

        detail.commentCountText.performClick();
        assertEquals(View.VISIBLE, detail.commentLayout.getVisibility());
        // Sending with empty input is refused with a prompt before the comment is taken.
        click(detail, R.id.btn_send);
        waitForToast("请输入评论内容");
        detail.commentInput.setText("谢谢老师");
        click(detail, R.id.btn_send);
        waitForToast("评论成功");
        // The counter updates at once, the comment list then reloads to two entries, and the input
        // layout becomes INVISIBLE rather than GONE.
        assertEquals("评论(2)", detail.commentCountText.getText().toString());
        idleUntil(() -> detail.comments.size() == 2);
        assertEquals(View.INVISIBLE, detail.commentLayout.getVisibility());
    }

    @Test
    public void aPostWithNoCountsTakesACommentAndALike() {
        JsonObject reply = ChildAlbumsFragmentTest.serverAlbum(403);
        reply.remove("comcount"); // a reply may leave the counts out
        reply.remove("likecount");
        // The detail screen is built straight from the server's JSON, without the list. With no
        // counts in the reply the counters start at zero, so one comment and one like each show 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassAlbumsDetialsActivity.class)
                .putExtra("albums", new Gson().fromJson(reply, Tb_Albums.class));
        ClassAlbumsDetialsActivity detail = Robolectric.buildActivity(ClassAlbumsDetialsActivity.class, intent).setup().get();
        detail.commentInput.setText("谢谢老师");
        click(detail, R.id.btn_send);
        waitForToast("评论成功");
        assertEquals("评论(1)", detail.commentCountText.getText().toString());
        detail.likeText.performClick();
        waitForToast("喜欢成功");
        assertEquals("喜欢(1)", detail.likeText.getText().toString());
    }

    @Test
    public void deletingAPostAsksFirstThenLeavesTheClassAlbum() {
        ClassAlbumsAcitivity list = open(2);
        ClassAlbumsDetialsActivity detail = detail(list, 1);
        View delete = ((View) detail.likeText.getParent()).findViewById(R.id.delete_text);

        delete.performClick();
        // Answering negatively leaves the detail screen open and the post in place.
        dialog("您确定要从班级相册中删除该相册？").getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(!detail.isFinishing());

        delete.performClick();
        dialog("您确定要从班级相册中删除该相册？").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForToast("相册删除成功。");
        assertTrue(detail.isFinishing());
        // The list reloads after the deletion, leaving post 403 as its only post.
        idleUntil(() -> list.albums.size() == 1);
        assertEquals(403L, (long) list.albums.get(0).getId());

        // the server no longer lists it
        assertFalse(ApiServer.data().classAlbums(Collections.singletonMap("classid", "11")).toString().contains("\"id\":401"));
    }
}
