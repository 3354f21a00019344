/*
 * Returns a new PersistAdSelectionResultRequest.Builder on each call, from its no-argument
 * constructor, so the caller must set each field the request needs.
 */
package ct.adselection;

import android.adservices.adselection.PersistAdSelectionResultRequest;

public abstract class PersistAdSelectionResultRequestBuilderFactory {
    public static PersistAdSelectionResultRequest.Builder createPersistAdSelectionResultRequestBuilder() {
        return new PersistAdSelectionResultRequest.Builder();
    }
}
