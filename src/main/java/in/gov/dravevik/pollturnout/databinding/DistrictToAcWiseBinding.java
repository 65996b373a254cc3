/*
 * Wraps the inflated district_to_ac_wise layout in one object that holds a typed reference to each
 * named child, so callers reach views through fields instead of repeated lookups. Both inflate
 * overloads build the view tree from the layout resource and pass its root to bind. bind finds
 * every required child, throws if one is absent, and otherwise creates the instance through the
 * private constructor. All fields are final and set once, so the references stay fixed for the
 * life of the binding. getRoot returns the top LinearLayout, which is what a caller places on
 * screen.
 */
package in.gov.dravevik.pollturnout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import in.gov.dravevik.pollturnout.R;

/**
 * Binding for the district_to_ac_wise layout.
 */
public final class DistrictToAcWiseBinding implements ViewBinding {

    /**
     * Top of the inflated tree; bind casts whatever view it is given to LinearLayout, so a root of
     * any other type fails with ClassCastException.
     */
    private final LinearLayout rootView;

    public final AppBarLayout appBar;

    public final ImageView eciHeader;

    public final LinearLayout headingLayout;

    public final ImageView ivHome;

    public final ImageView ivRefresh;

    public final ImageView ivStart;

    public final ImageView ivTurnout;

    public final LinearLayout llDisclaimer;

    public final LinearLayout llStateName;

    public final View partitionLine;

    /**
     * Refers to the very same object as rootView; bind takes it from the root itself instead of
     * searching among the children.
     */
    public final LinearLayout rootAcWise;

    /**
     * List view for this screen; nothing in this class sets an adapter or layout manager on it.
     */
    public final RecyclerView rvAcList;

    public final SwipeRefreshLayout swipeToRefresh;

    public final TextView tvCurrentTime;

    public final TextView tvDisclaimerHead;

    public final TextView tvDisclaimerValue;

    public final TextView tvDistrict;

    public final TextView tvDistrictPercentage;

    public final TextView tvElectionType;

    public final TextView tvMiddleScreen;

    public final TextView tvPcNamePhase;

    public final TextView tvPhase;

    public final TextView tvPollDate;

    public final TextView tvPollDateHead;

    public final TextView tvState;

