/*
 * Two parallel lists make one series: the amount at index i is plotted against the date at index
 * i. Nothing here checks that the lengths agree.
 */
package com.dorsalia.moon.entity;

import java.util.List;

/**
 * One chart series: a value and a label for each point.
 */
public class ProfitLoss {
    private List<Float> amount;
    private List<String> date;

    public List<Float> getAmount() {
        return amount;
    }

    public void setAmount(List<Float> amount) {
        this.amount = amount;
    }

    public List<String> getDate() {
        return date;
    }

    public void setDate(List<String> date) {
        this.date = date;
    }
}
