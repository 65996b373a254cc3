/*
 * Shows a read-only list of states, each row numbered from one and showing its turnout text and
 * state name. The constructor stores a context and a download listener alongside the list, while
 * binding reads only the list.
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
import in.gov.dravevik.pollturnout.model.StatewiseHome;

import java.util.List;

public class PreviewAdapter extends RecyclerView.Adapter<PreviewAdapter.ItemViewHolder> {
    List<StatewiseHome> results;

    String electionType, electionPhase, electionPhaseToDisplay, electionId;

    DownloadListener downloadListener;
    Context context;

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_state_wise_preview, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Serial numbers follow list order: the first entry, at position 0, shows "1", and a list
        // of 36 ends at "36".
        holder.tv_serial_no.setText(String.valueOf(position + 1));
        holder.tv_percentage.setText(Utils.getTurnoutString(results.get(position).getFinalPer()));
        // A null name shows as empty text, because TextView treats null as empty, so a recycled
        // row keeps no stale name.
        holder.tv_state_name.setText(results.get(position).getStName());
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_serial_no, tv_percentage, tv_state_name;
        LinearLayout capture_layout;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_serial_no = itemView.findViewById(R.id.tv_serial_no);
            tv_percentage = itemView.findViewById(R.id.tv_percentage);
            tv_state_name = itemView.findViewById(R.id.tv_state_name);
            capture_layout = itemView.findViewById(R.id.capture_layout);

        }
    }

    public PreviewAdapter(Context context, List<StatewiseHome> results, DownloadListener downloadListener) {
        this.results = results;
        this.downloadListener = downloadListener;
        this.context = context;
    }

    /**
     * Callback for a download request about one state, carrying its code, name and percentage
     * together with the election type, the phase as held and the phase as shown.
     */
    public interface DownloadListener {
        void onClickDownload(String stCode, String stName,String stPerc,  String electionType, String electionPhase, String electionPhaseToDisplay);
    }
}
