/*
 * Receives the parsed reply to the child's join-application query and passes it to
 * ClassCircleFragment. A success code hands the Tb_Class_apply to handleApplyStatus. Any other
 * code stores the Unknown status and reloads recommended schools for the fragment's current
 * schoolType.
 */
package com.selberix.jxbyouer.parent.fragment;

import com.selberix.jxbyouer.common.Constant.QQ360JoinApplyStatus;
import com.selberix.jxbyouer.common.Constant.ResponseCode;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.data.service.AccountDataService;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Class_apply;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class ClassCircleApplyStatusListener implements JSONParserCompleteListener {

	final ClassCircleFragment classCircleFragment;
	
	ClassCircleApplyStatusListener(
			final ClassCircleFragment classCircleFragment) {
		this.classCircleFragment = classCircleFragment;
	}
	
	
	@Override
	public void ParserCompleteListener(HttpResponseEntity response, Object model) {
		if (response.getResponseCode() == ResponseCode.ResponseCodeSuccess) {
			// The cast assumes the parser delivers a Tb_Class_apply whenever the code is success.
			Tb_Class_apply applyModel = (Tb_Class_apply) model;
			this.classCircleFragment.handleApplyStatus(applyModel);
		} else {
			AccountDataService.getInstance().setApplyStatus(QQ360JoinApplyStatus.QQ360JoinApplyStatusUnknown);
			QQ360Log.e("请求学校列表接口","*********************************");
			// 获取推荐列表
			this.classCircleFragment.loadRecommendSchools(this.classCircleFragment.schoolType, true);
		}
	}
}
