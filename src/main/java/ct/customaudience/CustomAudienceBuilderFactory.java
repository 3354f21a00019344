/*
 * Returns a new CustomAudience.Builder on each call, from its no-argument constructor, with
 * nothing preset.
 */
package ct.customaudience;

import android.adservices.customaudience.CustomAudience;

public abstract class CustomAudienceBuilderFactory {
    public static CustomAudience.Builder createCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }
}
