package com.baidu.tbadk.core.atomData;

import android.content.Context;

import com.baidu.tbadk.core.frameworkData.IntentConfig;

/**
 * Stand-in for the host's request to open the QR-code scanner (a host screen: the stand-in screen).
 */
public class QRCodeScanActivityConfig extends IntentConfig {
    public QRCodeScanActivityConfig(Context context) {
        super(context);
    }
}
