/*
 * Handles the server's answer to a like sent by addLike. On success it shows the server message
 * and raises the album's like count and its "喜欢(n)" header label by one. On failure it shows the
 * error only if there is one. It hides no loading prompt, and addLike shows none.
 */
package com.selberix.jxbyouer.parent.activity;

import static com.selberix.jxbyouer.common.Constant.ResponseCode.ResponseCodeSuccess;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class ClassAlbumsLikeResultListener implements JSONParserCompleteListener{
	final ClassAlbumsDetialsActivity activity;

	ClassAlbumsLikeResultListener(ClassAlbumsDetialsActivity activity){
		this.activity = activity;
	}
	@Override
	public void ParserCompleteListener(HttpResponseEntity hre,
			Object objectResponse) {
		if (hre.getResponseCode() == ResponseCodeSuccess) {
			// On success the server's message is shown, then the local count rises by one.
			AlertPromptManager.getInstance().showAutoDismiss(hre.getErrorMsg());
			// A null count counts as 0, so the first like sets it to 1.
			activity.albums.setLikecount((activity.albums.getLikecount() == null ? 0 : activity.albums.getLikecount()) +1);
			// Example: a count of 3 becomes 4 and the label reads "喜欢(4)".
			String likeStr = "喜欢(" + activity.albums.getLikecount() + ")";
			activity.likeText.setText(likeStr);
		}else{
			// A failure with an empty message shows nothing to the user.
			if (!StringUtils.isEmpty(hre.getErrorMsg())) {
				AlertPromptManager.getInstance().showAutoDismiss(hre.getErrorMsg());
			}
		}
		
	}
}
