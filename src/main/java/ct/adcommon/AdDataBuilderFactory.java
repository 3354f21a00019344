/*
 * Returns a new AdData.Builder on each call, from its no-argument constructor.
 */
package ct.adcommon;

import android.adservices.common.AdData;

public abstract class AdDataBuilderFactory {
    public static AdData.Builder createAdDataBuilder() {
        return new AdData.Builder();
    }
}
