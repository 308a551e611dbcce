/*
 * Wraps a caller's listener for one page of a child's album list. On success it merges the page
 * into the caller's list, sorts it, writes it to the child's cache file and passes on the whole
 * list. On failure it passes the response through unchanged. The same list instance must be used
 * for every page, since only page 1 starts it over.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.AlbumsComparator;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.Collections;
import java.util.List;

/**
 * 孩子相册的一页合并到调用方的列表（第1页先清空，不重复），写入缓存文件后交给listener
 */
final class ChildAlbumsForwarder implements JSONParserCompleteListener {

    final JSONParserCompleteListener listener;
    final String childid;
    final int page;
    final List<Tb_Albums> albums;

    ChildAlbumsForwarder(JSONParserCompleteListener listener, String childid, int page, List<Tb_Albums> albums) {
        this.listener = listener;
        this.childid = childid;
        this.page = page;
        this.albums = albums;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object domains) {
        if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            // Page 1 is a fresh load, so earlier entries are dropped; from page 2 on, the list
            // keeps what earlier pages gave.
            if (page == 1) {
                albums.clear();
            }
            for (Tb_Albums album : (List<Tb_Albums>) domains) {
                // contains uses Tb_Albums.equals, which compares ids only, so an entry already
                // present keeps its old copy and a repeated id is skipped.
                if (!albums.contains(album)) {
                    albums.add(album);
                }
            }
            Collections.sort(albums, new AlbumsComparator());
            AlbumsDataService.saveChildAlbumsToFile(childid, albums);
            listener.ParserCompleteListener(response, albums);
        } else {
            // On failure the list and the cache file are left as they were, and the listener gets
            // the raw domains.
            listener.ParserCompleteListener(response, domains);
        }
    }
}
