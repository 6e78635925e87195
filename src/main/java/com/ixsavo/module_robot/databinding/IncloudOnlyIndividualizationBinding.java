/*
 * Gives typed access to the views of layout incloud_only_individualization, whose root must be a
 * ConstraintLayout. The inflate overloads build the tree and call bind, which finds the single
 * child mMapImage by id and wraps it with the root in a new instance. The root is also exposed as
 * onlyIndividualization. A missing mMapImage makes bind throw instead of returning.
 */
package com.ixsavo.module_robot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsavo.module_robot.R;

public final class IncloudOnlyIndividualizationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView mMapImage;

    @NonNull
    public final ConstraintLayout onlyIndividualization;

    private IncloudOnlyIndividualizationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView mMapImage,
            @NonNull ConstraintLayout onlyIndividualization) {
        this.rootView = rootView;
        this.mMapImage = mMapImage;
        this.onlyIndividualization = onlyIndividualization;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncloudOnlyIndividualizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncloudOnlyIndividualizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given to the inflater only for LayoutParams. Attaching happens through
        // addView, so bind receives the layout's own root rather than parent.
        View root = inflater.inflate(R.layout.incloud_only_individualization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncloudOnlyIndividualizationBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the missing view.
        int id;
        missingId: {
            id = R.id.mMapImage;
            AppCompatImageView mMapImage = ViewBindings.findChildViewById(rootView, id);
            if (mMapImage == null) {
                break missingId;
            }

            // This is a cast, not a lookup: a root of any other class throws ClassCastException
            // here, even when mMapImage was found.
            ConstraintLayout onlyIndividualization = (ConstraintLayout) rootView;

            return new IncloudOnlyIndividualizationBinding((ConstraintLayout) rootView, mMapImage,
                    onlyIndividualization);
        }
        // Runs only when mMapImage was not found below the root. The exception message carries
        // that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
