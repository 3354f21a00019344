/*
 * Returns a new KeyedFrequencyCap builder seeded with the ad counter key, the maximum count and
 * the interval, passed to its constructor unchanged and in that order.
 */
package ct.adcommon;

import android.adservices.common.KeyedFrequencyCap;

import java.time.Duration;

public abstract class KeyedFrequencyCapBuilderFactory {
    public static KeyedFrequencyCap.Builder createKeyedFrequencyCapBuilder(
            int adCounterKey,
            int maxCount,
            Duration interval) {
        return new KeyedFrequencyCap.Builder(adCounterKey, maxCount, interval);
    }
}
