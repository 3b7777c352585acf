package cn.peldarel.baobao.sdk;

import java.io.IOException;
import java.net.URLEncoder;

import cn.peldarel.baobao.sdk.core.HttpMethod;
import cn.peldarel.baobao.sdk.core.HttpRequest;

/**
 * Asks the match service for the pictures that match the text, off the UI thread; the callback hears the answer
 * on the screen's handler, null when the service could not be reached.
 */
class MatchTask implements Runnable {

    final MatcherActivity activity;

    final String text;

    final ResultCallback callback;

    MatchTask(MatcherActivity activity, String text, ResultCallback callback) {
        this.activity = activity;
        this.text = text;
        this.callback = callback;
    }

    @Override
    public void run() {
        MatchResult result = new MatchResult();
        try {
            HttpRequest request = new HttpRequest();
            request.getConfig().setUrl(BBSdk.MATCH_URL + "?text=" + URLEncoder.encode(text, "utf-8"));
            request.getConfig().setMethod(HttpMethod.GET);
            result.parseJson(UiUtils.decodeResponse(request.execute(10 * 1000)));
        } catch (IOException e) {
            BBLog.logError(getClass().getName(), "run", e.getMessage());
            result = null;
        }
        final MatchResult answer = result;
        activity.handler.post(new Runnable() {
            @Override
            public void run() {
                BBSdk.work.decrementAndGet();
                callback.onResult(answer);
            }
        });
    }
}
