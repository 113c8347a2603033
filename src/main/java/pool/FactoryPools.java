package pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.List;

/**
 * Utilities for creating instances of {@link Pools.Pool}.
 */
public final class FactoryPools {
    /**
     * Shared by every pool that needs no cleanup. It keeps no state, so noOpResetter can hand this
     * one instance out for any element type.
     */
    public static final Resetter<Object> NOOP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
            // Do nothing.
        }
    };

    /**
     * A factory interface for creating objects to be used in the pool.
     *
     * @param <T> The type of object the factory produces.
     */
    public interface Factory<T> {
        /**
         * Called only when the wrapped pool yields null. The result is handed to the caller as is.
         */
        T create();
    }

    /**
     * An object whose released state is tracked by a {@link StateVerifier} while it moves through a pool.
     */
    public interface Poolable {
        /**
         * ResettingPool marks this verifier not released when the object is taken, and released
         * when it is returned.
         */
        StateVerifier getStateVerifier();
    }

    /**
     * A callback that is called when an object is returned to a pool to allow cleanup of state.
     *
     * @param <T> The type of object to reset.
     */
    public interface Resetter<T> {
        /**
         * Runs before the object goes back into the wrapped pool, so it runs even if that pool
         * then refuses the object.
         */
        void reset(T object);
    }

    /**
     * Creates a pool backed by a {@link Pools.SynchronizedPool} of the given size.
     *
     * @param <T>         The type of data contained in the pool.
     * @param poolMaxSize The size passed to the backing pool.
     * @param factory     Creates new objects when the pool is empty.
     */
    public static <T extends Poolable> Pools.Pool<T> createBoundedPool(int poolMaxSize,
                                                                   Factory<T> factory) {
        // The size is passed unchanged to Pools.SynchronizedPool, and createPool adds creation through the
        // factory.
        return createPool(new Pools.SynchronizedPool<T>(poolMaxSize), factory);
    }

    /**
     * Wraps the given pool in a {@link ResettingPool} that does not reset released objects.
     *
     * @param <T>     The type of data contained in the pool.
     * @param pool    The pool that holds the objects.
     * @param factory Creates new objects when the pool is empty.
     */
    public static <T extends Poolable> Pools.Pool<T> createPool(
            Pools.Pool<T> pool, Factory<T> factory) {
        // Limited to Poolable so the state verifier is kept up to date. Released objects are not
        // reset.
        return createPoolWithResetter(pool, factory, FactoryPools.<T>noOpResetter());
    }

    /**
     * Wraps the given pool in a {@link ResettingPool} that passes every released object
     * to the given resetter.
     *
     * @param <T>      The type of data contained in the pool.
     * @param pool     The pool that holds the objects.
     * @param factory  Creates new objects when the pool is empty.
     * @param resetter Resets objects when they are returned to the pool.
     */
    public static <T> Pools.Pool<T> createPoolWithResetter(
            Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {

        return new ResettingPool<T>(pool, factory, resetter);
    }

    /**
     * The unchecked cast is sound because NOOP_RESETTER never reads or writes its argument, so one
     * instance fits every T.
     */
    @SuppressWarnings("unchecked")
    public static <T> Resetter<T> noOpResetter() {
        return (Resetter<T>) NOOP_RESETTER;
    }

    /**
     * Creates a pool of lists with a size of 20.
     *
     * @param <T> The type of object stored in the returned lists.
     */
    public static <T> Pools.Pool<List<T>> createDefaultListPool() {
        return createListPool(20 /*poolSize*/);
    }

    /**
     * Creates a pool of lists that are cleared when returned to the pool.
     *
     * @param <T> The type of object stored in the returned lists.
     */
    public static <T> Pools.Pool<List<T>> createListPool(int size) {
        // Each list is cleared on return, so a list taken from this pool always starts empty.
        return createPoolWithResetter(
                new Pools.SynchronizedPool<List<T>>(size),
                new Factory<List<T>>() {
                    @Override
                    public List<T> create() {
                        return new ArrayList<>();
                    }
                },
                new Resetter<List<T>>() {
                    @Override
                    public void reset(List<T> object) {
                        object.clear();
                    }
                });
    }

    /**
     * Creates objects with the factory when the wrapped pool is empty, resets them on release
     * and keeps the released state of {@link Poolable} objects up to date.
     *
     * @param <T> The type of data contained in the pool.
     */
    public static final class ResettingPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Pools.Pool<T> pool;
        public final Resetter<T> resetter;

        public ResettingPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        /**
         * Reuses a pooled object if there is one, otherwise creates one, then marks a Poolable as
         * in use.
         */
        @Override
        public T acquire() {
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                // The created class is logged only when verbose logging is enabled for the
                // "FactoryPools" tag.
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // Objects that are not Poolable, such as pooled lists, skip the state update.
            if (result instanceof Poolable) {
                ((Poolable) result).getStateVerifier().setReleased(false /*isReleased*/);
            }
            return result;
        }

        /**
         * Marks and resets the object first, then returns the wrapped pool's answer on whether it
         * kept the object.
         */
        @Override
        public boolean release(T release) {
            if (release instanceof Poolable) {
                ((Poolable) release).getStateVerifier().setReleased(true /*isReleased*/);
            }
            resetter.reset(release);
            return pool.release(release);
        }
    }

}
