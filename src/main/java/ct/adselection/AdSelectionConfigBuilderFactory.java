/*
 * Returns a new AdSelectionConfig.Builder on each call, from its no-argument constructor, with
 * nothing preset.
 */
package ct.adselection;

import android.adservices.adselection.AdSelectionConfig;

public abstract class AdSelectionConfigBuilderFactory {
    public static AdSelectionConfig.Builder createAdSelectionConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }
}
