/*
 * Lists DNS speed-test results, one row per SpeedTestData with the provider name, two addresses
 * and the ping text. Each row's action label reads either active or use-it, depending on a
 * selection that is read from AppPref only when selectedDns is called. Taps on that label are
 * passed by position to the SpeedDNSData callback supplied by the host.
 */
package com.talvetix.screeenmirrorinngg.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvetix.screeenmirrorinngg.R;
import com.talvetix.screeenmirrorinngg.databinding.SpeedListItemBinding;
import com.talvetix.screeenmirrorinngg.model.DNSProviderModel;
import com.talvetix.screeenmirrorinngg.model.SpeedTestData;
import com.talvetix.screeenmirrorinngg.utils.AppPref;

import java.util.ArrayList;

public class SpeedDataListAdapter extends RecyclerView.Adapter<SpeedDataListAdapter.MyViewHolder> {
    /**
     * The constructor replaces this initial list with the caller's list, so the adapter reads the
     * caller's list directly and shows its changes after a notify call.
     */
    public ArrayList<SpeedTestData> arrayList = new ArrayList<>();
    Context context;
    SpeedDNSData speedDNSData;

    public SpeedDataListAdapter(ArrayList<SpeedTestData> arrayList, Context context , SpeedDNSData speedDNSData) {
        this.arrayList.clear();
        this.arrayList = arrayList;
        this.context = context;
        this.speedDNSData = speedDNSData;
    }

    /**
     * Stays null until selectedDns runs, so before that call every row shows the use-it label.
     */
    DNSProviderModel dnsProviderModel;

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.speed_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {

        holder.binding.dnsName.setText(arrayList.get(position).getDnsName());
        holder.binding.dnsValue1.setText(arrayList.get(position).getDnsAddress());
        holder.binding.dnsValue2.setText(arrayList.get(position).getSecondDnsAddress());
        holder.binding.timeValue.setText(arrayList.get(position).getPingValueMs());
        try {
            // The active label is chosen only when a selection is loaded and equals this row's
            // item. Any exception while setting the label is printed, and the label keeps its
            // previous text.
            if (dnsProviderModel != null && dnsProviderModel.equals(arrayList.get(position))) {
                holder.binding.useItText.setText(context.getResources().getString(R.string.actdnsspeedtest_result_active));
            } else {
                holder.binding.useItText.setText(context.getResources().getString(R.string.actdnsspeedtest_result_useit));
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        // The lambda captures the position passed to this bind, so the callback receives the index
        // the row had when it was last bound.
        holder.binding.useItText.setOnClickListener(view ->

                speedDNSData.speedDNSClick(position));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        SpeedListItemBinding binding;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = SpeedListItemBinding.bind(itemView);
        }
    }

    public interface SpeedDNSData {
        void speedDNSClick(int position);
    }

    /**
     * Reloads the saved selection and rebinds every row so the labels match it; call this after
     * the selection changes.
     */
    public void selectedDns() {
        dnsProviderModel = AppPref.getSelectedDns(context);
        notifyDataSetChanged();
    }
}
