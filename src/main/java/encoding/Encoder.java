/*
 * Generic write contract that returns a boolean for the data and options given, where Options is
 * an empty marker interface.
 */
package encoding;

public interface Encoder<R> {

    boolean write(R data, Options options);

    interface Options {
    }
}
