/*
 * Tests the post photo grid. A post with four photos is parsed from JSON and bound by
 * AlbumsAdapter into a row. Taps on grid positions are then checked through the gallery intent
 * each tap starts.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.google.gson.Gson;
import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.entity.Tb_Albums;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A post's photo grid opens the full-screen gallery on the tapped photo. */
public class AlbumsAdapterTest extends AppTest {

    @Test
    public void aFourPhotoPostOpensTheTappedPhotoPastTheGridGap() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Tb_Albums albums = new Gson().fromJson("{\"id\":1,\"childid\":201,\"createtime\":1433300000000,\"fileList\":"
                + "[{\"fileUrl\":\"a\"},{\"fileUrl\":\"b\"},{\"fileUrl\":\"c\"},{\"fileUrl\":\"d\"}]}", Tb_Albums.class);
        AlbumsAdapter adapter = new AlbumsAdapter(activity, Collections.singletonList(albums), null, false);
        GridView grid = adapter.getView(0, null, new FrameLayout(activity)).findViewById(R.id.album_gridview);

        // Each pair is a grid position followed by the expected photo index. Position 1 gives
        // photo 1, but position 3 gives photo 2, so one cell before it holds no photo. Every tap
        // passes all four photos.
        for (int[] tap : new int[][]{{1, 1}, {3, 2}}) {
            grid.performItemClick((View) null, tap[0], 0);
            Intent gallery = shadowOf(activity).getNextStartedActivity();
            assertEquals(4, gallery.getStringArrayListExtra("images").size());
            assertEquals(tap[1], gallery.getIntExtra("position", -1));
        }
    }
}
