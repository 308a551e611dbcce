/*
 * Callback pair for a two-button confirm dialog, one method per button.
 */
package com.selberix.jxbyouer.listener;

/**
 * Answers the two buttons of a confirm dialog.
 */
public interface DialogButtonOnClickedListener {

    void onOkBtnClick();

    void onCancelBtnClick();
}
