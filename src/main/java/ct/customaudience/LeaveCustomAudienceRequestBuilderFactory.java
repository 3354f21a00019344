/*
 * Returns a new LeaveCustomAudienceRequest.Builder on each call, from its no-argument constructor,
 * leaving every request field for the caller.
 */
package ct.customaudience;

import android.adservices.customaudience.LeaveCustomAudienceRequest;

public abstract class LeaveCustomAudienceRequestBuilderFactory {
    public static LeaveCustomAudienceRequest.Builder createLeaveCustomAudienceRequestBuilder() {
        return new LeaveCustomAudienceRequest.Builder();
    }
}
