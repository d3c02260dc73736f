/*
 * Shows a list of user-defined DNS entries, each row with a name plus two IPv4 and two IPv6
 * addresses. Edit and delete taps go back to the owner through ClickCustomDataDNS, carrying the
 * row's adapter position. The owner keeps the data and passes a new list through
 * notifyDataChanged, which swaps the reference and redraws every row. The list is held by
 * reference, so any changes the owner makes to it show up on the next bind.
 */
package com.talvetix.screeenmirrorinngg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvetix.screeenmirrorinngg.R;
import com.talvetix.screeenmirrorinngg.activity.Help;
import com.talvetix.screeenmirrorinngg.databinding.CustomDnsListItemBinding;
import com.talvetix.screeenmirrorinngg.model.DNSProviderModel;

import java.util.ArrayList;

public class CustomDNSListAdapter extends RecyclerView.Adapter<CustomDNSListAdapter.MyViewHolder> {
    public ArrayList<DNSProviderModel> arrayList = new ArrayList<>();
    Context context;
    ClickCustomDataDNS clickListener;

    /**
     * Both callbacks receive the index of the tapped row in the list this adapter currently holds.
     */
    public interface ClickCustomDataDNS {
        void onCustomDNSUpdate(int pos);
        void onCustomDNSDelete(int pos);
    }

    public CustomDNSListAdapter(ArrayList<DNSProviderModel> arrayList, Context context, ClickCustomDataDNS clickListener) {
        this.arrayList.clear();
        this.arrayList = arrayList;
        this.context = context;
        this.clickListener = clickListener;
    }

    /**
     * Replaces the backing list and reports the whole set as changed, so every visible row is
     * rebound and no per-item change animation runs.
     */
    public void notifyDataChanged(ArrayList<DNSProviderModel> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_dns_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Refreshes Help's static width and height from the current display metrics on every bind,
        // ahead of the setSize call on the row layout.
        Help.width = context.getResources().getDisplayMetrics().widthPixels;
        Help.height = context.getResources().getDisplayMetrics().heightPixels;
        Help.setSize(holder.binding.mainLayout, 979, 400,false);


        holder.binding.dnsName.setText(arrayList.get(position).getDnsName());
        holder.binding.dnsV4Text1.setText(arrayList.get(position).getDnsAddress());
        holder.binding.dnsV4Text2.setText(arrayList.get(position).getSecondDnsAddress());
        holder.binding.dnsV6Text1.setText(arrayList.get(position).getDnsV6address());
        holder.binding.dnsV6Text2.setText(arrayList.get(position).getSecondDnsV6address());

        // extra bottom space after the last item
        if (position == arrayList.size()-1){
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.bottomMargin = 200;
            holder.itemView.setLayoutParams(params);

        }else {
            // Resets the margin to zero because a recycled holder that last showed the final row
            // would otherwise keep its 200 bottom margin.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
            params.bottomMargin = 0;
            holder.itemView.setLayoutParams(params);
        }


        // The row's current position, which changes when a row above it is removed.
        holder.binding.edit.setOnClickListener(view -> clickListener.onCustomDNSUpdate(holder.getAdapterPosition()) );

            holder.binding.delete.setOnClickListener(view -> clickListener.onCustomDNSDelete(holder.getAdapterPosition()));
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        CustomDnsListItemBinding binding;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the row view that onCreateViewHolder already inflated rather than inflating a
            // second copy.
            binding = CustomDnsListItemBinding.bind(itemView);
        }
    }
}
