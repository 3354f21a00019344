/*
 * Wraps the item_media_banner layout, whose root is itself an ImageView, so the binding holds only
 * that root and looks up no children; inflate builds the view and bind casts it.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.elnetec.app.R;

public final class ItemMediaBannerBinding implements ViewBinding {

    private final ImageView rootView;

    private ItemMediaBannerBinding(
            ImageView rootView) {
        this.rootView = rootView;
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }

    public static ItemMediaBannerBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View item = inflater.inflate(R.layout.item_media_banner, parent, false);
        if (attachToParent) {
            parent.addView(item);
        }
        return bind(item);
    }

    /**
     * Rejects a null view up front with the message rootView. A non-null view that is not an
     * ImageView fails the cast with ClassCastException.
     */
    public static ItemMediaBannerBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemMediaBannerBinding((ImageView) rootView);
    }
}
