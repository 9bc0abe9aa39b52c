/*
 * Models an editable closed polygon whose vertices live in points, with a fill path, a hit-test
 * Region, a centroid and an area derived from them. Mutators such as addPoint, setStart, setEnd,
 * insertPoint, movePoint and translate change the list and set dirty. draw, hitTest and hasArea
 * call rebuildPath first when dirty; it rebuilds the path, then the metrics, and then clears the
 * flag. hitSegment and findPointAt locate edges and vertices within a touch tolerance for editing,
 * and removePoint keeps at least three vertices. Copies made by clone, copyFrom and transform hold
 * fresh PointF objects.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Region;

import java.util.ArrayList;
import java.util.List;

/**
 * FreeSurfaceShape 代表自由绘制的多边形区域（自由表面）。
 * 支持添加、插入、移动和移除顶点，并缓存重心、面积以及用于命中测试的区域。
 */
public class FreeSurfaceShape extends EditableShape implements ShapeStyle.ShapeData {

    /** 多边形顶点点集（包含起始点） */
    public final List<PointF> points = new ArrayList<>();

    /** 用于命中测试的区域 */
    public final Region region = new Region();

    /** 多边形填充路径 */
    public final Path fillPath = new Path();

    /** 绘制时传给样式的路径 */
    public final Path strokePath = new Path();

    /** 缓存的重心 */
    public PointF centroid;

    /** 缓存的面积 */
    public double area;

    /**
     * 是否需要重建路径、区域和缓存数据。
     */
    public boolean dirty = true;

    /**
     * 构造函数，接收初始屏幕位置。
     */
    public FreeSurfaceShape(float x, float y) {

        super(x, y);

        // points is empty here, so after this call it holds exactly one vertex, which is the
        // inherited position object itself.
        setStart(x, y);
        // endPoint gets its own object and is not added to points here; only setEnd appends it.
        endPoint = new PointF(x, y);

    }

    /**
     * 返回该图形类型。
     */
    @Override
    public ShapeType getType() {
        return ShapeType.FREE_SURFACE;
    }

    /**
     * 返回该多边形面积是否大于 100。
     */
    @Override
    public boolean hasArea() {

        if (dirty) {
            // area is recomputed only in rebuildPath, so it is refreshed here before the threshold
            // test.
            rebuildPath();
        }

        return area > 100;

    }

    /**
     * 在修改点后更新重心和面积。
     */
    public void updateMetrics() {

        // Must run after fillPath is rebuilt: the region is derived from the path, so calling this
        // alone gives centroid and area from the current points but a region from the previous
        // path.
        centroid = GeometryUtils.centroid(points);

        area = GeometryUtils.polygonArea(points);

        // 重建用于命中测试的区域
        Path path = this.fillPath;
        Region region = this.region;
        RegionUtils.fromPath(path, region);

    }

    /**
     * 重建填充路径和命中测试区域。
     */
    public synchronized void rebuildPath() {

        // The dirty check happens inside the synchronized method, so a thread that waited for the
        // lock skips a rebuild that another thread just finished.
        if (!dirty) {
            return;
        }

        fillPath.reset();

        if (points.size() > 0) {

            // When points[0] is the position object, as setStart leaves it, the first lineTo below
            // is a zero-length segment.
            fillPath.moveTo(position.x, position.y);

            for (PointF p : points) {
                fillPath.lineTo(p.x, p.y);
            }

            fillPath.close();

        }

        // Metrics follow the path rebuild because the Region is built from fillPath; dirty is
        // cleared only after both finish, so an exception leaves the shape marked for another
        // rebuild.
        updateMetrics();

        this.dirty = false;

    }

    /**
     * 将图形变换应用到所有点。
     */
    @Override
    public PointShape transform(Matrix matrix, float degree) {

        // The matrix and degree go to the base class first; the returned shape's vertices are then
        // replaced by this shape's vertices mapped through the matrix, each a new PointF, so
        // s.points[0] is no longer s.position's object.
        FreeSurfaceShape s = (FreeSurfaceShape) super.transform(matrix, degree);

        s.points.clear();

        float [] pts = new float[2];

        for(PointF p : points){

            pts[0] = p.x;
            pts[1] = p.y;

            matrix.mapPoints(pts);

            s.points.add(new PointF(pts[0], pts[1]));

        }

        // Marks the result dirty so its path, Region, centroid and area are rebuilt from the
        // mapped vertices on next use.
        s.dirty = true;

        return s;

    }

    /**
     * 创建图形的深拷贝。
     */
    @Override
    public FreeSurfaceShape clone() {

        // The clone ends up with its own PointF copies, so editing either shape's vertices leaves
        // the other unchanged, and its points[0] is not its position object.
        FreeSurfaceShape shape = new FreeSurfaceShape(0, 0);

        shape.copyFrom(this);

        shape.points.clear();

        for (PointF p : points) {
            shape.points.add(new PointF(p.x, p.y));
        }

        shape.dirty = true;

        return shape;

    }

