/*
 * Callback that receives an int index together with an item.
 */
package functional;

public interface IndexedConsumer<T> {

	void acceptAt(int index, T t);
}
