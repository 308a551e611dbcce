package com.selberix.jxbyouer.parent.activity;

import com.selberix.jxbyouer.common.activity.BaseActivity;

/**
 * @类描述 老师通讯录
 */

public class TeacherContactsActivity extends BaseActivity {
}
