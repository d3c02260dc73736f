/*
 * Shows a list of languages in a RecyclerView, each row with an icon, a name and a selection state
 * that lives in the LanguageModel_new items themselves. Before the first choice, an animated hand
 * points at row 0. After that, the row whose code matches BOOKER_SpManager's stored language code
 * is marked as selected. A tap clears all items, saves the tapped code, marks that item and hands
 * it to the caller's listener.
 */
package com.talvetix.screeenmirrorinngg.languages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.talvetix.screeenmirrorinngg.R;
import com.talvetix.screeenmirrorinngg.databinding.ListLanguageLytBinding;
import com.talvetix.screeenmirrorinngg.myutils.HelperResizer;

import java.util.List;

public class LanguageAdapter_new extends RecyclerView.Adapter<LanguageAdapter_new.MyViewHolder> {
    public List<LanguageModel_new> languageList;
    Context context;
    public boolean isLanguageSelect;
    OnClickItemListener mOnClickItemListener;
    /**
     * Set once in the constructor as the opposite of the first isLanguageSelect. updateSelect
     * never changes it. So an adapter created with false stays in hand mode, and one created with
     * true always matches against the stored code.
     */
    public boolean isFirstTime;

    public LanguageAdapter_new(List<LanguageModel_new> languageList, Context context, boolean isLanguageSelect, OnClickItemListener onClickItemListener) {
        this.languageList = languageList;
        this.context = context;
        this.isLanguageSelect = isLanguageSelect;
        mOnClickItemListener = onClickItemListener;
        isFirstTime = !this.isLanguageSelect;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new MyViewHolder(ListLanguageLytBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Each lookup uses getAdapterPosition instead of the position argument. The hand check
        // below uses position.
        holder.binding.icon.setImageResource(languageList.get(holder.getAdapterPosition()).drawRes);
        holder.binding.textTitle.setText(languageList.get(holder.getAdapterPosition()).lan_name);
        // In hand mode, only row 0 shows the hand, and only while isLanguageSelect is false. After
        // updateSelect(true), every row hides it.
        if (isFirstTime) {
            if (isLanguageSelect) {
                holder.binding.selectHand.setVisibility(View.GONE);
            } else if (position == 0) {
                holder.binding.selectHand.setVisibility(View.VISIBLE);
            } else {
                holder.binding.selectHand.setVisibility(View.GONE);
            }
        } else {
            holder.binding.selectHand.setVisibility(View.GONE);
            // Only sets select to true and never clears it, so an item that matched before keeps
            // its mark until unSelectAll runs. lan_code must not be null, or equals throws.
            if (languageList.get(holder.getAdapterPosition()).lan_code.equals(BOOKER_SpManager.getLanguageCode())) {
                languageList.get(holder.getAdapterPosition()).select = true;
            }
        }

        // The item's select flag alone decides the selected state of both the row background and
        // the arrow.
        if (languageList.get(holder.getAdapterPosition()).select) {
            holder.binding.languageHolder.setSelected(true);
            holder.binding.rightarrow.setSelected(true);
        } else {
            holder.binding.languageHolder.setSelected(false);
            holder.binding.rightarrow.setSelected(false);

        }
        // The adapter does not call notify here. Other rows show the new state only when they are
        // bound again, for example through updateSelect or by the listener.
        holder.itemView.setOnClickListener(v -> {
            unSelectAll();
            BOOKER_SpManager.setLanguageCode(languageList.get(holder.getAdapterPosition()).lan_code);
            languageList.get(holder.getAdapterPosition()).setSelect(true);
            mOnClickItemListener.onClickItem(languageList.get(holder.getAdapterPosition()));
        });
    }

    /**
     * Clears the flag on every item, including items whose rows are not on screen.
     */
    public void unSelectAll() {
        for (int i = 0; i < languageList.size(); i++) {
            languageList.get(i).setSelect(false);
        }
    }


    @Override
    public int getItemCount() {
        return languageList.size();
    }

    /**
     * Rebinds every row, which applies the new isLanguageSelect to the hand visibility.
     */
    public void updateSelect(boolean b) {
        isLanguageSelect = b;
        notifyDataSetChanged();
    }

    /**
     * Sizing and the Glide load happen once for each holder when it is created, not on each bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ListLanguageLytBinding binding;

        public MyViewHolder(ListLanguageLytBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            HelperResizer.getheightandwidth(context);
            // The sizes are the numbers passed to HelperResizer.setSize, in the order width then
            // height.
            HelperResizer.setSize(binding.languageHolder, 1000, 160, true);
            HelperResizer.setSize(binding.rightarrow, 32, 32, true);
            HelperResizer.setSize(binding.icon, 133, 133, true);
            HelperResizer.setSize(binding.selectHand, 150, 150, true);

            Glide.with(context)
                    .load(R.drawable.select_hand)
                    .into(binding.selectHand);
        }
    }

    /**
     * Called after the tapped item is marked and its code is saved.
     */
    public interface OnClickItemListener {
        void onClickItem(LanguageModel_new languageModel);
    }
}
