/*
 * Handles the server's answer to posting a comment on the album open in
 * ClassAlbumsDetialsActivity. It works directly on that activity's package-visible fields. On
 * success it updates the album's comment count and header label, reloads the first comments page
 * and posts to the activity's handler. On failure it shows and logs the error and leaves the input
 * panel as it was. The fields it uses (albums, commentLayout, commentCountText, handler) are all
 * set in the activity's onCreate, so this callback must not run before that.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Message;
import android.view.View;

import static com.selberix.jxbyouer.common.Constant.ResponseCode.ResponseCodeSuccess;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class ClassAlbumsCommentResultListener implements JSONParserCompleteListener{
	/**
	 * The details screen that made the request; every update below goes through it.
	 */
	final ClassAlbumsDetialsActivity activity;
	ClassAlbumsCommentResultListener(ClassAlbumsDetialsActivity activity){
		this.activity = activity;
	}
	@Override
	public void ParserCompleteListener(HttpResponseEntity hre,
			Object objectResponse) {
		// The progress prompt is hidden before either outcome shows its own message.
		AlertPromptManager.getInstance().hide();
		if (hre.getResponseCode() == ResponseCodeSuccess) {
			AlertPromptManager.getInstance().showAutoDismiss(
					hre.getErrorMsg());
			// On success the input is hidden, the local count rises by one, and comments page 1 is
			// requeried.
			activity.commentLayout.setVisibility(View.INVISIBLE);
			// A missing count counts as 0, so the first comment on an album sets it to 1.
			activity.albums.setComcount((activity.albums.getComcount() == null ? 0
					: activity.albums.getComcount()) + 1);
			// Example: a count of 4 becomes 5 and the label reads "评论(5)".
			String countStr = "评论("
					+ (activity.albums == null ? "0"
							: (activity.albums.getComcount() == null ? "0"
									: activity.albums.getComcount()
											+ "")) + ")";
			activity.commentCountText.setText(countStr);
			// The album id is sent as text, and page 1 reloads the newest page through a fresh
			// ClassAlbumsCommentsLoadListener.
			activity.query("" + activity.albums.getId(), 1);
			Message msg = new Message();
			msg.what = 1;
			// Message 1 makes the details handler redraw the comments list.
			activity.handler.sendMessage(msg);
		} else {
			AlertPromptManager.getInstance().showAutoDismiss(
					"评论失败，请重试,错误原因:" + hre.getErrorMsg());
			QQ360Log.e("网络连接失败", " 网络连接失败或者账号密码错误 msg: "
					+ hre.getErrorMsg());
		}
		
	}
}
