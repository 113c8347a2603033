package functional;

/**
 * Represents a predicate (boolean-valued function) of one argument.
 * <p>
 * This is a functional interface whose functional method is
 * {@link #test(Object)}.
 *
 * @param <T>
 *            the type of the input to the predicate
 */
public interface Predicate<T> {

	/**
	 * Test the given object .
	 *
	 * @param t
	 *            the input argument
	 * @return <code>true</code> if the input argument matches the predicate
	 */
	boolean test(T t);
}
