/*
 * Small plane-geometry helpers for points in screen coordinates, where y grows downward.
 */
package quadetia.badge;

import android.graphics.PointF;

import java.util.List;

public class GeometryUtils {

    /**
     * Adds two points at distance offset, one on each side of point, along a line with the given
     * slope; a null slope moves along the x axis. For example, slope 1 with offset √2 adds point
     * ±(1, 1).
     */
    public static void addOffsetPoints(PointF point, float offset, Double slope, List<PointF> points) {
        float adjX = 0;
        float adjY = 0;

        if(slope != null) {
            double rad = (float)Math.atan(slope);
            adjX = (float)(offset * Math.cos(rad));
            adjY = (float)(offset * Math.sin(rad));
        } else {
            adjX = offset;
        }
        PointF pos = new PointF(point.x + adjX, point.y + adjY);
        points.add(pos);

        pos = new PointF(point.x - adjX, point.y - adjY);
        points.add(pos);
    }

    public static int getQuadrant(PointF point, PointF center) {
        // Because y grows downward, quadrant 1 is to the right of and above the centre; a point on
        // either axis through the centre gets -1.
        if(point.x > center.x && point.y > center.y) return 4;
        else if(point.x > center.x && point.y < center.y) return 1;
        else if(point.x < center.x && point.y > center.y) return 3;
        else if(point.x < center.x && point.y < center.y) return 2;

        return -1;
    }

    public static float distance(PointF p1, PointF p2) {
        return (float)Math.sqrt(Math.pow(p1.x - p2.x, 2) + Math.pow(p1.y - p2.y, 2));
    }

    public static double radiansToDegrees(double radians) {
        return radians / (2 * Math.PI) * 360;
    }

    public static double normalizeAngle(double angle, int quadrant) {
        // For example, angle −π/4 in quadrant 2 first becomes π/4 and then 3π/4.
        if(angle < 0) angle += (Math.PI / 2);//90 degrees = ((2 * Math.PI) / 360) * 90
        angle += ((quadrant - 1) * (Math.PI / 2));//offset based on quadrant
        return angle;
    }
}
