package com.obdato.realdrum.utils.auim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * View animations: PULSE2 scales the view up and back.
 */
public enum Technique {
    PULSE2;

    public ViewAnimator getAnimator() {
        return new ViewAnimator();
    }

    public static class ViewAnimator {
        private long duration;
        private View target;

        public ViewAnimator setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public ViewAnimator setTarget(View target) {
            this.target = target;
            return this;
        }

        public void start() {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(ObjectAnimator.ofFloat(target, View.SCALE_X, 1f, 1.1f, 1f),
                    ObjectAnimator.ofFloat(target, View.SCALE_Y, 1f, 1.1f, 1f));
            set.setDuration(duration);
            set.start();
        }
    }
}
