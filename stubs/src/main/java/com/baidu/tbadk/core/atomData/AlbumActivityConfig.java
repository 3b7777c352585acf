package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to pick pictures from the album (a host screen: the stand-in screen).
 */
public class AlbumActivityConfig extends IntentConfig {
    public AlbumActivityConfig(Context context, String chosen, boolean camera, boolean fromWrite) {
        super(context);
        getIntent().putExtra("album_result", chosen);
    }

    public AlbumActivityConfig(Context context, String chosen, boolean camera) {
        this(context, chosen, camera, false);
    }

    /** What may be picked (2: a portrait). */
    public void setResourceType(int type) {
        getIntent().putExtra("resource_type", type);
    }
}
