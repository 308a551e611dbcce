/*
 * Copies the id and name of the tag picked in the spinner from PostAlbumsActivity's tagItems into
 * tagId and tagName, which hold the current choice.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.entity.Tb_Tag;

class TagItemSelectedListener implements AdapterView.OnItemSelectedListener {
   final PostAlbumsActivity activity;

   TagItemSelectedListener(PostAlbumsActivity activity) {
      this.activity = activity;
   }

   public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
      // pos indexes tagItems directly, so the adapter must list tags in the same order as
      // tagItems.
      Tb_Tag tag = this.activity.tagItems.get(pos);
      this.activity.tagId = tag.getId();
      this.activity.tagName = tag.getTagname();
   }

   /**
    * Clearing the selection keeps the previously chosen tag.
    */
   public void onNothingSelected(AdapterView<?> parent) {}
}
