package com.baidu.tbadk.img;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's pictures of a post: the chosen files (at most the maximum), the album they were last
 * taken from; as JSON {"max", "album", "files": [{"path", "temp"}]} for the album page.
 */
public class WriteImagesInfo implements Serializable {
    private final List<ImageFileInfo> chosen = new ArrayList<>();
    private int max = 10;
    private String lastAlbumId;

    public int size() {
        return chosen.size();
    }

    public void clear() {
        chosen.clear();
    }

    public List<ImageFileInfo> getChosedFiles() {
        return chosen;
    }

    public void setMaxImagesAllowed(int max) {
        this.max = max;
    }

    public void addChooseFile(ImageFileInfo file) {
        if (chosen.size() < max) {
            chosen.add(file);
        }
    }

    /** The stand-in sends pictures as they are: no quality to set. */
    public void updateQuality() {
    }

    public void setLastAlbumId(String lastAlbumId) {
        this.lastAlbumId = lastAlbumId;
    }

    public void copyFrom(WriteImagesInfo other) {
        chosen.clear();
        chosen.addAll(other.chosen);
        max = other.max;
        lastAlbumId = other.lastAlbumId;
    }

    public String toJsonString() {
        try {
            JSONArray files = new JSONArray();
            for (ImageFileInfo file : chosen) {
                files.put(new JSONObject().put("path", file.filePath).put("temp", file.tempFile));
            }
            return new JSONObject().put("max", max).put("album", lastAlbumId).put("files", files).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void parseJson(String json) {
        try {
            JSONObject o = new JSONObject(json);
            max = o.optInt("max", max);
            lastAlbumId = o.optString("album", null);
            chosen.clear();
            JSONArray files = o.optJSONArray("files");
            for (int i = 0; files != null && i < files.length(); i++) {
                ImageFileInfo file = new ImageFileInfo();
                file.setFilePath(files.getJSONObject(i).getString("path"));
                file.setTempFile(files.getJSONObject(i).optBoolean("temp"));
                chosen.add(file);
            }
        } catch (JSONException e) {
            chosen.clear();
        }
    }

    public void deleteTempFiles() {
        for (ImageFileInfo file : chosen) {
            if (file.tempFile) {
                new File(file.filePath).delete();
            }
        }
    }
}