    /**
     * Private, so instances come only from bind, which has already rejected a null result for
     * every looked-up view before calling here.
     */
    private DistrictToAcWiseBinding(LinearLayout rootView, AppBarLayout appBar,
            ImageView eciHeader, LinearLayout headingLayout, ImageView ivHome, ImageView ivRefresh,
            ImageView ivStart, ImageView ivTurnout, LinearLayout llDisclaimer,
            LinearLayout llStateName, View partitionLine, LinearLayout rootAcWise,
            RecyclerView rvAcList, SwipeRefreshLayout swipeToRefresh, TextView tvCurrentTime,
            TextView tvDisclaimerHead, TextView tvDisclaimerValue, TextView tvDistrict,
            TextView tvDistrictPercentage, TextView tvElectionType, TextView tvMiddleScreen,
            TextView tvPcNamePhase, TextView tvPhase, TextView tvPollDate, TextView tvPollDateHead,
            TextView tvState) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.eciHeader = eciHeader;
        this.headingLayout = headingLayout;
        this.ivHome = ivHome;
        this.ivRefresh = ivRefresh;
        this.ivStart = ivStart;
        this.ivTurnout = ivTurnout;
        this.llDisclaimer = llDisclaimer;
        this.llStateName = llStateName;
        this.partitionLine = partitionLine;
        this.rootAcWise = rootAcWise;
        this.rvAcList = rvAcList;
        this.swipeToRefresh = swipeToRefresh;
        this.tvCurrentTime = tvCurrentTime;
        this.tvDisclaimerHead = tvDisclaimerHead;
        this.tvDisclaimerValue = tvDisclaimerValue;
        this.tvDistrict = tvDistrict;
        this.tvDistrictPercentage = tvDistrictPercentage;
        this.tvElectionType = tvElectionType;
        this.tvMiddleScreen = tvMiddleScreen;
        this.tvPcNamePhase = tvPcNamePhase;
        this.tvPhase = tvPhase;
        this.tvPollDate = tvPollDate;
        this.tvPollDateHead = tvPollDateHead;
        this.tvState = tvState;
    }

    /**
     * Returns the view that bind received, which is also the object held in rootAcWise.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root gets no layout params from a container and is attached nowhere; the
     * caller decides where it goes.
     */
    @NonNull
    public static DistrictToAcWiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DistrictToAcWiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // parent, which is the view bind must receive; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.district_to_ac_wise, parent, false);
        // Attachment is done by hand after inflation, so a true flag needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DistrictToAcWiseBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by name.
        int id;
        // The labeled block lets any failed lookup jump past the return to the error path below;
        // reaching the return means all 24 lookups found their view.
        missingId: {
            // id is assigned before each search so that a break leaves it naming the view that was
            // not found; for example, if iv_home is absent, the first three lookups succeed, id
            // holds R.id.iv_home and the message names iv_home.
            id = R.id.appBar;
            // ViewBindings.findChildViewById searches the root's descendants, so a matching ID
            // anywhere below the root counts, not only direct children.
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.eci_header;
            ImageView eciHeader = ViewBindings.findChildViewById(rootView, id);
            if (eciHeader == null) {
                break missingId;
            }

            id = R.id.heading_layout;
            LinearLayout headingLayout = ViewBindings.findChildViewById(rootView, id);
            if (headingLayout == null) {
                break missingId;
            }

            id = R.id.iv_home;
            ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
            if (ivHome == null) {
                break missingId;
            }

            id = R.id.iv_refresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.iv_start;
            ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
            if (ivStart == null) {
                break missingId;
            }

            id = R.id.iv_turnout;
            ImageView ivTurnout = ViewBindings.findChildViewById(rootView, id);
            if (ivTurnout == null) {
                break missingId;
            }

            id = R.id.llDisclaimer;
            LinearLayout llDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (llDisclaimer == null) {
                break missingId;
            }

            id = R.id.llStateName;
            LinearLayout llStateName = ViewBindings.findChildViewById(rootView, id);
            if (llStateName == null) {
                break missingId;
            }

            id = R.id.partitionLine;
            // Typed as plain View, so any widget class carrying this ID is accepted.
            View partitionLine = ViewBindings.findChildViewById(rootView, id);
            if (partitionLine == null) {
                break missingId;
            }

            // No null check is needed here because the root itself is used, not a search result.
            LinearLayout rootAcWise = (LinearLayout) rootView;

            id = R.id.rvAcList;
            RecyclerView rvAcList = ViewBindings.findChildViewById(rootView, id);
            if (rvAcList == null) {
                break missingId;
            }

            id = R.id.swipeToRefresh;
            SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeToRefresh == null) {
                break missingId;
            }

            id = R.id.tvCurrentTime;
            TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTime == null) {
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

            id = R.id.tvDistrict;
            TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
            if (tvDistrict == null) {
                break missingId;
            }

            id = R.id.tvDistrictPercentage;
            TextView tvDistrictPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvDistrictPercentage == null) {
                break missingId;
            }

            id = R.id.tv_election_type;
            TextView tvElectionType = ViewBindings.findChildViewById(rootView, id);
            if (tvElectionType == null) {
                break missingId;
            }

            id = R.id.tvMiddleScreen;
            TextView tvMiddleScreen = ViewBindings.findChildViewById(rootView, id);
            if (tvMiddleScreen == null) {
                break missingId;
            }

            id = R.id.tv_pc_name_phase;
            TextView tvPcNamePhase = ViewBindings.findChildViewById(rootView, id);
            if (tvPcNamePhase == null) {
                break missingId;
            }

            id = R.id.tvPhase;
            TextView tvPhase = ViewBindings.findChildViewById(rootView, id);
            if (tvPhase == null) {
                break missingId;
            }

            id = R.id.tvPollDate;
            TextView tvPollDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPollDate == null) {
                break missingId;
            }

            id = R.id.tvPollDateHead;
            TextView tvPollDateHead = ViewBindings.findChildViewById(rootView, id);
            if (tvPollDateHead == null) {
                break missingId;
            }

            id = R.id.tv_state;
            // Last check; only when this succeeds is the instance built.
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            // The root is cast again for rootView, so rootView and rootAcWise end up holding the
            // same reference.
            return new DistrictToAcWiseBinding((LinearLayout) rootView, appBar, eciHeader,
                    headingLayout, ivHome, ivRefresh, ivStart, ivTurnout, llDisclaimer, llStateName,
                    partitionLine, rootAcWise, rvAcList, swipeToRefresh, tvCurrentTime,
                    tvDisclaimerHead, tvDisclaimerValue, tvDistrict, tvDistrictPercentage,
                    tvElectionType, tvMiddleScreen, tvPcNamePhase, tvPhase, tvPollDate,
                    tvPollDateHead, tvState);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/entry form, so the message reads with a name ending in id/tv_state rather
        // than a number, and an ID with no resource entry makes it throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException; nothing in this class catches it, so
        // it reaches the caller of bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
