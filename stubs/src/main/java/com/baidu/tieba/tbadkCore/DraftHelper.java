package com.baidu.tieba.tbadkCore;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.coreExtra.data.WriteData;

/**
 * Stand-in for the host's drafts: a post's text per (thread, task), in the app's shared preferences "drafts".
 */
public final class DraftHelper {
    public interface DraftCallback {
        void restoreFromDraft(WriteData data);
    }

    private DraftHelper() {
    }

    private static SharedPreferences drafts() {
        return TbadkCoreApplication.getInst().getSharedPreferences("drafts", Context.MODE_PRIVATE);
    }

    /** A null draft, or one without text, deletes the draft. */
    public static void saveDraft(String threadId, String taskId, WriteData data) {
        String key = threadId + "/" + taskId;
        if (data == null || data.getContent() == null || data.getContent().isEmpty()) {
            drafts().edit().remove(key).apply();
        } else {
            drafts().edit().putString(key, data.getContent()).apply();
        }
    }

    /** The callback hears the draft, or null when there is none. */
    public static void loadDraft(String threadId, String taskId, DraftCallback callback) {
        String content = drafts().getString(threadId + "/" + taskId, null);
        WriteData data = null;
        if (content != null) {
            data = new WriteData();
            data.setContent(content);
        }
        callback.restoreFromDraft(data);
    }
}
