/*
 * Tests BadgeBurstAnimator against a QBadgeView subclass that counts invalidate() and reset()
 * calls and lets the test decide isShown(). It also tests the pure helpers in GeometryUtils. The
 * animator is built from a solid red bitmap and a centre point, and the main looper is advanced by
 * fixed times to run it.
 */
package quadetia.badge;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import q.rorbin.badgeview.QBadgeView;

@RunWith(RobolectricTestRunner.class)
public class BadgeTest {
    /**
     * Replaces the drawing hooks with counters so frames and the final reset can be counted
     * without rendering.
     */
    static class Badge extends QBadgeView {
        /**
         * Drives isShown(); set to false, it stops a burst before its first frame.
         */
        boolean shown = true;
        int redraws, resets;

        Badge(Context context) {
            super(context);
        }

        @Override
        public boolean isShown() {
            return shown;
        }

        @Override
        public void invalidate() {
            redraws++;
        }

        @Override
        public void reset() {
            resets++;
        }
    }

    static Bitmap badgeBitmap() {
        // 60 by 30 and filled red, so every particle's position and colour can be predicted.
        Bitmap bitmap = Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }

    @Test
    public void burstSplitsTheBadgeAndResetsItAtTheEnd() {
        Badge badge = new Badge(RuntimeEnvironment.getApplication());
        Bitmap bitmap = badgeBitmap();
        BadgeBurstAnimator burst = new BadgeBurstAnimator(bitmap, new PointF(100, 100), badge);
        // The animator recycles the bitmap it was given once it has read it into particles.
        assertTrue(bitmap.isRecycled());
        // 6 rows by 12 columns. The first particle sits at (70, 85), which is the centre (100,
        // 100) moved left by half the width, 30, and up by half the height, 15.
        assertEquals(6, burst.particles.length);
        assertEquals(12, burst.particles[0].length);
        assertEquals(70f, burst.particles[0][0].x, 0f);
        assertEquals(85f, burst.particles[0][0].y, 0f);
        assertEquals(Color.RED, burst.particles[5][11].color);

        // Zeroed so only frames drawn after start() are counted.
        badge.redraws = 0;
        burst.start();
        // 600 ms runs the burst to its end, which calls reset() exactly once.
        ShadowLooper.idleMainLooper(600, MILLISECONDS);
        assertTrue(badge.redraws > 1);
        assertEquals(1, badge.resets);

        // A badge no longer shown stops the burst at its first frame.
        badge.shown = false;
        badge.redraws = 0;
        BadgeBurstAnimator hidden = new BadgeBurstAnimator(badgeBitmap(), new PointF(0, 0), badge);
        hidden.start();
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertFalse(hidden.isRunning());
        assertEquals(0, badge.redraws);
    }

    @Test
    public void geometryOfQuadrantsDistancesAndOffsets() {
        PointF center = new PointF(0, 0);
        // Quadrants use screen coordinates with y growing downward: (5, -5), up and right, is 1,
        // counting round to 4 at down and right; a point on an axis gives -1.
        assertEquals(1, GeometryUtils.getQuadrant(new PointF(5, -5), center));
        assertEquals(2, GeometryUtils.getQuadrant(new PointF(-5, -5), center));
        assertEquals(3, GeometryUtils.getQuadrant(new PointF(-5, 5), center));
        assertEquals(4, GeometryUtils.getQuadrant(new PointF(5, 5), center));
        assertEquals(-1, GeometryUtils.getQuadrant(new PointF(0, 5), center));
        // A 3-4-5 triangle gives distance 5, and PI radians is 180 degrees.
        assertEquals(5f, GeometryUtils.distance(center, new PointF(3, 4)), 0f);
        assertEquals(180.0, GeometryUtils.radiansToDegrees(Math.PI), 1e-9);
        assertEquals(Math.PI - 0.5, GeometryUtils.normalizeAngle(-0.5, 2), 1e-9);

        List<PointF> points = new ArrayList<>();
        // With 1.0 each point moves √2 along each axis, 2 along the diagonal. With null the move
        // is horizontal, so x becomes 3 and y stays 1.
        GeometryUtils.addOffsetPoints(new PointF(1, 1), 2, 1.0, points);
        GeometryUtils.addOffsetPoints(new PointF(1, 1), 2, null, points);
        assertEquals(1 + Math.sqrt(2), points.get(0).y, 1e-5);
        assertEquals(1 - Math.sqrt(2), points.get(1).x, 1e-5);
        assertEquals(3f, points.get(2).x, 0f);
        assertEquals(1f, points.get(3).y, 0f);
    }
}
