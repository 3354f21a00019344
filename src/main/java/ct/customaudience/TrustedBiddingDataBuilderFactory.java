/*
 * Returns a new TrustedBiddingData.Builder on each call, from its no-argument constructor, with
 * nothing preset.
 */
package ct.customaudience;

import android.adservices.customaudience.TrustedBiddingData;

public abstract class TrustedBiddingDataBuilderFactory {
    public static TrustedBiddingData.Builder createTrustedBiddingDataBuilder() {
        return new TrustedBiddingData.Builder();
    }
}
