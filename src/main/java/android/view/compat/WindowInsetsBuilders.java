/*
 * Creates a WindowInsets.Builder that starts from existing insets, through a single static method.
 */
package android.view.compat;

import android.view.WindowInsets;

/** Builds {@link WindowInsets.Builder} instances. */
public abstract class WindowInsetsBuilders {
    public static WindowInsets.Builder create(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}
