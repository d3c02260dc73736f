/*
 * Runs a DNS-changer screen. It fills two IPv4 and two IPv6 address fields from a chosen provider,
 * lets the user pick another provider from a popup list, and starts or stops a VPN-based service
 * with those addresses. A start goes through startConnect: it shows a wait dialog, sends a stop
 * broadcast if a service runs, and two seconds later asks for VPN consent. onActivityResult then
 * starts DNSVpnService with selectedDns. The shown state lives in isRunning, which only setInfo
 * writes. setInfo is fed by the button handlers and by DnsChangeReceiver when the service reports
 * a start or stop.
 */
package com.talvetix.screeenmirrorinngg.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.talvetix.screeenmirrorinngg.R;
import com.talvetix.screeenmirrorinngg.activity.ConnectedDisconnectedActivity;
import com.talvetix.screeenmirrorinngg.activity.DNSChangerActivity;
import com.talvetix.screeenmirrorinngg.activity.Help;
import com.talvetix.screeenmirrorinngg.activity.SettingActivity;
import com.talvetix.screeenmirrorinngg.adapter.DNSListAdapter;
import com.talvetix.screeenmirrorinngg.databinding.AboutDnsDialogBinding;
import com.talvetix.screeenmirrorinngg.databinding.DnsInfoDialogBinding;
import com.talvetix.screeenmirrorinngg.databinding.DnsListPopupDilaogBinding;
import com.talvetix.screeenmirrorinngg.databinding.FragmentDNSChangerBinding;
import com.talvetix.screeenmirrorinngg.databinding.WaitPopupBinding;
import com.talvetix.screeenmirrorinngg.model.DNSProviderModel;
import com.talvetix.screeenmirrorinngg.myutils.HelperResizer;
import com.talvetix.screeenmirrorinngg.myutils.SP_RATE;
import com.talvetix.screeenmirrorinngg.service.DNSVpnService;
import com.talvetix.screeenmirrorinngg.utils.AppPref;
import com.talvetix.screeenmirrorinngg.utils.CommonClass;

import java.util.ArrayList;

/**
 * Implements DNSListAdapter.ClickDataDNS so the popup list's adapter can report a tapped row
 * through selectedData.
 */
public class DNSChangerFragment extends Fragment implements DNSListAdapter.ClickDataDNS {
    /**
     * Set in onCreateView; every method that touches views assumes onCreateView has already run.
     */
    FragmentDNSChangerBinding binding;
    String TAG="DNSChangerFragment";

    /**
     * A new popup is built on each tap of chooseLayout. selectedData dismisses it, so it expects
     * the popup to have been shown at least once.
     */
    PopupWindow pw;
    DNSListAdapter dnsListAdapter;
    AboutDnsDialogBinding aboutDialogBinding;
    WaitPopupBinding waitBinding;
    Dialog progressDialog;
    DnsListPopupDilaogBinding popupBinding;
    Dialog aboutDialog;
    /**
     * Holds the "enableIPV4" and "enableIPV6" switches and "lastTime". One shared editor writes
     * them with commit, which blocks until the write is stored.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Replaced in onViewCreated by the list from CommonClass.getDnsList. This reference goes to
     * the adapter, and changeInList edits it in place.
     */
    ArrayList<DNSProviderModel> dnsArrayList=new ArrayList<>();
    View.OnClickListener editTextClickListener = v -> {
        Log.d("TAG", "onClick:id " + v.getId() + " :: " + binding.dnsTextValue.getId());
        if (v.getId() == binding.dnsTextValue.getId()) {
            binding.dnsTextValue.setCursorVisible(true);
        }
    };
    /**
     * Name passed to ConnectedDisconnectedActivity. It stays null until a saved selection, a start
     * or a start broadcast sets it.
     */
    String dnsName;
    public static String dnsChanger_AdFlagOnline="1";
    public static int dnsChanger_AdFlag;

    public DNSChangerFragment() {
    }

