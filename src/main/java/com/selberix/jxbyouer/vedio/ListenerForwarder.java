/*
 * Wraps a parse-complete listener and passes every callback through to it unchanged, with the same
 * response and domains.
 */
package com.selberix.jxbyouer.vedio;

import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

final class ListenerForwarder implements JSONParserCompleteListener {

    /**
     * Must not be null, as each callback is passed straight to it.
     */
    final JSONParserCompleteListener listener;

    ListenerForwarder(JSONParserCompleteListener listener) {
      this.listener = listener;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object domains) {
      listener.ParserCompleteListener(response, domains);
    }
  }
