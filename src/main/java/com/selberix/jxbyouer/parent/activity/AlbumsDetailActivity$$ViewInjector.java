/*
 * ButterKnife injector for AlbumsDetailActivity. inject finds the comment panel and edit text by
 * id, stores them in the target's package-private fields and wires the send button to
 * AlbumsDetailSendClickListener; reset clears the two fields.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import com.selberix.jxbyouer.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class AlbumsDetailActivity$$ViewInjector<T extends AlbumsDetailActivity> implements Injector<T> {

  @Override
  public void inject(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given description when the id is missing, so the layout
    // must contain all three views.
    view = finder.findRequiredView(source, R.id.comment_panel, "field 'commentPanel'");
    target.commentPanel = view;
    view = finder.findRequiredView(source, R.id.comment_edittext, "field 'commentEditText'");
    target.commentEditText = finder.castView(view, R.id.comment_edittext, "field 'commentEditText'");
    view = finder.findRequiredView(source, R.id.btn_send, "method 'btn_sendBtnClicked'");
    view.setOnClickListener(
      new AlbumsDetailSendClickListener(
        this, target));
  }

  @Override
  public void reset(T target) {
    target.commentPanel = null;
    target.commentEditText = null;
  }
}
