/*
 * Clears the tag radio group's selection when the clicked button is checked at the time the click
 * is handled.
 */
package com.selberix.jxbyouer.parent.activity;

import android.view.View;
import android.widget.RadioButton;

class RadioUncheckClickListener implements View.OnClickListener {
    final PostAlbumsActivity activity;
    final RadioButton button;

    RadioUncheckClickListener(PostAlbumsActivity activity, RadioButton button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        if (button.isChecked()) {
            // check(-1) empties the group, and the change listener then receives -1.
            // TagCheckedChangeListener ignores that value, so albumsTypeId keeps its previous
            // value.
            activity.tagRadioGroup.check(-1);
        }
    }
}
