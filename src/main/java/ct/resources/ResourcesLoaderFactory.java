/*
 * Returns a new, separate ResourcesLoader instance from each call, via its no-argument
 * constructor.
 */
package ct.resources;

import android.content.res.loader.ResourcesLoader;

public abstract class ResourcesLoaderFactory {
    public static ResourcesLoader createResourcesLoader() {
        return new ResourcesLoader();
    }
}
