// Stub of CircleDialog's TitleParams: what configTitle hands its listener.
package com.mylhyl.circledialog.params;

public class TitleParams {
    // bold title
    public boolean j;
}
