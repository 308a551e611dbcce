/*
 * Wires a SchoolActivity's views. inject finds each required view by numeric id and casts it into
 * the target's field, and ButterKnife's findRequiredView fails with the given description when a
 * view is absent. The apply button, the five image tiles and the more link each also get a
 * listener tied to the matching handler on the target. reset clears all the fields but leaves the
 * listeners on the views.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class SchoolActivity$$ViewInjector<T extends SchoolActivity> implements Injector<T> {

  @Override
  public void inject(Finder finder, final T target, Object source) {
    View view;
    // Each clickable view gets its listener right after its lookup, because the shared view
    // variable is overwritten by the next findRequiredView call.
    view = finder.findRequiredView(source, 2131624238, "field 'applyBtn' and method 'applyBtnOnClicked'");
    target.applyBtn = finder.castView(view, 2131624238, "field 'applyBtn'");
    view.setOnClickListener(
      new SchoolApplyClickListener(
        this, target));
    // The five image tiles follow the same pattern: field, then listener. Their handlers open web
    // pages only once the target's school is loaded.
    view = finder.findRequiredView(source, 2131624233, "field 'introduceImageView' and method 'introduceImageViewOnClicked'");
    target.introduceImageView = finder.castView(view, 2131624233, "field 'introduceImageView'");
    view.setOnClickListener(
      new SchoolIntroduceClickListener(
        this, target));
    view = finder.findRequiredView(source, 2131624234, "field 'teacherImageView' and method 'teacherImageViewOnClicked'");
    target.teacherImageView = finder.castView(view, 2131624234, "field 'teacherImageView'");
    view.setOnClickListener(
      new SchoolTeacherClickListener(
        this, target));
    view = finder.findRequiredView(source, 2131624235, "field 'teseImageView' and method 'teseImageViewOnClicked'");
    target.teseImageView = finder.castView(view, 2131624235, "field 'teseImageView'");
    view.setOnClickListener(
      new SchoolSpecialClickListener(
        this, target));
    view = finder.findRequiredView(source, 2131624236, "field 'zhaoshengImageView' and method 'zhaoshengImageViewOnClicked'");
    target.zhaoshengImageView = finder.castView(view, 2131624236, "field 'zhaoshengImageView'");
    view.setOnClickListener(
      new SchoolEnrollClickListener(
        this, target));
    view = finder.findRequiredView(source, 2131624237, "field 'applyvisiteImageView' and method 'applyvisiteImageViewOnClicked'");
    target.applyvisiteImageView = finder.castView(view, 2131624237, "field 'applyvisiteImageView'");
    view.setOnClickListener(
      new SchoolApplyVisiteClickListener(
        this, target));
    // The website, phone, address, title, content and time views are display-only, so they get
    // fields and no listener.
    view = finder.findRequiredView(source, 2131624247, "field 'websiteTextView'");
    target.websiteTextView = finder.castView(view, 2131624247, "field 'websiteTextView'");
    view = finder.findRequiredView(source, 2131624143, "field 'phoneTextView'");
    target.phoneTextView = finder.castView(view, 2131624143, "field 'phoneTextView'");
    view = finder.findRequiredView(source, 2131624243, "field 'addressTextView'");
    target.addressTextView = finder.castView(view, 2131624243, "field 'addressTextView'");
    view = finder.findRequiredView(source, 2131623953, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, 2131623953, "field 'titleTextView'");
    view = finder.findRequiredView(source, 2131623943, "field 'contentTextView'");
    target.contentTextView = finder.castView(view, 2131623943, "field 'contentTextView'");
    // moreBtnTextView is the only text view that also receives a click listener.
    view = finder.findRequiredView(source, 2131624240, "field 'moreBtnTextView' and method 'moreBtnTextViewOnClicked'");
    target.moreBtnTextView = finder.castView(view, 2131624240, "field 'moreBtnTextView'");
    view.setOnClickListener(
      new SchoolMoreClickListener(
        this, target));
    view = finder.findRequiredView(source, 2131624241, "field 'createtimeTextView'");
    target.createtimeTextView = finder.castView(view, 2131624241, "field 'createtimeTextView'");
  }

  /**
   * All thirteen fields are set to null. Any listener that fires after this and reads a field
   * through the target would then see null.
   */
  @Override
  public void reset(T target) {
    target.applyBtn = null;
    target.introduceImageView = null;
    target.teacherImageView = null;
    target.teseImageView = null;
    target.zhaoshengImageView = null;
    target.applyvisiteImageView = null;
    target.websiteTextView = null;
    target.phoneTextView = null;
    target.addressTextView = null;
    target.titleTextView = null;
    target.contentTextView = null;
    target.moreBtnTextView = null;
    target.createtimeTextView = null;
  }
}
