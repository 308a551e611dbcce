/*
 * Tests PostAlbumsActivity from choosing photos to the queued upload. takePhoto feeds a camera
 * result through the screen; publishing queues one UploadImageManager task, which
 * UploadImageService then sends; a tag picked on TagListActivity travels with the album; and an
 * empty post, a cancel or an unloadable picture URL adds nothing. Child 201 starts with two album
 * rows in the server's childAlbums, and the tests count against that number.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ListView;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.activity.CustomPhotoActivity;
import com.selberix.jxbyouer.common.activity.TagListActivity;
import com.selberix.jxbyouer.data.service.UploadImageManager;
import com.selberix.jxbyouer.data.service.UploadImageService;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selberix.jxbyouer.server.ApiServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Posting an album: photo sources, the no-photo rule, cancelling. */
public class PostAlbumsActivityTest extends AppTest {

    /**
     * Writes the server's seed-1 file bytes to file, creating its parent folders first, so the
     * screen gets readable image data.
     */
    static File picture(File file) throws IOException {
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        out.write(ApiServer.data().file("seed-1"));
        out.close();
        return file;
    }

    /** Taps the photo grid's add cell and picks item which (0 camera, 1 library) from its dialog. */
    static void addPhoto(PostAlbumsActivity post, int which) {
        ((GridView) post.findViewById(R.id.upload_grid)).performItemClick(null, post.photoList.size(), 0);
        // The grid click above used position photoList.size(), the add cell one past the last
        // photo, which is position 0 when there are no photos.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
    }

    /** Takes a photo with the camera stand-in: the camera writes the file it was given. */
    static void takePhoto(PostAlbumsActivity post) throws IOException {
        addPhoto(post, 0);
        Intent camera = shadowOf(post).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The screen passes its target path in EXTRA_OUTPUT; writing a picture there before the
        // result arrives lets the screen find a real file.
        picture(new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        int before = post.photoList.size();
        shadowOf(post).receiveResult(camera, Activity.RESULT_OK, null);
        // One second of main-looper time lets the screen load the file before the count is
        // checked, and the count must grow by exactly one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(before + 1, post.photoList.size());
    }

    @Test
    public void publishingQueuesTheUploadWhosePhotoReachesTheServer() throws IOException {
        signIn("13800000001");
        PostAlbumsActivity post = Robolectric.buildActivity(PostAlbumsActivity.class).setup().get();
        takePhoto(post);
        post.rightText.performClick();
        idleUntil(post::isFinishing);
        // Publishing finishes the screen and leaves exactly one task queued; the service is then
        // started with the intent the screen sent.
        assertEquals(1, UploadImageManager.shartInstance().getUploadList().size());

        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(UploadImageService.class, upload).create().startCommand(0, 1);
        idleUntil(() -> UploadImageManager.shartInstance().getUploadList().isEmpty());
        JsonArray rows = ApiServer.data().childAlbums(Collections.singletonMap("childid", "201")).getAsJsonArray("rows");
        // The two seeded albums plus the new one make three rows; the first row is the new album,
        // with its one file.
        assertEquals(3, rows.size());
        assertEquals(1, rows.get(0).getAsJsonObject().getAsJsonArray("fileList").size());
    }

    @Test
    public void aPostAfterARefusedDateSendsItsTagOnce() throws IOException {
        signIn("13800000001");
        PostAlbumsActivity post = Robolectric.buildActivity(PostAlbumsActivity.class).setup().get();
        takePhoto(post);
        // The first child of the tag layout opens the tag list; the chosen ids come back in the
        // result intent.
        post.tagFlowLayout.getChildAt(0).performClick();
        Intent pick = shadowOf(post).getNextStartedActivity();
        TagListActivity tags = Robolectric.buildActivity(TagListActivity.class, pick).setup().get();
        ListView list = (ListView) tags.findViewById(R.id.tag_listview);
        idleUntil(() -> list.getCount() > 0);
        list.setItemChecked(0, true);
        tags.rightText.performClick();
        Intent picked = shadowOf(tags).getResultIntent();
        shadowOf(post).receiveResult(pick, Activity.RESULT_OK, picked);

        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        CreateChildActivityTest.pickDate(post.dateText, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The post dated tomorrow is refused with a toast; moving back one day to today lets the
        // post through.
        post.rightText.performClick();
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("请输入有效的日期"));
        day.add(Calendar.DAY_OF_MONTH, -1);
        CreateChildActivityTest.pickDate(post.dateText, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        post.rightText.performClick();
        idleUntil(post::isFinishing);
        // the album as the upload sends it
        JsonObject album = new Gson().toJsonTree(UploadImageManager.shartInstance().getUploadList().get(0).getAlbums()).getAsJsonObject();
        // The tag is sent once, as its id followed by a comma, even though publishing was tried
        // twice.
        assertEquals(picked.getStringArrayListExtra("ids").get(0) + ",", album.get("taglist").getAsString());
    }

    @Test
    public void refusesNoPhotoAndCancelLeavesNothing() throws IOException {
        signIn("13800000001");
        PostAlbumsActivity post = Robolectric.buildActivity(PostAlbumsActivity.class).setup().get();
        post.rightText.performClick();
        waitForToast("您必须选择至少一张照片");

        addPhoto(post, 1);
        Intent pick = shadowOf(post).getNextStartedActivity();
        assertEquals(CustomPhotoActivity.class.getName(), pick.getComponent().getClassName());
        // The library choice opens CustomPhotoActivity, allowing up to 9 photos.
        assertEquals(9, pick.getIntExtra("max", 0));
        takePhoto(post);
        // Going back after taking a photo drops it: nothing is queued and the server still has its
        // two albums.
        post.backText.performClick();
        assertTrue(post.isFinishing());
        assertTrue(UploadImageManager.shartInstance().getUploadList().isEmpty());
        assertEquals(2, ApiServer.data().childAlbums(Collections.singletonMap("childid", "201")).getAsJsonArray("rows").size());
    }

    @Test
    public void aPictureThatFailsToLoadAddsNoPhoto() {
        signIn("13800000001");
        // The screen is opened with a url extra naming a file the server does not have.
        PostAlbumsActivity post = Robolectric.buildActivity(PostAlbumsActivity.class, new Intent()
                .putExtra("url", Constant.API_SERVER + "/v2/file/gone.jpg")).setup().get();
        // The wait runs the looper for two seconds of wall time, giving the failed load time to
        // finish; after that, no photo may have been added.
        long end = System.currentTimeMillis() + 2000;
        idleUntil(() -> System.currentTimeMillis() > end);
        assertTrue(post.photoList.isEmpty());
    }
}
