/*
 * Returns a new PrecomputedText.Params builder constructed from the given TextPaint, with a fresh
 * builder on each call.
 */
package ct.text;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class PrecomputedTextParamsBuilderFactory {
    public static PrecomputedText.Params.Builder createPrecomputedTextParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}
