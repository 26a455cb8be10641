/*
 * Wraps the WindowId of a view, read once at construction, so wrappers compare equal and hash
 * alike whenever their WindowIds are equal.
 */
package androidx.transition;

import android.view.View;
import android.view.WindowId;

public class WindowIdApi18
{
    public final WindowId mWindowId;
    
    public WindowIdApi18(final View view) {
        this.mWindowId = view.getWindowId();
    }
    
    @Override
    public boolean equals(final Object o) {
        return o instanceof WindowIdApi18 && ((WindowIdApi18)o).mWindowId.equals(this.mWindowId);
    }
    
    @Override
    public int hashCode() {
        return this.mWindowId.hashCode();
    }
}
