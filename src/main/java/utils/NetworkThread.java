package utils;

import java.io.IOException;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;

/**
 * One selector loop for a server: the protocol handler opens its channels on start, each
 * selected key is handed to the SelectionHandler attached to it, and tasks posted from other
 * threads run on this thread between selections.
 */
public class NetworkThread extends Thread {

    /**
     * Attached to a selection key; called on the network thread when the key is selected.
     */
    public interface SelectionHandler {
        void keySelected(SelectionKey key);
    }

    /**
     * The transport's side of the loop.
     */
    public interface ProtocolHandler {
        void onStart(Selector selector) throws IOException;

        void onStop() throws IOException;

        /**
         * Absolute time in ms of the next timeout, Long.MAX_VALUE for none.
         */
        long getNextWakeupTime();

        void processTimeouts();
    }

    private final ProtocolHandler handler;
    private final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile boolean running = true;
    private volatile IOException startError;
    private Selector selector;

    public NetworkThread(ProtocolHandler handler) {
        super("NetworkThread");
        this.handler = handler;
    }

    /**
     * Starts the thread and waits until the handler has opened its channels.
     */
    public void startAndWait() throws IOException {
        start();
        try {
            started.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (startError != null) {
            throw startError;
        }
    }

    /**
     * Runs the task on the network thread.
     */
    public void post(Runnable task) {
        tasks.add(task);
        Selector s = selector;
        if (s != null) {
            s.wakeup();
        }
    }

    /**
     * Ends the loop; the handler's onStop runs on the network thread. Called from another thread,
     * it returns once the loop has ended and the channels are closed.
     */
    public void shutdown() {
        running = false;
        Selector s = selector;
        if (s != null) {
            s.wakeup();
        }
        if (Thread.currentThread() != this) {
            try {
                join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public void run() {
        try {
            selector = Selector.open();
            handler.onStart(selector);
        } catch (IOException e) {
            startError = e;
            running = false;
        } finally {
            started.countDown();
        }
        try {
            while (running) {
                long next = handler.getNextWakeupTime();
                if (next == Long.MAX_VALUE) {
                    selector.select();
                } else if (next > System.currentTimeMillis()) {
                    selector.select(next - System.currentTimeMillis());
                } else {
                    selector.selectNow();
                }
                Iterator<SelectionKey> keys = selector.selectedKeys().iterator();
                while (keys.hasNext()) {
                    SelectionKey key = keys.next();
                    keys.remove();
                    if (key.isValid() && key.attachment() instanceof SelectionHandler) {
                        ((SelectionHandler) key.attachment()).keySelected(key);
                    }
                }
                Runnable task;
                while ((task = tasks.poll()) != null) {
                    task.run();
                }
                handler.processTimeouts();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (startError == null) {
                    handler.onStop();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (selector != null) {
                    selector.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
