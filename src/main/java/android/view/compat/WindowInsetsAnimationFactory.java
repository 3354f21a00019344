/*
 * Exposes the WindowInsetsAnimation constructor through a static create method, passing the type
 * mask, interpolator and duration through unchanged.
 */
package android.view.compat;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/** Builds {@link WindowInsetsAnimation} instances. */
public abstract class WindowInsetsAnimationFactory {
    public static WindowInsetsAnimation create(
        int typeMask,
        Interpolator interpolator,
        long durationMillis
    ) {
        // Each call makes a new animation object.
        return new WindowInsetsAnimation(
            typeMask,
            interpolator,
            durationMillis
        );
    }
}
