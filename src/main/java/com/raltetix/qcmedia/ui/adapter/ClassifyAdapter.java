/*
 * Shows a list of classification names where one item at a time is marked selected, and hands that
 * item's hao list to a listener whenever the selection is set. The selection is held as an object
 * reference shared by all view holders; each bind compares its item against it, and a click
 * replaces it and redraws the whole list. The constructor already selects the first entry and
 * calls the listener, so the listener must be ready to receive data before the adapter is built.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.bean.ClassifystyleItem;
import com.raltetix.qcmedia.sdk.bean.HaoItem;

import com.raltetix.qcmedia.ui.R;
import java.util.List;

public class ClassifyAdapter extends RecyclerView.Adapter<ClassifyAdapter.ClassifyViewHolder> {

    private LayoutInflater inflater;

    private List<ClassifystyleItem> classifies;

    /**
     * Compared by reference in bind, so an equal but distinct object from a reloaded list would
     * not show as selected; stays null when the list is null or empty.
     */
    private ClassifystyleItem selected;

    private OnHaosSelectedListener listener;

    public ClassifyAdapter(Context context, List<ClassifystyleItem> classifies, OnHaosSelectedListener listener) {
        inflater = LayoutInflater.from(context);
        this.classifies = classifies;
        this.listener = listener;
        // With a null or empty list nothing is selected and the listener is not called until a row
        // is clicked.
        if (classifies != null && classifies.size() > 0) {
            selected = classifies.get(0);
            if (this.listener != null) {
                this.listener.onHaosSelected(selected.getHaos());
            }
        }
    }

    @Override
    public int getItemCount() {
        return classifies == null ? 0 : classifies.size();
    }

    @NonNull
    @Override
    public ClassifyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ClassifyViewHolder(inflater.inflate(R.layout.item_classify, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ClassifyViewHolder holder, int position) {
        holder.bind(classifies.get(position));
    }

    public class ClassifyViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        public ClassifyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_classify_name);
        }

        public void bind(ClassifystyleItem item) {
            nameView.setText(item.getName());
            if (selected == item) {
                nameView.setBackgroundResource(R.drawable.qc_bg_classify_selected);
                nameView.setTextColor(Color.parseColor("#E5343E"));
            } else {
                nameView.setBackgroundResource(R.drawable.qc_bg_classify_normal);
                nameView.setTextColor(Color.parseColor("#222222"));
            }
            // A new listener is attached on every bind so the captured item always matches the
            // data the recycled row now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the row that is already selected still redraws and notifies the
                    // listener again with the same haos.
                    selected = item;
                    // A full refresh is needed because the previously highlighted row must lose
                    // its highlight and its position is not tracked.
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.onHaosSelected(selected.getHaos());
                    }
                }
            });
        }
    }

    public interface OnHaosSelectedListener {
        void onHaosSelected(List<HaoItem> haos);
    }
}
