package functional;

/**
 * Two-argument callback with no result, so it acts only through side effects.
 */
public interface BiConsumer<T, U> {
	/**
	 * Perform this operation on the given argument.
	 *
	 * @param t
	 *            the input argument
	 * @param u
	 *            the input argument
	 */
	void accept(T t, U u);
}
