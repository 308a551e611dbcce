package com.selberix.jxbyouer.listener;

import com.selberix.jxbyouer.entity.HttpResponseEntity;

/**
 * 接口数据解析完成回调
 */
public interface JSONParserCompleteListener {

    /**
     * @param response 返回码及消息
     * @param domains  解析出的数据，失败时为null
     */
    void ParserCompleteListener(HttpResponseEntity response, Object domains);
}
