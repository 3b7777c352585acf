package com.baidu.tbadk.core.util.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's runtime-permission request: the permissions asked for that the app does not hold are
 * requested from the system; when it holds them all, the granted listener runs at once.
 */
public class PermissionJudgePolicy {
    public interface OnPermissionsGrantedListener {
        void onPermissionsGranted();
    }

    private final List<String> permissions = new ArrayList<>();
    private OnPermissionsGrantedListener listener;

    public void clearRequestPermissionList() {
        permissions.clear();
    }

    public void appendRequestPermission(Activity activity, String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
    }

    public void setOnPermissionsGrantedListener(OnPermissionsGrantedListener listener) {
        this.listener = listener;
    }

    /** True when a request went to the system (some permission is not held); false when all are held. */
    public boolean startRequestPermission(Activity activity) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (!missing.isEmpty()) {
            activity.requestPermissions(missing.toArray(new String[0]), 25040);
            return true;
        }
        if (listener != null) {
            listener.onPermissionsGranted();
        }
        return false;
    }
}
