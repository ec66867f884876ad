/*
 * Joins a list with a separator and splits a string by a regular expression.
 */
package app.util;

import java.util.List;

/**
 * 字符串数组工具
 */
public class StringListUtils {

    /**
     * 将字符串列表按分隔符拼接为单个字符串
     */
    public static String join(List<String> list, String separator) {
        String result = "";
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                result = result + list.get(i) + separator;
            }
        }
        // 空列表时没有末尾分隔符可去除
        if (result.isEmpty()) {
            return result;
        }
        // Strips the one trailing separator: the list [a, b] with "," builds "a,b," and returns
        // "a,b".
        return result.substring(0, result.length() - separator.length());
    }

    /**
     * 按分隔符将字符串拆分为字符串数组
     */
    public static String[] split(String str, String splitStr) {
        // splitStr is a regex, so "." or "|" must be escaped, and trailing empty strings are
        // dropped.
        return str.split(splitStr);
    }
}
