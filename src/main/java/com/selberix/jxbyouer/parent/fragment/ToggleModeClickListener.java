/*
 * Switches fragment.albumsMode between -1 and 1, swaps the switch label between its two texts, and
 * loads the first page of albums again under the new mode.
 */
package com.selberix.jxbyouer.parent.fragment;

import android.view.View;

/**
 * 显示与综合成长切换的类
 */
class ToggleModeClickListener implements View.OnClickListener {
    final ChildAlbumsFragment fragment;

    ToggleModeClickListener(ChildAlbumsFragment instance) {
        fragment = instance;
    }

    @Override
    public void onClick(View v) {
        fragment.albumsMode = (fragment.albumsMode == -1) ? 1 : -1;
        String modeText = fragment.modeSwitchText.getText().toString();
        // The label follows its own current text, not albumsMode: 亲亲记 becomes 综合素养, and any other
        // text becomes 亲亲记.
        fragment.modeSwitchText.setText(modeText.equals("亲亲记") ? "综合素养" : "亲亲记");
//      getData Again
        fragment.loadAlbums(1);
    }
}
