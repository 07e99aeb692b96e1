/*
 * Shows organization names as a single-choice list in which the selected row's text takes one
 * color and all others another. selectedPosition starts at 0, so the first entry is highlighted
 * before any tap. A tap first reports the position and item to the listener and then moves the
 * selection and refreshes all rows.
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

import com.raltetix.qcmedia.sdk.bean.OrganizationItem;
import com.raltetix.qcmedia.ui.R;

import java.util.List;

public class OrganizationAdapter extends RecyclerView.Adapter<OrganizationAdapter.OrganizationViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<OrganizationItem> organizations;
    private OnOrganizationSelectedListener listener;
    /**
     * Index of the highlighted row. It is not checked against the list size, so it still reads 0
     * when the list is empty.
     */
    private int selectedPosition = 0;

    public OrganizationAdapter(Context context, List<OrganizationItem> organizations, OnOrganizationSelectedListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.organizations = organizations;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull OrganizationViewHolder holder, final int position) {
        holder.nameView.setText(organizations.get(position).getDisplayName());
        if (selectedPosition == position) {
            holder.nameView.setTextColor(Color.parseColor("#F5554D"));
        } else {
            holder.nameView.setTextColor(Color.parseColor("#999999"));
        }
        // The click handler captures the position given at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before selectedPosition changes, so during the callback
                // the field still holds the previous selection.
                if (listener != null) {
                    listener.onSelected(position, organizations.get(position));
                }
                selectedPosition = position;
                // A full refresh redraws both the old and the new selected row without having to
                // track the old index.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return organizations == null ? 0 : organizations.size();
    }

    @NonNull
    @Override
    public OrganizationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_organization, parent, false);
        return new OrganizationViewHolder(view);
    }

    public class OrganizationViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        public OrganizationViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_org_name);
        }

    }


    public interface OnOrganizationSelectedListener {

        void onSelected(int position, OrganizationItem item);

    }

}
