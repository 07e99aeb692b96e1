/*
 * Lists organizations with a single-choice check mark and, for items that have children, an arrow
 * that opens a nested organization screen. The choice is kept as a position: tapping a row stores
 * its adapter position and redraws all rows so only that one shows the checked icon, and
 * getSelectedItem turns the position back into an item.
 */
package com.raltetix.qcmedia.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.qcmedia.sdk.bean.OrganizationItem;
import com.raltetix.qcmedia.ui.R;
import com.raltetix.qcmedia.ui.activity.OrganizationActivity;

import java.util.List;

public class OrganizationAdapter2 extends RecyclerView.Adapter<OrganizationAdapter2.OrganizationViewHolder> {

    private Activity activity;

    private LayoutInflater inflater;

    private List<OrganizationItem> organizations;

    /**
     * -1 means nothing is selected; getSelectedItem then returns null.
     */
    private int selectedPosition = -1;

    public OrganizationAdapter2(Activity activity, List<OrganizationItem> organizations) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        this.organizations = organizations;
    }

    @Override
    public int getItemCount() {
        return organizations == null ? 0 : organizations.size();
    }

    public OrganizationItem getSelectedItem() {
        // With -1 the first test fails before the list is read; a stored position at or beyond the
        // current list size also yields null.
        if (selectedPosition >= 0 && selectedPosition < organizations.size()) {
            return organizations.get(selectedPosition);
        }
        return null;
    }

    @NonNull
    @Override
    public OrganizationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrganizationViewHolder(inflater.inflate(R.layout.item_organization_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrganizationViewHolder holder, final int position) {
        // The check icon is set on every bind because holders are recycled across positions.
        if (selectedPosition == position) {//根据selectedPosition(从0开始计数)显示哪条数据是选中状态
            holder.checkIcon.setImageResource(R.drawable.qc_ic_check_on);
        } else {
            holder.checkIcon.setImageResource(R.drawable.qc_ic_check_off);
        }
        holder.nameView.setText(organizations.get(position).getDisplayName());
        if (organizations.get(position).isHasChild()) {
            holder.arrowLayout.setVisibility(View.VISIBLE);
        } else {
            holder.arrowLayout.setVisibility(View.GONE);
        }
        // Uses the position captured at this bind to read the child's id and display name, and
        // passes the constant 9 through unchanged.
        holder.arrowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrganizationActivity.start(activity, organizations.get(position).getId(), organizations.get(position).getDisplayName(), 9);
            }
        });
    }

    public class OrganizationViewHolder extends RecyclerView.ViewHolder {

        private ImageView checkIcon;

        private TextView nameView;

        private LinearLayout arrowLayout;

        public OrganizationViewHolder(@NonNull View itemView) {
            super(itemView);
            checkIcon = itemView.findViewById(R.id.iv_check);
            nameView = itemView.findViewById(R.id.tv_item_name);
            arrowLayout = itemView.findViewById(R.id.ll_arrow);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, when the
                    // row has no current position, and that leaves nothing selected.
                    selectedPosition = getAdapterPosition();//选中当前的数据
                    // A full refresh is needed because the previously checked row must be
                    // unchecked and its position is not kept separately.
                    notifyDataSetChanged();//刷新屏幕上显示的数据
                }
            });
        }
    }
}
