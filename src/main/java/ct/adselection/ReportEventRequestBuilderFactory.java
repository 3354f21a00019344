/*
 * Returns a new ReportEventRequest builder seeded with the ad selection ID, the event key, the
 * event data and the reporting destination, passed to its constructor unchanged and in that order.
 */
package ct.adselection;

import android.adservices.adselection.ReportEventRequest;

public abstract class ReportEventRequestBuilderFactory {
    public static ReportEventRequest.Builder createReportEventRequestBuilder(
            long adSelectionId,
            String eventKey,
            String eventData,
            int reportingDestination) {
        return new ReportEventRequest.Builder(
                adSelectionId,
                eventKey,
                eventData,
                reportingDestination);
    }
}
