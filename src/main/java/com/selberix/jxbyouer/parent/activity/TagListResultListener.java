/*
 * Loads the tag-list reply into PostAlbumsActivity. On success it stores the tags, preselects the
 * first one, rebuilds the shared tagMaps list as id/name maps and creates a new SimpleAdapter over
 * it. On failure it only logs the error.
 */
package com.selberix.jxbyouer.parent.activity;

import android.widget.SimpleAdapter;

import com.selberix.jxbyouer.R;
import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.HashMap;
import java.util.List;

class TagListResultListener implements JSONParserCompleteListener {
   final PostAlbumsActivity activity;
   /**
    * tagMaps comes from the caller and backs the adapter, so it is cleared and refilled in place
    * rather than replaced.
    */
   final List tagMaps;

   TagListResultListener(PostAlbumsActivity activity, List tagMaps) {
      this.activity = activity;
      this.tagMaps = tagMaps;
   }

   public void ParserCompleteListener(HttpResponseEntity result, Object data) {
      if(result.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
         this.activity.tagItems = (List)data;
         // With a null or empty list, tagId and tagName keep their earlier values.
         if(this.activity.tagItems != null && this.activity.tagItems.size() > 0) {
            this.activity.tagId = this.activity.tagItems.get(0).getId();
            this.activity.tagName = this.activity.tagItems.get(0).getTagname();
         }

         this.tagMaps.clear();

         // The null check in the loop condition makes a null list give no rows; three tags give
         // three maps, in list order.
         for(int i = 0; this.activity.tagItems != null && i < this.activity.tagItems.size(); ++i) {
            HashMap map = new HashMap();
            map.put("name", this.activity.tagItems.get(i).getTagname());
            // The id is stored as a string because SimpleAdapter binds each value as text.
            map.put("tagid", "" + this.activity.tagItems.get(i).getId());
            this.tagMaps.add(map);
         }

         // The keys bind in order: tagid to R.id.id and name to R.id.time_text.
         this.activity.tagAdapter = new SimpleAdapter(this.activity, this.tagMaps, R.layout.lv_push_set_times_item, new String[]{"tagid", "name"}, new int[]{R.id.id, R.id.time_text});
      } else {
         QQ360Log.e("网络连接失败", " 读取系统标签 出错 *****888 " + result.getErrorMsg());
      }

   }
}
