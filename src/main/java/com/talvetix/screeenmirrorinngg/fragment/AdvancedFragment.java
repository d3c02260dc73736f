/*
 * Shows the device's connection status, the active DNS provider and the current network, and
 * manages a user-defined list of custom DNS entries loaded from and saved back through AppPref.
 * Adding or editing an entry runs through one dialog: input is checked by
 * CommonClass.checkValidDns, then ValidAsync pings the addresses off the main thread, and only a
 * successful test changes the list. Each add, edit or delete rewrites the whole saved list and,
 * when hosted by DNSChangerActivity, calls changeInList on its two other fragments with code 0, 1
 * or 2. A "reload_data" broadcast, registered in onViewCreated and unregistered in onDestroy,
 * refreshes the status fields.
 */
package com.talvetix.screeenmirrorinngg.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvetix.screeenmirrorinngg.R;
import com.talvetix.screeenmirrorinngg.activity.DNSChangerActivity;
import com.talvetix.screeenmirrorinngg.activity.Help;
import com.talvetix.screeenmirrorinngg.adapter.CustomDNSListAdapter;
import com.talvetix.screeenmirrorinngg.databinding.AddCustomDnsDialogBinding;
import com.talvetix.screeenmirrorinngg.databinding.DeleteCustomDialogBinding;
import com.talvetix.screeenmirrorinngg.databinding.FragmentAdvancedBinding;
import com.talvetix.screeenmirrorinngg.model.DNSProviderModel;
import com.talvetix.screeenmirrorinngg.myutils.HelperResizer;
import com.talvetix.screeenmirrorinngg.utils.AppPref;
import com.talvetix.screeenmirrorinngg.utils.CommonClass;

import java.util.ArrayList;

