/*
 * Holds one product as a drawable resource id plus five display strings, all fixed by the
 * constructor. It is Serializable so it can travel as an Intent extra, and every field is an int
 * or a String, both of which serialize.
 */
package com.service.digitalrecharge.Model;

import java.io.Serializable;

/**
 * A product of a category, shown by AllCategoryAdapter and handed on to ProductDetails.
 */
public class AllcategoryModel implements Serializable {

    /**
     * A drawable resource id handed to setImageResource, not an index; it refers to this app's own
     * resources.
     */
    private int img_all;
    private String item_name;
    private String item_price;
    private String item_actual_price;
    private String item_save_price;
    private String item_description;

    public AllcategoryModel(int img_all, String item_name, String item_price, String item_actual_price, String item_save_price, String item_description) {
        this.img_all = img_all;
        this.item_name = item_name;
        this.item_price = item_price;
        this.item_actual_price = item_actual_price;
        this.item_save_price = item_save_price;
        this.item_description = item_description;
    }

    public int getImg_all() {
        return img_all;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getItem_price() {
        return item_price;
    }

    public String getItem_actual_price() {
        return item_actual_price;
    }

    public String getItem_save_price() {
        return item_save_price;
    }

    public String getItem_description() {
        return item_description;
    }
}