    /**
     * 将此图形的样式和点从另一个图形复制过来。
     */
    @Override
    public PointShape copyFrom(PointShape s) {

        // A null source returns this unchanged; a source of another PointShape type copies only
        // base state and keeps these vertices.
        if(s == null){
            return this;
        }

        super.copyFrom(s);

        if(s instanceof FreeSurfaceShape){

            FreeSurfaceShape shape = (FreeSurfaceShape) s;

            points.clear();

            for (PointF p1 : shape.points) {
                points.add(new PointF(p1.x, p1.y));
            }

            dirty = true;

        }

        return this;

    }

    /**
     * 获取路径长度。
     */
    @Override
    public double length(){
        return 0;
    }

    /**
     * 绘制图形（委托给 ShapeStyle）。
     */
    @Override
    public void draw(Canvas canvas, Matrix tempMatrix, Matrix matrix, Paint paint) {

        if (dirty) {
            rebuildPath();
        }

        style.drawShape(canvas, paint, strokePath, null, matrix, this);

    }

    /**
     * 命中测试 - 检查当前点或其周围四角是否在多边形区域内。
     * @param x touchPoint x
     * @param y touchPoint y
     * @param amount 触摸容差
     * @return 若命中则返回 true，否则返回 false
     */
    @Override
    public boolean hitTest(float x, float y, float amount) {

        if (dirty) {
            rebuildPath();
        }

        // Region.contains takes ints, so coordinates are truncated. Example: x=10.7, y=5, amount=2
        // tests (10,5), (8,3), (8,7), (12,3) and (12,7).
        if (region.contains((int) x, (int) y)
                || region.contains((int) (x - amount), (int) (y - amount))
                || region.contains((int) (x - amount), (int) (y + amount))
                || region.contains((int) (x + amount), (int) (y - amount))
                || region.contains((int) (x + amount), (int) (y + amount))) {
            return true;
        }

        return false;

    }

    /**
     * 标记路径需要重建。
     */
    @Override
    public void invalidate(){
        super.invalidate();
        this.dirty = true;
    }

    /**
     * 在自由绘制过程中添加顶点。
     * @param x touchPoint x
     * @param y touchPoint y
     */
    @Override
    public void addPoint(float x, float y) {
        // Calls the base setEnd, not this class's override, so only the new vertex is appended and
        // endPoint is not added as well.
        super.setEnd(x, y);
        points.add(new PointF(x, y));
        dirty = true;
    }

    /**
     * 更新多边形起始点。
     */
    @Override
    public void setStart(float x, float y){

        // Replaces vertex 0, if any, with the inherited position object itself rather than a copy,
        // so in-place changes to that object also move the first vertex.
        super.setStart(x, y);

        if(points.size() > 0) {
            points.remove(0);
        }
        points.add(0, position);

        dirty = true;

    }

    /**
     * 更新多边形结束点。
     */
    @Override
    public void setEnd(float x, float y){

        // With two or more vertices, endPoint is appended only when the last vertex has different
        // coordinates; with zero or one vertex it is always appended. Example: points [A, B] with
        // endPoint equal to B stays at two vertices, otherwise a third is added. The item appended
        // is the endPoint object itself.
        super.setEnd(x, y);

        if(points.size() > 1) {

            PointF end = points.get(points.size() - 1);

            if(!end.equals(endPoint)){
                points.add(endPoint);
            }

        } else {
            points.add(endPoint);
        }

        dirty = true;

    }

    /**
     * 查找触摸点所在的边，可选地在该处插入顶点。
     * @param x touchPoint x
     * @param y touchPoint y
     * @param amount 触摸容差区域
     * @param isAdd 是否插入顶点
     * @return 命中点和插入位置；未命中则返回 null
     */
    @Override
    public ImmutablePair<PointF, Integer> hitSegment(float x, float y, float amount, boolean isAdd) {

        // Below 0.001 the touch must lie exactly on an edge; otherwise an edge counts when it
        // crosses a side of a square of half-side amount around the touch.
        if (amount < 0.001f) {

            PointF touchPoint = new PointF(x, y);

            for (int i = 0; i < points.size(); i++) {

                PointF p1 = points.get(i);
                // The modulo adds the closing edge: with 4 vertices, i=3 tests points[3] to
                // points[0] and reports insertion index 4, the end of the list.
                PointF p2 = points.get((i + 1) % points.size());

                if (GeometryUtils.isPointOnSegment(touchPoint, p1, p2)) {

                    if(isAdd) {
                        points.add(i + 1, touchPoint);
                        this.invalidate();
                    }

                    // The index i+1 is returned even when isAdd is false, and it is a position
                    // that insertPoint accepts.
                    return ImmutablePair.of(touchPoint, i + 1);

                }

            }

        } else {

            PointF p1 = new PointF(x - amount, y - amount);
            PointF p2 = new PointF(x + amount, y - amount);
            PointF p3 = new PointF(x + amount, y + amount);
            PointF p4 = new PointF(x - amount, y + amount);
            PointF point = new PointF();

            boolean isHit;

            for (int i = 0; i < points.size(); i++) {

                PointF l1 = points.get(i);
                PointF l2 = points.get((i + 1) % points.size());

                // point is passed to every test and is what gets returned or inserted; edges are
                // tried in list order, so the lowest-index edge that crosses the square wins.
                isHit = GeometryUtils.segmentIntersection(l1, l2, p1, p2, point)
                        || GeometryUtils.segmentIntersection(l1, l2, p2, p3, point)
                        || GeometryUtils.segmentIntersection(l1, l2, p3, p4, point)
                        || GeometryUtils.segmentIntersection(l1, l2, p4, p1, point);

                if(isHit){

                    if(isAdd) {
                        points.add(i + 1, point);
                        this.invalidate();
                    }

                    return ImmutablePair.of(point, i + 1);

                }

            }

        }

        return null;

    }

