package app.ui.controls;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import app.evvitec.quick_copy.MainAccessibilityService;
import app.evvitec.quick_copy.SelectTextActivity;

import g.p.c.g_2;
import g.p.c.n;
import g.p.c.o;

public final class FloatingButtonTouchListener implements View.OnTouchListener {
    public final o x;
    public final MainAccessibilityService service;
    public final o y;
    public final n motionEventX;
    public final n motionEventY;

    public FloatingButtonTouchListener(o x, MainAccessibilityService mainAccessibilityService, o y, n motionEventX, n motionEventY) {
        this.x = x;
        this.service = mainAccessibilityService;
        this.y = y;
        this.motionEventX = motionEventX;
        this.motionEventY = motionEventY;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        o x = this.x;
        MainAccessibilityService mainAccessibilityService = this.service;
        o y = this.y;
        n motionEventX = this.motionEventX;
        n motionEventY = this.motionEventY;
        int classInit = MainAccessibilityService.CLASS_INIT;
        g_2.e(x, "$x");
        g_2.e(mainAccessibilityService, "this$0");
        g_2.e(y, "$y");
        g_2.e(motionEventX, "$motionEventX");
        g_2.e(motionEventY, "$motionEventY");
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN. The overlay position and raw pointer position saved here are
        // the origins for every later move and tap check.
        if (action == 0) {
            x.a = mainAccessibilityService.getOverlayParams().x;
            y.a = mainAccessibilityService.getOverlayParams().y;
            motionEventX.a = motionEvent.getRawX();
            motionEventY.a = motionEvent.getRawY();
        } else if (action != 1) {
            if (action == 2) {
                // ACTION_MOVE places the overlay at its start position plus the pointer offset.
                // For example, start x 100 with the pointer moved from 50 to 80 gives x 130.
                float rawX = motionEvent.getRawX() - motionEventX.a;
                float rawY = motionEvent.getRawY() - motionEventY.a;
                mainAccessibilityService.getOverlayParams().x = x.a + ((int) rawX);
                mainAccessibilityService.getOverlayParams().y = y.a + ((int) rawY);
                ((WindowManager) mainAccessibilityService.windowManagerLazy.getValue()).updateViewLayout(mainAccessibilityService.getBinding().d, mainAccessibilityService.getOverlayParams());
            }
        } else if (Math.abs((int) (motionEvent.getRawX() - motionEventX.a)) <= 10 && Math.abs((int) (motionEvent.getRawY() - motionEventY.a)) <= 10) {
            // Treat a release without noticeable movement as a tap
            Intent intent = new Intent(mainAccessibilityService.getBinding().d.getContext(), (Class<?>) SelectTextActivity.class);
            // 268468224 is FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK, because a service
            // has no task of its own to start an activity in.
            intent.addFlags(268468224);
            mainAccessibilityService.startActivity(intent);
        }
        // Returning false leaves every event unconsumed.
        return false;
    }
}
