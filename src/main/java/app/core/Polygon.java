package app.core;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * A closed polygon given by its vertices. One that crosses itself is composite: it splits, at each
 * crossing, into the simple polygons it encloses.
 */
public class Polygon {

    public final List<PointF> points;

    public Polygon(List<PointF> points) {
        this.points = points;
    }

    public static Polygon fromPoints(List<PointF> points) {
        return new Polygon(new ArrayList<>(points));
    }

    public boolean isComposite() {
        return findCrossing(new PointF()) != null;
    }

    /** The simple polygons this one is made of (itself alone when it does not cross itself). */
    public List<Polygon> getPolygons() {
        List<Polygon> result = new ArrayList<>();
        split(this, result, points.size());
        return result;
    }

    public static void split(Polygon polygon, List<Polygon> result, int depth) {
        PointF crossing = new PointF();
        int[] edges = depth > 0 ? polygon.findCrossing(crossing) : null;
        if (edges == null) {
            if (polygon.points.size() > 2) {
                result.add(polygon);
            }
            return;
        }
        int i = edges[0];
        int j = edges[1];
        List<PointF> first = new ArrayList<>(polygon.points.subList(0, i + 1));
        first.add(new PointF(crossing.x, crossing.y));
        first.addAll(polygon.points.subList(j + 1, polygon.points.size()));
        List<PointF> second = new ArrayList<>();
        second.add(new PointF(crossing.x, crossing.y));
        second.addAll(polygon.points.subList(i + 1, j + 1));
        split(new Polygon(first), result, depth - 1);
        split(new Polygon(second), result, depth - 1);
    }

    /** The first two edges (by their first vertex) that cross, with the crossing point; null if none. */
    public int[] findCrossing(PointF crossing) {
        int n = points.size();
        if (n < 4) {
            return null;
        }
        for (int i = 0; i < n; i++) {
            for (int j = i + 2; j < n; j++) {
                if (i == 0 && j == n - 1) {
                    continue;
                }
                PointF a = points.get(i);
                PointF b = points.get((i + 1) % n);
                PointF c = points.get(j);
                PointF d = points.get((j + 1) % n);
                if (GeometryUtils.segmentIntersection(a, b, c, d, crossing)) {
                    return new int[]{i, j};
                }
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "Polygon" + points;
    }
}
