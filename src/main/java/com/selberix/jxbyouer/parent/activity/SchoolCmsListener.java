/*
 * Fills SchoolActivity's news preview from the first CMS item in the reply, after hiding the
 * loading prompt. Other items are ignored, and an empty or null list changes nothing.
 */
package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.DateUtils;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_School_CMS;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

class SchoolCmsListener implements JSONParserCompleteListener {
    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object obj) {

        AlertPromptManager.getInstance().hide();


        if (entity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {

            List<Tb_School_CMS> list = (List<Tb_School_CMS>) obj;

            if (null != list && list.size() > 0) {

                // A null or blank title leaves the current title text in place.
                if (list.get(0).getTitle() != null && !list.get(0).getTitle().trim().equals("")) {
                    activity.titleTextView.setText(list.get(0).getTitle());
                }

                String summary = list.get(0).getSummary() == null ? "" : list.get(0).getSummary();
                // Text over 70 characters keeps only its first 69, and every result gets a
                // four-space indent. A 100-character summary becomes 73 characters, and one of
                // exactly 70 is kept whole.
                summary = summary.length() > 70 ? ("    " + summary.substring(0, 69)) : ("    " + summary);

                // A null or blank summary is only the indent, so the content view keeps its text.
                if (!summary.trim().equals("")) {
                    activity.contentTextView.setText(summary);
                }

                activity.createtimeTextView.setText(DateUtils.longTimeToString(list.get(0).getCreatetime(), "yyyy-MM-dd"));
            }

        } else {

            if (entity.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
            }

            QQ360Log.e("网络连接失败",
                    " 网络连接失败或者账号密码错误 "
                            + "msg: " + entity.getErrorMsg());
        }
    }

    final SchoolActivity activity;

    SchoolCmsListener(SchoolActivity activity) {
        this.activity = activity;
    }
}
