/*
 * Plane geometry helpers on android PointF values: polygon area and centroid, a turn test,
 * point-on-segment and segment intersection checks, and a rectangle around a segment. polygonArea
 * asks Polygon whether the outline is composite and sums the shoelace area of each part. The other
 * helpers are independent static functions.
 */
package app.core;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class GeometryUtils {

    public static final String TAG = "fz3";


    /**
     * Fewer than three points give 0. A composite shape's area is the sum of its sub-polygons'
     * shoelace areas, each logged; otherwise the shoelace formula runs on the input points.
     */
    public static double polygonArea(List<PointF> points){
        if (points.size() <= 2) { return 0; }

        Polygon p = Polygon.fromPoints(points);
        double area = 0;
        if(p.isComposite()){
            List<Polygon> polygonList = p.getPolygons();
            LogUtil.info2(TAG, "Detected polygons: "+polygonList.size());
            for(Polygon subPolygon : polygonList){
                double nextArea = shoelaceArea(subPolygon.points);
                area += nextArea;
                LogUtil.info2(TAG, subPolygon.toString()+" with area of: "+nextArea);
            }
        }
        else{
            area = shoelaceArea(points);
        }
        return area;
    }

    /**
     * Wraps from the last point to the first and sums in float; the absolute value removes the
     * effect of winding order. Square (0,0),(1,0),(1,1),(0,1): sums 2 and 0 give |2 - 0| / 2 = 1.
     */
    public static double shoelaceArea(List<PointF> points){
        if (points.size() <= 2) { return 0; }
        float areaAdder = 0f;
        float areaSubtracter = 0f;
        for (int i=0;i<points.size();i++) {
            PointF a = points.get(i);
            PointF b = points.get((i+1) % points.size());
            areaAdder += a.x * b.y;
            areaSubtracter += a.y * b.x;
        }
        return Math.abs((areaAdder - areaSubtracter)/2f);
    }


    /**
     * Cross product of p1->p2 and p1->p3: positive for a counterclockwise turn in y-up axes,
     * negative for clockwise, zero when collinear.
     */
    public static float cross(PointF p1, PointF p2, PointF p3){
        return ((p2.x - p1.x) * (p3.y - p1.y))
                - ((p3.x - p1.x) * (p2.y - p1.y));
    }

    public static double distance(PointF a, PointF b) {
        return Math.sqrt((b.x - a.x) * (b.x - a.x) + (b.y - a.y) * (b.y - a.y));
    }

    public static PointF offsetPoint(PointF start, PointF perp, float halfLength){
        return new PointF(start.x + halfLength * perp.x, start.y + halfLength * perp.y);
    }

    /**
     * Collinearity is accepted within ±0.001, then the projection must satisfy 0 <= dot <= squared
     * length. On segment (0,0)-(2,0), point (1,0) gives 2 <= 4 and passes, while (3,0) gives 6 > 4
     * and fails.
     */
    public static boolean isPointOnSegment(PointF p, PointF start, PointF end){
        PointF l2p = new PointF(p.x - start.x, p.y - start.y);
        PointF l2 = new PointF(end.x - start.x, end.y - start.y);
        float crossProduct = l2.x * l2p.y - l2.y * l2p.x;
        if(crossProduct <= -0.001f || crossProduct >= 0.001f){
            return false;
        }
        float dot = l2p.x * l2.x + l2p.y * l2.y;
        if(dot < 0){
            return false;
        }
        return dot <= l2.x * l2.x + l2.y * l2.y;
    }

    /**
     * Solves a + s(b-a) = c + t(d-c) with cross products, accepting 0 <= s, t <= 1 with the ends
     * included; parallel or collinear segments return false. For (0,0)-(2,2) against (0,2)-(2,0):
     * s = -4 / -8 = 0.5, t = 0.5, and output becomes (1,1).
     */
    public static boolean segmentIntersection(PointF a, PointF b, PointF c, PointF d, PointF output){
        PointF l1 = new PointF(b.x - a.x, b.y - a.y);
        PointF l2 = new PointF(d.x - c.x, d.y - c.y);

        float l1xl2 = l1.x * l2.y - l1.y * l2.x;

        if(l1xl2 == 0){
            return false;
        }

        PointF ac = new PointF(c.x - a.x, c.y - a.y);

        float acxl2 = ac.x * l2.y - ac.y * l2.x;
        float s = acxl2 / l1xl2;
        if(s < 0 || s > 1){
            return false;
        }

        float l1xac = l1.y * ac.x - l1.x * ac.y;

        float t = l1xac / l1xl2;
        if(t < 0 || t > 1){
            return false;
        }

        if(output != null){
            output.set(a.x + (s * l1.x), a.y + (s * l1.y));
        }

        return true;
    }

    public static PointF midpoint(PointF a, PointF b){
        return new PointF((a.x + b.x) / 2f, (a.y + b.y) / 2f);
    }

    /**
     * The unit perpendicular (dy, -dx) offsets each end by half the width, and the corners come
     * back in loop order. If a equals b, the length is zero and the corners become NaN. For a
     * (0,0), b (4,0), width 2: (0,-1), (0,1), (4,1), (4,-1).
     */
    public static List<PointF> buildQuad(PointF a, PointF b, float width){
        PointF line = new PointF(b.x - a.x, b.y - a.y);
        PointF perp = new PointF(line.y, -line.x);
        perp = new PointF(perp.x / perp.length(), perp.y / perp.length());

        List<PointF> points = new ArrayList<>();
        points.add(offsetPoint(a, perp, width / 2f));
        points.add(offsetPoint(a, perp, -width / 2f));
        points.add(offsetPoint(b, perp, -width / 2f));
        points.add(offsetPoint(b, perp, width / 2f));

        return points;
    }

    /**
     * Needs at least one point: a single point is returned as is, and two points give their
     * midpoint. Otherwise the weighted sums are divided by six times the shoelace area and made
     * absolute. For the square (0,0),(2,0),(2,2),(0,2), both sums are 24 and 6 * 4 = 24, giving
     * (1,1).
     */
    public static PointF centroid(List<PointF> pointsIn){
        if(pointsIn.size() == 1){
            return pointsIn.get(0);
        }
        else if(pointsIn.size() == 2){
            return midpoint(pointsIn.get(0), pointsIn.get(1));
        }

        RectF rectF = new RectF(pointsIn.get(0).x, pointsIn.get(0).y, pointsIn.get(0).x, pointsIn.get(0).y);
        PointF centroid = new PointF();

        float neg = 0;
        float pos = 0;
        int j;
        for (int i=0; i<pointsIn.size(); i++) {
            j = i + 1;
            PointF pointA = pointsIn.get(i);
            PointF pointB = j < pointsIn.size() ? pointsIn.get(j) : pointsIn.get(0);
            float cros = (pointA.x * pointB.y - pointB.x * pointA.y);
            pos += pointA.x * pointB.y;
            neg += pointA.y * pointB.x;
            centroid.x += (pointA.x + pointB.x) * cros;
            centroid.y += (pointA.y + pointB.y) * cros;
            rectF.union(pointA.x, pointA.y);
        }
        float area = (Math.abs(neg - pos) / 2f) * 6f;
        centroid.x = Math.abs(centroid.x / area);
        centroid.y = Math.abs(centroid.y / area);

        //If the centroid is outside the existing bounds, just return the bounds center
        if(!rectF.contains(centroid.x , centroid.y)){
            // This branch is also reached for collinear input, where a zero area makes the
            // quotients NaN or infinite. It is reached too for a zero-width or zero-height box,
            // which RectF.contains never accepts.
            centroid.x = rectF.centerX();
            centroid.y = rectF.centerY();
        }
        return centroid;
    }
}
