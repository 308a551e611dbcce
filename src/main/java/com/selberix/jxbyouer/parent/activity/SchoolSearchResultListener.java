/*
 * Fills SeekSchoolActivity's result list from a school search reply. The activity's schools list
 * is rebuilt in place, then notifyDataSetChanged redraws from it, so the adapter has to hold that
 * same list object. A non-empty result hides both tip texts. An empty or null result leaves the
 * list empty and shows a not-found hint in the second tip. A failed request shows the server error
 * and leaves the earlier list as it was.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_School;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

class SchoolSearchResultListener implements JSONParserCompleteListener {
    final SeekSchoolActivity activity;

    SchoolSearchResultListener(SeekSchoolActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object result) {
        AlertPromptManager.getInstance().hide();
        if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
           // This unchecked cast relies on the parser handing over a List of Tb_School for this
           // request; elements of another type would fail only when they are used as Tb_School.
           List<Tb_School> schools = (List<Tb_School>) result;
            // The schools of an earlier search are dropped.
            activity.schools.clear();

            if (schools != null && schools.size() > 0) {
                for (Tb_School school : schools) {
                    // contains() uses Tb_School.equals, so a school listed twice is only skipped if
                    // equals matches by value.
                    if (!activity.schools.contains(school)) {
                        activity.schools.add(school);
                    }
                }
                activity.firstTipText.setVisibility(View.INVISIBLE);
                activity.secondTipText.setVisibility(View.INVISIBLE);

                activity.adapter.notifyDataSetChanged();
            } else {
                // Notifying is still needed here because the clear above emptied the list, so rows
                // from the previous search disappear.
                activity.adapter.notifyDataSetChanged();
                activity.firstTipText.setVisibility(View.INVISIBLE);
                activity.secondTipText.setVisibility(View.VISIBLE);
                activity.secondTipText.setText("搜索不到学校，请检查您搜索的关键词，或者联系我们开通该校。");
            }
        } else {
            if (responseEntity.getErrorMsg() != null) AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
        }
    }
}
