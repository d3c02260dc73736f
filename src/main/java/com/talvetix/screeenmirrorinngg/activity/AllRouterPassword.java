/*
 * Loads the router login table from the bundled CSV asset once in onCreate and keeps it in
 * allRouters as the full set, which nothing later edits. Each edit of the brand or type field
 * calls filter, which builds a fresh list of matching rows from allRouters and hands it to
 * RouterPasswordAdapter, so clearing both fields brings every row back. readRouters is static and
 * public, so other screens, such as AllRouterAdmin, read the same rows through it without this
 * activity.
 */
package com.talvetix.screeenmirrorinngg.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvetix.screeenmirrorinngg.databinding.ActivityAllRouterPasswordBinding;
import com.talvetix.screeenmirrorinngg.databinding.RouterPasswordItemBinding;
import com.talvetix.screeenmirrorinngg.languages.BaseActivity;
import com.talvetix.screeenmirrorinngg.model.RouterNameModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Table of common routers' factory logins (brand, type, username, password), filtered by the brand
 * and type search fields. The rows come from assets/router_passwords.csv.
 */
public class AllRouterPassword extends BaseActivity {

    /**
     * Asset with one router per line: brand,type,username,password,address. The first line is the
     * header; fields hold no commas.
     */
    public static final String ROUTER_FILE = "router_passwords.csv";

    ActivityAllRouterPasswordBinding binding;
    List<RouterNameModel> allRouters;
    RouterPasswordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllRouterPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The display size is cached before the setSize calls below, which scale sizes given in
        // the 1080-wide design frame, so a width of 1080 spans the whole screen.
        Help.width = getResources().getDisplayMetrics().widthPixels;
        Help.height = getResources().getDisplayMetrics().heightPixels;

        Help.setSize(binding.headerLinearLayout, 1080, 150, false);
        Help.setSize(binding.imgMainBack, 100, 100, false);

        binding.imgMainBack.setOnClickListener(v -> finish());

        // The adapter starts on allRouters itself; filter never edits that list, it only swaps the
        // adapter over to a new one.
        allRouters = readRouters(this);
        adapter = new RouterPasswordAdapter(allRouters);
        binding.recyclerviewPassword.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerviewPassword.setAdapter(adapter);

        // One watcher serves both fields because filter reads both fields every time, whichever
        // one changed.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter();
            }
        };
        binding.brandSearch.addTextChangedListener(watcher);
        binding.typeSearch.addTextChangedListener(watcher);
    }

    /**
     * Keeps the rows whose brand contains the brand text and whose type contains the type text,
     * ignoring case. Empty fields match everything.
     */
    void filter() {
        // Trimming drops stray spaces, and Locale.ROOT keeps lower-casing independent of the
        // device language. An empty string is contained in every string, so an empty field lets
        // every row through: with brand "al" and type empty, a row whose brand is "Alpha" is kept.
        String brand = binding.brandSearch.getText().toString().trim().toLowerCase(Locale.ROOT);
        String type = binding.typeSearch.getText().toString().trim().toLowerCase(Locale.ROOT);
        List<RouterNameModel> shown = new ArrayList<>();
        for (RouterNameModel router : allRouters) {
            if (router.getName().toLowerCase(Locale.ROOT).contains(brand)
                    && router.getType().toLowerCase(Locale.ROOT).contains(type)) {
                shown.add(router);
            }
        }
        adapter.setList(shown);
    }

    /**
     * Reads every router row of the asset file, in file order. A missing or unreadable file gives
     * an empty list.
     */
    public static List<RouterNameModel> readRouters(Context context) {
        List<RouterNameModel> routers = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(ROUTER_FILE), StandardCharsets.UTF_8))) {
            // The first readLine consumes the header row; on an empty file it returns null and the
            // next readLine in the loop also returns null, so the loop ends at once.
            String line = reader.readLine(); // header
            while ((line = reader.readLine()) != null) {
                // The limit -1 keeps trailing empty fields, so a row such as
                // "Brand,Type,admin,pass," still splits into five parts with address "" instead of
                // four, and is kept.
                String[] f = line.split(",", -1);
                // Rows with fewer than five fields are skipped; a blank line splits into one empty
                // field and falls here. Fields after the fifth are ignored.
                if (f.length < 5) {
                    continue;
                }
                routers.add(new RouterNameModel(f[0].trim(), f[1].trim(), f[2].trim(), f[3].trim(), f[4].trim()));
            }
        } catch (IOException e) {
            // Rows added before a read error stay in the returned list; a missing asset fails at
            // open and leaves it empty.
            Log.e("AllRouterPassword", "cannot read " + ROUTER_FILE, e);
        }
        return routers;
    }

    /**
     * One table row per router.
     */
    static class RouterPasswordAdapter extends RecyclerView.Adapter<RouterPasswordAdapter.ViewHolder> {
        /**
         * Replaced wholesale by setList; rows are read by position, so the list must not change
         * without a notify call.
         */
        List<RouterNameModel> list;

        RouterPasswordAdapter(List<RouterNameModel> list) {
            this.list = list;
        }

        void setList(List<RouterNameModel> list) {
            this.list = list;
            // notifyDataSetChanged rebinds every visible row, since the new list may differ at any
            // position and in length.
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against the parent for its layout params but not attached; RecyclerView
            // attaches the row itself.
            return new ViewHolder(RouterPasswordItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            RouterNameModel router = list.get(position);
            holder.binding.txtBrand.setText(router.getName());
            holder.binding.txtType.setText(router.getType());
            holder.binding.txtUsername.setText(router.getUsername());
            holder.binding.txtPassword.setText(router.getPassword());
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Keeps the row's binding so onBindViewHolder sets text without looking views up again.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {
            RouterPasswordItemBinding binding;

            ViewHolder(RouterPasswordItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
