package com.service.digitalrecharge;

/**
 * Addresses of the app's server. They point at this machine, where the stand-in server of
 * stubs/server listens.
 */
public class Config {

    public static final String GET_DOWNLINE_RECHARGE_URL = "http://localhost:8085/downline_recharge_report";
}
