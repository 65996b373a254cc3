/*
 * Shows the state list for one election, each row with an underlined state name and a turnout
 * text. For multi-phase states in election type "3", a row also shows the phase being displayed.
 * The election type, phases and id are fixed at construction and are the same for every row. A tap
 * on a row's name area passes that state's code and name, together with these values, to the
 * listener.
 */
package in.gov.dravevik.pollturnout.view.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.dravevik.pollturnout.Common.Utils;
import in.gov.dravevik.pollturnout.R;
import in.gov.dravevik.pollturnout.model.StatewiseHome;

import java.util.List;

public class StateAdapter extends RecyclerView.Adapter<StateAdapter.ItemViewHolder> {
    List<StatewiseHome> results;
    /**
     * These values go unchanged into every click callback; electionType must be non-null because
     * each bind compares it.
     */
    String electionType, electionPhase, electionPhaseToDisplay, electionId;
    StateOnClickListner stateOnClickListner;
    Context context;
    String actualPhase;

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_state_wise_main, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        if (results.get(position).getStName() != null) {
            String text = results.get(position).getStName();
            SpannableString content = new SpannableString(text);
            // Underlines the whole name, from index 0 to its length, without trimming it.
            content.setSpan(new UnderlineSpan(), 0, text.length(), 0);
            holder.tv_state.setText(content);
        } else {
            holder.tv_state.setText("");
        }
        holder.tv_percentage.setText(Utils.getTurnoutString(results.get(position).getFinalPer()));

        // Both conditions must hold: a state with total_phase 3 in type "3" and
        // electionPhaseToDisplay "2" shows "(" plus the phase string plus " - 2)". A total_phase
        // of 1, or any other type, hides the label with GONE, so it takes no space.
        if (results.get(position).getTotal_phase() > 1 && electionType.equals("3")) {
            holder.tvPhase.setVisibility(View.VISIBLE);
            holder.tvPhase.setText("(" + context.getResources().getString(R.string.phase) + " - " + electionPhaseToDisplay + ")");
        } else {
            holder.tvPhase.setVisibility(View.GONE);
        }

        // The listener sits on the whole name container rather than the text, and reads the row at
        // the position passed to this bind.
        holder.llStateName.setOnClickListener(v -> stateOnClickListner.onClickstate(results.get(position).getStCode(), results.get(position).getStName(), electionType, electionPhase, electionId, electionPhaseToDisplay, actualPhase));
    }

    @Override
    public int getItemCount() {
        return results.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_state, tv_percentage, stateHead, tvPhase;
        LinearLayout llStateName;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_percentage = itemView.findViewById(R.id.tv_percentage);
            stateHead = itemView.findViewById(R.id.stateHead);
            tvPhase = itemView.findViewById(R.id.tvPhase);
            llStateName = itemView.findViewById(R.id.llStateName);
        }
    }

    public StateAdapter(List<StatewiseHome> results, String electionType, String electionPhase, String electionPhaseToDisplay,String actualPhase, String electionId, StateOnClickListner stateOnClickListner, Context context) {
        this.results = results;
        this.electionType = electionType;
        this.electionPhase = electionPhase;
        this.electionPhaseToDisplay = electionPhaseToDisplay;
        this.actualPhase = actualPhase;
        this.electionId = electionId;
        this.stateOnClickListner = stateOnClickListner;
        this.context = context;
    }

    /**
     * Receives the tapped state's code and name, then the election type, phase, id, displayed
     * phase and actual phase. The parameter order differs from the constructor's, so positions
     * must be matched carefully when either changes.
     */
    public interface StateOnClickListner {
        void onClickstate(String stCode, String stName, String electionType, String electionPhase, String electionId, String electionPhaseToDisplay,String actualPhase);
    }
}
