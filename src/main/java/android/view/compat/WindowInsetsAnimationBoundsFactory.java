package android.view.compat;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

/** Builds {@link WindowInsetsAnimation.Bounds} from a lower and an upper bound. */
public abstract class WindowInsetsAnimationBoundsFactory {
    /**
     * Order matters: the first argument is the lower bound, the second the upper.
     */
    public static WindowInsetsAnimation.Bounds create(
        Insets lowerBound,
        Insets upperBound
    ) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }
}
