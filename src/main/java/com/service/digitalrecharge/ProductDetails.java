/*
 * Shows one product on its own screen: onCreate reads the AllcategoryModel stored under the
 * "product" extra and puts its image and five strings into the product_details layout.
 */
package com.service.digitalrecharge;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.service.digitalrecharge.Model.AllcategoryModel;

/**
 * Shows the product that AllCategoryAdapter hands on in the Intent's "product" extra.
 */
public class ProductDetails extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_details);

        // The activity must be started with an AllcategoryModel under the key "product". With no
        // such extra the value is null and the first getter call throws, and any other
        // Serializable type fails the cast.
        AllcategoryModel allcategoryModel = (AllcategoryModel) getIntent().getSerializableExtra("product");
        ((ImageView) findViewById(R.id.cat_img)).setImageResource(allcategoryModel.getImg_all());
        ((TextView) findViewById(R.id.item_name)).setText(allcategoryModel.getItem_name());
        ((TextView) findViewById(R.id.item_price)).setText(allcategoryModel.getItem_price());
        ((TextView) findViewById(R.id.item_actual_price)).setText(allcategoryModel.getItem_actual_price());
        ((TextView) findViewById(R.id.item_save_price)).setText(allcategoryModel.getItem_save_price());
        ((TextView) findViewById(R.id.item_description)).setText(allcategoryModel.getItem_description());
    }
}
