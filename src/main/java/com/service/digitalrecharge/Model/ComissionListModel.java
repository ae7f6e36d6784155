/*
 * Holds one commission entry as five strings fixed by the constructor and read through getters.
 * Nothing is parsed, so amount_com stays text such as "7.5", and because every parameter is a
 * String, a misordered call still compiles.
 */
package com.service.digitalrecharge.Model;

/**
 * A commission entry, shown by ComissionListAdapter.
 */
public class ComissionListModel {

    private String txnNo;
    private String userName;
    private String amount_com;
    private String operator;
    private String txnDateTime;

    public ComissionListModel(String txnNo, String userName, String amount_com, String operator, String txnDateTime) {
        this.txnNo = txnNo;
        this.userName = userName;
        this.amount_com = amount_com;
        this.operator = operator;
        this.txnDateTime = txnDateTime;
    }

    public String getTxnNo() {
        return txnNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getAmount_com() {
        return amount_com;
    }

    public String getOperator() {
        return operator;
    }

    public String getTxnDateTime() {
        return txnDateTime;
    }
}
