// Stub of the stock chart library's value formatter: the text of a value on ProfitLossView.
package ysn.com.stock.view;

public interface IValueFormatter {
    String format(float value);
}
