/*
 * Shows the saved speed-test history in a RecyclerView, or a no-data view when there is none. The
 * list is loaded once from CommonClass, handed to a HistoryAdapter, and kept as the shared copy.
 * Tapping an item deletes it from that list, refreshes the adapter, writes the list back through
 * CommonClass and re-checks which view to show.
 */
package com.talvetix.screeenmirrorinngg.activity;

import android.os.Bundle;
import android.view.View;

import com.talvetix.screeenmirrorinngg.adapter.HistoryAdapter;
import com.talvetix.screeenmirrorinngg.databinding.ActivitySpeedTestHistoryBinding;
import com.talvetix.screeenmirrorinngg.languages.BaseActivity;
import com.talvetix.screeenmirrorinngg.model.SpeedtestHistory;
import com.talvetix.screeenmirrorinngg.utils.CommonClass;

import java.util.ArrayList;

public class ActivitySpeedTestHistory extends BaseActivity {
    ActivitySpeedTestHistoryBinding binding;
    HistoryAdapter historyAdapter;
    ArrayList<SpeedtestHistory> arrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySpeedTestHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The loaded list may be null; null and empty both lead to the no-data branch below.
        arrayList = CommonClass.getArrayList(this);

        Help.setSize(binding.header, 1080, 150, false);
        Help.setSize(binding.imgMainBack, 100, 100, false);

        binding.imgMainBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (arrayList != null && !arrayList.isEmpty()) {
            binding.noData.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            // The adapter is only built when there is data, so in the empty branch historyAdapter
            // stays null and no delete callback can fire.
            historyAdapter = new HistoryAdapter(arrayList, this, new HistoryAdapter.OnClickItemListener() {
                @Override
                public void onClickItem(int position) {
                    // Removes by index, so position must lie within the list's current size or
                    // ArrayList throws IndexOutOfBoundsException.
                    arrayList.remove(position);
                    historyAdapter.updateAdapt(arrayList);
                    // Saving after every deletion keeps the stored history in step with what is
                    // shown; without it the entry would return on the next launch.
                    CommonClass.saveArrayList(ActivitySpeedTestHistory.this, arrayList);
                    if (arrayList != null && !arrayList.isEmpty()) {
                        binding.noData.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        binding.noData.setVisibility(View.VISIBLE);
                        binding.recyclerView.setVisibility(View.GONE);
                    }
                }
            });
            binding.recyclerView.setAdapter(historyAdapter);
        } else {
            binding.noData.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        }


    }
}
