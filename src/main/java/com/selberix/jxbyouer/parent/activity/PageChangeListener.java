/*
 * Keeps MainActivity's title bar in step with the ViewPager. When a page is selected, selectTab
 * first updates the tabs; then pages 0 to 3 each set the title text and the left button's
 * visibility. Any other page index only reaches selectTab.
 */
package com.selberix.jxbyouer.parent.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

class PageChangeListener implements ViewPager.OnPageChangeListener {
   final MainActivity activity;

   PageChangeListener(MainActivity activity) {
      this.activity = activity;
   }

   /**
    * Scroll callbacks are ignored; only a settled selection changes the UI.
    */
   public void onPageScrollStateChanged(int state) {}

   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

   public void onPageSelected(int page) {
      this.activity.selectTab(page);
      if(page == 0) {
         this.activity.titleText.setVisibility(View.VISIBLE);
         this.activity.titleText.setText("班级圈");
         this.activity.leftButton.setVisibility(View.GONE);
      } else if(page == 1) {
         this.activity.leftButton.setVisibility(View.VISIBLE);
         this.activity.titleText.setVisibility(View.VISIBLE);
         // Page 1 takes its title from updateTitle instead of fixed text and gets a fresh title
         // click listener each time it is selected.
         this.activity.updateTitle();
         // The other pages do not clear this listener, so it stays on titleText after leaving page
         // 1.
         this.activity.titleText.setOnClickListener(new SchoolTitleClickListener(this));
      } else if(page == 2) {
         this.activity.titleText.setVisibility(View.VISIBLE);
         this.activity.titleText.setText("发现");
         this.activity.leftButton.setVisibility(View.GONE);
      } else if(page == 3) {
         this.activity.titleText.setVisibility(View.VISIBLE);
         this.activity.titleText.setText("我");
         this.activity.leftButton.setVisibility(View.GONE);
      }

   }
}
