/*
 * Applies the server's reply to a visibility change. On success it flips the album's open state
 * from its current local value, the same flip the click made, then stores it, shows a confirmation
 * and refreshes the adapter. On failure it shows the server's message only when there is one.
 */
package com.selberix.jxbyouer.parent.adapter;

import com.selberix.jxbyouer.common.Constant.QQ360AblumsProperty;
import com.selberix.jxbyouer.common.Constant.ResponseCode;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class AlbumOpenToggleResultCallback implements JSONParserCompleteListener {
    final AlbumOpenToggleClickListener toggleClickListener;

    AlbumOpenToggleResultCallback(AlbumOpenToggleClickListener listener) {
        super();
        this.toggleClickListener = listener;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object cache) {
        if (response.getResponseCode() == ResponseCode.ResponseCodeSuccess) {
            // The new state is worked out again from the album's current value rather than passed
            // along from the click listener.
            QQ360AblumsProperty property = QQ360AblumsProperty
                    .valueOf(toggleClickListener.album.getIsopen());
            property = property == QQ360AblumsProperty.QQ360AblumsPropertyOpen ? QQ360AblumsProperty.QQ360AblumsPropertyUnOpen
                    : QQ360AblumsProperty.QQ360AblumsPropertyOpen;
            AlertPromptManager.getInstance().showAutoDismiss("设置成功");
            toggleClickListener.album.setIsopen(property.value());
            toggleClickListener.albumsAdapter.notifyDataSetChanged();
        } else if (response.getErrorMsg() != null) {
            AlertPromptManager.getInstance().showAutoDismiss(
                    response.getErrorMsg());
        }
    }
}
