/*
 * Lists assembly-constituency rows for a district, each showing the name, with the number appended
 * when present, and a turnout text; rows have no click handling.
 */
package in.gov.dravevik.pollturnout.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.dravevik.pollturnout.Common.Utils;
import in.gov.dravevik.pollturnout.R;
import in.gov.dravevik.pollturnout.model.DistrictToAcWiseList;

import java.util.List;

public class DistrictToAcAdapter extends RecyclerView.Adapter<DistrictToAcAdapter.ItemViewHolder> {
    List<DistrictToAcWiseList> results;

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_phase_dist_to_ac, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // When the name is null or empty the name text is left as it was, so a recycled row keeps
        // the text from its last bind.
        if (results.get(position).getAc_name() != null && !results.get(position).getAc_name().equals("")){
            // With a number, a row named " Kothrud " with number "210" reads "Kothrud - 210"; the
            // number itself is not trimmed. Without one, the row reads just the trimmed name.
            if(results.get(position).getAcno() != null && !results.get(position).getAcno().equals("")){
                holder.tv_state.setText(results.get(position).getAc_name().trim()+" - "+results.get(position).getAcno());
            }else{
                holder.tv_state.setText(results.get(position).getAc_name().trim());
            }
        }

        // Turnout is set on every bind, whatever the name holds.
        holder.tv_percentage.setText(Utils.getTurnoutString(results.get(position).getFinal_per()));
    }

    @Override
    public int getItemCount() {
        return results.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_state, tv_percentage;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_percentage = itemView.findViewById(R.id.tv_percentage);
        }
    }

    public DistrictToAcAdapter(List<DistrictToAcWiseList> results) {
        this.results = results;
    }
}