    public static DNSChangerFragment newInstance(String param1, String param2) {
        DNSChangerFragment fragment = new DNSChangerFragment();
        Bundle args = new Bundle();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding= FragmentDNSChangerBinding.inflate(inflater, container, false);

        // The same "DNS Changer" file is read back in onViewCreated, the switch handler, the start
        // button and onResume.
        sharedPreferences = getContext().getSharedPreferences("DNS Changer", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Screen pixels go into Help's static fields before any of the setSize calls below run.
        Help.width=getResources().getDisplayMetrics().widthPixels;
        Help.height=getResources().getDisplayMetrics().heightPixels;
        Help.setSize(binding.dnsTextValue, 757, 135,false);
        Help.setSize(binding.dnsTextValue2, 757, 135,false);
        Help.setSize(binding.helpImage, 92, 92,false);
        Help.setSize(binding.dnsv6TextValue, 757, 135,false);
        Help.setSize(binding.dnsv6TextValue2, 757, 135,false);
        Help.setSize(binding.settingButton, 458, 155,false);
        Help.setSize(binding.startButton, 458, 155,false);
        Help.setSize(binding.enableSwitch, 130, 71,false);
        // IPv6 defaults to off ("enableIPV6" false) and IPv4 to on ("enableIPV4" true). Only the
        // switch's selected state is set here; onResume also sets its image.
        binding.enableSwitch.setSelected(sharedPreferences.getBoolean("enableIPV6",false));
        if (binding.enableSwitch.isSelected()) {
            binding.dnsv6Layout.setVisibility(View.VISIBLE);
            binding.dnsv6Text.setVisibility(View.VISIBLE);
            binding.dnsv62Layout.setVisibility(View.VISIBLE);
            binding.dnsv6Text2.setVisibility(View.VISIBLE);
            binding.optionalTextv6.setVisibility(View.VISIBLE);
        } else {
            binding.dnsv6Layout.setVisibility(View.GONE);
            binding.dnsv6Text.setVisibility(View.GONE);
            binding.dnsv62Layout.setVisibility(View.GONE);
            binding.dnsv6Text2.setVisibility(View.GONE);
            binding.optionalTextv6.setVisibility(View.GONE);
        }
        if (sharedPreferences.getBoolean("enableIPV4",true)) {
            binding.dnsv4Layout.setVisibility(View.VISIBLE);
            binding.dnsText.setVisibility(View.VISIBLE);
            binding.dnsv42Layout.setVisibility(View.VISIBLE);
            binding.dnsText2.setVisibility(View.VISIBLE);
            binding.optionalText.setVisibility(View.VISIBLE);
        } else {
            binding.dnsv4Layout.setVisibility(View.GONE);
            binding.dnsText.setVisibility(View.GONE);
            binding.dnsv42Layout.setVisibility(View.GONE);
            binding.dnsText2.setVisibility(View.GONE);
            binding.optionalText.setVisibility(View.GONE);
        }

        // If no DNS was saved, get(0) below needs this list to have at least one entry.
        dnsArrayList= CommonClass.getDnsList(getContext());
        // The screen shows the DNS the running service applied (its name also serves the
        // disconnected screen), else the first list entry.
        selectedDns = AppPref.getSelectedDns(getContext());
        if (selectedDns == null) {
            selectedDns = dnsArrayList.get(0);
        } else {
            dnsName = selectedDns.getDnsName();
        }
        // Copies selectedDns's name and four addresses into the text fields.
        setData();
        Log.d(TAG, "onViewCreated:size "+dnsArrayList.size());
        // The adapter gets the provider text as it is at creation.
        dnsListAdapter = new DNSListAdapter(dnsArrayList, getActivity(), DNSChangerFragment.this, binding.providerText.getText().toString());
        // Each tap builds a fresh popup layout and window but reuses dnsListAdapter. The arrow
        // shows drop_up while the list is open.
        binding.chooseLayout.setOnClickListener(v -> {

                popupBinding= DnsListPopupDilaogBinding.inflate(getLayoutInflater());
                if (popupBinding != null) {

                    // The last argument makes the popup focusable. Together with
                    // setOutsideTouchable, a touch outside it closes it.
                    pw = new PopupWindow(popupBinding.getRoot(), LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);

                    binding.downUpImage.setImageResource(R.drawable.drop_up);
                    popupBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    popupBinding.recyclerView.setAdapter(dnsListAdapter);
                    Help.setSize(popupBinding.mainLayout, 668, 970,false);
                    pw.setOutsideTouchable(true);
                    // Any touch reaching the popup resets the arrow; the event is not consumed.
                    pw.setTouchInterceptor(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            binding.downUpImage.setImageResource(R.drawable.drop_down_unpressed);
                            return false;
                        }
                    });
                }
                // Anchors the list just below the arrow image.
                pw.showAsDropDown(binding.downUpImage);

        });
        // Toggles on the switch's selected state. For example, selected true → tap → the five IPv6
        // views hide, the image becomes switch_off and false is stored.
        binding.enableSwitch.setOnClickListener(v -> {
            if (binding.enableSwitch.isSelected()) {


                binding.dnsv6Layout.setVisibility(View.GONE);
                binding.dnsv6Text.setVisibility(View.GONE);
                binding.dnsv62Layout.setVisibility(View.GONE);
                binding.dnsv6Text2.setVisibility(View.GONE);
                binding.optionalTextv6.setVisibility(View.GONE);
                binding.enableSwitch.setSelected(false);
                binding.enableSwitch.setImageResource(R.drawable.switch_off);
                editor.putBoolean("enableIPV6", false);
            } else {

                binding.dnsv6Layout.setVisibility(View.VISIBLE);
                binding.dnsv6Text.setVisibility(View.VISIBLE);
                binding.dnsv62Layout.setVisibility(View.VISIBLE);
                binding.dnsv6Text2.setVisibility(View.VISIBLE);
                binding.optionalTextv6.setVisibility(View.VISIBLE);
                binding.enableSwitch.setSelected(true);
                binding.enableSwitch.setImageResource(R.drawable.switch_on);
                editor.putBoolean("enableIPV6", true);
            }
            editor.commit();

        });
        binding.startButton.setOnClickListener(v -> {

            // When validation fails, nothing more happens in this handler. Otherwise the addresses
            // just validated are the ones a start applies.
            if (!CommonClass.checkValidDns(getActivity(), binding.dnsTextValue.getText().toString(), binding.dnsTextValue2.getText().toString(), binding.dnsv6TextValue.getText().toString(), binding.dnsv6TextValue2.getText().toString(), sharedPreferences.getBoolean("enableIPV4",true), binding.enableSwitch.isSelected())) {
            }else {
                // Only selectedDns gets the edited addresses; the matching entry in dnsArrayList
                // keeps its own values.
                selectedDns = new DNSProviderModel(binding.providerText.getText().toString(), binding.dnsTextValue.getText().toString(), binding.dnsTextValue2.getText().toString(), binding.dnsv6TextValue.getText().toString(), binding.dnsv6TextValue2.getText().toString());

                // "FirstTimeDNS" defaults to true, so the first start shows the info dialog. Its
                // OK button makes the same stop-or-start choice.
                if (SP_RATE.get_boolean_value_from_sp(getActivity(), "FirstTimeDNS", true)) {
                    showDnsInfoDialog();

                } else {
                    // isRunning picks the action, so the one button both stops and starts.
                    if (isRunning) {
                        Log.d(TAG, "onViewCreated:Stop ");
                        // The screen turns to not connected right away, without waiting for the
                        // service's stop broadcast.
                        stopService(selectedDns);
                        Log.d(TAG, "onReceive:call2 ");
                        setInfo(false);
                        // dnsName: the running DNS's name, set at start or when the screen opened.
                        startActivity(new Intent(getActivity(), ConnectedDisconnectedActivity.class).putExtra("connected", false).putExtra("name", dnsName));
                    } else if (CommonClass.isNetworkConnected(getActivity())) {
                        Log.d(TAG, "onViewCreated:Start ");
                        // setInfo(true) shows connected before the service confirms. A denied
                        // consent in onActivityResult turns it back.
                        dnsName = binding.providerText.getText().toString();
                        startConnect();
                        setInfo(true);
                    } else {
                        if (!CommonClass.isNetworkConnected(getActivity())) {
                            Toast.makeText(getActivity(), "Please Connect Internet", Toast.LENGTH_SHORT).show();
                        } else
                            Toast.makeText(getActivity(), getResources().getString(R.string.actdnschanger2_notconnected), Toast.LENGTH_SHORT).show();
                    }

                }
            }

        });
        binding.settingButton.setOnClickListener(v -> {

            // onResume rereads both switches when the user comes back from settings.
            startActivity(new Intent(getActivity(), SettingActivity.class));

        });
        binding.helpImage.setOnClickListener(v -> {
            showAboutDialog();
                });

