/*
 * Binds the fragment_election_schedule_list layout, a CoordinatorLayout root with an app bar, two
 * images and three schedule text views. Both inflate overloads create the view tree and pass its
 * root to bind. bind searches for the six required children in order, stops at the first one
 * missing and throws with its name, and otherwise builds the instance. The final fields keep those
 * references for the binding's life.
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
 * Binding for election schedule list fragment layout.
 */
public final class FragmentElectionScheduleListBinding implements ViewBinding {

    private final CoordinatorLayout rootView;

    public final AppBarLayout appBar;

    public final ImageView eciHeader;

    public final ImageView home;

    /**
     * The three schedule views are only referenced here; this class sets no text on them.
     */
    public final TextView tvSchedule1;

    public final TextView tvSchedule2;

    public final TextView tvSchedule3;

    /**
     * Private, so instances come only from bind once each child lookup has returned a view.
     */
    private FragmentElectionScheduleListBinding(CoordinatorLayout rootView, AppBarLayout appBar,
            ImageView eciHeader, ImageView home, TextView tvSchedule1, TextView tvSchedule2,
            TextView tvSchedule3) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.eciHeader = eciHeader;
        this.home = home;
        this.tvSchedule1 = tvSchedule1;
        this.tvSchedule2 = tvSchedule2;
        this.tvSchedule3 = tvSchedule3;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentElectionScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentElectionScheduleListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach so it returns the layout's own root for bind; attaching is
        // done afterwards with addView, which needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.fragment_election_schedule_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentElectionScheduleListBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // Each failed lookup breaks out with id still set to the searched ID; for example, if only
        // tv_schedule2 is absent, the first four lookups succeed, id holds R.id.tv_schedule2, and
        // the message names it.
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

            // The schedule views are checked in numeric order, so when several are missing only
            // the lowest-numbered one appears in the error.
            id = R.id.tv_schedule1;
            TextView tvSchedule1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSchedule1 == null) {
                break missingId;
            }

            id = R.id.tv_schedule2;
            TextView tvSchedule2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSchedule2 == null) {
                break missingId;
            }

            id = R.id.tv_schedule3;
            TextView tvSchedule3 = ViewBindings.findChildViewById(rootView, id);
            if (tvSchedule3 == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed, so a root of another type fails
            // here with ClassCastException rather than with the missing-view error.
            return new FragmentElectionScheduleListBinding((CoordinatorLayout) rootView, appBar,
                    eciHeader, home, tvSchedule1, tvSchedule2, tvSchedule3);
        }
        // The ID is turned into its resource name for the message; an ID with no entry makes
        // getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
