/*
 * Returns the agreement checkbox state to the calling activity and closes the agreement screen.
 */
package com.selberix.jxbyouer.parent.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class AgreementResultClickListener implements View.OnClickListener {
    final ProtocolSpecificationActivity activity;

    AgreementResultClickListener(ProtocolSpecificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The result code is RESULT_OK in both cases. The caller must read "agree_result", which
        // holds "agree" when the box is checked and "fail" otherwise.
        Intent data = new Intent();
        if (activity.agreeCheckBox.isChecked()) {
            data.putExtra("agree_result", "agree");
        } else {
            data.putExtra("agree_result", "fail");
        }
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
