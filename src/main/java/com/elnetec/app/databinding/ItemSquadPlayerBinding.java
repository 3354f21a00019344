/*
 * Exposes a RelativeLayout as the binding root by returning the stored rootView field through
 * getRoot.
 */
package com.elnetec.app.databinding;

import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemSquadPlayerBinding implements ViewBinding {

    private RelativeLayout rootView;

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
