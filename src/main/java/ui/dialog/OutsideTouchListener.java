/*
 * Turns touches outside a dialog's content area into outside-style events and passes them to the
 * dialog's own onTouchEvent. The rect's left and top shift the content bounds into the touch
 * view's coordinates. On platforms before P, the window touch slop sets where a synthetic down
 * event is placed.
 */
package ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OutsideTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        left = rect.left;
        top = rect.top;
        touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View dialogContent = v.findViewById(android.R.id.content);

        // Example: with left 16, a content left of 0 and a width of 300, x from 16 to 316 counts
        // as inside.
        int dialogLeft = left + dialogContent.getLeft();
        int dialogRight = dialogLeft + dialogContent.getWidth();
        int dialogTop = top + dialogContent.getTop();
        int dialogBottom = dialogTop + dialogContent.getHeight();

        RectF dialogRectF = new RectF(dialogLeft, dialogTop, dialogRight, dialogBottom);

        // Returning false leaves touches inside the content to normal view handling.
        if (dialogRectF.contains(event.getX(), event.getY())) {
            // Ignore events inside the dialog content
            return false;
        }

        // Forward touches outside the content to the dialog as outside events
        MotionEvent outsideEvent = MotionEvent.obtain(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // On these platforms this replaces any ACTION_OUTSIDE set above, so every outside touch
        // becomes a down event.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
        {
            // Older platforms need a down event placed just outside the window bounds
            int nearBy = -touchSlop - 1;
            outsideEvent.setAction(MotionEvent.ACTION_DOWN);
            outsideEvent.setLocation(nearBy, nearBy);
        }

        // performClick runs for every outside touch, not only on up, before the dialog receives
        // the event.
        v.performClick();
        return dialog.onTouchEvent(outsideEvent);
    }
}
