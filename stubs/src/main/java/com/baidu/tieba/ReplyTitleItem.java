package com.baidu.tieba;

import com.baidu.adp.BdUniqueId;

/**
 * Stand-in for the host's title row over a thread's replies (all replies, or the hot ones): the sort and filter
 * shown, the title info, and whether the thread asks a question.
 */
public class ReplyTitleItem implements ListItem {
    public static final BdUniqueId TYPE = BdUniqueId.gen();
    public static final int TYPE_ALL = 0;
    public static final int TYPE_HOT = 1;

    public final int kind;
    public int replySortType;
    public int replyFilter;
    public Object titleInfo;
    public boolean isQuestionThread;

    public ReplyTitleItem(int kind) {
        this.kind = kind;
    }

    @Override
    public BdUniqueId getType() {
        return TYPE;
    }
}