public class AdvancedFragment extends Fragment implements
        CustomDNSListAdapter.ClickCustomDataDNS
{
    /**
     * Inflated in onCreateView; every method below reads views through it, so none may run before
     * the view exists.
     */
    FragmentAdvancedBinding binding;
    /**
     * Replaced in onViewCreated by the saved list; the adapter is built with that same object, so
     * edits made here are the rows it shows.
     */
    ArrayList<DNSProviderModel> dataModelArrayList = new ArrayList<>();
    CustomDNSListAdapter customDNSListAdapter;
    /**
     * Re-reads network and provider state whenever another component sends "reload_data".
     */
    public BroadcastReceiver reloadData = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if ("reload_data".equals(intent.getAction()))
            {
                setInfo();
                setProviderInfo();
            }
        }
    };
    /**
     * Each binding and dialog field is replaced every time its dialog opens, and the listeners
     * read these fields when they fire.
     */
    AddCustomDnsDialogBinding addCustomDnsDialogBinding;
    Dialog dialog, deleteDialog;
    DeleteCustomDialogBinding deleteCustomDialogBinding;
    SharedPreferences.Editor editor;
    /**
     * Opened in onCreateView from the "DNS Changer" file; it supplies the default on/off state of
     * the IPv4 and IPv6 switches in the add dialog.
     */
    SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding=FragmentAdvancedBinding.inflate(inflater,container,false);
        sharedPreferences = getContext().getSharedPreferences("DNS Changer", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        // The display size is stored on Help before any Help.setSize call here or in the add
        // dialog runs.
        Help.width = getResources().getDisplayMetrics().widthPixels;
        Help.height = getResources().getDisplayMetrics().heightPixels;
        Help.setSize(binding.statusLayout, 480, 220, false);
        Help.setSize(binding.providerLayout, 480, 220, false);
        Help.setSize(binding.connectionTypeLayout, 480, 220, false);
        Help.setSize(binding.connectionLayout, 480, 220, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Loads the saved custom entries; later saves write this whole list back.
        dataModelArrayList = AppPref.getCustomDNS(getActivity());
        // From Android 13 (TIRAMISU) a receiver flag must be passed; RECEIVER_EXPORTED also lets
        // broadcasts from outside the app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(reloadData, new IntentFilter("reload_data"), Context.RECEIVER_EXPORTED);
        } else {
            getActivity().registerReceiver(reloadData, new IntentFilter("reload_data"));
        }
        customDNSListAdapter = new CustomDNSListAdapter(dataModelArrayList, getContext(), this);
        binding.recyclerView.setAdapter(customDNSListAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A null model marks add mode; the position 0 is ignored on that path.
        binding.addLayout.setOnClickListener(view1 -> addCustomDnsDialog(null,0));
        binding.connectionLayout.setOnClickListener(view1 -> {
            // Location permission is requested only while either fine or coarse access is missing;
            // setInfo needs it to show the Wi-Fi name.
            if (!CheckingLocationEnabledOrNot()) {
                RequestMultiplePermission();
            }
        });
        // Sets the empty-list label before the status fields are filled.
        setNoDataVisibility();
        setInfo();
        setProviderInfo();
    }
    /**
     * Adapter callback for editing a row: opens the dialog prefilled with the entry at that index.
     */
    @Override
    public void onCustomDNSUpdate(int adapterPosition)
    {
        addCustomDnsDialog(dataModelArrayList.get(adapterPosition), adapterPosition);
    }
    /**
     * Builds a new dialog on each call. With editedDns null it adds an entry; otherwise it
     * replaces the entry at position, and the name field is locked so the edited entry keeps its
     * name.
     */
    public void addCustomDnsDialog(DNSProviderModel editedDns,int position) {
        addCustomDnsDialogBinding = AddCustomDnsDialogBinding.inflate(getLayoutInflater());
        dialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(addCustomDnsDialogBinding.getRoot());
        Help.setSize(addCustomDnsDialogBinding.enableIPV4Switch, 120,65, false);
        Help.setSize(addCustomDnsDialogBinding.enableIPV6Switch, 120,65, false);
        Help.setSize(addCustomDnsDialogBinding.dnsName, 810,130, false);
        Help.setSize(addCustomDnsDialogBinding.ok, 348,115, false);
        Help.setSize(addCustomDnsDialogBinding.cancel, 348,115, false);
        Help.setSize(addCustomDnsDialogBinding.dnsName, 810,130, false);
        Help.setSize(addCustomDnsDialogBinding.dns1Text, 810,130, false);
        Help.setSize(addCustomDnsDialogBinding.dns2Text, 810,130, false);
        Help.setSize(addCustomDnsDialogBinding.dnsv61Text, 810,130, false);
        Help.setSize(addCustomDnsDialogBinding.dnsv62Text, 810,130, false);
        Help.setWidth(getActivity(), addCustomDnsDialogBinding.progressView, 810);
        dialog.show();

        // The switches' selected flags decide which address fields are shown and which ones
        // checkValidDns is asked to validate. IPv6 defaults to off and IPv4 to on when the
        // preferences hold no value.
        addCustomDnsDialogBinding.enableIPV6Switch.setSelected(sharedPreferences.getBoolean("enableIPV6",false));
        if (addCustomDnsDialogBinding.enableIPV6Switch.isSelected()){
            addCustomDnsDialogBinding.dnsv61Text.setVisibility(View.VISIBLE);
            addCustomDnsDialogBinding.dnsv62Text.setVisibility(View.VISIBLE);

        }else {
            addCustomDnsDialogBinding.dnsv61Text.setVisibility(View.GONE);
            addCustomDnsDialogBinding.dnsv62Text.setVisibility(View.GONE);
        }
        if (sharedPreferences.getBoolean("enableIPV4",true)){
            addCustomDnsDialogBinding.enableIPV4Switch.setSelected(true);
            addCustomDnsDialogBinding.dns1Text.setVisibility(View.VISIBLE);
            addCustomDnsDialogBinding.dns2Text.setVisibility(View.VISIBLE);
        }else {
            addCustomDnsDialogBinding.enableIPV4Switch.setSelected(false);
            addCustomDnsDialogBinding.dns1Text.setVisibility(View.GONE);
            addCustomDnsDialogBinding.dns2Text.setVisibility(View.GONE);
        }
        // Edit mode copies all five stored values into the fields, including the ones hidden by a
        // switch that is off.
        if(editedDns!=null){
            Log.d("TAG", "addCustomDnsDialog: "+editedDns);
            Log.d("TAG", "addCustomDnsDialog122: "+editedDns.getDnsName());

            addCustomDnsDialogBinding.dnsName.setText(editedDns.getDnsName());
            addCustomDnsDialogBinding.dns1Text.setText(editedDns.getDnsAddress());
            addCustomDnsDialogBinding.dns2Text.setText(editedDns.getSecondDnsAddress());
            addCustomDnsDialogBinding.dnsv61Text.setText(editedDns.getDnsV6address());
            addCustomDnsDialogBinding.dnsv62Text.setText(editedDns.getSecondDnsV6address());
            addCustomDnsDialogBinding.dnsName.setEnabled(false);
        }
        // Each tap flips the selected flag, shows or hides the matching pair of fields and swaps
        // the switch image.
        addCustomDnsDialogBinding.enableIPV4Switch.setOnClickListener(view -> {
            if (addCustomDnsDialogBinding.enableIPV4Switch.isSelected()) {
                addCustomDnsDialogBinding.dns1Text.setVisibility(View.GONE);
                addCustomDnsDialogBinding.dns2Text.setVisibility(View.GONE);
                addCustomDnsDialogBinding.enableIPV4Switch.setSelected(false);
                addCustomDnsDialogBinding.enableIPV4Switch.setImageResource(R.drawable.switch_off);
            } else {
                addCustomDnsDialogBinding.dns1Text.setVisibility(View.VISIBLE);
                addCustomDnsDialogBinding.dns2Text.setVisibility(View.VISIBLE);
                addCustomDnsDialogBinding.enableIPV4Switch.setSelected(true);
                addCustomDnsDialogBinding.enableIPV4Switch.setImageResource(R.drawable.switch_on);
            }
        });
        addCustomDnsDialogBinding.enableIPV6Switch.setOnClickListener(view -> {
            if (addCustomDnsDialogBinding.enableIPV6Switch.isSelected()) {
                addCustomDnsDialogBinding.dnsv61Text.setVisibility(View.GONE);
                addCustomDnsDialogBinding.dnsv62Text.setVisibility(View.GONE);
                addCustomDnsDialogBinding.enableIPV6Switch.setSelected(false);
                addCustomDnsDialogBinding.enableIPV6Switch.setImageResource(R.drawable.switch_off);
            } else {
                addCustomDnsDialogBinding.dnsv61Text.setVisibility(View.VISIBLE);
                addCustomDnsDialogBinding.dnsv62Text.setVisibility(View.VISIBLE);
                addCustomDnsDialogBinding.enableIPV6Switch.setSelected(true);
                addCustomDnsDialogBinding.enableIPV6Switch.setImageResource(R.drawable.switch_on);
            }
        });
        // Checks run in order: a non-blank name first, then address validation for the enabled
        // families; the test starts only if both pass.
        addCustomDnsDialogBinding.ok.setOnClickListener(view -> {
            if (addCustomDnsDialogBinding.dnsName.getText().toString().trim().isEmpty()) {
                Toast.makeText(getActivity(), "Please enter DNS name", Toast.LENGTH_SHORT).show();
            } else if (CommonClass.checkValidDns(getActivity(), addCustomDnsDialogBinding.dns1Text.getText().toString(),
                    addCustomDnsDialogBinding.dns2Text.getText().toString(),
                    addCustomDnsDialogBinding.dnsv61Text.getText().toString(),
                    addCustomDnsDialogBinding.dnsv62Text.getText().toString(),
                    addCustomDnsDialogBinding.enableIPV4Switch.isSelected(),
                    addCustomDnsDialogBinding.enableIPV6Switch.isSelected())) {
                // Disabled so a second tap cannot start another test while one is running; the
                // dialog is closed once the test result is handled.
                addCustomDnsDialogBinding.ok.setEnabled(false);
                CommonClass.hideKeyboard(getActivity());

                // Drops focus and hides the cursor in every field before the test starts.
                clearFocus(addCustomDnsDialogBinding.dnsName);
                clearFocus(addCustomDnsDialogBinding.dns1Text);
                clearFocus(addCustomDnsDialogBinding.dns2Text);
                clearFocus(addCustomDnsDialogBinding.dnsv61Text);
                clearFocus(addCustomDnsDialogBinding.dnsv62Text);
                // The model takes the text of all five fields, including fields hidden by a
                // switch.
                DNSProviderModel newDns = new DNSProviderModel(addCustomDnsDialogBinding.dnsName.getText().toString(),
                        addCustomDnsDialogBinding.dns1Text.getText().toString(), addCustomDnsDialogBinding.dns2Text.getText().toString(),
                        addCustomDnsDialogBinding.dnsv61Text.getText().toString(), addCustomDnsDialogBinding.dnsv62Text.getText().toString());
                // onPre shows the progress view before the pings start, and onPost receives the
                // averaged ping time and whether it counts as a success.
                new ValidAsync(newDns, new ValidAsync.CheckDNSValidInterface() {
                    @Override
                    public void onPre() {
                        addCustomDnsDialogBinding.progressView.setVisibility(View.VISIBLE);
                    }
                    @Override
                    public void onPost(float runtime, boolean connect) {
                        addCustomDnsDialogBinding.progressStatus.setText("DNS Test finished!");
                        addCustomDnsDialogBinding.progressView.setVisibility(View.GONE);
                        // The Handler is bound to the main thread, where onPost runs, and the 500
                        // ms delay keeps the finished message on screen before the dialog closes.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Nothing to save or show once the user has left the screen.
                                if (!isAdded()) return;
                                // The dialog closes on both success and failure; a toast then
                                // reports the outcome.
                                dialog.dismiss();
                                addCustomDnsDialogBinding.progressView.setVisibility(View.VISIBLE);
                                // connect is true only when ValidAsync measured a non-zero
                                // average.
                                if (connect) {
                                    if (editedDns == null) {
                                        // Duplicate detection depends on DNSProviderModel.equals;
                                        // a duplicate is neither added nor saved.
                                        if (dataModelArrayList.contains(newDns)) {
                                            Toast.makeText(getActivity(), "DNS name is already exist!!", Toast.LENGTH_SHORT).show();
                                            return;
                                        } else {
                                            // Add path: append, refresh the adapter and empty
                                            // label, save the full list, then tell the other
                                            // fragments with code 0; the test fragment also gets
                                            // the measured time.
                                            dataModelArrayList.add(newDns);
                                            customDNSListAdapter.notifyDataChanged(dataModelArrayList);
                                            setNoDataVisibility();
                                            AppPref.setCustomDNS(getActivity(), dataModelArrayList);
                                            if (getActivity() instanceof DNSChangerActivity) {
                                                ((DNSChangerActivity) getActivity()).dnsListTestFragment.changeInList(newDns, 0, runtime);
                                                ((DNSChangerActivity) getActivity()).dnsConnectFragment.changeInList(newDns, 0);
                                            }
                                            Toast.makeText(getActivity(), "DNS test is successful!", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    } else {
                                        // Edit path: replaces the entry at the index captured when
                                        // the dialog opened and reports code 1; the size is
                                        // unchanged, so the empty label needs no update.
                                        dataModelArrayList.set(position, newDns);
                                        customDNSListAdapter.notifyDataSetChanged();
                                        AppPref.setCustomDNS(getActivity(), dataModelArrayList);
                                        if (getActivity() instanceof DNSChangerActivity) {
                                            ((DNSChangerActivity) getActivity()).dnsListTestFragment.changeInList(newDns, 1, runtime);
                                            ((DNSChangerActivity) getActivity()).dnsConnectFragment.changeInList(newDns, 1);
                                        }
                                        Toast.makeText(getActivity(), "DNS test is successful!", Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                }

                                // Reached only when the test failed; the list and the saved data
                                // stay unchanged.
                                Toast.makeText(getActivity(), "DNS test is unsuccessful!", Toast.LENGTH_SHORT).show();
                                addCustomDnsDialogBinding.progressView.setVisibility(View.GONE);
                            }
                        }, 500);
                    }
                }).execute();
            }

        });
        addCustomDnsDialogBinding.cancel.setOnClickListener(view -> dialog.dismiss());
    }
    /**
     * Asks for confirmation before deleting the entry at position; confirming removes it, saves
     * the list and tells the other fragments with code 2 and a time of 0.
     */
    @Override
    public void onCustomDNSDelete(int position) {
        deleteCustomDialogBinding = DeleteCustomDialogBinding.inflate(getLayoutInflater());
        deleteDialog = new Dialog(getActivity());
        deleteDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        deleteDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        deleteDialog.setContentView(deleteCustomDialogBinding.getRoot());
        // Screen size is read into HelperResizer before its setSize calls below.
        HelperResizer.getheightandwidth(getActivity());
        HelperResizer.setSize(deleteCustomDialogBinding.ok, 348,115, true);
        HelperResizer.setSize(deleteCustomDialogBinding.cancel, 348,115, true);
        deleteDialog.show();
        // The prompt is filled with the name of the entry about to be deleted.
        deleteCustomDialogBinding.text.setText(getResources().getString(R.string.are_you_sure_to_delete, dataModelArrayList.get(position).getDnsName()));
        deleteCustomDialogBinding.ok.setOnClickListener(view -> {
            // position is the row's index when the dialog opened. The removed model is what the
            // other fragments are told to drop.
            DNSProviderModel model = dataModelArrayList.remove(position);
            // Only the removed row is animated out; the adapter holds this same list, which is
            // already one shorter.
            customDNSListAdapter.notifyItemRemoved(position);
            setNoDataVisibility();
            AppPref.setCustomDNS(getActivity(), dataModelArrayList);
            if (getActivity() instanceof DNSChangerActivity) {
                ((DNSChangerActivity) getActivity()).dnsListTestFragment.changeInList(model, 2, 0);
                ((DNSChangerActivity) getActivity()).dnsConnectFragment.changeInList(model, 2);
            }
            deleteDialog.dismiss();
        });
        deleteCustomDialogBinding.cancel.setOnClickListener(view ->deleteDialog.dismiss());
    }
    /**
     * Shows the "no data" text for a null or empty list and hides it otherwise.
     */
    public void setNoDataVisibility() {
        if (dataModelArrayList == null) {
            binding.txtNoData.setVisibility(View.VISIBLE);
        } else if (dataModelArrayList.size() == 0) {
            binding.txtNoData.setVisibility(View.VISIBLE);
        } else {
            binding.txtNoData.setVisibility(View.GONE);
        }
    }
    /**
     * setFocusableInTouchMode(true) makes the field focusable again, so the net effect is to drop
     * focus and hide the cursor while the field stays tappable.
     */
    public void clearFocus(EditText editText) {
        editText.clearFocus();
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(true);
        editText.setCursorVisible(false);
    }
    /**
     * While the service runs, the provider field shows the saved selection's name; with no saved
     * selection it keeps its previous text. Otherwise both fields show the not-connected text.
     */
    public void setProviderInfo() {
        if (CommonClass.isServiceRunning(getActivity())) {
            binding.connectionStatus.setText(R.string.connected);
            DNSProviderModel selecteditem = AppPref.getSelectedDns(requireContext());
            if (selecteditem != null) {
                binding.providerStatus.setText(selecteditem.getDnsName());
            }
        } else {
            binding.connectionStatus.setText(R.string.actdnschanger2_notconnected);
            binding.providerStatus.setText(R.string.actdnschanger2_notconnected);
        }

    }

    /**
     * Only one branch applies. With no network both fields show not-connected/"Unknown". On
     * Android O or later without location permission only the name field changes, to a prompt.
     * Otherwise the NetworkInfo decides; a null result leaves the fields as they were.
     */
    public void setInfo() {
        if (!CommonClass.isNetworkConnected(getActivity())) {
            Log.d("TAG", "setInfo: ");
            binding.connectionTypeStatus.setText(R.string.actdnschanger2_notconnected);
            binding.connectionNameStatus.setText("Unknown");
        } else if (!CheckingLocationEnabledOrNot() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.connectionNameStatus.setText("Tap to give permission");
        } else {
            NetworkInfo info = CommonClass.getNetworkInfo(getActivity());
            Log.d("TAG", "setInfo: "+info);
            if(info==null){
                return;
            }
            // Any non-Wi-Fi type is shown as "Mobile", named by its extra info unless that is
            // empty or "www", which both show "Unknown".
            if (!info.getTypeName().equalsIgnoreCase("Wifi")) {
                binding.connectionTypeStatus.setText("Mobile");
                if (TextUtils.isEmpty(info.getExtraInfo())) {
                    binding.connectionNameStatus.setText("Unknown");
                } else if (!info.getExtraInfo().equalsIgnoreCase("www")) {
                    binding.connectionNameStatus.setText(info.getExtraInfo());
                } else {
                    binding.connectionNameStatus.setText("Unknown");
                }
            } else if (!TextUtils.isEmpty(CommonClass.getSSID(getActivity()))) {
                binding.connectionTypeStatus.setText("WIFI");
                binding.connectionNameStatus.setText(CommonClass.getSSID(getActivity()));
            }
        }
    }
    /**
     * True only when both fine and coarse location are granted.
     */
    public boolean CheckingLocationEnabledOrNot(){
        int fine_location_permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
        int coarse_location_permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);
        return fine_location_permission == PackageManager.PERMISSION_GRANTED
                && coarse_location_permission == PackageManager.PERMISSION_GRANTED;
    }
    private void RequestMultiplePermission() {

        // Request code 1001 comes back to the host activity's permission callback, since the
        // request goes through the activity.
        ActivityCompat.requestPermissions(getActivity(), new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        }, 1001);
    }
    /**
     * Pings the primary and, if set, the secondary address (IPv4, else IPv6) off the main thread.
     * It reports the average time, or 0 on failure, through the callback.
     */
    public static class ValidAsync extends AsyncTask<Void, Void, Void> {

        /**
         * The entry under test and the callback that receives its progress and result.
         */
        DNSProviderModel dnsModel;
        CheckDNSValidInterface checkDNSValidInterface;

        /**
         * Stays 0 unless every ping check passes, and onPostExecute reads 0 as failure.
         */
        float pingValue = 0.0f;

        /**
         * Both methods are called on the main thread: onPre before the pings, onPost after them.
         */
        public interface CheckDNSValidInterface {
            void onPre();

            void onPost(float runtime, boolean connect);
        }

        public  ValidAsync(DNSProviderModel dnsModel,CheckDNSValidInterface checkDNSValidInterface) {
            this.dnsModel=dnsModel;
            this.checkDNSValidInterface=checkDNSValidInterface;
        }
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground, so the callback may touch views.
            checkDNSValidInterface.onPre();
        }

        /**
         * The pings run on a worker thread, and the result is kept in pingValue for onPostExecute.
         */
        public Void doInBackground(Void... voidArr) {
            float secondPingTime;
            // The IPv4 pair is tested; with no primary IPv4 address (IPv4 off), the IPv6 pair.
            boolean v4 = !dnsModel.getDnsAddress(dnsModel.getDnsAddress()).isEmpty();
            String first = v4 ? dnsModel.getDnsAddress() : dnsModel.getDnsV6address();
            String second = v4 ? dnsModel.getSecondDnsAddress() : dnsModel.getSecondDnsV6address();
            float pingTime = SpeedTestFragment.getPingTime(first);
            // An empty secondary address is marked with -1 and skipped, so only the primary is
            // pinged.
            if (!dnsModel.getDnsAddress(second).isEmpty()) {
                secondPingTime = SpeedTestFragment.getPingTime(second);
            } else {
                secondPingTime = -1f;
            }
            // ping time reported when the server did not answer
            float maxPingTime = Integer.MAX_VALUE;
            // A result counts only if neither ping timed out, the primary is non-negative and the
            // secondary is -1 or more. Example: 20 and 30 give (20 + 30) / 2 = 25; 20 with no
            // secondary gives 20; a timed-out secondary leaves 0.
            if (!(pingTime == maxPingTime || secondPingTime == maxPingTime || pingTime < 0.0f || secondPingTime < -1f)) {
                pingValue = secondPingTime == -1f ? pingTime : (pingTime + secondPingTime) / 2.0f;
            }
            return null;
        }

        public void onPostExecute(Void voidR) {
            super.onPostExecute(voidR);
            // Runs on the main thread; a non-zero average means the test passed.
            checkDNSValidInterface.onPost(pingValue, pingValue != 0.0f);
        }
    }
    /**
     * Unregisters the receiver registered in onViewCreated; the fragment must still be attached to
     * its activity here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(reloadData);
    }

}
