/*
 * Logging contract: leveled messages with an optional throwable, plus debug and warn shortcuts.
 */
package app.device.sensors;

public interface LogSink {
    void log(int level, String message, Throwable t);

    void debug(String message);

    void warn(String message);
}
