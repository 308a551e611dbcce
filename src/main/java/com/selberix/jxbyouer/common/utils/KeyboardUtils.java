/*
 * Opens the soft keyboard on a given text field.
 */
package com.selberix.jxbyouer.common.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Soft keyboard helpers.
 */
public class KeyboardUtils {

    /**
     * Focuses editText and opens the soft keyboard for it.
     */
    public static void showSoftInput(Context context, EditText editText) {
        // The input method serves the focused view, so focus is moved first; SHOW_IMPLICIT lets
        // the system decline the request.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
