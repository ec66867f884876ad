/*
 * Every getName call fails, because throw null raises NullPointerException.
 */
package app.util;

import android.content.Context;

/**
 * 默认实现直接抛出异常
 */
public class NameProvider {
    public String getName(Context context) {
        throw null;
    }
}
