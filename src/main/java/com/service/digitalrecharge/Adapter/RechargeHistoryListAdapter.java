/*
 * Turns a list of RechargeHistoryModel items into report rows. onCreateViewHolder inflates the
 * recharge_history_list layout, and MyViewHolder looks up its nine TextViews once; after that,
 * onBindViewHolder only writes label-plus-value text into them for the item at that position. The
 * adapter keeps the caller's list by reference and reads it live, so getItemCount and each bind
 * see later changes to that list, and the RecyclerView redraws them only after a notify call.
 */
package com.service.digitalrecharge.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.service.digitalrecharge.Model.RechargeHistoryModel;
import com.service.digitalrecharge.R;

import java.util.List;

/**
 * Read-only list of recharges for the downline report. Each row joins a fixed label to a model
 * value.
 */
public class RechargeHistoryListAdapter extends RecyclerView.Adapter<RechargeHistoryListAdapter.MyViewHolder> {

    private List<RechargeHistoryModel> rechargeHistoryModels;
    Context context;

    public RechargeHistoryListAdapter(List<RechargeHistoryModel> rechargeHistoryModels, Context context) {
        this.rechargeHistoryModels = rechargeHistoryModels;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recharge_history_list, parent, false);
        // Replaces the context given to the constructor with the parent's. A holder is created
        // here before it is bound, so the currency lookups in onBindViewHolder have a usable
        // context even if the constructor got null.
        context = parent.getContext();
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final RechargeHistoryModel rechargeHistoryModel = rechargeHistoryModels.get(position);

        // Values are appended as they are, with no formatting or null check: a field never set on
        // the model shows as the text null, e.g. Operator :null.
        holder.operatorName.setText("Operator :" + rechargeHistoryModel.getOperatorName());
        holder.apiOprID.setText("Operator ID :" + rechargeHistoryModel.getApiOprID());
        holder.userName.setText("User Name :" + rechargeHistoryModel.getUserName());
        holder.txnNo.setText("TXN No. :" + rechargeHistoryModel.getTxnNo());
        holder.mobileNo.setText("Mobile No. :" + rechargeHistoryModel.getMobileNo());
        // Amount and commission place the currency string between label and value, so an amount of
        // 120 reads "Amount : ", then that string, then 120.
        holder.txnAmount.setText("Amount : " + context.getResources().getString(R.string.currency) + rechargeHistoryModel.getTxnAmount());
        holder.comm.setText("Commission : " + context.getResources().getString(R.string.currency) + rechargeHistoryModel.getComm());
        holder.adminStatus.setText("Status :" + rechargeHistoryModel.getAdminStatus());
        holder.txnDateTime.setText("Date and Time :" + rechargeHistoryModel.getTxnDateTime());
    }

    @Override
    public int getItemCount() {
        return rechargeHistoryModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView operatorName, apiOprID, userName, txnNo, mobileNo, txnAmount, comm, adminStatus, txnDateTime;

        public MyViewHolder(View itemView) {
            super(itemView);
            operatorName = itemView.findViewById(R.id.operatorName);
            apiOprID = itemView.findViewById(R.id.apiOprID);
            userName = itemView.findViewById(R.id.userName);
            txnNo = itemView.findViewById(R.id.txnNo);
            mobileNo = itemView.findViewById(R.id.mobileNo);
            txnAmount = itemView.findViewById(R.id.txnAmount);
            comm = itemView.findViewById(R.id.comm);
            adminStatus = itemView.findViewById(R.id.adminStatus);
            txnDateTime = itemView.findViewById(R.id.txnDateTime);
        }
    }
}
