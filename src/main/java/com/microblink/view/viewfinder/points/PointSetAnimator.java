package com.microblink.view.viewfinder.points;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Used to run animations of {@link PointSetView}
 */
class PointSetAnimator implements Runnable {

    /**
     * View whose points are animated
     */
    final PointSetView pointSetView;

    /**
     * Default constructor
     *
     * @param view
     *         view whose points should be animated
     */
    PointSetAnimator(PointSetView view) {
        pointSetView = view;
    }

    @Override
    public void run() {
        if (pointSetView.pointAnimator != null) {
            // cancel any running point animation
            pointSetView.pointAnimator.cancel();
        }

        pointSetView.pointAnimator = ValueAnimator.ofObject(
                pointSetView.new PointEvaluator(),
                pointSetView.new PointSnapshot(pointSetView.firstPoints,
                        pointSetView.secondPoints),
                pointSetView.new PointSnapshot(pointSetView.secondPoints,
                        pointSetView.firstPoints));

        // the animation lasts 250 ms
        pointSetView.pointAnimator.setDuration(250);

        // use AccelerateDecelerateInterpolator
        pointSetView.pointAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        pointSetView.pointAnimator.addUpdateListener(pointSetView);
        pointSetView.pointAnimator.start();
    }
}
