/*
 * Supplies a fresh, empty WindowInsets.Builder through a static method with no arguments.
 */
package android.view.compat;

import android.view.WindowInsets;

/** Builds empty {@link WindowInsets.Builder} instances. */
public abstract class WindowInsetsBuilderDefaults {
    public static WindowInsets.Builder create() {
        return new WindowInsets.Builder();
    }
}
