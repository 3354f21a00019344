/*
 * Creates a ComposeShader that combines the outer and inner shaders with the given BlendMode,
 * passing all three to its constructor in that order.
 */
package ct.graphics;

import android.graphics.BlendMode;
import android.graphics.ComposeShader;
import android.graphics.Shader;

public abstract class ComposeShaderFactory {
    public static ComposeShader createComposeShader(
            Shader outerShader,
            Shader innerShader,
            BlendMode blendMode) {
        return new ComposeShader(outerShader, innerShader, blendMode);
    }
}
