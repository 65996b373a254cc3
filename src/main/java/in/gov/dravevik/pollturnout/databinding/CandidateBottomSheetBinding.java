/*
 * Binds the candidate_bottom_sheet layout, whose root is a CardView. It holds five card views,
 * seven AppCompatSpinner selectors covering election type, state, phase, constituency and
 * assembly, and one election-type label. inflate builds the layout and then calls bind, and
 * callers holding an already-inflated view can call bind directly. bind resolves all thirteen
 * children in declaration order and builds the binding only when every one is found. Otherwise it
 * throws a NullPointerException naming the first absent id. Every field is final and set once in
 * the private constructor, so the same view objects stay in place for the life of the binding.
 */
package in.gov.dravevik.pollturnout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.gov.dravevik.pollturnout.R;

/**
 * Its only state is the root and the thirteen child references. Only bind creates it, through the
 * private constructor.
 */
public final class CandidateBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvDone;

  @NonNull
  public final CardView cvPhase;

  @NonNull
  public final CardView cvPhaseAC;

  @NonNull
  public final CardView cvSpinnerConstituency;

  @NonNull
  public final CardView cvState;

  @NonNull
  public final AppCompatSpinner spinnerAsembly;

  @NonNull
  public final AppCompatSpinner spinnerConstituency;

  @NonNull
  public final AppCompatSpinner spinnerConstituencyPC;

  @NonNull
  public final AppCompatSpinner spinnerElectionType;

  @NonNull
  public final AppCompatSpinner spinnerPhase;

  @NonNull
  public final AppCompatSpinner spinnerPhaseAC;

  @NonNull
  public final AppCompatSpinner spinnerState;

  @NonNull
  public final TextView tvElectionType;

  /**
   * The arguments are stored in the same order as the fields. bind passes them positionally, so
   * adding or reordering a view means changing the parameter list and the call in bind together.
   */
  private CandidateBottomSheetBinding(@NonNull CardView rootView, @NonNull CardView cvDone,
      @NonNull CardView cvPhase, @NonNull CardView cvPhaseAC,
      @NonNull CardView cvSpinnerConstituency, @NonNull CardView cvState,
      @NonNull AppCompatSpinner spinnerAsembly, @NonNull AppCompatSpinner spinnerConstituency,
      @NonNull AppCompatSpinner spinnerConstituencyPC,
      @NonNull AppCompatSpinner spinnerElectionType, @NonNull AppCompatSpinner spinnerPhase,
      @NonNull AppCompatSpinner spinnerPhaseAC, @NonNull AppCompatSpinner spinnerState,
      @NonNull TextView tvElectionType) {
    this.rootView = rootView;
    this.cvDone = cvDone;
    this.cvPhase = cvPhase;
    this.cvPhaseAC = cvPhaseAC;
    this.cvSpinnerConstituency = cvSpinnerConstituency;
    this.cvState = cvState;
    this.spinnerAsembly = spinnerAsembly;
    this.spinnerConstituency = spinnerConstituency;
    this.spinnerConstituencyPC = spinnerConstituencyPC;
    this.spinnerElectionType = spinnerElectionType;
    this.spinnerPhase = spinnerPhase;
    this.spinnerPhaseAC = spinnerPhaseAC;
    this.spinnerState = spinnerState;
    this.tvElectionType = tvElectionType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CandidateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CandidateBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params for the CardView root. Attaching happens
    // in the next step, and only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.candidate_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CandidateBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Thirteen lookups run in sequence, each overwriting id before its search, and the block exits
    // at the first null. For example, if spinnerConstituencyPC and tvElectionType were both
    // absent, the search would stop at the eighth lookup, spinnerConstituencyPC, and that id alone
    // would be reported.
    missingId: {
      id = R.id.cv_done;
      CardView cvDone = ViewBindings.findChildViewById(rootView, id);
      if (cvDone == null) {
        break missingId;
      }

      id = R.id.cvPhase;
      CardView cvPhase = ViewBindings.findChildViewById(rootView, id);
      if (cvPhase == null) {
        break missingId;
      }

      id = R.id.cvPhaseAC;
      CardView cvPhaseAC = ViewBindings.findChildViewById(rootView, id);
      if (cvPhaseAC == null) {
        break missingId;
      }

      id = R.id.cvSpinnerConstituency;
      CardView cvSpinnerConstituency = ViewBindings.findChildViewById(rootView, id);
      if (cvSpinnerConstituency == null) {
        break missingId;
      }

      id = R.id.cvState;
      CardView cvState = ViewBindings.findChildViewById(rootView, id);
      if (cvState == null) {
        break missingId;
      }

      id = R.id.spinnerAsembly;
      // The result goes into a typed local, so if the view with this id exists but is not an
      // AppCompatSpinner, the assignment throws ClassCastException rather than the missing-view
      // error.
      AppCompatSpinner spinnerAsembly = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAsembly == null) {
        break missingId;
      }

      id = R.id.spinnerConstituency;
      AppCompatSpinner spinnerConstituency = ViewBindings.findChildViewById(rootView, id);
      if (spinnerConstituency == null) {
        break missingId;
      }

      id = R.id.spinnerConstituencyPC;
      AppCompatSpinner spinnerConstituencyPC = ViewBindings.findChildViewById(rootView, id);
      if (spinnerConstituencyPC == null) {
        break missingId;
      }

      id = R.id.spinnerElectionType;
      AppCompatSpinner spinnerElectionType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerElectionType == null) {
        break missingId;
      }

      id = R.id.spinnerPhase;
      AppCompatSpinner spinnerPhase = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPhase == null) {
        break missingId;
      }

      id = R.id.spinnerPhaseAC;
      AppCompatSpinner spinnerPhaseAC = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPhaseAC == null) {
        break missingId;
      }

      id = R.id.spinnerState;
      AppCompatSpinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      id = R.id.tvElectionType;
      TextView tvElectionType = ViewBindings.findChildViewById(rootView, id);
      if (tvElectionType == null) {
        break missingId;
      }

      // This line is reached only after all thirteen views were found. Casting the root to
      // CardView is the last check that can fail.
      return new CandidateBottomSheetBinding((CardView) rootView, cvDone, cvPhase, cvPhaseAC,
          cvSpinnerConstituency, cvState, spinnerAsembly, spinnerConstituency, spinnerConstituencyPC,
          spinnerElectionType, spinnerPhase, spinnerPhaseAC, spinnerState, tvElectionType);
    }
    // id is always the view that was not found, and getResourceName turns it into a readable
    // package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
