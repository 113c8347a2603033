/*
 * Function that produces a result from an int index alone.
 */
package functional;

public interface IndexFunction<R> {

	R applyAt(int index);
}
