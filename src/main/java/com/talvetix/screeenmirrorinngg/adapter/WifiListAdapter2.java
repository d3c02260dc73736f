/*
 * Lists WifiListModel2 entries by title, using the same row layout as WifiListAdapter but as a
 * plain list of options. The status marker is always hidden and the button gets a fixed label.
 * Pressing the button passes the row's item to the ClickWifi callback, with the position read at
 * click time.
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
import com.talvetix.screeenmirrorinngg.databinding.WifiListAdapterLayoutBinding;
import com.talvetix.screeenmirrorinngg.model.WifiListModel2;

import java.util.ArrayList;

public class WifiListAdapter2 extends RecyclerView.Adapter<WifiListAdapter2.ViewHolder> {

    Context context;
    ArrayList<WifiListModel2> arrayList;

    ClickWifi clickWifi;
    public WifiListAdapter2(Context context, ArrayList<WifiListModel2> arrayList, ClickWifi clickWifi) {
        this.context= context;
        this.arrayList = arrayList;
        this.clickWifi = clickWifi;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(WifiListAdapterLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    /**
     * Because this is an inner class, the holder can read the adapter's context for the button
     * label, so that context must be set before any holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        WifiListAdapterLayoutBinding binding;
        public ViewHolder(WifiListAdapterLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.name.setSelected(true);
            // The marker is hidden and the button relabelled here, once per holder, because
            // onBindViewHolder never touches these views, so recycled rows keep these settings.
            binding.status.setVisibility(View.GONE);

            binding.speedTest.setText(context.getResources().getString(R.string.ar_65));

            Help.setSize(binding.mainLl,950,190,false);
            Help.setSize(binding.icIcon,108,108,false);
            // The button height here is 105, where WifiListAdapter uses 95 for the same view.
            Help.setSize(binding.speedTest,301,105,false);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.name.setText(arrayList.get(holder.getAdapterPosition()).getTitle());


        holder.binding.speedTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickWifi.clickOption(
                        arrayList.get(holder.getAdapterPosition())
                );
            }
        });
    }

    /**
     * These overrides only delegate to the base class, so every row uses one view type and no
     * stable ids.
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
        void clickOption(WifiListModel2 wifiListModel2);
    }
}
