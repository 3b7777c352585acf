package com.baidu.tieba.tbadkCore;

import android.content.Context;
import android.content.SharedPreferences;

import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tbadk.coreExtra.data.WriteData;
import com.baidu.tbadk.img.WriteImagesInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the host's drafts: a post's text and pictures per (thread, task), as JSON in the app's shared
 * preferences "drafts".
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

    /** A null draft, or one with neither text nor pictures, deletes the draft. */
    public static void saveDraft(String threadId, String taskId, WriteData data) {
        String key = threadId + "/" + taskId;
        boolean text = data != null && data.getContent() != null && !data.getContent().isEmpty();
        boolean images = data != null && data.getWriteImagesInfo() != null && data.getWriteImagesInfo().size() > 0;
        if (!text && !images) {
            drafts().edit().remove(key).apply();
            return;
        }
        try {
            JSONObject draft = new JSONObject().put("content", data.getContent());
            if (images) {
                draft.put("images", data.getWriteImagesInfo().toJsonString());
            }
            drafts().edit().putString(key, draft.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The callback hears the draft, or null when there is none. */
    public static void loadDraft(String threadId, String taskId, DraftCallback callback) {
        String saved = drafts().getString(threadId + "/" + taskId, null);
        WriteData data = null;
        if (saved != null) {
            JSONObject draft;
            try {
                draft = new JSONObject(saved);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            data = new WriteData();
            data.setContent(draft.optString("content", null));
            if (draft.has("images")) {
                WriteImagesInfo images = new WriteImagesInfo();
                images.parseJson(draft.optString("images"));
                data.setWriteImagesInfo(images);
            }
        }
        callback.restoreFromDraft(data);
    }
}
