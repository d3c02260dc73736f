/*
 * Lists router names as buttons and marks one as selected, drawing it with a different background
 * from the rest. A tap stores the holder's adapter position as selectedPosition and passes the
 * bound position to RouterBtnClick. The selected background is applied when a row is bound, so it
 * appears on rows bound after the tap.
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
import com.talvetix.screeenmirrorinngg.databinding.RouterListBinding;
import com.talvetix.screeenmirrorinngg.model.RouterNameModel;
import com.talvetix.screeenmirrorinngg.myInterface.RouterBtnClick;

import java.util.List;

public class RouterAdapter extends RecyclerView.Adapter<RouterAdapter.ViewHolder> {
    List<RouterNameModel> routerNameModelList;
    Context context;
    RouterBtnClick onItemClick;
    /**
     * -1 means no row is selected, so every row starts out with the unpressed background.
     */
    int selectedPosition=-1;

    public RouterAdapter(List<RouterNameModel> routerNameModelList, Context context, RouterBtnClick onItemClick) {
        this.routerNameModelList = routerNameModelList;
        this.context = context;
        this.onItemClick = onItemClick;
    }

    @NonNull
    @Override
    public RouterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RouterListBinding binding = RouterListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RouterAdapter.ViewHolder holder, int position) {
        holder.binding.btnRouter.setText(routerNameModelList.get(position).getName());

        // Both branches set a background, so a recycled holder does not keep the selected look
        // from an earlier row.
        if (selectedPosition != position)
        {
            holder.binding.btnRouter.setBackground(context.getDrawable(R.drawable.router_unpress_text));

        }
        else
        {
            holder.binding.btnRouter.setBackground(context.getDrawable(R.drawable.pas_all_text_bg));
        }

        Help.setSize(holder.binding.btnRouter,260,76,false);

        holder.binding.btnRouter.setOnClickListener(view -> {

            // The selection is stored from the holder's current adapter position, while the
            // callback gets the position captured at bind time.
            selectedPosition=holder.getAdapterPosition();
            onItemClick.onClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return routerNameModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        RouterListBinding binding;

        public ViewHolder(RouterListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Sets the unpressed background when the holder is created; onBindViewHolder sets the
            // background again for each row.
            binding.btnRouter.setBackground(context.getDrawable(R.drawable.router_unpress_text));

        }
    }
}
