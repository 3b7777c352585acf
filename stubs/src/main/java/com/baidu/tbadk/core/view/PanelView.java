package com.baidu.tbadk.core.view;

/**
 * Stand-in for the host's sliding panel, of which the parts use only the listener type.
 */
public final class PanelView {
    public interface OnPanelStateListener {
        void onOpened();

        void onClosed();
    }

    private PanelView() {
    }
}
