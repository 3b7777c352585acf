package com.baidu.adp.framework;

import android.os.Looper;

import com.baidu.adp.BdUniqueId;
import com.baidu.adp.framework.listener.MessageListener;
import com.baidu.adp.framework.message.CustomMessage;
import com.baidu.adp.framework.message.CustomResponsedMessage;
import com.baidu.adp.framework.message.HttpMessage;
import com.baidu.adp.framework.message.HttpResponsedMessage;
import com.baidu.adp.framework.message.Message;
import com.baidu.adp.framework.message.NetMessage;
import com.baidu.adp.framework.message.ResponsedMessage;
import com.baidu.adp.framework.message.SocketMessage;
import com.baidu.adp.framework.message.SocketResponsedMessage;
import com.baidu.adp.framework.task.CustomMessageTask;
import com.baidu.adp.framework.task.HttpMessageTask;
import com.baidu.adp.framework.task.MessageTask;
import com.baidu.adp.framework.task.SocketMessageTask;
import com.baidu.adp.lib.common.MainHandler;
import com.baidu.adp.lib.util.BdLog;
import com.baidu.adp.lib.util.NetworkUtils;
import com.baidu.tbadk.core.TbadkCoreApplication;
import com.baidu.tieba.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the host's message bus. Tasks and listeners are registered per command. A CustomMessage runs
 * its CustomMessageTask at once; a socket, HTTP or net message is encoded on a worker thread, sent to the
 * server (NetClient), decoded there by a new instance of its task's reply class, and dispatched to the
 * command's listeners on the main thread, errors included.
 */
public final class MessageManager {
    /** The error of a reply that could not be had: no network, no answer, or an answer that did not decode. */
    public static final int ERROR_NETWORK = -1;
    private static final MessageManager INSTANCE = new MessageManager();

