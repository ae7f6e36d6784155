/*
 * Shows complaint records, each with a status marker and labeled fields. The admin status picks
 * which of three marker layouts is visible: "Solved" shows success_view, "Processing" shows
 * pending_view and "Reopen" shows fail_view. Each check sets its own marker both ways, so at most
 * one marker appears, and any other status shows none. The admin notes block appears only when the
 * notes text is not empty. Visibility is set on every bind, so a recycled row does not keep a
 * marker or notes block from the record it showed before.
 */
package com.service.digitalrecharge.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.service.digitalrecharge.Model.ComplainViewModel;
import com.service.digitalrecharge.R;

import java.util.List;

public class ComplainViewAdapter extends RecyclerView.Adapter<ComplainViewAdapter.MyViewHolder> {

    private List<ComplainViewModel> complainViewModels;

    /**
     * Replaced with the parent's context when rows are created.
     */
    Context context;

    public ComplainViewAdapter(List<ComplainViewModel> complainViewModels, Context context) {
        this.complainViewModels = complainViewModels;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.complain_view, parent, false);
        context = parent.getContext();
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The status and admin notes are read with equals, so neither may be null; a null throws
        // NullPointerException during binding.
        final ComplainViewModel complainViewModel = complainViewModels.get(position);

        // Matching is exact and case-sensitive, so "solved" or "Solved " shows no marker.
        if (complainViewModel.getAdminStatus().equals("Solved")) {
            holder.success_view.setVisibility(View.VISIBLE);
        } else {
            holder.success_view.setVisibility(View.GONE);
        }
        // This runs even when the status was "Solved", which is what sets pending_view back to
        // GONE on a recycled row.
        if (complainViewModel.getAdminStatus().equals("Processing")) {
            holder.pending_view.setVisibility(View.VISIBLE);
        } else {
            holder.pending_view.setVisibility(View.GONE);
        }
        // With a status such as "Closed", all three checks fail and every marker is hidden.
        if (complainViewModel.getAdminStatus().equals("Reopen")) {
            holder.fail_view.setVisibility(View.VISIBLE);
        } else {
            holder.fail_view.setVisibility(View.GONE);
        }

        holder.txnNo.setText("TXN No. :" + complainViewModel.getTxnNo());
        holder.userName.setText("User Name :" + complainViewModel.getUserName());
        holder.userType.setText("User Type :" + complainViewModel.getUserType());
        holder.complainType.setText("Complain Type :" + complainViewModel.getComplainType());
        holder.complainSubject.setText("Complain Subject :" + complainViewModel.getComplainSubject());
        holder.complainNotes.setText("Complain Note :" + complainViewModel.getComplainNotes());
        holder.txnDate.setText("Date And Time :" + complainViewModel.getTxnDate());


        // Empty notes hide the whole notes layout, with its label, rather than showing an empty
        // "Admin Note :" line.
        if (!complainViewModel.getComplainAdminNotes().equals("")) {
            holder.complain_admin_not_layout.setVisibility(View.VISIBLE);
            holder.complainAdminNotes.setText("Admin Note :" + complainViewModel.getComplainAdminNotes());
        } else {
            holder.complain_admin_not_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return complainViewModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txnNo, userName, userType, complainType, complainSubject, complainNotes, txnDate, complainAdminNotes;
        LinearLayout complain_admin_not_layout;
        /**
         * The three status markers, of which binding makes at most one visible.
         */
        RelativeLayout success_view, pending_view, fail_view;


        /**
         * Runs once per inflated row, so binding can set these views without searching the layout
         * again.
         */
        public MyViewHolder(View itemView) {
            super(itemView);

            success_view = itemView.findViewById(R.id.success_view);
            pending_view = itemView.findViewById(R.id.pending_view);
            fail_view = itemView.findViewById(R.id.fail_view);
            txnNo = itemView.findViewById(R.id.txnNo);
            userName = itemView.findViewById(R.id.userName);
            userType = itemView.findViewById(R.id.userType);
            complainType = itemView.findViewById(R.id.complainType);
            complainSubject = itemView.findViewById(R.id.complainSubject);
            complainNotes = itemView.findViewById(R.id.complainNotes);
            txnDate = itemView.findViewById(R.id.txnDate);
            complainAdminNotes = itemView.findViewById(R.id.complainAdminNotes);
            complain_admin_not_layout = itemView.findViewById(R.id.complain_admin_not_layout);

        }

    }
}
