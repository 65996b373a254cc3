/*
 * Lists assembly-constituency rows across a state, each showing the state name, a turnout text and
 * the constituency name with its number appended when present. The list is read on every bind, and
 * rows have no click handling.
 */
package in.gov.dravevik.pollturnout.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.dravevik.pollturnout.Common.Utils;
import in.gov.dravevik.pollturnout.R;
import in.gov.dravevik.pollturnout.model.DistrictToAcWiseList;

import java.util.List;

public class StateACAdapter extends RecyclerView.Adapter<StateACAdapter.ItemViewHolder> {
    List<DistrictToAcWiseList> results;
    Context context;

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_state_ac_wise_main, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // A null state name leaves the text from the previous bind in place on a recycled row.
        if (results.get(position).getSt_name() != null) {
            holder.tv_state.setText(results.get(position).getSt_name());
        }
        holder.tv_percentage.setText(Utils.getTurnoutString(results.get(position).getFinal_per()));

        // Here the number is trimmed too: name "Baner" with number " 12 " reads "Baner - 12", and
        // an empty number shows only the trimmed name. The name is trimmed in both branches, so it
        // must be non-null.
        if (results.get(position).getAcno() != null && !results.get(position).getAcno().equals("")){
            holder.tv_ac.setText(results.get(position).getAc_name().trim() + " - " + results.get(position).getAcno().trim());
        }else{
            holder.tv_ac.setText(results.get(position).getAc_name().trim());
        }
    }

    @Override
    public int getItemCount() {
        return results.size();
    }


    /**
     * Six views are looked up, but binding fills only tv_state, tv_percentage and tv_ac; the
     * others stay as the layout defines them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_state, tv_percentage, tv_election_type,tv_ac, stateHead;
        LinearLayout llStateName;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_percentage = itemView.findViewById(R.id.tv_percentage);
            tv_election_type = itemView.findViewById(R.id.tv_election_type);
            llStateName = itemView.findViewById(R.id.llStateName);
            stateHead = itemView.findViewById(R.id.stateHead);
            tv_ac = itemView.findViewById(R.id.tv_ac);
        }
    }

    public StateACAdapter(List<DistrictToAcWiseList> results,Context context) {
        this.results = results;
        this.context = context;
    }

}
