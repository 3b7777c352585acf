package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;
import com.baidu.tbadk.img.WriteImagesInfo;

/**
 * Stand-in for the host's request to view the chosen pictures (a host screen: the stand-in screen), for a result.
 */
public class WriteMulitImageActivityConfig extends IntentConfig {
    public WriteMulitImageActivityConfig(Context context, int requestCode, WriteImagesInfo images, int index) {
        super(context);
        getIntent().putExtra("write_images", images.toJsonString());
        getIntent().putExtra("index", index);
        setRequestCode(requestCode);
    }
}
