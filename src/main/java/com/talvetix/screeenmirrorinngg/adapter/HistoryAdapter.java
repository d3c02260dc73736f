/*
 * Shows saved speed test results, each row with a date-time and download, upload and latency
 * values taken as text from SpeedtestHistory. A delete icon on each row reports that row's
 * position through OnClickItemListener, and the owner decides what to remove. Row views are sized
 * once per holder in its constructor. updateAdapt swaps in a fresh list and redraws every row.
 */
package com.talvetix.screeenmirrorinngg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.talvetix.screeenmirrorinngg.activity.Help;
import com.talvetix.screeenmirrorinngg.databinding.ListHistoryBinding;
import com.talvetix.screeenmirrorinngg.model.SpeedtestHistory;
import com.talvetix.screeenmirrorinngg.myutils.HelperResizer;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.MyViewHolder> {

    public List<SpeedtestHistory> arrayList;
    Context context;

    public interface OnClickItemListener {
        void onClickItem(int position);
    }

    OnClickItemListener mOnClickItemListener;

    public HistoryAdapter(List<SpeedtestHistory> arrayList, Context context, OnClickItemListener mOnClickItemListener) {
        this.arrayList = arrayList;
        this.context = context;
        this.mOnClickItemListener = mOnClickItemListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListHistoryBinding binding = ListHistoryBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.binding.dateTime.setText(arrayList.get(position).getDateTime());
        holder.binding.downloadSpeed.setText(arrayList.get(position).getDownloadSpeed());
        holder.binding.uploadSpeed.setText(arrayList.get(position).getUploadSpeed());
        // The latency field is filled from the record's ping value.
        holder.binding.networkLatency.setText(arrayList.get(position).getPingSpeed());

        // The index captured here is the one from this bind, so rows only get current indices once
        // updateAdapt or another notify rebinds them.
        holder.binding.delete.setOnClickListener(v -> mOnClickItemListener.onClickItem(position));

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        ListHistoryBinding binding;

        public MyViewHolder(ListHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // HelperResizer.getheightandwidth runs with the context first; then Help sizes the row
            // at 950 by 470, the delete icon at 100 by 100, three icons at 90 by 90 and three
            // boxes at 279 by 276.
            HelperResizer.getheightandwidth(context);
            Help.setSize(binding.mainRl, 950, 470, false);
            Help.setSize(binding.delete, 100, 100, false);
            Help.setSize(binding.latIcon, 90, 90, false);
            Help.setSize(binding.dowIcon, 90, 90, false);
            Help.setSize(binding.upIcon, 90, 90, false);
            Help.setSize(binding.linearLayout2, 279, 276, false);
            Help.setSize(binding.linearLayout4, 279, 276, false);
            Help.setSize(binding.linearLayout3, 279, 276, false);
        }
    }

    public void updateAdapt(List<SpeedtestHistory> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }
}
