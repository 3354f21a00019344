package android.view.compat;

/** Helper whose only method does nothing. */
public abstract class NoOpHelper {
    /**
     * Has no side effects, so repeated calls change nothing.
     */
    public static void noOp() {
        // Intentionally empty.
    }
}
