/*
 * Handles a tap in AlbumsDetailActivity's tag chooser dialog. The chosen tag's id is passed to
 * addNewTag, the id and name are logged, and the dialog is closed.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.Tb_Tag;

import java.util.List;

class TagItemClickListener implements AdapterView.OnItemClickListener {
    final AlbumsDetailActivity activity;
    /**
     * This is a raw List whose elements are cast to Tb_Tag when used, so position must index it in
     * the same order the dialog shows them.
     */
    final List tags;
    final AlertDialog dialog;

    TagItemClickListener(AlbumsDetailActivity activity, List tags, AlertDialog dialog) {
        this.activity = activity;
        this.tags = tags;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.addNewTag(true, ((Tb_Tag) tags.get(position)).getId());
        QQ360Log.e("", "id:" + ((Tb_Tag) tags.get(position)).getId() + "   name:  " + ((Tb_Tag) tags.get(position)).getTagname());
        dialog.dismiss();
    }
}
