/*
 * Tests the pick-up record list of a signed-in parent against the local API server. open signs in
 * by phone and builds the activity, which loads its first page on its own. lastPage waits for the
 * state that marks the end of the data. morePickUps grows the three seeded records of child 201 to
 * twelve, so that paging takes two requests. The tests read the activity's entities, list, adapter
 * and empty view directly, and one of them stops and restarts the server to cover a failed page.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.etiennelawlor.imagegallery.library.activities.FullScreenImageGalleryActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.server.ApiServer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The child's safe pick-up records, newest first and by page, and the "no records" view. */
public class SafeTransferActivityTest extends AppTest {

    static SafeTransferActivity open(String phone) {
        signIn(phone);
        return Robolectric.buildActivity(SafeTransferActivity.class).setup().get();
    }

    /** Waits for the last page: pull-up turned off and the footer under the list. */
    static void lastPage(SafeTransferActivity safe) {
        // The footer appears only once the last page has arrived. The mode check then shows that
        // pull-up is off and only pull-down is offered.
        idleUntilLater(() -> safe.listView.getFooterViewsCount() == 1);
        assertEquals(PullToRefreshBase.Mode.PULL_FROM_START, safe.pullToRefreshListView.getMode());
    }

    /** Nine more records of 张小宝 (three in the seed), so that there are two pages. */
    static void morePickUps() {
        // i runs from 10 to 18, which adds nine records. With the three seeded ones that makes
        // twelve: at ten per page, a full first page and a second page of two.
        for (int i = 10; i < 19; i++) {
            ApiServer.data().pickUp(201, "2015-06-" + i + " 08:00:00");
        }
    }

    @Test
    public void recordsShowNewestFirstAndOpenTheirPhoto() throws Exception {
        SafeTransferActivity safe = open("13800000001");
        lastPage(safe);
        // There are three records with nothing more to load, newest first: index 0 is the latest
        // and index 2 the oldest.
        assertEquals(3, safe.entities.size());
        assertEquals("2015-06-02 08:01:55", safe.entities.get(0).getCreated());
        assertEquals("2015-06-01 08:05:12", safe.entities.get(2).getCreated());
        assertEquals(View.INVISIBLE, safe.emptyView.getVisibility());

        // a pull-down reloads the page without a second footer
        safe.pullToRefreshListView.pullToRefresh(PullToRefreshBase.Mode.PULL_FROM_START);
        // The reload must complete before the footers are counted. A second footer would mean the
        // end-of-list state had been applied twice.
        finishRequests();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, safe.listView.getFooterViewsCount());
        assertEquals(3, safe.entities.size());

        // Tapping the first record opens the gallery with a one-element list: the record's photo
        // path joined to the API server address.
        shadowOf(safe.listView).performItemClick(0);
        Intent photo = shadowOf(safe).getNextStartedActivity();
        assertEquals(FullScreenImageGalleryActivity.class.getName(), photo.getComponent().getClassName());
        assertEquals(Arrays.asList(Constant.API_SERVER + "/v2/file/seed-cam.jpg"), photo.getStringArrayListExtra("images"));
    }

    @Test
    public void aRecordWithoutAPhotoShowsNoneInARecycledRow() {
        // 李乐乐's newer record (seed) came without a photo; scrolling up rebinds the older one's row to it
        SafeTransferActivity safe = open("13800000003");
        lastPage(safe);
        // Builds a fresh row for position 1, the older record, which has a photo, and waits for
        // its image to load. It then binds position 0, which has no photo, into that same view, as
        // a scroll would.
        View row = safe.adapter.getView(1, null, safe.listView);
        ImageView photo = (ImageView) row.findViewById(R.id.item_image);
        idleUntil(() -> photo.getDrawable() != null);
        safe.adapter.getView(0, row, safe.listView);
        // The recycled row must drop the older record's photo rather than keep showing it.
        assertNull(photo.getDrawable());
    }

    @Test
    public void moreRecordsLoadPageByPageUntilTheLast() {
        morePickUps();
        SafeTransferActivity safe = open("13800000001");
        // With twelve records the first page stops at ten, and the mode stays BOTH, so pull-up is
        // still offered.
        idleUntil(() -> safe.entities.size() == 10);
        assertEquals(PullToRefreshBase.Mode.BOTH, safe.pullToRefreshListView.getMode());
        assertEquals("2015-06-18 08:00:00", safe.entities.get(0).getCreated());

        safe.pullToRefreshListView.pullToRefresh(PullToRefreshBase.Mode.PULL_FROM_END);
        lastPage(safe);
        // The second page adds the remaining two records, ending with the oldest seeded record at
        // index 11.
        assertEquals(12, safe.entities.size());
        assertEquals("2015-06-01 08:05:12", safe.entities.get(11).getCreated());
    }

    @Test
    public void aFailedPageEndsItsRefreshAndTheNextPullAsksForItAgain() throws Exception {
        morePickUps();
        SafeTransferActivity safe = open("13800000001");
        idleUntil(() -> safe.entities.size() == 10);
        // With the server stopped, the pull-up fails, and finishRequests lets that failure
        // complete so the refresh ends. The restarted server begins again from its seed, so
        // morePickUps runs a second time to restore the twelve records.
        ApiServer.stop();
        safe.pullToRefreshListView.pullToRefresh(PullToRefreshBase.Mode.PULL_FROM_END);
        finishRequests();
        Constant.API_SERVER = ApiServer.start(); // back, from its seed
        morePickUps();
        safe.pullToRefreshListView.pullToRefresh(PullToRefreshBase.Mode.PULL_FROM_END);
        lastPage(safe);
        // The next pull-up asks for page two again instead of skipping it: the ten records kept
        // plus two gives twelve.
        assertEquals(12, safe.entities.size());
    }

    @Test
    public void noRecordsShowTheEmptyView() {
        SafeTransferActivity safe = open("13800000004");
        lastPage(safe);
        // This account has no records, so the list stays empty and the empty view is shown.
        assertEquals(0, safe.entities.size());
        assertEquals(View.VISIBLE, safe.emptyView.getVisibility());
    }
}
