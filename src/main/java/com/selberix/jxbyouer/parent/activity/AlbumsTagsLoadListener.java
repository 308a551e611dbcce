/*
 * Receives the parsed system tag list for the album detail screen and stores it on the activity's
 * systemTags field. When the list is non-empty it passes the list to the activity's readTags;
 * failures are only logged.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

/**
 * Stores the system tags returned by the server and reads them when there are any.
 */
class AlbumsTagsLoadListener implements JSONParserCompleteListener {
    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object result) {

        if (entity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {

            // On success the stored tags are replaced even when the result is null or empty.
            activity.systemTags = (List) result;

            // readTags is called only with a non-empty list.
            if (null != activity.systemTags && activity.systemTags.size() > 0) {
                activity.readTags(activity.systemTags);
            }

        } else {
            // On failure systemTags keeps whatever it held before, so earlier tags stay in place.
            QQ360Log.e("网络连接失败", " 读取系统标签 出错 *****888 " + entity.getErrorMsg());
        }
    }

    final AlbumsDetailActivity activity;

    AlbumsTagsLoadListener(AlbumsDetailActivity activity) {
        this.activity = activity;
    }

}
