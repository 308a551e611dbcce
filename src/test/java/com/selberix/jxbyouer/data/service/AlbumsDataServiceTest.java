/*
 * Signs in as a seed account from another family, loads child 201's albums and visitors through
 * AlbumsDataService, and waits for each reply with AccountDataServiceTest.call.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.AppTest;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.entity.Tb_Children_Visitor;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.selberix.jxbyouer.data.service.AccountDataServiceTest.call;
import static org.junit.Assert.assertEquals;

/** A child's albums as another family sees them, and the visits they leave. */
public class AlbumsDataServiceTest extends AppTest {

    static List<Long> ids(List<Tb_Albums> albums) {
        List<Long> ids = new ArrayList<>();
        for (Tb_Albums album : albums) {
            ids.add(album.getId());
        }
        return ids;
    }

    /** The visits of 王妈妈 (uid 104) among child 201's visitors. */
    static long visitsOf104() throws Exception {
        // The list is the reply's domains, cast without a check; the count is the entries whose
        // vuserid is 104.
        List<Tb_Children_Visitor> visitors = (List<Tb_Children_Visitor>) call(l -> AlbumsDataService.totallastvisitorlist("201", l))[1];
        return visitors.stream().filter(v -> v.getVuserid() == 104L).count();
    }

    @Test
    public void visitorsSeeOnlyOpenAlbumsAndAreRecordedOnce() throws Exception {
        signIn("13800000004");
        List<Tb_Albums> albums = new ArrayList<>();
        call(l -> AlbumsDataService.loadChildAlbums("201", 1, -1, false, albums, l));
        // loadChildAlbums fills the passed list: false gives 402 then 401, while true gives only
        // 401, and page 2 leaves the list at 401.
        assertEquals(Arrays.asList(402L, 401L), ids(albums));
        call(l -> AlbumsDataService.loadChildAlbums("201", 1, -1, true, albums, l));
        assertEquals(Arrays.asList(401L), ids(albums));
        call(l -> AlbumsDataService.loadChildAlbums("201", 2, -1, true, albums, l));
        assertEquals(Arrays.asList(401L), ids(albums));
        assertEquals(Arrays.asList(401L), ids((List<Tb_Albums>) call(l -> AlbumsDataService.getChildAlbumsList("201", 1, l))[1]));
        // After several loads, this account appears only once among the visitors.
        assertEquals(1, visitsOf104());

        List<Tb_Children_Visitor> visitors = (List<Tb_Children_Visitor>) call(l -> AlbumsDataService.totallastvisitorlist("201", l))[1];
        assertEquals(2, visitors.size());
        // Two visitor entries exist, and the first is for child 203.
        assertEquals(203L, (long) visitors.get(0).getVchildid());
    }
}
