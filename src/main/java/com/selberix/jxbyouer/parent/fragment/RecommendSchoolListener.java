/*
 * Replaces the class circle fragment's school list with a loaded list of recommended schools, then
 * asks the UI thread to redraw the school adapter through NotifyAdapterRunnable. The list itself
 * is changed on the calling thread, and only the redraw is posted. On failure a non-null server
 * error is shown.
 */
package com.selberix.jxbyouer.parent.fragment;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_School;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

/**
 * 推荐学校列表加载监听
 */
class RecommendSchoolListener implements JSONParserCompleteListener {
    final ClassCircleFragment classCircleFragment;

    RecommendSchoolListener(ClassCircleFragment classCircleFragment) {
        this.classCircleFragment = classCircleFragment;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object response) {
        if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            List<Tb_School> schools = (List<Tb_School>) response;
            // Clearing first makes each reply a full replacement, and contains then only drops
            // repeats within this reply; for example, a school listed twice is added once.
            classCircleFragment.schools.clear();
            for (Tb_School school : schools) {
                if (!classCircleFragment.schools.contains(school)) {
                    classCircleFragment.schools.add(school);
                }
            }
            QQ360Log.e("获得推荐学习列表...：", " 学校个数为.." + classCircleFragment.schools.size());
            // 在主线程刷新界面
            // A fragment that the user left before the reply has no activity, and nothing to refresh.
            if (classCircleFragment.getActivity() != null)
                classCircleFragment.getActivity().runOnUiThread(new NotifyAdapterRunnable(this));
        } else {
            if (responseEntity.getErrorMsg() != null)
                AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
        }
    }
}
