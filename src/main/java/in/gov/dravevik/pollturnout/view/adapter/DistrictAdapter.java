/*
 * Shows a list of district rows, each with an underlined name, a turnout text and a label chosen
 * by election type. A tap on a name is reported to the listener given at construction. The list is
 * read on every bind, so changes to it appear only after the caller notifies the adapter.
 */
package in.gov.dravevik.pollturnout.view.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.dravevik.pollturnout.Common.Utils;
import in.gov.dravevik.pollturnout.R;
import in.gov.dravevik.pollturnout.model.DistrictWiseList;

import java.util.List;

public class DistrictAdapter extends RecyclerView.Adapter<DistrictAdapter.ItemViewHolder> {
    List<DistrictWiseList> results;
    DistrictOnClickLIstener districtOnClickLIstener;
    String electionType;
    Context context;

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_phase, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // A null or empty name clears the text a recycled row still holds.
        if (results.get(position).getDist_name() != null && !results.get(position).getDist_name().equals("")) {
            String text = results.get(position).getDist_name().trim();
            SpannableString content = new SpannableString(text);
            // The underline spans the whole trimmed text: a name stored as " North " shows
            // "North", with the span covering indices 0 to 5.
            content.setSpan(new UnderlineSpan(), 0, text.length(), 0);
            holder.tv_state.setText(content);
        } else {
            holder.tv_state.setText("");
        }

        holder.tv_percentage.setText(Utils.getTurnoutString(results.get(position).getFinal_per()));

        // electionType must be non-null because equals is called on it; "1" or "2" shows the
        // pc_name label, and any other value shows the district_name label.
        if(electionType.equals("1") || electionType.equals("2")){
            holder.tv_pc_name_phase.setText(context.getResources().getString(R.string.pc_name));
        }else{
            holder.tv_pc_name_phase.setText(context.getResources().getString(R.string.district_name));
        }

        // The tap sends the district number converted to a string and the trimmed name; the lambda
        // reads results at the position passed to this bind.
        holder.tv_state.setOnClickListener(v -> districtOnClickLIstener.onDistrictClick(String.valueOf(results.get(position).getDist_no()),results.get(position).getDist_name().trim()));
    }

    @Override
    public int getItemCount() {
        return results.size();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_state, tv_percentage, tv_pc_name_phase;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_percentage = itemView.findViewById(R.id.tv_percentage);
            tv_pc_name_phase = itemView.findViewById(R.id.tv_pc_name_phase);
        }
    }

    public DistrictAdapter(List<DistrictWiseList> results, String electionType,DistrictOnClickLIstener districtOnClickLIstener, Context context) {
        this.results = results;
        this.districtOnClickLIstener = districtOnClickLIstener;
        this.electionType = electionType;
        this.context = context;
    }

    /**
     * Receives the tapped row's district number as text and its trimmed name.
     */
    public interface DistrictOnClickLIstener {
        void onDistrictClick(String distNo, String distName);
    }
}
