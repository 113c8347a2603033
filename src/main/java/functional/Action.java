/*
 * Single-method callback that takes one item and returns nothing.
 */
package functional;

public interface Action<T> {
	void accept(T item);
}
