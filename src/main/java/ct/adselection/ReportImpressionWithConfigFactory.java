/*
 * Creates a ReportImpressionRequest from an ad selection ID together with an AdSelectionConfig,
 * using the two-argument constructor instead of the ID-only form in
 * ReportImpressionRequestFactory.
 */
package ct.adselection;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;

public abstract class ReportImpressionWithConfigFactory {
    public static ReportImpressionRequest createReportImpressionRequestWithConfig(
            long adSelectionId,
            AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }
}
