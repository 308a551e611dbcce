/*
 * Watches the user-name field. Before an edit it recolours the hint if the field is empty. After
 * each edit it recolours the hint when the password field is empty, then enables the login button
 * only if both fields hold text.
 */
package com.selberix.jxbyouer.parent.activity;

import android.text.Editable;
import android.text.TextWatcher;

class LoginUserNameWatcher implements TextWatcher {
    final LoginActivity activity;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
        if (activity.userNameEditText.getText().toString().length() == 0) {
            // The field is still empty when the first character is about to arrive, so this colour
            // is set as typing starts in a blank field.
            activity.userNameEditText.setHintTextColor(activity.getResources().getColor(2131558892));
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {

        // This test reads the password field, not the user-name field that was just edited.
        if (activity.passwordEditText.getText().toString().length() == 0) {
            activity.userNameEditText.setHintTextColor(activity.getResources().getColor(2131558636));
        }

        // This is the same rule the password watcher applies, so edits to either field keep the
        // button state current.
        if (activity.userNameEditText.getText().toString().length() == 0
                || activity.passwordEditText.getText().toString().length() == 0) {
            activity.loginBtn.setEnabled(false);
        } else {
            activity.loginBtn.setEnabled(true);
        }

    }

    LoginUserNameWatcher(LoginActivity activity) {
        this.activity = activity;
    }
}
