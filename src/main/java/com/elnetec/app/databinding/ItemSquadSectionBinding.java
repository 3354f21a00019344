/*
 * Exposes a LinearLayout as the binding root by returning the stored rootView field through
 * getRoot.
 */
package com.elnetec.app.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemSquadSectionBinding implements ViewBinding {

    private LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
