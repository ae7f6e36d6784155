/*
 * Shows a list of addresses, one row per AddressModel, each with a radio button to pick it and a
 * button to delete it. Binding fills the row's text views from the model, tags the radio with its
 * position and checks it only when that position equals selectedPosition. The click handlers
 * change the list or the selection, then ask RecyclerView to rebind every row. getSelectedItem
 * reads back the chosen row's customer address, so the hosting screen calls it after the user has
 * picked. The list passed in is kept by reference, so removals change the caller's list too.
 */
package com.service.digitalrecharge.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.service.digitalrecharge.Model.AddressModel;
import com.service.digitalrecharge.R;

import java.util.List;

public class AddListAdapter extends RecyclerView.Adapter<AddListAdapter.MyViewHolder> {

    /**
     * The caller's list itself, not a copy; a remove click deletes from it directly.
     */
    private List<AddressModel> addressModels;
    /**
     * Replaced with the parent's context each time a row is created; getSelectedItem uses it to
     * show the Toast.
     */
    Context context;

    /**
     * Adapter position of the checked row, with -1 meaning none. Removing a row moves it with the
     * list, so it stays on the same address, or on none when that address was removed.
     */
    private int selectedPosition = -1;

    public AddListAdapter(List<AddressModel> addressModels, Context context) {
        this.addressModels = addressModels;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.address_list_details, parent, false);
        context = parent.getContext();
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The listeners created below keep this bind-time position for their work.
        final AddressModel addressModel = addressModels.get(position);

        holder.place_logo.setText(addressModel.getPlace_logo());
        holder.customer_name.setText(addressModel.getCustomer_name());
        holder.customer_address.setText(addressModel.getCustomer_address());
        holder.customer_near_place.setText(addressModel.getCustomer_near_place());
        holder.customer_city_name.setText(addressModel.getCustomer_city_name());
        holder.customer_district.setText(addressModel.getCustomer_district());
        holder.customer_state.setText(addressModel.getCustomer_state());
        holder.customer_pincode.setText(addressModel.getCustomer_pincode());
        holder.btn_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressModels.remove(position);
                // Example: with rows 0 to 3 and row 2 checked, removing row 0 moves the checked
                // address to index 1, so selectedPosition drops from 2 to 1; removing row 2 clears
                // it to -1; removing row 3 leaves it at 2.
                if (selectedPosition == position) {
                    selectedPosition = -1;
                } else if (selectedPosition > position) {
                    selectedPosition--;
                }
                // A full refresh makes every visible row rebind, so each one gets its new position
                // for its tag, its checked state and its listeners.
                notifyDataSetChanged();
            }
        });

        // A recycled holder may still be checked from an earlier row, so the checked state is set
        // on every bind, both on and off.
        holder.check_radio.setChecked(position == selectedPosition);
        // The tag is how itemCheckChanged learns which row was tapped, since its listener receives
        // only the View.
        holder.check_radio.setTag(position);
        holder.check_radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemCheckChanged(v);
            }
        });
    }

    // Single choice: remember the tapped row and rebind so only it stays checked
    private void itemCheckChanged(View v) {
        selectedPosition = (Integer) v.getTag();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return addressModels.size();
    }

    /**
     * Looks up each row's views once, when the row is inflated, so binding can set them without
     * searching the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView place_logo, customer_name, customer_address, customer_near_place, customer_city_name, customer_district, customer_state, customer_pincode;
        RadioButton check_radio;
        Button btn_remove;

        public MyViewHolder(View itemView) {
            super(itemView);

            place_logo = itemView.findViewById(R.id.place_logo);
            customer_name = itemView.findViewById(R.id.customer_name);
            customer_address = itemView.findViewById(R.id.customer_address);
            customer_near_place = itemView.findViewById(R.id.customer_near_place);
            customer_city_name = itemView.findViewById(R.id.customer_city_name);
            customer_district = itemView.findViewById(R.id.customer_district);
            customer_state = itemView.findViewById(R.id.customer_state);
            customer_pincode = itemView.findViewById(R.id.customer_pincode);
            btn_remove = itemView.findViewById(R.id.btn_remove);
            check_radio = itemView.findViewById(R.id.check_radio);

        }
    }

    /**
     * When a row is chosen, shows that row's customer address in a long Toast and returns it. With
     * no row chosen it returns an empty string.
     */
    public String getSelectedItem() {
        String fullAddress = "";

        // The -1 check keeps get from being called with an index that is not in the list.
        if (selectedPosition != -1) {

            AddressModel addressModel = addressModels.get(selectedPosition);
            fullAddress = addressModel.getCustomer_address();
            Toast.makeText(context, fullAddress, Toast.LENGTH_LONG).show();
        }
        return fullAddress;
    }
}
