/*
 * Displays network devices from tej.wifitoolslib, one row each with device name, IP address, MAC
 * address and vendor name. Rows are inflated through view binding and rebound from the list
 * whenever updateAdapt swaps in a new one. A click listener is stored at construction alongside
 * the list and context.
 */
package com.talvetix.screeenmirrorinngg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvetix.screeenmirrorinngg.databinding.ListMyWifiBinding;

import java.util.List;

import tej.wifitoolslib.models.DeviceItem;

public class DeviceItemAdapter extends RecyclerView.Adapter<DeviceItemAdapter.MyViewHolder> {

    public List<DeviceItem> arrayList;
    Context context;

    public interface OnClickItemListener {
        void onClickItem(int position);
    }

    OnClickItemListener mOnClickItemListener;

    public DeviceItemAdapter(List<DeviceItem> arrayList, Context context, OnClickItemListener mOnClickItemListener) {
        this.arrayList = arrayList;
        this.context = context;
        this.mOnClickItemListener = mOnClickItemListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context rather than the parent's; attachToRoot is
        // false so the RecyclerView adds the row itself.
        ListMyWifiBinding binding = ListMyWifiBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.binding.deviceName.setText(arrayList.get(position).getDeviceName());
        holder.binding.ipAddress.setText(arrayList.get(position).getIpAddress());
        holder.binding.macAddress.setText(arrayList.get(position).getMacAddress());
        holder.binding.vendorName.setText(arrayList.get(position).getVendorName());

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ListMyWifiBinding binding;

        public MyViewHolder(ListMyWifiBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Replaces the list reference, with no copy, and redraws all rows, so the caller's list is
     * shown exactly as passed.
     */
    public void updateAdapt(List<DeviceItem> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }
}
