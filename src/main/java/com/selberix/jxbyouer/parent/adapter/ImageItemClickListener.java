/*
 * Opens a full-screen gallery when an image item is clicked. The non-empty entries of the images
 * list and the start position go in as the Intent extras "images" and "position". The activity is
 * started from the context held by the given AlbumsAdapter.
 */
package com.selberix.jxbyouer.parent.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.common.utils.StringUtils;
import com.etiennelawlor.imagegallery.library.activities.FullScreenImageGalleryActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class ImageItemClickListener implements AdapterView.OnItemClickListener {
    final AlbumsAdapter adapter;
    final List  images;
    ImageItemClickListener(AlbumsAdapter adapter, List images) {
        this.adapter = adapter;
        this.images = images;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Clicking an empty entry does nothing; entries are cast to String, so the list must hold
        // strings.
        if(StringUtils.isEmpty((String) images.get(position))) return;
        Intent intent=new Intent(this.adapter.context, FullScreenImageGalleryActivity.class);
        ArrayList<String> listTmp=new ArrayList<>();
        for (Iterator iterator = images.iterator(); iterator.hasNext();) {
            String image = (String) iterator.next();
            if (image.length() > 0){
                listTmp.add(image);
            }
        }
        // With exactly four non-empty images, positions above 1 move down by one: position 3
        // becomes 2, while 0 and 1 stay as they are.
        if(listTmp.size() == 4){
            if (position >1){
                position = position - 1;
            }
        }
        intent.putStringArrayListExtra("images",listTmp);
        intent.putExtra("position",position);
        this.adapter.context.startActivity(intent);
    }
}
