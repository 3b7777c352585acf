package com.baidu.tieba.frs.gametrial;

import com.baidu.adp.base.PageContext;

/**
 * What the forum page gets through command 2921047: it starts the SDK with init, starts a game trial from the
 * page, and lets the SDK go with release.
 */
public interface GameTrialController {
    void init();

    void release();

    boolean startGame(PageContext pageContext, String title, int gameId, int forumId);
}
