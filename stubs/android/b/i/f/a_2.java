// Stub of ncalendar's cell adapter (obfuscated names kept as the app calls them): a(..) makes a
// cell; b binds today, d a day of another month, e a day of the shown month.
package b.i.f;

import android.content.Context;
import android.view.View;

import org.joda.time.LocalDate;

import java.util.List;

public abstract class a_2 {
    public abstract View a(Context context);

    public abstract void b(View view, LocalDate date, List<LocalDate> selected);

    public abstract void d(View view, LocalDate date, List<LocalDate> selected);

    public abstract void e(View view, LocalDate date, List<LocalDate> selected);
}
