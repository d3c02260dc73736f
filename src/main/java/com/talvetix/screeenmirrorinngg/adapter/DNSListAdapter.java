/*
 * Lists DNS providers by name and highlights the row whose name equals the dnsName given at
 * construction, so the chosen provider stands out. A tap on any row reports its position through
 * ClickDataDNS. Each holder sizes its name view through Winter_HelperResizer once, when it is
 * created, not on every bind.
 */
package com.talvetix.screeenmirrorinngg.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvetix.screeenmirrorinngg.R;
import com.talvetix.screeenmirrorinngg.databinding.DnsDataItemBinding;
import com.talvetix.screeenmirrorinngg.model.DNSProviderModel;
import com.talvetix.screeenmirrorinngg.utils.Winter_HelperResizer;

import java.util.ArrayList;

public class DNSListAdapter extends RecyclerView.Adapter<DNSListAdapter.MyViewHolder> {
    public ArrayList<DNSProviderModel> arrayList;
    Context context;
    ClickDataDNS clickListener;
    /**
     * Name of the currently chosen provider, compared with equals against each row's name, so it
     * must not be null.
     */
    String dnsName;

    public interface ClickDataDNS {
        void selectedData(int pos);
    }

    public DNSListAdapter(ArrayList<DNSProviderModel> arrayList, Context context, ClickDataDNS clickListener, String dnsName) {
        this.arrayList = arrayList;
        this.context = context;
        this.clickListener = clickListener;
        this.dnsName = dnsName;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.dns_data_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Both branches set a background, so a recycled view that showed the highlight is reset
        // when it shows a different provider.
        if (dnsName.equals(arrayList.get(position).getDnsName())) {
            Log.d("TAG", "onBindViewHolder:match " + dnsName);
            holder.binding.itemName.setBackgroundResource(R.drawable.choose_provider_pressed);
        }else {
            holder.binding.itemName.setBackgroundResource(R.color.f5);
        }
        holder.binding.itemName.setText(arrayList.get(position).getDnsName());
        holder.itemView.setOnClickListener(view -> clickListener.selectedData(position));
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        DnsDataItemBinding binding;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DnsDataItemBinding.bind(itemView);
            // Winter_HelperResizer.getheightandwidth runs with the context before setSize, once
            // per holder rather than per bind.
            Winter_HelperResizer.getheightandwidth(context);
            Winter_HelperResizer.setSize(binding.itemName, 610, 90,true);

        }
    }
}
