package functional;

/**
 * Two-argument function whose result type R is independent of both inputs.
 */
public interface BiFunction<T, U, R> {
	/**
	 * Applies this function to the given arguments.
	 *
	 * @param t
	 *            the first function argument
	 * @param u
	 *            the second function argument
	 * @return the function result
	 */
	R apply(T t, U u);
}