        // Listens for system connectivity changes and for "ChangeConnectionStatus", which carries
        // the service's start and stop extras.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("ChangeConnectionStatus");

        // From API 33 the receiver is registered as not exported. Broadcasts from other apps
        // cannot reach it; system broadcasts still can.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver, filter);
        }

        // The initial state comes from whether the service is already running, not from a stored
        // flag.
        setInfo(CommonClass.isServiceRunning(getActivity()));
    }
    /**
     * Non-cancelable, so only the OK or cancel button closes it.
     */
    private void showDnsInfoDialog() {
        Dialog dialog = new Dialog(getActivity());
        // requestFeature must come before setContentView, or the window throws.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DnsInfoDialogBinding dialogBinding= DnsInfoDialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Called before the setSize calls that follow it.
        HelperResizer.getheightandwidth(getActivity());
        HelperResizer.setSize(dialogBinding.mainLayHolder, 940, 680, true);
        HelperResizer.setSize(dialogBinding.topbar, 940, 150, true);
        HelperResizer.setSize(dialogBinding.cancel, 348, 115, true);
        HelperResizer.setSize(dialogBinding.okBtn, 348, 115, true);
        dialogBinding.textView.setText(getResources().getString(R.string.app_name)+" "+getResources().getString(R.string.actdnschangerdialog_text));
        dialogBinding.okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // The flag clears only on OK. Cancel leaves it set, so the next start shows this
                // dialog again.
                SP_RATE.put_boolean_value_in_sp(getActivity(), "FirstTimeDNS", false);
                // Same stop-or-start choice as the start button, using the selectedDns that
                // handler built.
                if (isRunning) {
                    Log.d(TAG, "onViewCreated:Stop ");
                    stopService(selectedDns);
                    Log.d(TAG, "onReceive:call2 ");
                    setInfo(false);
                    startActivity(new Intent(getActivity(), ConnectedDisconnectedActivity.class).putExtra("connected", false).putExtra("name", dnsName));
                } else if (CommonClass.isNetworkConnected(getActivity())) {
                    Log.d(TAG, "onViewCreated:Start ");
                    dnsName = binding.providerText.getText().toString();
                    startConnect();
                    setInfo(true);
                } else {
                    if (!CommonClass.isNetworkConnected(getActivity())) {
                        Toast.makeText(getActivity(), "Please Connect Internet", Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(getActivity(), getResources().getString(R.string.actdnschanger2_notconnected), Toast.LENGTH_SHORT).show();
                }

            }
        });

        dialogBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }
    @Override
    public void selectedData(int index) {
        // Closes the popup before loading the entry. The service is not touched, and index must be
        // a valid list position.
        pw.dismiss();
        selectedDns = dnsArrayList.get(index);
        // The tapped provider's values replace whatever the user had typed into the fields.
        setData();
    }


    public void showAboutDialog() {
        // A new binding and dialog are made on each call. Being cancelable, back or an outside tap
        // closes it too.
        aboutDialogBinding= AboutDnsDialogBinding.inflate(getLayoutInflater());
        aboutDialog = new Dialog(getActivity());
        // Both window calls come before setContentView, which requestFeature needs.
        aboutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        aboutDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        aboutDialog.setContentView(aboutDialogBinding.getRoot());
        Help.setSize(aboutDialogBinding.okText, 453, 115,false);
        Help.setSize(aboutDialogBinding.mainLayout, 939, 1002,false);
        aboutDialog.setCancelable(true);
        aboutDialogBinding.okText.setOnClickListener(v -> aboutDialog.dismiss());
        aboutDialog.show();

    }

    public void showWaitingDialog() {
        // Each call replaces progressDialog. The receiver closes it on a start broadcast, and
        // onActivityResult closes it when consent is denied.
        waitBinding= WaitPopupBinding.inflate(getLayoutInflater());

        progressDialog = new Dialog(getContext());
        progressDialog.getWindow().setGravity(Gravity.CENTER);
        progressDialog.setContentView(waitBinding.getRoot());
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        progressDialog.setCancelable(true);
        Help.setSize(waitBinding.gifImage, 300, 280,false);
        Help.setSize(waitBinding.mainLayout, 730, 345,false);
        // skipMemoryCache(true) keeps Glide from holding the decoded animation in its memory
        // cache.
        Glide.with(getContext()).load(R.drawable.please_wait).skipMemoryCache(true).into(waitBinding.gifImage);
        progressDialog.show();
    }
    /**
     * The same instance is registered in onViewCreated and unregistered in onDestroy.
     */
    DnsChangeReceiver receiver = new DnsChangeReceiver();
    /**
     * A blank model that onViewCreated replaces before the fields are filled.
     */
    DNSProviderModel selectedDns = new DNSProviderModel();
    boolean isSwitchEnable = false;

    /**
     * contains uses the model's equals, so the fields refresh only for an item equal to a list
     * entry. If the service is running, it restarts with the new item. For example, running with A
     * and choosing B from the list: the fields show B, A gets a stop broadcast, and B starts after
     * consent.
     */
    public void onDnsSelected(DNSProviderModel dnsItem) {
        this.selectedDns = dnsItem;
        if (dnsArrayList.contains(dnsItem)) {

            setData();
        }

        if (CommonClass.isServiceRunning(getActivity())) {
            startConnect();
        }
    }



    public void startConnect() {
        showWaitingDialog();
        // Sends a stop for a running service before the delayed start below.
        if (CommonClass.isServiceRunning(getActivity())) {
            Log.d(TAG, "startConnect:Stop ");
            stopService(selectedDns);
        }
        // The start runs 2000 ms later on the Looper of the calling thread, after the wait dialog
        // is up.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Nothing to start once the user has left the screen.
                if (!isAdded()) return;
                Log.d(TAG, "startConnect:start " + getActivity());
                // VpnService.prepare returns an Intent when the user must still grant consent, and
                // null when it is already granted.
                Intent i = VpnService.prepare(getActivity());

                Log.d(TAG, "run:prepare " + i);
                if (i != null) {

                    startActivityForResult(i, 102);
                } else {
                    // Calling onActivityResult directly with 102 and RESULT_OK lets both paths
                    // share one start routine.
                    onActivityResult(102, Activity.RESULT_OK, null);
                }
            }
        }, 2000);
    }


    private void stopService(DNSProviderModel item) {
        // Sends an app-wide broadcast and does not wait for an answer. This fragment's own filter
        // has no "stop_kill" action, so callers set the screen state themselves.
        Intent intent = new Intent("stop_kill");
        intent.putExtra("DNS_MODEL_TAG", item);
        intent.putExtra("isServiceStop", false);
        getActivity().sendBroadcast(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("onActivityResult", "onActivityResult: " + selectedDns);

        // Only consent granted for request 102 starts the service. A denied consent starts nothing,
        // closes the wait dialog and turns the screen back to not connected.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            if (selectedDns != null) {
                // Starts the service with selectedDns. The connected state comes later through the
                // receiver's "isServiceStart" extra, which also closes the wait dialog.
                Intent intent = new Intent(getActivity(), DNSVpnService.class);
                intent.putExtra("DNS_MODEL_TAG", selectedDns);
                getActivity().startService(intent);
            } else {
                Toast.makeText(getContext(), "Please Select Proper DNS Server.", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 102) {
            // Each request 102 comes from startConnect's delayed task, which ran after
            // showWaitingDialog set progressDialog.
            progressDialog.dismiss();
            setInfo(false);
        }
    }


    /**
     * Inner class, so it reads and writes the fragment's fields directly. Broadcasts arrive on the
     * main thread.
     */
    public class DnsChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction() != null) {
                // A connectivity change resyncs the screen with the service's actual running
                // state.
                if ((ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()))) {

                    setInfo(CommonClass.isServiceRunning(context));
                    Log.d(TAG, "onReceive:call1 ");
                }

                // The extras are read for any action. If both are present, a stop wins over a
                // start.
                if(intent.getBooleanExtra("isServiceStop", false)){
                    setInfo(false);
                }
                else if (intent.getBooleanExtra("isServiceStart", false)) {
                    setInfo(true);
                    Log.d(TAG, "onReceive:call3 ");
                    if(progressDialog!=null&&  progressDialog.isShowing())
                    {
                        progressDialog.dismiss();
                    }
                    // Records the connected provider's name, opens the connected screen, and
                    // stores the connect time as epoch milliseconds in "lastTime".
                    dnsName = binding.providerText.getText().toString();
                    startActivity(new Intent(getActivity(), ConnectedDisconnectedActivity.class).putExtra("connected", true).putExtra("name", dnsName));
                    editor.putLong("lastTime",System.currentTimeMillis());
                    editor.commit();

                }

                // Only logs; the action has already been handled above.
                if (!"ChangeConnectionStatus".equals(intent.getAction())) {
                    Log.d(TAG, "onReceive:call4 ");
                }
            }
        }
    }

    /**
     * Fragment has no dispatchTouchEvent of its own, so this runs only when something calls it. On
     * a press outside the focused EditText, the field loses focus and the keyboard hides. On a
     * press inside it, the cursor shows.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            View v = getActivity().getCurrentFocus();
            if (v instanceof EditText) {
                EditText edittext = (EditText) v;


                Rect outRect = new Rect();
                edittext.getGlobalVisibleRect(outRect);

                // true when the press falls outside the field's visible rectangle.
                Boolean isKeyboard = !outRect.contains((int) ev.getRawX(), (int) ev.getRawY());
                System.out.print("Is Keyboard? " + isKeyboard);

                if (isKeyboard) {
                    System.out.print("Entro al IF");
                    edittext.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // A flags value of 0 hides the keyboard with no conditions attached.
                    imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
                }

                edittext.setCursorVisible(!isKeyboard);
            }

        }
        // The event goes on to the views as the activity's own dispatch would send it.
        return getActivity().getWindow().superDispatchTouchEvent(ev) || getActivity().onTouchEvent(ev);

    }
    /**
     * The one place that writes isRunning. It swaps the button's look and text and locks the four
     * address fields while running.
     */
    public void setInfo(boolean isRunning) {
        this.isRunning = isRunning;
        if (isRunning) {

            binding.connectingText.setText(getResources().getString(R.string.actdnsconnected_connectionsuccess));
            // The background shows dns_stop while running and dns_start otherwise. It matches the
            // action the next tap will take.
            binding.startButton .setBackground(getResources().getDrawable(R.drawable.dns_stop));
            binding.startButtonTv1.setVisibility(View.GONE);
            binding.startButtonTv2.setVisibility(View.VISIBLE);
            binding.startButtonView1.setVisibility(View.GONE);
            binding.startButtonView2.setVisibility(View.VISIBLE);


        } else {

            binding.connectingText.setText(getResources().getString(R.string.actdnschanger2_notconnected));
            binding.startButton .setBackground(getResources().getDrawable(R.drawable.dns_start));
            binding.startButtonTv1.setVisibility(View.VISIBLE);
            binding.startButtonTv2.setVisibility(View.GONE);
            binding.startButtonView1.setVisibility(View.VISIBLE);
            binding.startButtonView2.setVisibility(View.GONE);


        }
        // The fields are read-only while a service runs, so edits can only take effect through a
        // new start.
        binding.dnsTextValue.setEnabled(!isRunning);
        binding.dnsTextValue2.setEnabled(!isRunning);
        binding.dnsv6TextValue.setEnabled(!isRunning);
        binding.dnsv6TextValue2.setEnabled(!isRunning);
        this.isRunning = isRunning;
        // When hosted in DNSChangerActivity, the host's other fragments refresh too, but only
        // while dnsListTestFragment is added. Both dnsListTestFragment and dnsConnectInfoFragment
        // must be non-null here.
        if (getActivity() instanceof DNSChangerActivity) {
            if (((DNSChangerActivity) getActivity()).dnsListTestFragment.isAdded()) {
                ((DNSChangerActivity) getActivity()).dnsListTestFragment.speedDataListAdapter.selectedDns();
                ((DNSChangerActivity) getActivity()).dnsConnectInfoFragment.setProviderInfo();
                ((DNSChangerActivity) getActivity()).dnsConnectInfoFragment.setInfo();
            }
        }

    }

    // type: 0 adds, 1 replaces an existing entry, 2 removes
    public void changeInList(DNSProviderModel item, int type) {

        // An empty list makes every type a no-op, including add. For example, type 0 on zero
        // entries changes nothing and skips the refresh.
        if (dnsArrayList.size() > 0) {
            if (type == 2) {
                // remove uses equals and takes out only the first matching entry.
                dnsArrayList.remove(item);
            } else if (type == 1) {
                if (dnsArrayList.contains(item)) {
                    // indexOf finds the first equal entry, and set puts the new object in its
                    // place. An item with no equal entry is ignored.
                    dnsArrayList.set(dnsArrayList.indexOf(item), item);
                }
            } else if (type == 0) {
                // Appends at the end, even if an equal entry is already there.
                dnsArrayList.add(item);
            }
            // Redraws every row, since the code does not track which position changed.
            dnsListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Read by the start button and the info dialog to pick stop or start. The receiver's
     * broadcasts keep it in step through setInfo.
     */
    boolean isRunning = false;



    /**
     * Writes the text fields only. The provider text the adapter got at creation stays as it was.
     */
    public void setData() {
        binding.providerText.setText(selectedDns.getDnsName());
        binding.dnsTextValue.setText(selectedDns.getDnsAddress());
        binding.dnsTextValue2.setText(selectedDns.getSecondDnsAddress());
        binding.dnsv6TextValue.setText(selectedDns.getDnsV6address());
        binding.dnsv6TextValue2.setText(selectedDns.getSecondDnsV6address());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The receiver was registered on the activity in onViewCreated. If it was never
            // registered, the exception is printed and ignored.
            getActivity().unregisterReceiver(receiver);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, including the return from SettingActivity, so changed switch
        // values show up. Unlike onViewCreated, it also sets the switch image.
        super.onResume();

        binding.enableSwitch.setSelected(sharedPreferences.getBoolean("enableIPV6",false));
        if (binding.enableSwitch.isSelected()) {
            binding.enableSwitch.setImageResource(R.drawable.switch_on);

            binding.dnsv6Layout.setVisibility(View.VISIBLE);
            binding.dnsv6Text.setVisibility(View.VISIBLE);
            binding.dnsv62Layout.setVisibility(View.VISIBLE);
            binding.dnsv6Text2.setVisibility(View.VISIBLE);
            binding.optionalTextv6.setVisibility(View.VISIBLE);
        } else {
            binding.enableSwitch.setImageResource(R.drawable.switch_off);
            binding.dnsv6Layout.setVisibility(View.GONE);
            binding.dnsv6Text.setVisibility(View.GONE);
            binding.dnsv62Layout.setVisibility(View.GONE);
            binding.dnsv6Text2.setVisibility(View.GONE);
            binding.optionalTextv6.setVisibility(View.GONE);
        }
        // With "enableIPV4" false, the five IPv4 views hide, the same way the IPv6 group does.
        if (sharedPreferences.getBoolean("enableIPV4",true)) {
            binding.dnsv4Layout.setVisibility(View.VISIBLE);
            binding.dnsText.setVisibility(View.VISIBLE);
            binding.dnsv42Layout.setVisibility(View.VISIBLE);
            binding.dnsText2.setVisibility(View.VISIBLE);
            binding.optionalText.setVisibility(View.VISIBLE);
        } else {
            binding.dnsv4Layout.setVisibility(View.GONE);
            binding.dnsText.setVisibility(View.GONE);
            binding.dnsv42Layout.setVisibility(View.GONE);
            binding.dnsText2.setVisibility(View.GONE);
            binding.optionalText.setVisibility(View.GONE);
        }

    }
}
