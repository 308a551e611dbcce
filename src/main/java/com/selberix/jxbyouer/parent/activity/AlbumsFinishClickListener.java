/*
 * Closes the albums screen when the view is clicked: it finishes the held activity, then applies
 * the given transition pair.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;

/**
 * @类描述 点击关闭相册页
 */
 class AlbumsFinishClickListener implements View.OnClickListener {
    final  AlbumsActivity activity;
     AlbumsFinishClickListener(AlbumsActivity activity){
        this.activity = activity;
        
    }


    @Override
    public void onClick(View v) {
        activity.finish();
        activity.overridePendingTransition(2130968600, 2130968601);
    }
}
