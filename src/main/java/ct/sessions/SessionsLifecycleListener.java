/*
 * Stores the session activity callbacks passed to its constructor in a public final field, so they
 * are fixed for the object's life, while the class itself is typed as a Firebase app lifecycle
 * listener.
 */
package ct.sessions;

import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.sessions.SessionsActivityLifecycleCallbacks;

public final class SessionsLifecycleListener implements FirebaseAppLifecycleListener  {

    public final SessionsActivityLifecycleCallbacks sessionsCallbacks;

    public SessionsLifecycleListener(SessionsActivityLifecycleCallbacks sessionsCallbacks) {
        this.sessionsCallbacks = sessionsCallbacks;
    }
}
