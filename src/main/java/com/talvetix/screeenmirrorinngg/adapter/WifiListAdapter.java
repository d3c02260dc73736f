/*
 * Shows Wi-Fi networks as rows, each with the network name, a speed-test button and a status
 * marker. The marker appears only on the row whose BSSID equals the one given to the constructor.
 * Pressing the button passes that row's WifiListModel to the ClickWifi callback. The list is held
 * by reference, so changes to it appear only after a notify call on this adapter.
 */
package com.talvetix.screeenmirrorinngg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talvetix.screeenmirrorinngg.activity.Help;
import com.talvetix.screeenmirrorinngg.databinding.WifiListAdapterLayoutBinding;
import com.talvetix.screeenmirrorinngg.model.WifiListModel;

import java.util.ArrayList;

public class WifiListAdapter extends RecyclerView.Adapter<WifiListAdapter.ViewHolder> {

    Context context;
    ArrayList<WifiListModel> arrayList;

    /**
     * BSSID of the network to mark; each row's BSSID is compared against it when the row is bound.
     */
    String bssid;

    ClickWifi clickWifi;
    public WifiListAdapter(Context context, ArrayList<WifiListModel> arrayList,String bssid, ClickWifi clickWifi) {
        this.context= context;
        this.arrayList = arrayList;
        this.bssid = bssid;
        this.clickWifi = clickWifi;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(WifiListAdapterLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        WifiListAdapterLayoutBinding binding;
        public ViewHolder(WifiListAdapterLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.name.setSelected(true);

            // The fixed sizes are applied once, when the holder is created, so recycled rows keep
            // them without repeating these calls on every bind.
            Help.setSize(binding.mainLl,950,190,false);
            Help.setSize(binding.icIcon,108,108,false);
            Help.setSize(binding.speedTest,301,95,false);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.name.setText(arrayList.get(holder.getAdapterPosition()).getSSID());

        try{
            // Both branches set the visibility because holders are recycled, so a reused row must
            // not keep an old marker. If bssid is null, equals throws and the catch hides the
            // marker, so every row then stays unmarked.
            if(bssid.equals(arrayList.get(position).getBSSID())){
                holder.binding.status.setVisibility(View.VISIBLE);
            }else{
                holder.binding.status.setVisibility(View.GONE);
            }
        }catch(Exception e){
            holder.binding.status.setVisibility(View.GONE);
        }

        holder.binding.speedTest.setOnClickListener(new View.OnClickListener() {
            // The position is read when the button is clicked, not captured at bind, so the
            // callback gets the item currently at this holder's place.
            @Override
            public void onClick(View view) {
                clickWifi.clickOption(
                        arrayList.get(holder.getAdapterPosition())
                );
            }
        });
    }

    /**
     * Both overrides only delegate to the base class, so all rows share one view type and the
     * adapter has no stable ids.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public interface ClickWifi{
        void clickOption(WifiListModel wifiListModel);
    }
}
