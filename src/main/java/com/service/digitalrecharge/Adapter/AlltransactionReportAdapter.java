/*
 * Renders a transaction report with one row per AllTransactionModel, showing its number, user,
 * type, opening balance, amount, closing balance, source and date, each after a label. Two parts
 * are optional: the admin status block and the operator line appear only when their text is not
 * empty and are hidden with GONE otherwise. Holders are recycled, so every bind sets visibility
 * both ways; without that, a row could keep a shown or hidden state from the record it displayed
 * before.
 */
package com.service.digitalrecharge.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.service.digitalrecharge.Model.AllTransactionModel;
import com.service.digitalrecharge.R;

import java.util.List;

public class AlltransactionReportAdapter extends RecyclerView.Adapter<AlltransactionReportAdapter.MyViewHolder> {

    private List<AllTransactionModel> allTransactionModels;
    /**
     * Replaced with the parent's context in onCreateViewHolder; binding reads the currency string
     * through it.
     */
    Context context;

    public AlltransactionReportAdapter(List<AllTransactionModel> allTransactionModels, Context context) {
        this.allTransactionModels = allTransactionModels;
        this.context = context;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tramsaction_allreport_view, parent, false);
        context = parent.getContext();
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final AllTransactionModel allTransactionModel = allTransactionModels.get(position);


        holder.txnNo.setText("TXN No. :" + allTransactionModel.getTxnNo());
        holder.userName.setText("User Name :" + allTransactionModel.getUserName());
        holder.userType.setText("User type :" + allTransactionModel.getUserType());
        holder.txnType.setText("Operator Type :" + allTransactionModel.getTxnType());
        // The three money lines each put the currency string between label and value. With walletP
        // 500, amount 100 and wallet 400, they read "Opening Balance :", currency, 500, then
        // "Transaction Amount :", currency, 100, then "Closing Balance  :", currency, 400.
        holder.walletP.setText("Opening Balance :" + context.getResources().getString(R.string.currency) + allTransactionModel.getWalletP());
        holder.txnAmount.setText("Transaction Amount :" + context.getResources().getString(R.string.currency) + allTransactionModel.getTxnAmount());

        holder.wallet.setText("Closing Balance  :" + context.getResources().getString(R.string.currency) + allTransactionModel.getWallet());

        // equals is called on the status, so a null status throws NullPointerException during
        // binding; an empty string is what hides the block.
        if (!allTransactionModel.getAdminStatus().equals("")) {
            holder.statusLayout.setVisibility(View.VISIBLE);
            holder.adminStatus.setText("Status:" + allTransactionModel.getAdminStatus());

        } else {
            // GONE, unlike INVISIBLE, frees the space, so rows with no status are shorter.
            holder.statusLayout.setVisibility(View.GONE);
        }

        holder.source.setText("Source :" + allTransactionModel.getSource());
        // The same rule applies to the operator, except that visibility is set on the text view
        // itself and not on a wrapper layout. A null operator also throws here.
        if (!allTransactionModel.getOperator().equals("")) {
            holder.opratorname.setVisibility(View.VISIBLE);
            holder.opratorname.setText("Operator :" + allTransactionModel.getOperator());
        } else {
            holder.opratorname.setVisibility(View.GONE);
        }
        holder.txnDateTime.setText("Date and Time :" + allTransactionModel.getTxnDateTime());


    }


    @Override
    public int getItemCount() {
        return allTransactionModels.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txnNo, userName, userType, txnType, wallet, walletP, txnAmount, adminStatus, source, opratorname, txnDateTime;
        /**
         * Visibility for the status is set on this layout, not on the adminStatus text view.
         */
        LinearLayout statusLayout;

        public MyViewHolder(View itemView) {
            super(itemView);

            txnNo = itemView.findViewById(R.id.txnNo);
            userName = itemView.findViewById(R.id.userName);
            userType = itemView.findViewById(R.id.userType);
            txnType = itemView.findViewById(R.id.txnType);
            walletP = itemView.findViewById(R.id.walletP);
            txnAmount = itemView.findViewById(R.id.txnAmount);
            wallet = itemView.findViewById(R.id.wallet);
            adminStatus = itemView.findViewById(R.id.adminStatus);
            source = itemView.findViewById(R.id.source);
            opratorname = itemView.findViewById(R.id.opratorname);
            txnDateTime = itemView.findViewById(R.id.txnDateTime);
            statusLayout = itemView.findViewById(R.id.statusLayout);
        }
    }
}
