/*
 * Merges one parsed page of albums into QQInShowActivity's shared albumsList, re-sorts it newest
 * first and sends message 1 to the activity's handler. On failure it ends the grid's
 * pull-to-refresh and shows the server message.
 */
package com.selberix.jxbyouer.parent.activity;

import static com.selberix.jxbyouer.common.Constant.ResponseCode.ResponseCodeSuccess;

import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.Collections;
import java.util.List;

class AlbumsParseListener implements JSONParserCompleteListener {
    final QQInShowActivity activity;

    AlbumsParseListener(QQInShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity httpResponseEntity, Object object) {
        if (httpResponseEntity.getResponseCode() == ResponseCodeSuccess) {
            List<Tb_Albums> list = (List<Tb_Albums>) object;
            for (Tb_Albums album : list) {
                // contains relies on Tb_Albums equality, so an album already present is not added
                // a second time, for example after page 1 is pulled again.
                if (!activity.albumsList.contains(album)) {
                    activity.albumsList.add(album);
                }
            }
            // The whole list is re-sorted after every page, so pages that arrive out of order
            // still display newest first.
            Collections.sort(activity.albumsList, new AlbumsCreateTimeComparator(this));
            // On this path the refresh indicator is not stopped here. That is left to whatever
            // processes message 1.
            activity.handler.sendEmptyMessage(1);
        } else {
            // The refresh ends. Only a null error message is suppressed; an empty one still shows.
            activity.gridView.onRefreshComplete();
            if (httpResponseEntity.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(httpResponseEntity.getErrorMsg());
            }
        }
    }
}
