package com.selberix.jxbyouer.listener;

/**
 * Called when the share dialog's "share to class albums" choice is tapped.
 */
public interface ShareDialogOnClickedListener {

    /**
     * @param ablumId id of the album entry to share
     */
    void shareToClassAblums(String ablumId);
}
