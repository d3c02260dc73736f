/*
 * Backs a ListView of password strings. Each row shows one string with a copy control that puts
 * the row's text on the clipboard and shows a short toast. getItem and getItemId both return the
 * position itself, not the string. Each getView call inflates and sizes a new row through Help.
 */
package com.talvetix.screeenmirrorinngg.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvetix.screeenmirrorinngg.R;
import com.talvetix.screeenmirrorinngg.activity.Help;

import java.util.ArrayList;

public class PwdAdapter extends BaseAdapter {
    Context context;
    int[] imageId;
    ArrayList<String> result;
    /**
     * From this adapter's own context.
     */
    private LayoutInflater inflater = null;


    public PwdAdapter(Context mainPwdActivity, ArrayList<String> passwords) {

        result = passwords;
        context = mainPwdActivity;
        // The inflater is fetched once here and then used by every getView call.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return result.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the index boxed as an Integer, not the password stored at that index.
        return position;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    public class Holder {
        ConstraintLayout imgCopy;
        TextView tvPass;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder = new Holder();
        View rowView;
        // Inflated with a null parent, so the root's XML layout attributes are not turned into
        // layout params for the list.
        rowView = inflater.inflate(R.layout.password_list_item, null);
        // Help's static width and height are refreshed from the display metrics before the three
        // setSize calls below.
        Help.width = context.getResources().getDisplayMetrics().widthPixels;
        Help.height = context.getResources().getDisplayMetrics().heightPixels;

        holder.tvPass = rowView.findViewById(R.id.tvPassword);
        holder.imgCopy = rowView.findViewById(R.id.imgCopy);

        Help.setSize(rowView.findViewById(R.id.imgLock),62,62,false);
        Help.setSize(holder.imgCopy,174,87,false);
        Help.setSize(rowView.findViewById(R.id.top),985,150,false);




        // Any exception while filling the row is caught and printed, and the row is still
        // returned, possibly without its text or copy listener.
        try {
            holder.tvPass.setText(result.get(position));
            holder.imgCopy.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the text currently shown in this row's TextView, which the holder
                    // captured above.
                    clipboard.setText(holder.tvPass.getText());
                    Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        return rowView;
    }
}
