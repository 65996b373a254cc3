/*
 * Binds the drop_down_item_custom layout, whose root is itself the single CheckedTextView, so no
 * child search is needed. inflate builds the view and passes it to bind, which casts the root and
 * uses that one view both as the root and as text1.
 */
package in.gov.dravevik.pollturnout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import in.gov.dravevik.pollturnout.R;

/**
 * Binding for the drop_down_item_custom layout.
 */
public final class DropDownItemCustomBinding implements ViewBinding {

    private final CheckedTextView rootView;

    /**
     * Same object as rootView; the layout has no separate child.
     */
    public final CheckedTextView text1;

    private DropDownItemCustomBinding(@NonNull CheckedTextView rootView,
            @NonNull CheckedTextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public CheckedTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DropDownItemCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DropDownItemCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.drop_down_item_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DropDownItemCustomBinding bind(@NonNull View rootView) {
        // Casting null would succeed and yield a binding full of nulls, so a null root is rejected
        // here with the message "rootView" despite the annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a CheckedTextView fails here with ClassCastException.
        CheckedTextView view = (CheckedTextView) rootView;
        return new DropDownItemCustomBinding(view, view);
    }
}
