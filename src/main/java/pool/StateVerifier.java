/*
 * Tracks whether a pooled object has been released: create returns an implementation holding one
 * volatile flag, and checkNotReleased throws IllegalStateException while that flag is true.
 */
package pool;

/**
 * A class for verifying object's state.
 * <p>
 * /对象状态的验证类
 */
public abstract class StateVerifier {

    public StateVerifier() {
    }

    public static StateVerifier create() {
        return new StateVerifierImpl();
    }

    public abstract void setReleased(boolean isReleased);

    public abstract void checkNotReleased();

    public static class StateVerifierImpl extends StateVerifier {
        /**
         * Volatile so that a release set on one thread is seen by a check on another, and it
         * starts false so a fresh object passes checkNotReleased.
         */
        public volatile boolean isReleased = false;

        @Override
        public void setReleased(boolean isReleased) {
            this.isReleased = isReleased;
        }

        @Override
        public void checkNotReleased() {
            if (isReleased) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
