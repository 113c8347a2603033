package util;

/**
 * A signal one waiting thread consumes: set() releases the next (or current) waitOne, which then
 * resets it.
 */
public class AutoResetEvent {

    private final Object lock = new Object();
    private boolean signaled;

    public void set() {
        synchronized (lock) {
            signaled = true;
            lock.notify();
        }
    }

    /**
     * Waits up to timeout milliseconds for the signal; true if it came (and is now consumed).
     */
    public boolean waitOne(long timeout) throws InterruptedException {
        synchronized (lock) {
            long deadline = System.currentTimeMillis() + timeout;
            while (!signaled) {
                long remaining = deadline - System.currentTimeMillis();
                if (remaining <= 0) {
                    return false;
                }
                lock.wait(remaining);
            }
            signaled = false;
            return true;
        }
    }
}
