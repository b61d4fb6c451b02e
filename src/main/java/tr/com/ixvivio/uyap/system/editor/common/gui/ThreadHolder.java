/*
 * Synchronized holder for the worker thread; cancel, await and the worker share it, and it stays
 * null once cleared.
 */
package tr.com.ixvivio.uyap.system.editor.common.gui;

class ThreadHolder {

    private Thread thread;

    ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    synchronized Thread getThread() {
        return thread;
    }

    synchronized void clearThread() {
        thread = null;
    }
}
