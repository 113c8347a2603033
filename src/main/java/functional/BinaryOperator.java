package functional;

import java.util.Comparator;

/**
 * Inputs and result share one type T, so a result can be fed back in as an input.
 */
public interface BinaryOperator<T> extends BiFunction<T, T, T> {
	/**
	 * Returns a {@link BinaryOperator} which returns the greater of two
	 * elements according to the specified {@code Comparator}.
	 *
	 * @param <T>
	 *            the type of the input arguments of the comparator
	 * @param comparator
	 *            a {@code Comparator} for comparing the two values
	 * @return a {@code BinaryOperator} which returns the greater of its operands,
	 *         according to the supplied {@code Comparator}
	 */
    class MaxByFactory  {
        public static <T> BinaryOperator<T> maxBy(Comparator<? super T> comparator) {
            com.annimon.stream.Objects.requireNonNull(comparator);
            return new BinaryOperator<T>() {
                @Override
                public T apply(T o1, T o2) {
                    // Ties (compare returns 0) return o1, so the first operand wins when both are
                    // equal.
                    return comparator.compare(o1, o2) < 0 ? o2 : o1;
                }
            };
        }
    }
}
