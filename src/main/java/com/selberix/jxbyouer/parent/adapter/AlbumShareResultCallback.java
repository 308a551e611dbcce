/*
 * Reports the result of a share request. It first hides any prompt, then shows the server's
 * message on success or on an error that carries one. An error with no message gets a fixed
 * failure text.
 */
package com.selberix.jxbyouer.parent.adapter;

import com.selberix.jxbyouer.common.Constant.ResponseCode;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class AlbumShareResultCallback implements JSONParserCompleteListener {
    final AlbumsAdapter albumsAdapter;

    AlbumShareResultCallback(AlbumsAdapter adapter) {
        super();
        this.albumsAdapter = adapter;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object cache) {
        // Hiding first clears whatever prompt was up before the result appears.
        AlertPromptManager.getInstance().hide();
        if (response.getResponseCode() == ResponseCode.ResponseCodeSuccess) {
            AlertPromptManager.getInstance().showAutoDismiss(
                    response.getErrorMsg());
        } else if (response.getErrorMsg() != null) {
            AlertPromptManager.getInstance().showAutoDismiss(
                    response.getErrorMsg());
        } else {
            AlertPromptManager.getInstance().showAutoDismiss("分享失败，请稍后再试");
        }
    }
}
