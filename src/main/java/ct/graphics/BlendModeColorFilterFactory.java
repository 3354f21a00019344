/*
 * Creates a BlendModeColorFilter from a color int and a BlendMode, passing both straight to its
 * constructor.
 */
package ct.graphics;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public abstract class BlendModeColorFilterFactory {
    public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }
}
