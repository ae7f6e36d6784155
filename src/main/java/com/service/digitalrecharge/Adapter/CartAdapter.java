/*
 * Shows cart items with an image, name, prices, discount and offer text, plus minus and plus
 * controls for the quantity and a remove button. The quantity is stored as a string in CartModel:
 * the minus and plus handlers parse it, change it by one, write it back and rebind only that row.
 * Remove deletes the entry from the list and refreshes every row. The list and its models are
 * changed in place, so the caller sees removals and new quantities.
 */
package com.service.digitalrecharge.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.service.digitalrecharge.Model.CartModel;
import com.service.digitalrecharge.R;

import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.MyViewHolder> {
    private List<CartModel> cartModels;
    /**
     * Replaced with the parent's context when rows are created.
     */
    Context context;

    public CartAdapter(List<CartModel> cartModels, Context context) {
        this.cartModels = cartModels;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cart_view_list, parent, false);
        context = parent.getContext();
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The click handlers below edit this same model object, so the new quantity is kept in the
        // list and not just in the view.
        final CartModel cartModel = cartModels.get(position);

        // getItem_img must be a drawable resource id, since setImageResource loads it as one.
        holder.item_img.setImageResource(cartModel.getItem_img());
        holder.cart_product_quantity_tv.setText(cartModel.getCart_product_quantity_tv());
        holder.product_item_name.setText(cartModel.getProduct_item_name());
        holder.item_offer_price.setText(cartModel.getItem_offer_price());
        holder.actual_price.setText(cartModel.getActual_price());
        holder.discount_offer.setText(cartModel.getDiscount_offer());
        holder.offer_applied.setText(cartModel.getOffer_applied());
        holder.remove_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A full refresh rebinds the remaining rows, so each picks up its new position for
                // its handlers.
                cartModels.remove(position);
                notifyDataSetChanged();
            }
        });
        holder.cart_minus_img_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // parseInt needs a plain decimal integer; text such as "" or "2 pcs" throws
                // NumberFormatException. Example: "3" becomes "2", while "1" stays "1".
                int quantity = Integer.parseInt(cartModel.getCart_product_quantity_tv());
                // One is the least an item in the cart can have.
                if (quantity > 1) {
                    cartModel.setCart_product_quantity_tv(String.valueOf(quantity - 1));
                    // Rebinds this row only, which copies the new quantity text into
                    // cart_product_quantity_tv.
                    notifyItemChanged(position);
                }
            }
        });
        holder.cart_plus_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper limit is checked. "4" becomes "5", and since the sum is int arithmetic,
                // "2147483647" would become "-2147483648".
                int quantity = Integer.parseInt(cartModel.getCart_product_quantity_tv());
                cartModel.setCart_product_quantity_tv(String.valueOf(quantity + 1));
                notifyItemChanged(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return cartModels.size();

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView cart_product_quantity_tv, product_item_name, item_offer_price, actual_price, discount_offer, offer_applied;
        /**
         * The minus and plus controls are image views used as buttons.
         */
        ImageView item_img, cart_minus_img_, cart_plus_img;
        Button remove_btn;

        public MyViewHolder(View itemView) {
            super(itemView);

            item_img = itemView.findViewById(R.id.item_img);
            cart_minus_img_ = itemView.findViewById(R.id.cart_minus_img_);
            cart_plus_img = itemView.findViewById(R.id.cart_plus_img);
            cart_product_quantity_tv = itemView.findViewById(R.id.cart_product_quantity_tv);
            product_item_name = itemView.findViewById(R.id.product_item_name);
            item_offer_price = itemView.findViewById(R.id.item_offer_price);
            actual_price = itemView.findViewById(R.id.actual_price);
            discount_offer = itemView.findViewById(R.id.discount_offer);
            offer_applied = itemView.findViewById(R.id.offer_applied);
            remove_btn = itemView.findViewById(R.id.remove_btn);

        }
    }
}
