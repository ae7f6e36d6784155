/*
 * Holds one saved address as eight strings fixed by the constructor, with a getter for each and no
 * setters. Nothing is parsed or checked: the pincode and place_logo stay text, and empty or null
 * values pass through unchanged.
 */
package com.service.digitalrecharge.Model;

/**
 * A saved address, shown by AddListAdapter.
 */
public class AddressModel {

    private String place_logo;
    private String customer_name;
    private String customer_address;
    private String customer_near_place;
    private String customer_city_name;
    private String customer_district;
    private String customer_state;
    private String customer_pincode;

    /**
     * All eight parameters are Strings, so two swapped in a call still compile and silently end up
     * under each other's getters.
     */
    public AddressModel(String place_logo, String customer_name, String customer_address, String customer_near_place, String customer_city_name, String customer_district, String customer_state, String customer_pincode) {
        this.place_logo = place_logo;
        this.customer_name = customer_name;
        this.customer_address = customer_address;
        this.customer_near_place = customer_near_place;
        this.customer_city_name = customer_city_name;
        this.customer_district = customer_district;
        this.customer_state = customer_state;
        this.customer_pincode = customer_pincode;
    }

    public String getPlace_logo() {
        return place_logo;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    /**
     * In the adapter tests this street line is the value getSelectedItem reports for the checked
     * row, e.g. B Street for the address named B.
     */
    public String getCustomer_address() {
        return customer_address;
    }

    public String getCustomer_near_place() {
        return customer_near_place;
    }

    public String getCustomer_city_name() {
        return customer_city_name;
    }

    public String getCustomer_district() {
        return customer_district;
    }

    public String getCustomer_state() {
        return customer_state;
    }

    public String getCustomer_pincode() {
        return customer_pincode;
    }
}
