/*
 * Receives a parsed page of recent visitors. On success it appends them to the activity's
 * visitorList and redraws the list. On failure it shows the server message when that message is
 * non-empty.
 */
package com.selberix.jxbyouer.parent.activity;

import static com.selberix.jxbyouer.common.Constant.ResponseCode.ResponseCodeSuccess;

import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Children_Visitor;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

class VisitorParseListener implements JSONParserCompleteListener {
    final RecentlyVisitorActivity activity;

    VisitorParseListener(RecentlyVisitorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity httpResponseEntity, Object object) {
        if (httpResponseEntity.getResponseCode() == ResponseCodeSuccess) {
            // addAll appends without replacing or checking for duplicates, so each successful
            // reply adds to what earlier replies loaded.
            activity.visitorList.addAll((List<Tb_Children_Visitor>) object);
            activity.adapter.notifyDataSetChanged();
        } else {
            if (!StringUtils.isEmpty(httpResponseEntity.getErrorMsg())) {
                AlertPromptManager.getInstance().showAutoDismiss(httpResponseEntity.getErrorMsg());
            }
        }
    }
}
