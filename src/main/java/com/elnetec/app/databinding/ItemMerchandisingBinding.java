/*
 * Binds the item_merchandising layout, a LinearLayout root with one Button and one ImageView, to
 * fields. inflate produces the tree and always passes it to bind, which finds both children by ID
 * and throws if either is absent.
 */
package com.elnetec.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetec.app.R;

/**
 * Binding for the item_merchandising layout. All public fields are non-null once bind returns.
 */
public final class ItemMerchandisingBinding implements ViewBinding {

    public final Button btnMerchandisingBuy;

    public final ImageView ivMerchandisingImage;

    private final LinearLayout rootView;

    private ItemMerchandisingBinding(
            LinearLayout rootView,
            Button btnMerchandisingBuy,
            ImageView ivMerchandisingImage) {
        this.rootView = rootView;
        this.btnMerchandisingBuy = btnMerchandisingBuy;
        this.ivMerchandisingImage = ivMerchandisingImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * parent is consulted for layout parameters even when attachToParent is false. When
     * attachToParent is true, parent must be non-null because addView is called on it.
     */
    public static ItemMerchandisingBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View item = inflater.inflate(R.layout.item_merchandising, parent, false);
        if (attachToParent) {
            parent.addView(item);
        }
        return bind(item);
    }

    /**
     * Looks up btn_merchandising_buy before iv_merchandising_image. If the button is missing, the
     * image is never searched and the error names btn_merchandising_buy. A view lacking only the
     * image reports iv_merchandising_image.
     */
    public static ItemMerchandisingBinding bind(View view) {
        int id = R.id.btn_merchandising_buy;
        Button btnMerchandisingBuy = ViewBindings.findChildViewById(view, id);
        if (btnMerchandisingBuy != null) {
            id = R.id.iv_merchandising_image;
            ImageView ivMerchandisingImage = ViewBindings.findChildViewById(view, id);
            if (ivMerchandisingImage != null) {
                // Casting to LinearLayout throws ClassCastException if the root has another type.
                return new ItemMerchandisingBinding(
                        (LinearLayout) view,
                        btnMerchandisingBuy,
                        ivMerchandisingImage);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
