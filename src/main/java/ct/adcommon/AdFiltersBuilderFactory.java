/*
 * Returns a new AdFilters.Builder on each call, from its no-argument constructor.
 */
package ct.adcommon;

import android.adservices.common.AdFilters;

public abstract class AdFiltersBuilderFactory {
    public static AdFilters.Builder createAdFiltersBuilder() {
        return new AdFilters.Builder();
    }
}
