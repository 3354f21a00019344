/*
 * Returns a new UpdateAdCounterHistogramRequest builder seeded with the ad selection ID, the
 * update event code and the calling ad tech identifier, each passed to its constructor unchanged
 * and in that order.
 */
package ct.adselection;

import android.adservices.adselection.UpdateAdCounterHistogramRequest;
import android.adservices.common.AdTechIdentifier;

public abstract class UpdateAdCounterHistogramRequestBuilderFactory {
    public static UpdateAdCounterHistogramRequest.Builder createUpdateAdCounterHistogramRequestBuilder(
            long adSelectionId,
            int updateEvent,
            AdTechIdentifier callerAdTech) {
        return new UpdateAdCounterHistogramRequest.Builder(
                adSelectionId,
                updateEvent,
                callerAdTech);
    }
}
