/*
 * Binds the fragment_disclaimer layout, a CoordinatorLayout root holding an app bar, two images
 * and a heading and value pair of text views. inflate creates the tree and calls bind, which looks
 * up the five required children in a fixed order, throws naming the first one absent, and
 * otherwise builds the instance. The fields are then fixed for the binding's life, and getRoot
 * hands back the CoordinatorLayout.
 */
package in.gov.dravevik.pollturnout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.gov.dravevik.pollturnout.R;

/**
 * Binding for disclaimer fragment layout.
 */
public final class FragmentDisclaimerBinding implements ViewBinding {

    private final CoordinatorLayout rootView;

    public final AppBarLayout appBar;

    public final ImageView eciHeader;

    public final ImageView home;

    public final TextView tvDisclaimerHead;

    public final TextView tvDisclaimerValue;

    /**
     * Private, so only bind creates instances, after it has confirmed that every child argument is
     * non-null.
     */
    private FragmentDisclaimerBinding(CoordinatorLayout rootView, AppBarLayout appBar,
            ImageView eciHeader, ImageView home, TextView tvDisclaimerHead,
            TextView tvDisclaimerValue) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.eciHeader = eciHeader;
        this.home = home;
        this.tvDisclaimerHead = tvDisclaimerHead;
        this.tvDisclaimerValue = tvDisclaimerValue;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is neither given container layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's root, which bind needs;
        // addView below does the attaching when asked, and a null parent then fails.
        View root = inflater.inflate(R.layout.fragment_disclaimer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDisclaimerBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // A break skips the return with id still holding the ID just searched; for example, if
        // home is absent, appBar and eci_header are found, id equals R.id.home, and the message
        // names home.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.eci_header;
            ImageView eciHeader = ViewBindings.findChildViewById(rootView, id);
            if (eciHeader == null) {
                break missingId;
            }

            id = R.id.home;
            ImageView home = ViewBindings.findChildViewById(rootView, id);
            if (home == null) {
                break missingId;
            }

            id = R.id.tvDisclaimerHead;
            TextView tvDisclaimerHead = ViewBindings.findChildViewById(rootView, id);
            if (tvDisclaimerHead == null) {
                break missingId;
            }

            id = R.id.tvDisclaimerValue;
            TextView tvDisclaimerValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDisclaimerValue == null) {
                break missingId;
            }

            // The cast happens only after all five children are found, so a root that is not a
            // CoordinatorLayout fails here with ClassCastException.
            return new FragmentDisclaimerBinding((CoordinatorLayout) rootView, appBar, eciHeader,
                    home, tvDisclaimerHead, tvDisclaimerValue);
        }
        // getResourceName converts the numeric ID into a readable resource name for the message,
        // and throws Resources.NotFoundException itself if the ID has no entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
