/*
 * Binds the item_minute_live layout to public final fields: a FrameLayout root with an ImageView,
 * two TextViews and two plain Views. inflate creates the tree and hands it to bind. bind resolves
 * the five children in order and either returns a complete binding or throws, never a partly
 * filled one.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

public final class ItemMinuteLiveBinding implements ViewBinding {

    /**
     * dividerView and markerView are typed as plain View, so bind accepts any view class found
     * under those IDs.
     */
    public final View dividerView;

    public final ImageView minuteIcon;

    public final TextView minuteQuantity;

    public final TextView minuteText;

    public final View markerView;

    private final FrameLayout rootLayout;

    /**
     * minuteQuantity and minuteText share a type, as do dividerView and markerView, so the
     * argument order must match the parameters or those fields get swapped without a compile
     * error.
     */
    private ItemMinuteLiveBinding(
            FrameLayout rootLayout,
            ImageView minuteIcon,
            TextView minuteQuantity,
            TextView minuteText,
            View dividerView,
            View markerView) {
        this.rootLayout = rootLayout;
        this.minuteIcon = minuteIcon;
        this.minuteQuantity = minuteQuantity;
        this.minuteText = minuteText;
        this.dividerView = dividerView;
        this.markerView = markerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * When attachToParent is true the item is added to parent, which must then be non-null;
     * otherwise parent only supplies layout parameters to the inflater.
     */
    public static ItemMinuteLiveBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View item = inflater.inflate(R.layout.item_minute_live, parent, false);
        if (attachToParent) {
            parent.addView(item);
        }
        return bind(item);
    }

    /**
     * Example: a view lacking v_minute_marker passes the first four checks. It leaves id at
     * R.id.v_minute_marker and throws with that resource name in the message.
     */
    public static ItemMinuteLiveBinding bind(View view) {
        int id = R.id.iv_live_minute_icon;
        ImageView minuteIcon = ViewBindings.findChildViewById(view, id);
        if (minuteIcon != null) {
            id = R.id.tv_live_minute_quantity;
            TextView minuteQuantity = ViewBindings.findChildViewById(view, id);
            if (minuteQuantity != null) {
                id = R.id.tv_live_minute_text;
                TextView minuteText = ViewBindings.findChildViewById(view, id);
                if (minuteText != null) {
                    id = R.id.v_minute_divider;
                    View dividerView = ViewBindings.findChildViewById(view, id);
                    if (dividerView != null) {
                        id = R.id.v_minute_marker;
                        View markerView = ViewBindings.findChildViewById(view, id);
                        if (markerView != null) {
                            // The root has to be a FrameLayout, otherwise this cast throws
                            // ClassCastException.
                            return new ItemMinuteLiveBinding(
                                    (FrameLayout) view,
                                    minuteIcon,
                                    minuteQuantity,
                                    minuteText,
                                    dividerView,
                                    markerView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
