/*
 * Binds the item_section_title layout, a LinearLayout root with one TextView and one plain View,
 * to fields. inflate builds the tree, and bind finds both children by ID or throws naming the
 * first missing one.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

public final class ItemSectionTitleBinding implements ViewBinding {

    public final TextView sectionTitle;

    private final LinearLayout rootLayout;

    /**
     * Typed as plain View, so whatever view class sits under v_section_spacing_top is accepted.
     */
    public final View spacingTop;

    private ItemSectionTitleBinding(
            LinearLayout rootLayout,
            TextView sectionTitle,
            View spacingTop) {
        this.rootLayout = rootLayout;
        this.sectionTitle = sectionTitle;
        this.spacingTop = spacingTop;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * When attachToParent is true the item is added to parent, which must then be non-null;
     * otherwise parent only supplies layout parameters.
     */
    public static ItemSectionTitleBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View item = inflater.inflate(R.layout.item_section_title, parent, false);
        if (attachToParent) {
            parent.addView(item);
        }
        return bind(item);
    }

    /**
     * tv_section is checked first. If it is missing, v_section_spacing_top is never looked up and
     * the error names tv_section.
     */
    public static ItemSectionTitleBinding bind(View view) {
        int id = R.id.tv_section;
        TextView sectionTitle = ViewBindings.findChildViewById(view, id);
        if (sectionTitle != null) {
            id = R.id.v_section_spacing_top;
            View spacingTop = ViewBindings.findChildViewById(view, id);
            if (spacingTop != null) {
                // The root must be a LinearLayout.
                return new ItemSectionTitleBinding((LinearLayout) view, sectionTitle, spacingTop);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
