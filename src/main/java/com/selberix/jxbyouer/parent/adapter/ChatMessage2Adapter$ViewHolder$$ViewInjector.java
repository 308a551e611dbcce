/*
 * Fills the view fields of a ChatMessage2Adapter.ViewHolder from a source view, looking up each
 * required view by a numeric id and casting it to the field's type. reset sets the same six fields
 * back to null.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class ChatMessage2Adapter$ViewHolder$$ViewInjector<T extends ChatMessage2Adapter.ViewHolder>
        implements Injector<T> {
  /**
   * Each lookup passes a field description that Finder uses in its error message if the required
   * view is absent. Views are found and cast one field at a time, in this order.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624560, "field 'iconImageView'");
    target.iconImageView = finder.castView(view, 2131624560, "field 'iconImageView'");
    view = finder.findRequiredView(source, 2131624561, "field 'chatNameText'");
    target.chatNameText = finder.castView(view, 2131624561, "field 'chatNameText'");
    view = finder.findRequiredView(source, 2131624562, "field 'chatTimeText'");
    target.chatTimeText = finder.castView(view, 2131624562, "field 'chatTimeText'");
    view = finder.findRequiredView(source, 2131624282, "field 'contentText'");
    target.contentText = finder.castView(view, 2131624282, "field 'contentText'");
    view = finder.findRequiredView(source, 2131624564, "field 'longSpearteLine'");
    target.longSpearteLine = finder.castView(view, 2131624564, "field 'longSpearteLine'");
    view = finder.findRequiredView(source, 2131624563, "field 'shortSpearteLine'");
    target.shortSpearteLine = finder.castView(view, 2131624563, "field 'shortSpearteLine'");
  }

  /**
   * Clears every field that inject assigned, so the holder no longer refers to the views.
   */
  @Override public void reset(T target) {
    target.iconImageView = null;
    target.chatNameText = null;
    target.chatTimeText = null;
    target.contentText = null;
    target.longSpearteLine = null;
    target.shortSpearteLine = null;
  }
}
