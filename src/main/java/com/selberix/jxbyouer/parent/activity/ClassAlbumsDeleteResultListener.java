/*
 * Handles the server's answer to deleting the album open in ClassAlbumsDetialsActivity. On success
 * it broadcasts the deleted id, confirms, and closes the screen. On failure it reports and logs
 * the reason and keeps the screen open, so the user can retry.
 */
package com.selberix.jxbyouer.parent.activity;

import android.content.Intent;

import static com.selberix.jxbyouer.common.Constant.ResponseCode.ResponseCodeSuccess;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class ClassAlbumsDeleteResultListener implements JSONParserCompleteListener{
	final ClassAlbumsDetialsActivity activity;
	ClassAlbumsDeleteResultListener(ClassAlbumsDetialsActivity activity){
		this.activity = activity;
	}
	@Override
	public void ParserCompleteListener(HttpResponseEntity hre,
			Object objectResponse) {
		// deleteAlbum shows a loading prompt before the request, so it is hidden here before
		// either outcome shows its own message.
		AlertPromptManager.getInstance().hide();
		if (hre.getResponseCode() == ResponseCodeSuccess) {
			// The "albumsid" extra holds the id as a string, the form ClassAlbumsDeleteReceiver
			// compares against.
			Intent intent = new Intent(
					"com.selberix.jxb.del.albums.success");
			// Appending to the empty string turns the id into its decimal text.
			intent.putExtra("albumsid", activity.albums.getId() + "");
			// The broadcast goes through the application context kept by the activity, not the
			// activity itself.
			activity.app.sendBroadcast(intent);
			AlertPromptManager.getInstance().showAutoDismiss("相册删除成功。");
			// The screen closes only after the broadcast and the prompt. On failure it stays open.
			activity.finish();
		} else {
			AlertPromptManager.getInstance().showAutoDismiss(
					"相册删除失败，请重试,错误原因:" + hre.getErrorMsg());
			QQ360Log.e("AlbumsDetailActivity.java",
					" 相册删除失败，请重试,错误原: " + hre.getErrorMsg());
		}
	}
}
