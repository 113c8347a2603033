/*
 * Supplies static tracing hooks with empty bodies, so calls to them have no effect beyond the call
 * itself.
 */
package pool;

/**
 * Tracing hooks that do nothing.
 */
public final class NoOpTrace {

    public static void beginSection(String sectionName) {
    }

    public static void endSection() {
    }

    public static void setCounter(String counterName, int counterValue) {
    }

    public static int getSectionId(String section) {
        // Always returns -1, whatever section name is given.
        return -1;
    }

    public static void logTwo(String section, Object arg1, Object arg2) {
    }

    public static void logThree(String section, Object arg1, Object arg2, Object arg3) {
    }

}
