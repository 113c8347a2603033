package encoding;

/**
 * An {@link Encoder} that does not perform any encoding and always returns false.
 * @param <R> The type of resource being "encoded".
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class NoOpEncoder<R> implements Encoder<R> {
    // One raw shared instance serves every resource type because the class holds no per-instance
    // state.
    public static final NoOpEncoder<?> instance = new NoOpEncoder();
    public static final EncoderFactory<?> factory = new NoOpEncoderFactory();

    /**
     * Returns an {@link EncoderFactory} that provides {@link NoOpEncoder}s for all resources.
     */
    public static <R> EncoderFactory<R> getFactory() {
        // The cast holds for any R because the factory returns the same type-independent instance.
        return (EncoderFactory<R>) factory;
    }

    @Override
    public boolean write(Object data, Options options) {
        // Always returns false, so every write reports that nothing was written.
        return false;
    }

    public static class NoOpEncoderFactory<R> implements EncoderFactory<R> {

        @Override
        public Encoder<R> strategyFor(com.bumptech.glide.load.DataSource options, boolean isFromAlternateCacheKey) {
            // Both arguments are ignored; every request gets the shared instance.
            return (Encoder<R>) instance;
        }
    }
}