    private final Map<Integer, MessageTask> tasks = new ConcurrentHashMap<>();
    private final Map<Integer, List<MessageListener<?>>> listeners = new HashMap<>();
    private final Map<Integer, ResponsedMessage<?>> sticky = new HashMap<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "message-worker");
        t.setDaemon(true);
        return t;
    });
    private final AtomicInteger inFlight = new AtomicInteger();
    private final Set<Message<?>> pending = ConcurrentHashMap.newKeySet();
    private final Set<Message<?>> cancelled = ConcurrentHashMap.newKeySet();

    private MessageManager() {
    }

    public static MessageManager getInstance() {
        return INSTANCE;
    }

    public void registerTask(MessageTask task) {
        tasks.put(task.getCmd(), task);
    }

    public MessageTask findTask(int cmd) {
        return tasks.get(cmd);
    }

    public synchronized void registerListener(MessageListener<?> listener) {
        for (int cmd : listener.getCmds()) {
            registerListener(cmd, listener);
        }
    }

    /** Registers the listener for this command (whatever commands it was made with). */
    public synchronized void registerListener(int cmd, MessageListener<?> listener) {
        List<MessageListener<?>> list = listeners.computeIfAbsent(cmd, k -> new ArrayList<>());
        if (!list.contains(listener)) {
            list.add(listener);
            ResponsedMessage<?> last = sticky.get(cmd);
            if (last != null && listener.accepts(last)) {
                // a sticky command's last message reaches a listener that comes later
                @SuppressWarnings({"unchecked", "rawtypes"})
                MessageListener<Object> l = (MessageListener) listener;
                MainHandler.getInstance().post(() -> l.onMessage(last));
            }
        }
    }

    /** The command's last message is kept and given to each listener registered after it. */
    public synchronized void registerStickyMode(int cmd) {
        sticky.putIfAbsent(cmd, null);
    }

    public synchronized void unRegisterListener(MessageListener<?> listener) {
        for (List<MessageListener<?>> list : listeners.values()) {
            list.remove(listener);
        }
    }

    /** Drops every listener registered with this tag (a page's listeners when it is destroyed). */
    public synchronized void unRegisterListener(BdUniqueId tag) {
        for (List<MessageListener<?>> list : listeners.values()) {
            list.removeIf(l -> l.getTag() == tag);
        }
    }

    public void sendMessage(Message<?> message) {
        if (message instanceof CustomMessage) {
            CustomResponsedMessage<?> reply = runTask((CustomMessage<?>) message, null);
            if (reply != null) {
                dispatchResponsedMessage(reply);
            }
            return;
        }
        boolean online = NetworkUtils.isNetworkAvailable();
        pending.add(message);
        execute(() -> send(message, online));
    }

    /**
     * Runs the CustomMessageTask of the message's command and returns its reply (not dispatched), or null: no task,
     * no reply, or a reply whose data is not of the class asked for (null: any).
     */
    public CustomResponsedMessage<?> runTask(CustomMessage<?> message, Class<?> dataClass) {
        MessageTask task = tasks.get(message.getCmd());
        if (!(task instanceof CustomMessageTask)) {
            return null;
        }
        @SuppressWarnings({"unchecked", "rawtypes"})
        CustomResponsedMessage<?> reply = ((CustomMessageTask.CustomRunnable) ((CustomMessageTask) task).getRunnable()).run((CustomMessage) message);
        if (reply == null || dataClass != null && !dataClass.isInstance(reply.getData())) {
            return null;
        }
        reply.setOrginalMessage(message);
        return reply;
    }

    /**
     * Runs the work on the worker thread as a request on its way (the start and tests wait for it); what it posts to
     * the main thread runs before the request counts as done.
     */
    public void execute(Runnable work) {
        inFlight.incrementAndGet();
        worker.execute(() -> {
            try {
                work.run();
            } finally {
                MainHandler.getInstance().post(inFlight::decrementAndGet);
            }
        });
    }

    /** Drops the replies still to come of the requests sent with this tag. */
    public void removeMessage(BdUniqueId tag) {
        for (Message<?> message : pending) {
            if (message.getTag() == tag) {
                cancelled.add(message);
            }
        }
    }

    /** True while a request is on its way or its reply waits for the main thread (the start and tests wait on it). */
    public boolean isBusy() {
        return inFlight.get() > 0;
    }

    /** The same as dispatchResponsedMessage: a reply is always handed on on the main thread. */
    public void dispatchResponsedMessageToUI(ResponsedMessage<?> message) {
        dispatchResponsedMessage(message);
    }

    /** Hands the reply to the listeners of its command on the main thread. */
    public void dispatchResponsedMessage(ResponsedMessage<?> message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MainHandler.getInstance().post(() -> dispatchResponsedMessage(message));
            return;
        }
        List<MessageListener<?>> hearing;
        synchronized (this) {
            if (sticky.containsKey(message.getCmd())) {
                sticky.put(message.getCmd(), message);
            }
            hearing = new ArrayList<>(listeners.getOrDefault(message.getCmd(), new ArrayList<>()));
        }
        for (MessageListener<?> listener : hearing) {
            if (listener.accepts(message)) {
                @SuppressWarnings({"unchecked", "rawtypes"})
                MessageListener<Object> l = (MessageListener) listener;
                l.onMessage(message);
            }
        }
    }

    private void send(Message<?> message, boolean online) {
        ResponsedMessage<?> reply = null;
        try {
            Message<?> out = message;
            Object body;
            if (message instanceof NetMessage) {
                NetMessage net = (NetMessage) message;
                boolean socket = net.getNetType() == NetMessage.NetType.SOCKET
                        || net.getNetType() == NetMessage.NetType.AUTO && tasks.get(net.getSocketCmd()) instanceof SocketMessageTask;
                out = socket ? new SocketMessage(net.getSocketCmd()) : new HttpMessage(net.getCmd());
                out.setTag(net.getTag());
                out.setExtra(net);
                body = net.encodeInBackGround(socket);
            } else {
                body = message instanceof SocketMessage ? ((SocketMessage) message).encodeInBackGround()
                        : message instanceof HttpMessage ? ((HttpMessage) message).encodeParams() : null;
            }
            MessageTask task = tasks.get(out.getCmd());
            if (task == null || task.getResponsedClass() == null) {
                BdLog.e("no task for command " + out.getCmd());
                return;
            }
            reply = newReply(task.getResponsedClass(), out.getCmd());
            reply.setOrginalMessage(out);
            try {
                if (!online) {
                    throw new IOException("no network");
                }
                String path = task instanceof HttpMessageTask ? ((HttpMessageTask) task).getUrl() : "socket/" + out.getCmd();
                byte[] data = NetClient.post(path, NetClient.toBytes(body));
                if (reply instanceof SocketResponsedMessage) {
                    ((SocketResponsedMessage) reply).decodeInBackGround(out.getCmd(), data);
                } else {
                    ((HttpResponsedMessage) reply).setStatusCode(HttpURLConnection.HTTP_OK);
                    ((HttpResponsedMessage) reply).decodeInBackGround(out.getCmd(), data);
                }
            } catch (Exception e) {
                reply.setError(ERROR_NETWORK);
                reply.setErrorString(TbadkCoreApplication.getInst().getString(R.string.neterror));
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            BdLog.e("cannot send command " + message.getCmd() + ": " + e);
        } finally {
            ResponsedMessage<?> done = reply;
            MainHandler.getInstance().post(() -> {
                pending.remove(message);
                if (done != null && !cancelled.remove(message)) {
                    dispatchResponsedMessage(done);
                }
            });
        }
    }

    private static ResponsedMessage<?> newReply(Class<?> cls, int cmd) throws ReflectiveOperationException {
        try {
            return (ResponsedMessage<?>) cls.getConstructor(int.class).newInstance(cmd);
        } catch (NoSuchMethodException e) {
            return (ResponsedMessage<?>) cls.getConstructor().newInstance();
        }
    }
}
