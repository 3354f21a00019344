/*
 * Creates ViewTranslationRequest builders keyed by an autofill ID and a translation adapter ID,
 * both passed to the builder constructor unchanged and in that order, with a fresh builder per
 * call.
 */
package ct.translation;

import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public abstract class ViewTranslationRequestBuilderFactory {
    /** Instantiates the helper to build ViewTranslationRequest. */
    public static ViewTranslationRequest.Builder createViewTranslationRequestBuilder(
            AutofillId autofillId,
            long translationAdapterId) {
        return new ViewTranslationRequest.Builder(autofillId, translationAdapterId);
    }
}
