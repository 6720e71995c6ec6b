/*
 * Touch handler that lets the accessibility service's floating overlay be dragged or tapped. The
 * four Ref boxes are shared mutable state that carries values from one touch event to the next.
 * ACTION_DOWN records the overlay window's position and the raw pointer position, and ACTION_MOVE
 * moves the window by the pointer's offset from that start. An ACTION_UP within 10 pixels of the
 * start on both axes counts as a tap and opens SelectTextActivity. Correct offsets depend on an
 * ACTION_DOWN arriving before the MOVE and UP events of the same gesture.
 */
package app.ui.controls;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import app.evvitec.quick_copy.MainAccessibilityService;
import app.evvitec.quick_copy.SelectTextActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.IntRef;

public final class FloatingButtonTouchListener implements View.OnTouchListener {
    /**
     * Window x at the last ACTION_DOWN, kept in a Ref holder so the value lasts between separate
     * touch events.
     */
    public final IntRef x;
    public final MainAccessibilityService service;
    public final IntRef y;
    public final FloatRef motionEventX;
    public final FloatRef motionEventY;

    public FloatingButtonTouchListener(IntRef x, MainAccessibilityService service, IntRef y, FloatRef motionEventX, FloatRef motionEventY) {
        this.x = x;
        this.service = service;
        this.y = y;
        this.motionEventX = motionEventX;
        this.motionEventY = motionEventY;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(x, "$x");
        Intrinsics.checkNotNullParameter(service, "this$0");
        Intrinsics.checkNotNullParameter(y, "$y");
        Intrinsics.checkNotNullParameter(motionEventX, "$motionEventX");
        Intrinsics.checkNotNullParameter(motionEventY, "$motionEventY");
        int action = motionEvent.getAction();
        // The overlay position and raw pointer position saved here are the origins for every later
        // move and tap check.
        if (action == MotionEvent.ACTION_DOWN) {
            x.element = service.getOverlayParams().x;
            y.element = service.getOverlayParams().y;
            motionEventX.element = motionEvent.getRawX();
            motionEventY.element = motionEvent.getRawY();
        } else if (action != MotionEvent.ACTION_UP) {
            if (action == MotionEvent.ACTION_MOVE) {
                // Raw coordinates are screen-based, so the offset stays correct while the window
                // moves under the finger; for example, down at rawX 200 with window x 50, then a
                // move to rawX 260, gives an offset of 60 and a new window x of 110.
                float offsetX = motionEvent.getRawX() - motionEventX.element;
                float offsetY = motionEvent.getRawY() - motionEventY.element;
                service.getOverlayParams().x = x.element + ((int) offsetX);
                service.getOverlayParams().y = y.element + ((int) offsetY);
                // The params object was changed in place, and only updateViewLayout applies the
                // new position to the overlay root already on screen.
                service.windowManagerLazy.getValue().updateViewLayout(service.getBinding().getRoot(), service.getOverlayParams());
            }
        } else if (Math.abs((int) (motionEvent.getRawX() - motionEventX.element)) <= 10 && Math.abs((int) (motionEvent.getRawY() - motionEventY.element)) <= 10) {
            // Treat a release without noticeable movement as a tap
            Intent intent = new Intent(service.getBinding().getRoot().getContext(), SelectTextActivity.class);
            // A new task, because a service has no task of its own to start an activity in.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            service.startActivity(intent);
        }
        // Returning false leaves the event unconsumed, so other handlers on the view still receive
        // it.
        return false;
    }
}
