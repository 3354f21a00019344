/*
 * Returns a new GetAdSelectionDataRequest.Builder on each call, from its no-argument constructor,
 * leaving every request field for the caller to set.
 */
package ct.adselection;

import android.adservices.adselection.GetAdSelectionDataRequest;

public abstract class GetAdSelectionDataRequestBuilderFactory {
    public static GetAdSelectionDataRequest.Builder createGetAdSelectionDataRequestBuilder() {
        return new GetAdSelectionDataRequest.Builder();
    }
}
