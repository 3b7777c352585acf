/*
 * Runnable that makes the activity's input field focusable and then requests focus; it touches a
 * view, so it must run on the UI thread.
 */
package cn.peldarel.baobao.sdk;

class FocusInputTask implements Runnable {

    final MatcherActivity activity;

    FocusInputTask (MatcherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.editText.setFocusable(true);
        activity.editText.requestFocus();
    }
}
