/*
 * Returns a new JoinCustomAudienceRequest.Builder on each call, from its no-argument constructor,
 * with no custom audience preset.
 */
package ct.customaudience;

import android.adservices.customaudience.JoinCustomAudienceRequest;

public abstract class JoinCustomAudienceRequestBuilderFactory {
    public static JoinCustomAudienceRequest.Builder createJoinCustomAudienceRequestBuilder() {
        return new JoinCustomAudienceRequest.Builder();
    }
}
