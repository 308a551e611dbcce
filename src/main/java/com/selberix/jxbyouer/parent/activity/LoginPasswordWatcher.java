/*
 * Enables the login button only while both the user-name field and the password field hold text.
 * The check runs again after every edit to the password.
 */
package com.selberix.jxbyouer.parent.activity;

import android.text.Editable;
import android.text.TextWatcher;

class LoginPasswordWatcher implements TextWatcher {
    final LoginActivity activity;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are read, not just the edited one. Clearing the password while a user name
        // is typed therefore disables the button, and whitespace counts as text.
        if (activity.userNameEditText.getText().toString().length() == 0
                || activity.passwordEditText.getText().toString().length() == 0) {
            activity.loginBtn.setEnabled(false);
        } else {
            activity.loginBtn.setEnabled(true);
        }
    }

    LoginPasswordWatcher(LoginActivity activity) {
        this.activity = activity;
    }
}
