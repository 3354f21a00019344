/*
 * Exposes the ContentInfo.Builder constructor, which takes a clip and a source, through one static
 * factory method.
 */
package android.view.compat;

import android.content.ClipData;
import android.view.ContentInfo;

/** Builds {@link ContentInfo.Builder} instances. */
public abstract class ContentInfoBuilders {
    public static ContentInfo.Builder create(
        ClipData clip,
        int source
    ) {
        // Each call returns a new builder.
        return new ContentInfo.Builder(clip, source);
    }
}
