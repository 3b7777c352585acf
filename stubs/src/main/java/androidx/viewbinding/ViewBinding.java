package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding's ViewBinding (the Android build tools' artifact, not served by Maven Central).
 */
public interface ViewBinding {
    View getRoot();
}
