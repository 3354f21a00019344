/*
 * Returns a new AdSelectionFromOutcomesConfig.Builder on each call, from its no-argument
 * constructor, so every field starts unset for the caller.
 */
package ct.adselection;

import android.adservices.adselection.AdSelectionFromOutcomesConfig;

public abstract class AdSelectionFromOutcomesConfigBuilderFactory {
    public static AdSelectionFromOutcomesConfig.Builder createAdSelectionFromOutcomesConfigBuilder() {
        return new AdSelectionFromOutcomesConfig.Builder();
    }
}