    /**
     * 返回多边形的重心。
     */
    @Override
    public PointF getLabelAnchor(){
        // Returns the cached centroid without rebuilding, so it is null before the first rebuild
        // and can lag behind edits while dirty.
        return centroid;
    }

    /**
     * 返回触摸点附近的顶点；如未找到则返回 null。
     * @param x touchPoint x
     * @param y touchPoint y
     * @param amount 触摸容差区域
     */
    @Override
    public PointF findPointAt(float x, float y, float amount) {

        // A near-zero tolerance is raised to 0.001 so the box around each vertex never collapses
        // to a point.
        if (amount < 0.001f) {
            amount = 0.001f;
        }

        RectF region = new RectF();

        // Scans from the last vertex down, so where boxes overlap the later vertex wins.
        // RectF.contains excludes the right and bottom edges: with amount 5 and a vertex at
        // (100,100), x=95 hits but x=105 misses.
        for (int i = points.size() - 1; i >= 0; i--) {

            PointF pt = points.get(i);

            region.set(pt.x - amount, pt.y - amount,
                    pt.x + amount, pt.y + amount);

            if (region.contains(x, y)) {
                // Returns the stored object, which movePoint can then offset in place.
                return pt;
            }

        }

        return null;

    }

    /**
     * 按位置移除顶点（至少保留 3 个点）。
     */
    @Override
    public boolean removePoint(PointF pt) {

        if (!canRemovePoint(pt)) {
            return false;
        }

        // List.remove(Object) matches by equals, so the first vertex with the same coordinates is
        // removed even when pt is a different object.
        boolean removed = points.remove(pt);

        if (removed) {

            // Clears anchor so getHandlePoint no longer returns a vertex that is gone.
            if (pt.equals(anchor)) {
                anchor = null;
            }

            this.invalidate();

            return true;

        }

        return false;

    }

    /**
     * 返回顶点列表。
     */
    @Override
    public List<PointF> getVertices() {
        // Returns the live list; changes made through it do not set dirty, so the caller has to
        // call invalidate afterwards.
        return points;
    }

    /**
     * 检查点是否可移除（需要多于 3 个点且点属于本图形）。
     */
    @Override
    public boolean canRemovePoint(PointF pt) {
        // Requiring more than three means a removal leaves at least three vertices; a triangle,
        // for example, refuses every removal.
        return pt != null && points.size() > 3 && points.contains(pt);
    }

    /**
     * 返回顶点列表。
     */
    @Override
    public List<PointF> getVertices2() {
        return points;
    }

    /**
     * 返回填充路径。
     */
    @Override
    public Path getPath() {
        return fillPath;
    }

    /**
     * 返回当前锚点，可能为 null。
     */
    @Override
    public PointF getHandlePoint() {
        return anchor;
    }

    /**
     * 返回顶点数量。
     */
    @Override
    public int getHandleIndex() {
        return points.size();
    }

    /**
     * 在指定位置插入顶点。
     */
    @Override
    public void insertPoint(PointF point, int nearestIndex) {
        // Sets dirty directly instead of calling invalidate, so the base invalidation is skipped;
        // nearestIndex must be within 0..size or List.add throws IndexOutOfBoundsException.
        points.add(nearestIndex, point);
        dirty = true;
    }

    /**
     * 移动属于本图形的顶点。
     */
    @Override
    public void movePoint(PointF pt, float dx, float dy) {

        // Membership is checked by equality, but the offset is applied to pt itself, so the shape
        // only changes when pt is the stored object, such as one returned by findPointAt.
        if (points.contains(pt)) {
            pt.offset(dx, dy);
            this.invalidate();
        }

    }

    /**
     * 平移图形及所有顶点。
     */
    @Override
    public void translate(float dx, float dy) {

        super.translate(dx, dy);

        for (PointF p : points) {
            p.offset(dx, dy);
        }

        this.invalidate();

    }

    /**
     * 返回多边形的面积。
     */
    @Override
    public double getRotation(){
        return area;
    }

}
