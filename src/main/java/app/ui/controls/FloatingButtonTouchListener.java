package app.ui.controls;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import app.evvitec.quick_copy.MainAccessibilityService;
import app.evvitec.quick_copy.SelectTextActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Ref.IntRef;

public final class FloatingButtonTouchListener implements View.OnTouchListener {
    public final IntRef x;
    public final MainAccessibilityService service;
    public final IntRef y;
    public final FloatRef motionEventX;
    public final FloatRef motionEventY;

    public FloatingButtonTouchListener(IntRef x, MainAccessibilityService mainAccessibilityService, IntRef y, FloatRef motionEventX, FloatRef motionEventY) {
        this.x = x;
        this.service = mainAccessibilityService;
        this.y = y;
        this.motionEventX = motionEventX;
        this.motionEventY = motionEventY;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        IntRef x = this.x;
        MainAccessibilityService mainAccessibilityService = this.service;
        IntRef y = this.y;
        FloatRef motionEventX = this.motionEventX;
        FloatRef motionEventY = this.motionEventY;
        int classInit = MainAccessibilityService.CLASS_INIT;
        Intrinsics.checkNotNullParameter(x, "$x");
        Intrinsics.checkNotNullParameter(mainAccessibilityService, "this$0");
        Intrinsics.checkNotNullParameter(y, "$y");
        Intrinsics.checkNotNullParameter(motionEventX, "$motionEventX");
        Intrinsics.checkNotNullParameter(motionEventY, "$motionEventY");
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN. The overlay position and raw pointer position saved here are
        // the origins for every later move and tap check.
        if (action == 0) {
            x.element = mainAccessibilityService.getOverlayParams().x;
            y.element = mainAccessibilityService.getOverlayParams().y;
            motionEventX.element = motionEvent.getRawX();
            motionEventY.element = motionEvent.getRawY();
        } else if (action != 1) {
            if (action == 2) {
                // ACTION_MOVE places the overlay at its start position plus the pointer offset.
                // For example, start x 100 with the pointer moved from 50 to 80 gives x 130.
                float rawX = motionEvent.getRawX() - motionEventX.element;
                float rawY = motionEvent.getRawY() - motionEventY.element;
                mainAccessibilityService.getOverlayParams().x = x.element + ((int) rawX);
                mainAccessibilityService.getOverlayParams().y = y.element + ((int) rawY);
                ((WindowManager) mainAccessibilityService.windowManagerLazy.getValue()).updateViewLayout(mainAccessibilityService.getBinding().getRoot(), mainAccessibilityService.getOverlayParams());
            }
        } else if (Math.abs((int) (motionEvent.getRawX() - motionEventX.element)) <= 10 && Math.abs((int) (motionEvent.getRawY() - motionEventY.element)) <= 10) {
            // Treat a release without noticeable movement as a tap
            Intent intent = new Intent(mainAccessibilityService.getBinding().getRoot().getContext(), (Class<?>) SelectTextActivity.class);
            // 268468224 is FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK, because a service
            // has no task of its own to start an activity in.
            intent.addFlags(268468224);
            mainAccessibilityService.startActivity(intent);
        }
        // Returning false leaves every event unconsumed.
        return false;
    }
}
