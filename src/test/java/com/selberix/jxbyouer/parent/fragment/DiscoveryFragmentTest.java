/*
 * Tests that the Discovery tab's rows open their pages and that separator rows open nothing. tab()
 * signs in, builds MainActivity, switches to the requested tab and lays the list out by hand, so
 * that row views exist to inspect and click.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.activity.WebViewActivity;
import com.selberix.jxbyouer.parent.activity.MainActivity;
import com.selberix.jxbyouer.parent.activity.QQInShowActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The Discovery tab. */
public class DiscoveryFragmentTest extends AppTest {

    /** The main screen of a signed-in parent, on the given tab; returns that tab's list. */
    static ListView tab(MainActivity[] main, int tabId, int listId) {
        signIn("13800000001");
        main[0] = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main[0], tabId);
        // The list exists only after the tab's fragment has inflated, so this waits until
        // findViewById finds it.
        idleUntil(() -> main[0].findViewById(listId) != null);
        ListView list = (ListView) main[0].findViewById(listId);
        // The test does no real layout, so measuring and laying out at 480 by 2000 creates the row
        // views that getChildAt reads.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list;
    }

    @Test
    public void itemsOpenTheirPages() {
        MainActivity[] main = new MainActivity[1];
        ListView list = tab(main, R.id.main_tab_discovery, R.id.discoverylist);
        // The seven rows include gaps between groups; position 1 is one of these gaps.
        assertEquals(7, list.getAdapter().getCount());
        assertEquals("家长学校", ((TextView) list.getChildAt(2).findViewById(R.id.tvName)).getText().toString());

        shadowOf(list).performItemClick(4);
        WebViewActivity page = next(main[0]);
        assertEquals("品格教育", page.backText.getText().toString());
        // The page address travels in the "url" extra, while the title is shown in the page's back
        // text.
        assertEquals("http://content.example/sinology.html", page.getIntent().getStringExtra("url"));

        shadowOf(list).performItemClick(0);
        assertEquals(QQInShowActivity.class.getName(),
                shadowOf(main[0]).getNextStartedActivity().getComponent().getClassName());
        // a gap between groups opens nothing
        shadowOf(list).performItemClick(1);
        // Idling lets a posted start run, so a late start would still be caught by the null check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main[0]).getNextStartedActivity());
    }
}
