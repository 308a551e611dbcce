/*
 * ArticleListActivity is opened with a "title" and a "type" extra (here "1" for notices and "3"
 * for recipes) and lists articles for the signed-in child. open returns once the expected number
 * of articles is listed and exactly one footer has been added. The tests then check the list's
 * contents and order, opening a notice's detail, that a reload duplicates nothing, and that a
 * failed refresh lets the next pull ask again. NoticeActivity is checked too; with no article its
 * detail shows an empty title.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.os.Looper;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.server.ApiServer;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Notices, weekly activities and recipes of the child's school and class, and a notice's detail. */
public class ArticleListActivityTest extends AppTest {

    @Before
    public void signedIn() {
        signIn("13800000001");
    }

    static ArticleListActivity open(String title, String type, int count) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class)
                .putExtra("title", title).putExtra("type", type);
        ArticleListActivity list = Robolectric.buildActivity(ArticleListActivity.class, intent).setup().get();
        // Both conditions are awaited together, because the footer comes with the loaded page and
        // a reload must not add a second one.
        idleUntilLater(() -> list.articleList.size() == count && list.listView.getFooterViewsCount() == 1);
        return list;
    }

    @Test
    public void noticesOfTheSchoolAndTheClassOpenTheirDetail() {
        ArticleListActivity list = open("通知公告", "1", 2);
        assertEquals("通知公告", list.backText.getText().toString());
        assertEquals("大一班家长会", list.articleList.get(0).getTitle());
        assertEquals("六一儿童节放假通知", list.articleList.get(1).getTitle());
        // Only a pull from the start is enabled, so refreshing always reloads page 1.
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, list.refreshListView.getMode());

        // List positions count the header rows, so the header count is the position of the first
        // article.
        shadowOf(list.listView).performItemClick(list.listView.getHeaderViewsCount());
        NoticeDetailActivity detail = next(list);
        assertEquals("大一班家长会", UserDataActivityTest.text(detail, R.id.notice_title));
        assertEquals("本周五下午四点在大一班教室召开家长会。", UserDataActivityTest.text(detail, R.id.notice_content));
    }

    @Test
    public void recipesListOnlyTheirOwnAndAReloadAddsNothingTwice() throws Exception {
        ArticleListActivity recipes = open("每周食谱", "3", 1);
        assertEquals("第23周食谱", recipes.articleList.get(0).getTitle());
        // a reload of page 1 adds nothing twice, nor the footer
        recipes.refreshListView.pullToRefresh(PullToRefreshBase.Mode.PULL_FROM_START);
        finishRequests();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the reload there is still one footer and one recipe, so page 1 replaced the list
        // instead of being added to it.
        assertEquals(1, recipes.listView.getFooterViewsCount());
        assertEquals(1, recipes.articleList.size());
    }

    @Test
    public void aFailedRefreshEndsSoTheNextPullAsksAgain() {
        ArticleListActivity recipes = open("每周食谱", "3", 1);
        ApiServer.stop();
        // Two rounds are needed: the second pull only shows the message again if the first failed
        // refresh has ended.
        for (int i = 0; i < 2; i++) {
            // Clears the recorded toasts so the second round can't pass on the first round's
            // message.
            ShadowToast.reset();
            recipes.refreshListView.pullToRefresh(PullToRefreshBase.Mode.PULL_FROM_START);
            waitForToast("网络异常");
        }
    }

    @Test
    public void noticeScreenOpensAnEmptyDetail() {
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        click(notice, R.id.notice_item);
        NoticeDetailActivity detail = next(notice);
        assertEquals("详情", detail.backText.getText().toString());
        // The detail opened from NoticeActivity gets no article, so its title is empty.
        assertEquals("", UserDataActivityTest.text(detail, R.id.notice_title));
    }
}
