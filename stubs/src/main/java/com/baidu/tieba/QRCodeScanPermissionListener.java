package com.baidu.tieba;

import android.content.Context;

import com.baidu.tbadk.core.util.permission.PermissionJudgePolicy;
import com.baidu.tieba.dispatcher.QRCodeScanDispatcher;

/**
 * Stand-in for the host's camera-permission answer of the QR-code scan: once granted, the scanner opens.
 */
public class QRCodeScanPermissionListener implements PermissionJudgePolicy.OnPermissionsGrantedListener {
    private final Context context;

    public QRCodeScanPermissionListener(Context context) {
        this.context = context;
    }

    @Override
    public void onPermissionsGranted() {
        QRCodeScanDispatcher.sendQRCodeScanMessage(context);
    }
}
