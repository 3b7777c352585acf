package com.baidu.tbadk.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.baidu.adp.framework.MessageManager;
import com.baidu.adp.framework.listener.CustomMessageListener;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.lib.util.NetworkUtils;
import com.baidu.tbadk.TbPageContext;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host's no-network bar: shown while there is no network; on a network change (2000994)
 * it shows or hides itself and tells its listeners.
 */
public class NoNetworkView extends TextView {
    public interface NetworkChangeListener {
        void onNetworkChanged(boolean available);
    }

    private final List<NetworkChangeListener> listeners = new ArrayList<>();
    private final CustomMessageListener networkListener = new CustomMessageListener(2000994) {
        @Override
        public void onMessage(CustomResponsedMessage<?> message) {
            boolean available = NetworkUtils.isNetworkAvailable();
            update(available);
            for (NetworkChangeListener listener : new ArrayList<>(listeners)) {
                listener.onNetworkChanged(available);
            }
        }
    };

    public NoNetworkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("网络不可用");
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        update(NetworkUtils.isNetworkAvailable());
        MessageManager.getInstance().registerListener(networkListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        MessageManager.getInstance().unRegisterListener(networkListener);
        super.onDetachedFromWindow();
    }

    private void update(boolean available) {
        setVisibility(available ? GONE : VISIBLE);
    }

    public void addNetworkChangeListener(NetworkChangeListener listener) {
        listeners.add(listener);
    }

    public void removeNetworkChangeListener(NetworkChangeListener listener) {
        listeners.remove(listener);
    }

    /** The day skin only: nothing changes. */
    public void onChangeSkinType(TbPageContext<?> context, int skinType) {
    }
}
