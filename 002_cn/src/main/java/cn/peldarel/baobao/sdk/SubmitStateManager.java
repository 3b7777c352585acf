package cn.peldarel.baobao.sdk;

/**
 * Tells the match screen that a candidate picture has come (refresh, on the main thread).
 */
public class SubmitStateManager {
    private static SubmitStateManager instance = null;

    private Runnable listener;

    public static synchronized SubmitStateManager getInstance() {
        if (instance == null) {
            instance = new SubmitStateManager();
        }
        return instance;
    }

    void setListener(Runnable listener) {
        this.listener = listener;
    }

    public void refresh() {
        if (listener != null) {
            listener.run();
        }
    }
}
