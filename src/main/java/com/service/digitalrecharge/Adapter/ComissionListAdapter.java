/*
 * Lists commission records, one row per ComissionListModel, showing the transaction number,
 * service user, amount, operator and date, each after a label. Binding only copies fields into
 * text views; rows have no click handling, and the count is the list size.
 */
package com.service.digitalrecharge.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.service.digitalrecharge.Model.ComissionListModel;
import com.service.digitalrecharge.R;

import java.util.List;

public class ComissionListAdapter extends RecyclerView.Adapter<ComissionListAdapter.MyViewHolder> {

    private List<ComissionListModel> comissionListModels;
    /**
     * Replaced with the parent's context when rows are created; binding reads the currency string
     * through it.
     */
    Context context;

    public ComissionListAdapter(List<ComissionListModel> comissionListModels, Context context) {
        this.comissionListModels = comissionListModels;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.comission_list_view, parent, false);
        context = parent.getContext();
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final ComissionListModel comissionListModel = comissionListModels.get(position);

        holder.txn_no.setText("TX No. " + comissionListModel.getTxnNo());
        holder.userName.setText("Service User :" + comissionListModel.getUserName());
        // The amount line has a space on each side of the currency string. An amount of 75 reads
        // "Amount : ", then the currency string, a space, then 75.
        holder.amount.setText("Amount : " + context.getResources().getString(R.string.currency) + " " + comissionListModel.getAmount_com());
        holder.operator.setText("Operator :" + comissionListModel.getOperator());
        // The date and time text is shown as it comes, with no formatting.
        holder.date_time.setText("Date and Time :" + comissionListModel.getTxnDateTime());


    }

    @Override
    public int getItemCount() {
        return comissionListModels.size();
    }

    /**
     * Looks up each row's text views once, when the row is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txn_no, userName, user_type, amount, operator, date_time;

        public MyViewHolder(View itemView) {
            super(itemView);

            txn_no = itemView.findViewById(R.id.txn_no);
            userName = itemView.findViewById(R.id.userName);
            user_type = itemView.findViewById(R.id.user_type);
            amount = itemView.findViewById(R.id.amount);
            operator = itemView.findViewById(R.id.operator);
            date_time = itemView.findViewById(R.id.date_time);
        }
    }
}
