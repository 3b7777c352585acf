package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.data.AntiData;
import com.baidu.tbadk.core.data.PostPrefixData;
import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to open the post editor (a host screen: the stand-in screen shows the
 * forum, the thread and the title it was asked for).
 */
public class WriteActivityConfig extends IntentConfig {
    public WriteActivityConfig(Context context, int type, String forumId, String forumName, String threadId, String floorId,
            int floorNum, AntiData anti, int requestCode, boolean isAd, boolean isAddition, String additionData,
            boolean isVcode, boolean isBaobao, String from, String callFrom, PostPrefixData prefixData, int privateThread) {
        super(context);
        getIntent().putExtra("type", type);
        getIntent().putExtra("forum_id", forumId);
        getIntent().putExtra("forum_name", forumName);
        getIntent().putExtra("thread_id", threadId);
        getIntent().putExtra("title", prefixData == null ? null : prefixData.getImplicitTitle());
        setRequestCode(requestCode);
    }
}
