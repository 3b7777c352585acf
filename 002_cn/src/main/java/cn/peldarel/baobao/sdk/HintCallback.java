/*
 * Result callback that first hands the result to the activity. It stores showText under the "hint"
 * preference even when the text is empty or null. It uses the text as the input field's hint only
 * when it is longer than one character.
 */
package cn.peldarel.baobao.sdk;

class HintCallback implements ResultCallback {

    final MatcherActivity activity;

    HintCallback (MatcherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(MatchResult result) {
        activity.handleResult(result);
        if (result != null) {
            PrefsUtil.putString(activity, "hint", result.showText);
            if (result.showText == null || result.showText.length() <= 1) {
                return;
            }
            activity.editText.setHint(result.showText);
        }

    }
}
