/*
 * Receives the tag list reply for TagListActivity. On a success code it casts the parsed objects
 * to a list of Tb_TagTwo and hands them to showTags; otherwise it shows the server's error text
 * when there is any.
 */
package com.selberix.jxbyouer.common.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_TagTwo;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

/**
 * 标签列表读取的回调
 */
class TagListLoadListener implements JSONParserCompleteListener {

    final TagListActivity activity;

    TagListLoadListener(TagListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object domains) {
        if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            // The cast is unchecked, so for this call the parser must deliver a List<Tb_TagTwo>.
            activity.showTags((List<Tb_TagTwo>) domains);
        } else {
            if (!StringUtils.isEmpty(response.getErrorMsg())) {
                AlertPromptManager.getInstance().showAutoDismiss(response.getErrorMsg());
            }
        }
    }
}
