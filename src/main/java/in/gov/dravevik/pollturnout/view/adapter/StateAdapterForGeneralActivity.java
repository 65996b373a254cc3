/*
 * Shows a RecyclerView list of per-state turnout rows. Each row has the state name, underlined,
 * and its final percentage as formatted by Utils.getTurnoutString. A tap on the name hands the
 * state code, the name and the phase label given at construction to the StateOnClickListner. Rows
 * are read from the list by index on every bind, so each row shows whatever the list holds when
 * RecyclerView asks for it.
 */
package in.gov.dravevik.pollturnout.view.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.dravevik.pollturnout.Common.Utils;
import in.gov.dravevik.pollturnout.R;
import in.gov.dravevik.pollturnout.base.BaseFragment;
import in.gov.dravevik.pollturnout.model.StatewiseHome;

import java.util.List;

public class StateAdapterForGeneralActivity extends RecyclerView.Adapter<StateAdapterForGeneralActivity.ItemViewHolder> {
    List<StatewiseHome> results;
    StateOnClickListner stateOnClickListner;
    Context context;
    BaseFragment baseFragment;
    String electionTypeString = "";
    String electionType = "";
    String electionId="";
    String electionPhaseToDisplay="";
    /**
     * Keeps the given list reference as it is, not a copy, so edits made to that list by the
     * caller appear on the next bind. electionPhaseToDisplay is passed unchanged with every click.
     */
    public StateAdapterForGeneralActivity(List<StatewiseHome> results, StateOnClickListner stateOnClickListner, String electionType, String electionId, String electionPhaseToDisplay, Context context) {
        this.results = results;
        this.stateOnClickListner = stateOnClickListner;
        this.electionType=electionType;
        this.electionId=electionId;
        this.context=context;
        this.electionPhaseToDisplay=electionPhaseToDisplay;
    }
    @Override
    public StateAdapterForGeneralActivity.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_state_wise, parent, false);
        return new StateAdapterForGeneralActivity.ItemViewHolder(view);
    }
    @Override
    public void onBindViewHolder(StateAdapterForGeneralActivity.ItemViewHolder holder, int position) {
        // A null or empty name skips this block, and tv_state keeps whatever text it already had.
        // The name is trimmed before the span is built, so the underline runs over the trimmed
        // text only: " Goa " becomes "Goa", underlined over 0..3.
        if (results.get(position).getStName() != null && !results.get(position).getStName().equals("")) {
            String text = results.get(position).getStName().trim();
            SpannableString content = new SpannableString(text);
            content.setSpan(new UnderlineSpan(), 0, text.length(), 0);
            holder.tv_state.setText(content);
        }


        holder.tv_percentage.setText(Utils.getTurnoutString(results.get(position).getFinalPer()));


        // The lambda reads the row at tap time, not bind time. It passes the untrimmed name from
        // the model, not the trimmed text shown.
        holder.tv_state.setOnClickListener(v -> {
            stateOnClickListner.onClickstate(results.get(position).getStCode(),results.get(position).getStName(),electionPhaseToDisplay);
            Log.e("State Clicked","skjdgaksjhdka");
        });


    }
    @Override
    public int getItemCount() {
        return results.size();
    }
    /**
     * Implemented by the screen that owns the list, which decides what a tap on a state opens.
     */
    public interface StateOnClickListner {
        void onClickstate(String stcode, String stateName, String electionPhaseToDisplay);
    }
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_state,tv_percentage;
        LinearLayout llStateName;
        /**
         * Looks each view up once per holder, so later binds reuse the same references instead of
         * searching the layout again.
         */
        public ItemViewHolder(View convertView) {
            super(convertView);
            tv_state = convertView.findViewById(R.id.tv_state);
            tv_percentage = convertView.findViewById(R.id.tv_percentage);
            llStateName = convertView.findViewById(R.id.llStateName);

        }
    }
}
