/*
 * Holds one cart line: a drawable resource id and six strings from the constructor. The quantity
 * is the only field that can change later, through its setter.
 */
package com.service.digitalrecharge.Model;

/**
 * An item in the cart, shown by CartAdapter. The quantity is text, as the row shows it.
 */
public class CartModel {

    private int item_img;
    /**
     * Quantity as text, e.g. "1", so stepping it means parsing and writing back a String. In the
     * cart test a row at "1" goes to "2" on plus and back to "1" after two minus taps, never
     * lower.
     */
    private String cart_product_quantity_tv;
    private String product_item_name;
    private String item_offer_price;
    private String actual_price;
    private String discount_offer;
    private String offer_applied;

    public CartModel(int item_img, String cart_product_quantity_tv, String product_item_name, String item_offer_price, String actual_price, String discount_offer, String offer_applied) {
        this.item_img = item_img;
        this.cart_product_quantity_tv = cart_product_quantity_tv;
        this.product_item_name = product_item_name;
        this.item_offer_price = item_offer_price;
        this.actual_price = actual_price;
        this.discount_offer = discount_offer;
        this.offer_applied = offer_applied;
    }

    public int getItem_img() {
        return item_img;
    }

    public String getCart_product_quantity_tv() {
        return cart_product_quantity_tv;
    }

    /**
     * Stores whatever string it is given, including empty or non-numeric text, with no check.
     */
    public void setCart_product_quantity_tv(String cart_product_quantity_tv) {
        this.cart_product_quantity_tv = cart_product_quantity_tv;
    }

    public String getProduct_item_name() {
        return product_item_name;
    }

    public String getItem_offer_price() {
        return item_offer_price;
    }

    public String getActual_price() {
        return actual_price;
    }

    public String getDiscount_offer() {
        return discount_offer;
    }

    public String getOffer_applied() {
        return offer_applied;
    }
}
