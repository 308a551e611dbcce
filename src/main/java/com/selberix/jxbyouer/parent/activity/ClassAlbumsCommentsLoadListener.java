/*
 * Completion callback for an album's comments. On success it merges the parsed comments into the
 * activity's list, skipping ones already there, sorts the result and sends message 1 to the
 * activity's handler; on failure it shows the server's error text, if there is any, as an
 * auto-dismissing prompt.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Message;

import static com.selberix.jxbyouer.common.Constant.ResponseCode.ResponseCodeSuccess;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Albums_Comment;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.Collections;
import java.util.List;

class ClassAlbumsCommentsLoadListener implements JSONParserCompleteListener{
	final ClassAlbumsDetialsActivity activity;
	ClassAlbumsCommentsLoadListener(ClassAlbumsDetialsActivity activity){
		this.activity = activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void ParserCompleteListener(HttpResponseEntity hre,
			Object objectResponse) {
		if (hre.getResponseCode() == ResponseCodeSuccess) {
			List<Tb_Albums_Comment> domainObjectResponse = (List<Tb_Albums_Comment>) objectResponse;
			for (Tb_Albums_Comment comment : domainObjectResponse) {
				// contains compares with Tb_Albums_Comment.equals, so a comment loaded again is
				// only skipped when equals treats the two objects as equal.
				if (!activity.comments.contains(comment))
					activity.comments.add(comment);
			}
			// 根据时间排序
			Collections.sort(activity.comments, new ClassAlbumsCommentTimeComparator(this));	
			Message msg = new Message();
			msg.what = 1;
			activity.handler.sendMessage(msg);
		}else{
			// Null or empty error text is skipped, so no blank prompt appears.
			if (!StringUtils.isEmpty(hre.getErrorMsg())) {
				AlertPromptManager.getInstance().showAutoDismiss(hre.getErrorMsg());
			}
		}
	}
}
