/*
 * Runs one LifecycleTask as the thread body a set number of times. prepare is called once, then
 * count rounds of the task's run each followed by a sleep of interval milliseconds, then dispose.
 */
package tr.com.ixvivio.uyap.system.editor.util;

public class RepeatingThread extends Thread {

    protected LifecycleTask listener;

    protected long interval;

    protected long count;

    protected static final long DEFAULT_INTERVAL = 10 * 1000;

    protected static final long DEFAULT_COUNT = 60;

    protected void init() {
        // setup runs from the constructor before listener, interval and count are assigned, so an
        // override sees them unset.
        setup();
        setDaemon(false);
    }

    protected void setup() {
    }

    public RepeatingThread(LifecycleTask service, long interval, long count) {
        super(service);
        init();
        this.listener = service;
        this.interval = interval;
        this.count = count;
    }

    @Override
    public void run() {
        listener.prepare();
        for (int a = 0; a < count; a++) {
            super.run();
            try {
                sleep(interval);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
        listener.dispose();
    }

    public long getCount() {
        return count;
    }

    public long getInterval() {
        return interval;
    }
}
