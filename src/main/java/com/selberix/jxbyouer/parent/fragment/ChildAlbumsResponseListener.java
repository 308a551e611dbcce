/*
 * Reacts to the child albums request reply. Success only posts message 1 to the albums fragment's
 * handler and leaves the refresh to that handler, while failure shows the server error text.
 */
package com.selberix.jxbyouer.parent.fragment;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class ChildAlbumsResponseListener implements JSONParserCompleteListener {
    final ChildAlbumsFragment childAlbumsFragment;
    ChildAlbumsResponseListener(ChildAlbumsFragment childAlbumsFragment) {
        this.childAlbumsFragment = childAlbumsFragment;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object response) {
        if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            // The parsed response object is ignored, and message 1 carries no data.
            childAlbumsFragment.handler.sendEmptyMessage(1);
        } else {
            // The message is skipped whenever StringUtils.isEmpty reports it empty.
            if(!StringUtils.isEmpty(responseEntity.getErrorMsg()))
                AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
        }
    }
}
