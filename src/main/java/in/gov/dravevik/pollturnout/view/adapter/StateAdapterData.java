/*
 * Lists states by trimmed name, each with its total percentage formatted to two decimals; rows
 * have no click handling.
 */
package in.gov.dravevik.pollturnout.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.dravevik.pollturnout.R;
import in.gov.dravevik.pollturnout.base.BaseActivity;
import in.gov.dravevik.pollturnout.model.PClist;

import java.util.List;

public class StateAdapterData extends RecyclerView.Adapter<StateAdapterData.ItemViewHolder> {
    List<PClist> results;
    StateAdapterData adapter_turnout_detail;
    BaseActivity baseActivity;

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_state_listing, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // A null name is skipped rather than cleared, so a recycled row keeps its previous name.
        if (results.get(position).getStName() != null) {
            holder.tv_stateName.setText(results.get(position).getStName().trim());
        }

        // A null or empty percentage leaves the previous text in place. Otherwise the value must
        // parse as a float, and a non-numeric value throws NumberFormatException from this bind.
        if (results.get(position).getTotalPer() != null && !results.get(position).getTotalPer().equals("")){
            // String.format rounds to two places in the default locale: "45.678" becomes "45.68
            // %", or "45,68 %" in a locale that uses a comma as the decimal mark.
            String perc = String.format("%.2f",Float.parseFloat(results.get(position).getTotalPer()));
            holder.tv_percentage.setText(perc + " %");
        }

    }

    @Override
    public int getItemCount() {
        return results.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_stateName, tv_percentage;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_stateName = itemView.findViewById(R.id.state_listing);
            tv_percentage = itemView.findViewById(R.id.tv_percentage);
        }
    }

    public StateAdapterData(BaseActivity baseActivity, List<PClist> results) {
        this.baseActivity = baseActivity;
        this.results = results;
    }
}
