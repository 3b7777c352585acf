/*
 * Receives a MatchResult when a request finishes; HintCallback copes with a null result.
 */
package cn.peldarel.baobao.sdk;

public interface ResultCallback {

    void onResult(final MatchResult result);
}
