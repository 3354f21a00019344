/*
 * Creates a ReportImpressionRequest from an ad selection ID alone, using its single-argument
 * constructor with no AdSelectionConfig.
 */
package ct.adselection;

import android.adservices.adselection.ReportImpressionRequest;

public abstract class ReportImpressionRequestFactory {
    public static ReportImpressionRequest createReportImpressionRequest(long adSelectionId) {
        return new ReportImpressionRequest(adSelectionId);
    }
}
