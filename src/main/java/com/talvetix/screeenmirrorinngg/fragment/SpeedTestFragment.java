/*
 * Measures response times of the DNS providers from CommonClass.getDnsList and lists them fastest
 * first, letting the user apply one through DNSVpnService. A tap on the start button, or a
 * RELOAD_CALL broadcast, clears the shared static result list and starts SpeedTestDataAsync, which
 * pings each provider's addresses on a background thread with the system ping command via
 * getPingTime. Its onPostExecute merges the run's results into the list, sorts them by ping, and
 * swaps the intro views for a RecyclerView. The adapter's callback speedDNSClick gets VPN consent,
 * then starts the service with the chosen provider.
 */
package com.talvetix.screeenmirrorinngg.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.VpnService;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.talvetix.screeenmirrorinngg.R;
import com.talvetix.screeenmirrorinngg.activity.ActivitySpeedTest;
import com.talvetix.screeenmirrorinngg.activity.Help;
import com.talvetix.screeenmirrorinngg.activity.MainActivity;
import com.talvetix.screeenmirrorinngg.adapter.SpeedDataListAdapter;
import com.talvetix.screeenmirrorinngg.databinding.FragmentSpeedTestBinding;
import com.talvetix.screeenmirrorinngg.databinding.SpeedHelpDialogBinding;
import com.talvetix.screeenmirrorinngg.databinding.WaitPopupBinding;
import com.talvetix.screeenmirrorinngg.model.DNSProviderModel;
import com.talvetix.screeenmirrorinngg.model.SpeedTestData;
import com.talvetix.screeenmirrorinngg.service.DNSVpnService;
import com.talvetix.screeenmirrorinngg.utils.CommonClass;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class SpeedTestFragment extends Fragment implements SpeedDataListAdapter.SpeedDNSData{

    /**
     * Static, so results outlive this fragment's view and instance and are shared by every
     * SpeedTestFragment; the adapter, speedDNSClick and changeInList all index this same list.
     */
    public static ArrayList<SpeedTestData> speedDataArrayList = new ArrayList<>();
    SpeedDataListAdapter speedDataListAdapter;
    FragmentSpeedTestBinding binding;
    /**
     * progressDialog is the wait popup of the current run, built in onPreExecute; dialog is the
     * help popup.
     */
    Dialog progressDialog,dialog;
    WaitPopupBinding waitBinding;
    SpeedHelpDialogBinding dialogBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSpeedTestBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The adapter is made here, before any run, so the reload receiver has one to notify; it
        // is only attached to the RecyclerView in onPostExecute.
        speedDataListAdapter = new SpeedDataListAdapter(speedDataArrayList,getActivity(),this);
        Help.width = getResources().getDisplayMetrics().widthPixels;
        Help.height = getResources().getDisplayMetrics().heightPixels;
        Help.setSize(binding.mainlogo,929,424,false);
        Help.setSize(binding.startTesting,820,160,false);
        Help.setSize(binding.infoImage,820,160,false);
        binding.startTesting.setOnClickListener(v->{
            if (!MainActivity.isInternetIsConnected(getActivity())){
                Toast.makeText(getActivity(), "Please check your network", Toast.LENGTH_SHORT).show();
            }
            else {
                // A new run replaces the results of any earlier run, as a reload does.
                speedDataArrayList.clear();
                new SpeedTestDataAsync().execute();
            }
        });

        binding.infoImage.setOnClickListener(v->{
            helpDialog();
        });

        // From Android 13 the registration takes an explicit export flag, and RECEIVER_EXPORTED
        // also accepts RELOAD_CALL sent from outside this app. Each onViewCreated registers the
        // receiver again, so onDestroyView must unregister it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(reloadReceiver,new IntentFilter("RELOAD_CALL"),Context.RECEIVER_EXPORTED);
        } else {
            getActivity().registerReceiver(reloadReceiver,new IntentFilter("RELOAD_CALL"));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in onViewCreated, so each view lifetime registers and
        // unregisters the receiver once.
        getActivity().unregisterReceiver(reloadReceiver);
        // A run still going closes its wait dialog now, while the activity's window exists;
        // onPostExecute's dismiss then has nothing left to remove.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Provider picked by speedDNSClick, held in a field because the consent result arrives later
     * in onActivityResult.
     */
    DNSProviderModel useDns;

    /**
     * "Use it" applies the row's provider the way DNSChangerFragment's Start does: VPN consent
     * (request 102), then DNSVpnService with the provider. position indexes the same shared list
     * the adapter shows.
     */
    @Override
    public void speedDNSClick(int position) {
        useDns = speedDataArrayList.get(position);
        // prepare returns null when consent was already granted; onActivityResult is then called
        // directly with RESULT_OK, so both paths start the service the same way.
        Intent consent = VpnService.prepare(getActivity());
        if (consent != null) {
            startActivityForResult(consent, 102);
        } else {
            onActivityResult(102, Activity.RESULT_OK, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            // The extra carries the whole provider model under DNS_MODEL_TAG; any other request
            // code, or refused consent, starts nothing.
            getActivity().startService(new Intent(getActivity(), DNSVpnService.class).putExtra("DNS_MODEL_TAG", useDns));
        }
    }

    /**
     * One run of the speed test. An AsyncTask executes only once, so every run creates a new task;
     * results is filled off the UI thread and read back on it only in onPostExecute.
     */
    class SpeedTestDataAsync extends AsyncTask<Void, Integer, Void> {
        ArrayList<DNSProviderModel> dataModelArrayList;
        ArrayList<SpeedTestData> results = new ArrayList<>();

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            dataModelArrayList = CommonClass.getDnsList(getActivity());
            waitBinding = WaitPopupBinding.inflate(getLayoutInflater());
            FragmentActivity activity = getActivity();
            if (activity != null) {
                progressDialog = new Dialog(activity);
                progressDialog.setContentView(waitBinding.getRoot());
                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Cancelling only closes the popup; the task keeps running and still fills the
                // list.
                progressDialog.setCancelable(true);
                Help.getheightandwidth(requireContext());
                Help.setSize(waitBinding.gifImage,300,280,true);
                Help.setSize(waitBinding.mainLayout,730,345,false);
                Glide.with(activity).load(R.drawable.please_wait).skipMemoryCache(true).into(waitBinding.gifImage);
                progressDialog.show();
                if (activity instanceof Activity) {
                    dataModelArrayList = CommonClass.getDnsList(activity);
                }
            }
        }

        @Override
        public Void doInBackground(Void... voids) {
            float new_ping;
            float second_new_ping;
            int index = 0;
            // Runs off the UI thread, collecting into this task's own list; onPostExecute moves it
            // into the shared static list that the adapter shows.
            while (index < dataModelArrayList.size()){
                new_ping = getPingTime(dataModelArrayList.get(index).getDnsAddress());
                // A provider with an empty second address is timed on its primary only, with -1
                // marking the missing second time.
                if (!dataModelArrayList.get(index).getDnsAddress(dataModelArrayList.get(index).getSecondDnsAddress()).isEmpty()) {
                    second_new_ping = getPingTime(dataModelArrayList.get(index).getSecondDnsAddress());
                }
                else {
                    second_new_ping = -1;
                }
                // getPingTime returns Integer.MAX_VALUE on failure, so a provider is dropped when
                // either address fails. Otherwise the two times are averaged, e.g. 20 and 30 give
                // 25; with no second address the primary time stands.
                if (new_ping != Integer.MAX_VALUE && second_new_ping != Integer.MAX_VALUE &&
                        new_ping >= 0 && second_new_ping >= -1) {
                    if (second_new_ping != -1) {
                        new_ping = (second_new_ping + new_ping)/2;
                    }
                    results.add(new SpeedTestData(dataModelArrayList.get(index), new_ping));
                }
                // Report progress
                index++;
                // Progress carries the count of providers tried so far: 1 after the first, the
                // list size after the last.
                publishProgress(index);
            }
            return null;
        }
        @Override
        public void onPostExecute(Void aVoid){
            super.onPostExecute(aVoid);
            // addAll appends to the shared list; the start button and the reload receiver clear it
            // before a run, so only this run's results are left.
            speedDataArrayList.addAll(results);
            // Ascending order puts the fastest provider first.
            sort();
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.mainlogo.setVisibility(View.GONE);
            binding.infoImage.setVisibility(View.GONE);
            binding.startTesting.setVisibility(View.GONE);
            ActivitySpeedTest.binding.reload.setVisibility(View.GONE);
            // A fresh adapter is bound on each run, over the same shared list.
            speedDataListAdapter = new SpeedDataListAdapter(speedDataArrayList,getActivity(),SpeedTestFragment.this);
            binding.recyclerView.setAdapter(speedDataListAdapter);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            progressDialog.dismiss();
            ActivitySpeedTest.binding.reload.setVisibility(View.VISIBLE);
        }
    }

    BroadcastReceiver reloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Clears the shown rows and refreshes the adapter first, so stale results vanish while
            // the new run's wait popup is up.
            speedDataArrayList.clear();
            speedDataListAdapter.notifyDataSetChanged();
            new SpeedTestDataAsync().execute();
        }
    };

    public void helpDialog(){
        dialogBinding = SpeedHelpDialogBinding.inflate(getLayoutInflater());
        dialog = new Dialog(getActivity(),R.style.MaterialDialogSheet);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestFeature must come before setContentView; the platform throws if a window feature
        // is requested after content is added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(dialogBinding.getRoot());
        Help.width = getResources().getDisplayMetrics().widthPixels;
        Help.height = getResources().getDisplayMetrics().heightPixels;
        Help.setSize(dialogBinding.mainLayout,939,750,false);
        Help.setSize(dialogBinding.closeImage,348,115,true);
        Help.setSize(dialogBinding.okImage,348,115,true);
        dialog.setCancelable(true);
        dialog.show();
        // Both buttons only dismiss the dialog.
        dialogBinding.closeImage.setOnClickListener(v->{
            dialog.dismiss();
        });

        dialogBinding.okImage.setOnClickListener(v->{
            dialog.dismiss();
        });
    }

    public void sort(){
        Collections.sort(speedDataArrayList, new Comparator<SpeedTestData>() {
            @Override
            public int compare(SpeedTestData speedTestData, SpeedTestData t1) {
                // Float.compare orders by ping, lowest first; equal pings keep their order because
                // Collections.sort is stable.
                return Float.compare(speedTestData.getPingValue(), t1.getPingValue());
            }
        });
    }

    // ping method
    public static float getPingTime(String address) {
        // Starts at Integer.MAX_VALUE, the failure value callers check for; every failing path
        // returns it.
        float resp = Integer.MAX_VALUE;
        BufferedReader in = null;
        Process process = null;
        try {
            // Runs the system ping with two echo requests (-c 2) and a 4-second reply wait (-W 4).
            // The array form passes address as one argument, with no shell parsing.
            process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "2", "-W", "4", address});
            in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            char[] buffer = new char[1024 * 4];
            int count;
            StringBuilder result = new StringBuilder();
            // Reads standard output up to end of stream, which comes when ping exits.
            while ((count = in.read(buffer)) > 0) {
                result.append(buffer, 0, count);
            }
            in.close();
            String[] resultLine = result.toString().split("\n");
            for (int i = 0; i < resultLine.length; i++) Log.i("SpeedTestTask", i + "        " + resultLine[i]);

            int arrayLength = 3;
            int packetNum = 0;
            float totalTime = 0;
            for (int i = 1; i < arrayLength; i++) {
                if (resultLine[i].contains(" time=")) {
                    Log.i("SpeedTestTask", "packnumMulti  --> " + resultLine[i].split(" time=")[1].split(" ")[0]);
                    totalTime += Float.valueOf(resultLine[i].split(" time=")[1].split(" ")[0]);
                    packetNum++;
                }
            }
            // When no reply line is parsed, totalTime stays 0, which also counts as failure.
            if (totalTime <= 0) {
                return Integer.MAX_VALUE;
            } else {
                // Divides by the replies read, e.g. times 20.5 and 30.5 give 51 / 2 = 25.5, and a
                // single reply of 20.5 gives 20.5.
                resp = totalTime / packetNum;
                Log.i("SpeedTestTask", "return   " + String.valueOf(resp));
                Log.i("SpeedTestTask", "total   " + String.valueOf(totalTime));
                Log.i("SpeedTestTask", "packet num   " + String.valueOf(packetNum));
            }
            return resp;
        } catch (Exception e) {
            // Any exception, number-parsing errors included, ends with the failure value; only I/O
            // errors are printed.
            if (e instanceof IOException) {
                e.printStackTrace();
            }
            return resp;
        } finally {
            // Ends the process and closes its streams, the reader's included, on every path.
            if (process != null) {
                process.destroy();
            }
        }
    }

    // action: 0 = insert, 1 = replace, 2 = remove
    public void changeInList(DNSProviderModel dnsDataModel, int action, float pingValue) {
        // Does nothing on an empty list, inserts included. Replace and remove act only when
        // contains finds a matching entry, while insert appends even if one is present. The list
        // is then re-sorted and the adapter refreshed.
        SpeedTestData speedTestData;
        if (speedDataArrayList.size() > 0) {
            speedTestData = new SpeedTestData(dnsDataModel, pingValue);
            if (speedDataArrayList.contains(speedTestData)) {
                if (action == 2) {
                    speedDataArrayList.remove(speedTestData);
                } else if (action == 1) {
                    // Puts the new object, with its new ping, at the position of the matching
                    // entry; sort then moves it to its ranked place.
                    speedDataArrayList.set(speedDataArrayList.indexOf(speedTestData), speedTestData);
                }
            }
            if (action == 0) {
                speedDataArrayList.add(speedTestData);
            }
            sort();
            speedDataListAdapter.notifyDataSetChanged();
        }
    }
}
