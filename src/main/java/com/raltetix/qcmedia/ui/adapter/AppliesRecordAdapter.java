/*
 * Displays application records in a RecyclerView, one row per record with its name, login name,
 * creation time and an audit-status badge. The owner supplies data through updateRecords, which
 * either replaces the list or appends a page. onBindViewHolder hands each record to its holder's
 * bind. Tapping a row opens AppliesRecordDetailActivity with that record's id as an intent extra
 * under IntentConstants.appliesIdKey.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.bean.AppliesRecordItem;
import com.raltetix.qcmedia.ui.IntentConstants;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.activity.AppliesRecordDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class AppliesRecordAdapter extends RecyclerView.Adapter<AppliesRecordAdapter.AppliesRecordViewHolder> {
    /**
     * The adapter owns this list: updateRecords copies the incoming items into it rather than
     * keeping the caller's list, so later edits to that list do not reach the view without another
     * call.
     */
    private List<AppliesRecordItem> records=new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull AppliesRecordViewHolder holder, int position) {
        holder.bind(records.get(position));
    }

    @NonNull
    @Override
    public AppliesRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_applies_record, parent, false);
        return new AppliesRecordViewHolder(itemView);
    }

    /**
     * With isAppend the new items go after the existing ones and only that range is announced; for
     * example, 10 existing plus 5 new notifies an insert of 5 at position 10. Otherwise the list
     * is replaced and every row is rebound.
     */
    public void updateRecords(List<AppliesRecordItem> records, boolean isAppend) {
        if(isAppend) {
            // Read before addAll, because the inserted range starts at the old size.
            int pos=this.records.size();
            this.records.addAll(records);
            notifyItemRangeInserted(pos, records.size());
        }else {
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }
    class AppliesRecordViewHolder extends RecyclerView.ViewHolder{
        /**
         * Set on every bind, so the click listener, created once per holder, opens the record
         * currently shown rather than the first one bound.
         */
        private AppliesRecordItem record;
        private TextView nameView;
        private TextView loginNameView;
        private TextView timeView;
        private TextView statusView;
        public AppliesRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView=itemView.findViewById(R.id.tv_name);
            loginNameView=itemView.findViewById(R.id.tv_login_name);
            timeView=itemView.findViewById(R.id.tv_create_time);
            statusView=itemView.findViewById(R.id.tv_audit_status);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent();
                    intent.setClass(view.getContext(), AppliesRecordDetailActivity.class);
                    intent.putExtra(IntentConstants.appliesIdKey,record.getId());
                    view.getContext().startActivity(intent);
                }
            });
        }
        public void bind(AppliesRecordItem record){
            this.record = record;
            nameView.setText(record.getName());
            loginNameView.setText(record.getLoginName());
            timeView.setText(record.getCreateTime());

            // The badge reuses the view's existing background, so tv_audit_status must have a
            // GradientDrawable background or this cast throws. Statuses 1, 2 and 3 each set a
            // 1-pixel stroke and the text colour to one matching colour. Any other status leaves
            // the badge as the previous record bound to this recycled holder left it.
            GradientDrawable gradientDrawable = (GradientDrawable) statusView.getBackground();
            if(record.getAuditStatus()==1) {
                int color = Color.parseColor("#5B9EF8");
                gradientDrawable.setStroke(1,color);
                statusView.setText("审核中");
                statusView.setTextColor(color);
                statusView.setBackground(gradientDrawable);
            }else if(record.getAuditStatus()==2) {
                int color = Color.parseColor("#27B998");
                gradientDrawable.setStroke(1,color);
                statusView.setText("已通过");
                statusView.setTextColor(color);
                statusView.setBackground(gradientDrawable);
            }else if(record.getAuditStatus()==3) {
                int color = Color.parseColor("#F5554D");
                gradientDrawable.setStroke(1,color);
                statusView.setText("未通过");
                statusView.setTextColor(color);
                statusView.setBackground(gradientDrawable);
            }

        }
    }
}
