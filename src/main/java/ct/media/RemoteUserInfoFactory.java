/*
 * Constructs a MediaSessionManager.RemoteUserInfo directly from a package name, a process ID and a
 * user ID, in that order.
 */
package ct.media;

import android.media.session.MediaSessionManager;

public abstract class RemoteUserInfoFactory {
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
