/*
 * Returns a new FetchAndJoinCustomAudienceRequest builder seeded with the fetch URI, which goes to
 * its constructor unchanged, with a fresh builder per call.
 */
package ct.customaudience;

import android.adservices.customaudience.FetchAndJoinCustomAudienceRequest;
import android.net.Uri;

public abstract class FetchAndJoinCustomAudienceRequestBuilderFactory {
    public static FetchAndJoinCustomAudienceRequest.Builder createFetchAndJoinCustomAudienceRequestBuilder(
            Uri fetchUri) {
        return new FetchAndJoinCustomAudienceRequest.Builder(fetchUri);
    }
}
