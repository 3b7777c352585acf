package com.baidu.hao123sdk.module.floating;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import start.Host;

/**
 * Reads the floating windows the plug-in shows, as the user sees them: shown views, the one drawn on top first (each
 * tab page is built twice, one over the other).
 */
final class Floating {
    private Floating() {
    }

    /** The shown view with this id name in the floating windows, the top one first; null when none. */
    static View view(String idName) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", "com.baidu.tieba");
        for (int i = Host.windows().size() - 1; i >= 0; i--) {
            View found = find(Host.windows().get(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View v, int id) {
        if (v.getId() == id && v.isShown()) {
            return v;
        }
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View found = find(((ViewGroup) v).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static String text(String idName) {
        return ((TextView) view(idName)).getText().toString();
    }

    /** The text of the view with this id name in the view given. */
    static String text(View in, String idName) {
        int id = in.getResources().getIdentifier(idName, "id", "com.baidu.tieba");
        return ((TextView) in.findViewById(id)).getText().toString();
    }

    /** What the app last asked another app (the browser) to open. */
    static Intent browsed() {
        return Host.elsewhere().get(Host.elsewhere().size() - 1);
    }

    /** The plug-in's window of this class showing, or null. */
    static <T extends View> T window(Class<T> type) {
        for (View w : Host.windows()) {
            if (type.isInstance(w)) {
                return type.cast(w);
            }
        }
        return null;
    }
}
