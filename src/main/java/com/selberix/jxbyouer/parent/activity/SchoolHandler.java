/*
 * Every message, whatever its what value, makes SchoolActivity rebind its school info;
 * SchoolInfoListener posts 1 after storing the school.
 */
package com.selberix.jxbyouer.parent.activity;

import android.os.Handler;
import android.os.Message;

class SchoolHandler extends Handler {

    @Override
    public void handleMessage(Message msg) {

        activity.bindSchoolInfo();

    }

    final SchoolActivity activity;

    SchoolHandler(SchoolActivity activity) {
        this.activity = activity;
    }
}
