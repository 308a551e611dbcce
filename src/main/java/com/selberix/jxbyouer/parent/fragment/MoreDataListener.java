/*
 * On a successful reply it redraws the More fragment's list adapter. The parsed response is not
 * read here, and failures pass silently with no error shown.
 */
package com.selberix.jxbyouer.parent.fragment;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

/**
 * 更多数据加载监听
 */
class MoreDataListener implements JSONParserCompleteListener {
    final MoreFragment moreFragment;MoreDataListener(MoreFragment moreFragment) {
        this.moreFragment = moreFragment;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object response) {
        if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            // 得到积分后，刷新界面
            moreFragment.moreAdapter.notifyDataSetChanged();
        }
    }
}
