/*
 * A Robolectric shadow that replaces DebouncingOnClickListener.onClick so that each click goes
 * straight to the listener's doClick.
 */
package butterknife.internal;

import android.view.View;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Butter Knife blocks further clicks until a posted runnable re-enables them; Robolectric drops
 * pending runnables when a test ends, which would leave clicks blocked for the tests after it.
 * Under test every click reaches the listener.
 */
@Implements(DebouncingOnClickListener.class)
public class ClickDebounceReset {
    /**
     * Robolectric injects the listener being shadowed, so doClick runs that listener's own
     * handler.
     */
    @RealObject
    private DebouncingOnClickListener listener;

    @Implementation
    public final void onClick(View view) {
        listener.doClick(view);
    }
}
