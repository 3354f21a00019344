/*
 * Returns a new FrequencyCapFilters.Builder on each call, built with its no-argument constructor
 * and no settings applied.
 */
package ct.adcommon;

import android.adservices.common.FrequencyCapFilters;

public abstract class FrequencyCapFiltersBuilderFactory {
    public static FrequencyCapFilters.Builder createFrequencyCapFiltersBuilder() {
        return new FrequencyCapFilters.Builder();
    }
}
