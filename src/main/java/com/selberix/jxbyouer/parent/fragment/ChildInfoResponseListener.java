/*
 * Handles the parsed child-info response. On success with a child that has a non-empty name, it
 * sets the child's id from fragment.childId, stores the child on the fragment and hands it to
 * showChildInfo and onChildLoaded. Otherwise it shows a prompt that closes by itself. A failed
 * response shows its error message only when one is present.
 */
package com.selberix.jxbyouer.parent.fragment;

import com.selberix.jxbyouer.common.Constant.ResponseCode;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Children;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

/**
 * 请求孩子信息监听器
 */
class ChildInfoResponseListener implements JSONParserCompleteListener {

    final ChildAlbumsFragment fragment;

    ChildInfoResponseListener(ChildAlbumsFragment instance) {
        fragment = instance;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object object) {
        if (responseEntity.getResponseCode() == ResponseCode.ResponseCodeSuccess) {

            Tb_Children children = (Tb_Children) object;

            if ((children != null) && (!StringUtils.isEmpty(children.getChildname()))) {

                // The id comes from the fragment's own childId string rather than from the
                // response, so "15" becomes 15L. A childId that is not a number throws
                // NumberFormatException.
                children.setId(Long.parseLong(fragment.childId));
                // child is assigned before showChildInfo and onChildLoaded run, so both see the new
                // child.
                fragment.child = children;
                fragment.showChildInfo(children);
                fragment.onChildLoaded(children);

            } else {
                // This prompt is shown both when the object is null and when the child's name is
                // empty.
                AlertPromptManager.getInstance().showAutoDismiss("该用户未绑定孩子信息");
            }

        } else {
            if (responseEntity.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
            }
        }

    }
}
