/*
 * Merges one page of safe-transfer records into SafeTransferActivity's list and tells its handler
 * how to end the refresh. Each record gets week and time labels from its created value and is
 * added only if not already present; the whole list is then sorted newest first. A short page
 * tells the handler there is nothing further to load.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.SafeTransferEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.List;

class SafeTransferLoadListener implements JSONParserCompleteListener {
    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object obj) {

        if (entity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {

            List<SafeTransferEntity> temps = (List<SafeTransferEntity>) obj;

            for (SafeTransferEntity json : temps) {

                String week = DateUtils.getWeekByDate2(activity, json.getCreated());
                String time = DateUtils.getTimeByDate(activity, json.getCreated());

                json.setWeek(week);
                json.setTime(time);

                // contains relies on SafeTransferEntity's equals, so a record returned again by a
                // reload is not added twice.
                if (!activity.entities.contains(json)) {
                    activity.entities.add(json);
                }
            }

            // 排序
            Collections.sort(activity.entities, new CreatedDescComparator(this));

            // A page under 10 items is the last: for example, 7 items on page 3 posts message 1
            // after 1000 ms, which stops pull-up loading.
            if (temps.size() < 10) {

                activity.handler.sendEmptyMessageDelayed(1, 1000);

            } else {

                // A full first page ends the refresh at once; later full pages wait 1000 ms.
                if (page == 1) {
                    activity.handler.sendEmptyMessage(0);
                } else {
                    activity.handler.sendEmptyMessageDelayed(0, 1000);
                }
            }

        } else {
            // The refresh ends; a later page that failed is asked for again by the next pull-up.
            activity.pullToRefreshListView.onRefreshComplete();
            if (page > 1) {
                // Undoes the increment SafeTransferRefreshListener made before this request.
                activity.pageIndex--;
            }
            if (entity.getErrorMsg() != null) {

                // Failures are only reported and logged; the list stays as it was.
                MobclickAgent.reportError(GlobalContext.getInstance(), entity.getErrorMsg());
                QQ360Log.e("SafeTransferActivity", entity.getErrorMsg());

            }
        }
    }

    final SafeTransferActivity activity;
    final int page;

    SafeTransferLoadListener(SafeTransferActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }
}
