/*
 * Shows a read-only list of AddRevertModel records, one row per record, with each field written
 * after a fixed label into its own text view. Rows have no click handling, and the item count
 * comes straight from the list size.
 */
package com.service.digitalrecharge.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.service.digitalrecharge.Model.AddRevertModel;
import com.service.digitalrecharge.R;

import java.util.List;

public class AddRevertAdapter extends RecyclerView.Adapter<AddRevertAdapter.MyViewHolder> {

    private List<AddRevertModel> addRevertModels;
    /**
     * Replaced with the parent's context when rows are created; binding reads the currency string
     * through it.
     */
    Context context;

    public AddRevertAdapter(List<AddRevertModel> addRevertModels, Context context) {
        this.addRevertModels = addRevertModels;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.add_revert_list, parent, false);
        context = parent.getContext();
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final AddRevertModel addRevertModel = addRevertModels.get(position);

        holder.txnNo.setText("TXN No. :" + addRevertModel.getTxnNo());
        holder.userName.setText("User Name :" + addRevertModel.getUserName());
        holder.userType.setText("User Type :" + addRevertModel.getUserType());
        // The currency string resource goes between the label and the raw amount text. An amount
        // of 250 shows as "Amount : ", then the currency string, then 250.
        holder.txnAmount.setText("Amount : " + context.getResources().getString(R.string.currency) + addRevertModel.getTxnAmount());
        holder.remarks.setText("Remarks :" + addRevertModel.getRemarks());
        // The date is shown as the model returns it, with no parsing or formatting.
        holder.txnDate.setText("Date and Time :" + addRevertModel.getTxnDate());

    }

    @Override
    public int getItemCount() {
        return addRevertModels.size();
    }

    /**
     * Holds the six text views of one row, looked up once when the row is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txnNo, userName, userType, txnAmount, remarks, txnDate;

        public MyViewHolder(View itemView) {
            super(itemView);
            txnNo = itemView.findViewById(R.id.txnNo);
            userName = itemView.findViewById(R.id.userName);
            userType = itemView.findViewById(R.id.userType);
            txnAmount = itemView.findViewById(R.id.txnAmount);
            remarks = itemView.findViewById(R.id.remarks);
            txnDate = itemView.findViewById(R.id.txnDate);
        }
    }
}
