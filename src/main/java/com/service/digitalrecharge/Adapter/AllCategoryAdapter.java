/*
 * Lists products from AllcategoryModel entries, showing an image, a name, three prices and a
 * description, and opens ProductDetails when a row is tapped. onBindViewHolder fills each row and
 * attaches a click listener to its outer layout. That listener captures the row's own model and
 * puts it in the Intent under the "product" key, which the receiving screen must read with the
 * same key. The putExtra call compiles only because the model type is Serializable or Parcelable.
 */
package com.service.digitalrecharge.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.service.digitalrecharge.Model.AllcategoryModel;
import com.service.digitalrecharge.ProductDetails;
import com.service.digitalrecharge.R;

import java.util.List;

public class AllCategoryAdapter extends RecyclerView.Adapter<AllCategoryAdapter.MyViewHolder> {
    private List<AllcategoryModel> allcategoryModels;
    /**
     * After the first row is created this is the parent's context, which the click handler uses to
     * start ProductDetails.
     */
    Context context;

    public AllCategoryAdapter(List<AllcategoryModel> allcategoryModels, Context context) {
        this.allcategoryModels = allcategoryModels;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.all_category_data, parent, false);
        context = parent.getContext();
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final AllcategoryModel allcategoryModel = allcategoryModels.get(position);

        // setImageResource takes a drawable resource id, so getImg_all must return one; no image
        // is loaded from elsewhere.
        holder.cat_img.setImageResource(allcategoryModel.getImg_all());
        holder.item_name.setText(allcategoryModel.getItem_name());
        holder.item_price.setText(allcategoryModel.getItem_price());
        holder.item_actual_price.setText(allcategoryModel.getItem_actual_price());
        holder.item_save_price.setText(allcategoryModel.getItem_save_price());
        holder.item_description.setText(allcategoryModel.getItem_description());

        // The listener sits on the whole row layout, so a tap anywhere in the row opens the
        // details.
        holder.all_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The tapped row's product goes with the Intent for ProductDetails to show.
                Intent intent = new Intent(context, ProductDetails.class);
                // The model is captured per bind, so each row sends the product it is showing now,
                // even after the holder is recycled.
                intent.putExtra("product", allcategoryModel);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return allcategoryModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView item_name, item_price, item_actual_price, item_save_price, item_description;
        ImageView cat_img;
        /**
         * The row's tap target for opening the product details.
         */
        LinearLayout all_item_layout;


        /**
         * The parameter is named view, but the lookups go through itemView, which super(view) has
         * just set to that same view.
         */
        public MyViewHolder(View view) {
            super(view);

            item_name = itemView.findViewById(R.id.item_name);
            item_price = itemView.findViewById(R.id.item_price);
            item_actual_price = itemView.findViewById(R.id.item_actual_price);
            item_save_price = itemView.findViewById(R.id.item_save_price);
            item_description = itemView.findViewById(R.id.item_description);
            cat_img = itemView.findViewById(R.id.cat_img);
            all_item_layout = itemView.findViewById(R.id.all_item_layout);
        }
    }
}
