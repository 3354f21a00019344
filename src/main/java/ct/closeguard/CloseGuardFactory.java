/*
 * Returns a new android.util.CloseGuard instance on every call.
 */
package ct.closeguard;

import android.util.CloseGuard;

public abstract class CloseGuardFactory {
    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }
}
