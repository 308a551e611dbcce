/*
 * Runs after a successful class exit: it finishes the SchoolActivity reached through
 * RemoveMemberListener and ClassExitDialogListener, then applies its exit animations.
 */
package com.selberix.jxbyouer.parent.activity;

class DelayedFinishTask implements Runnable {
    @Override
    public void run() {

        removeListener.exitDialogListener.activity.finish();
        removeListener.exitDialogListener.activity.overridePendingTransition(2130968600, 2130968601);

    }

    final RemoveMemberListener removeListener;

    DelayedFinishTask(RemoveMemberListener removeListener) {
        this.removeListener = removeListener;
    }
}
