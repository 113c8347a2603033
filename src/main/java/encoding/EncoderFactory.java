/*
 * Chooses an Encoder based on a Glide DataSource and an alternate cache key flag.
 */
package encoding;

public interface EncoderFactory<R> {

    Encoder<R> strategyFor(com.bumptech.glide.load.DataSource options, boolean isFromAlternateCacheKey);
}
