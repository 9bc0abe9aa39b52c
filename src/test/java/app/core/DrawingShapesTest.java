package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The shapes the drawing tools make on the plan, and the undo history they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrawingShapesTest {

  /** Applies history actions to a list of shapes, as the drawing view does. */
  static class Drawing implements ShapeHistory.ShapeHistoryListener {
    final List<EditableShape> shapes = new ArrayList<>();
    public void moveShape(EditableShape shape, float dx, float dy) { shape.move(dx, dy); }
    public void removeShape(EditableShape shape) { shapes.remove(shape); }
    public void setPoint(EditableShape shape, PointF p, int index) { shape.setPoint(p, index); }
    public void movePoint(EditableShape shape, PointF p, float dx, float dy) { shape.movePoint(p, dx, dy); }
    public void erasePoint(EditableShape shape, PointF p) { shape.removePoint(p); }
    public void addShape(EditableShape shape) { shapes.add(shape); }
  }

  @Test
  public void freeSurfaceIsDrawnMovedAndEditedWithUndo() {
    Drawing drawing = new Drawing();
    ShapeHistory history = new ShapeHistory( drawing );

    // A surface drawn by dragging through the corners of a 100 x 100 square.
    FreeSurfaceShape surface = new FreeSurfaceShape( 100, 100 );
    surface.extendTo( 200, 100 );
    surface.extendTo( 200, 200 );
    surface.extendTo( 100, 200 );
    assertTrue( surface.isLongEnough() );
    assertEquals( 10000, surface.area, 1 );
    drawing.shapes.add( surface );
    history.recordAdd( surface );
    history.endGesture();
    assertTrue( surface.hitTest( 150, 150, 1 ) );
    assertFalse( surface.hitTest( 250, 150, 1 ) );

    // Two drags of one gesture move the whole surface, and one undo puts it back.
    surface.move( 10, 0 );
    history.recordMove( surface, 10, 0 );
    surface.move( 5, 5 );
    history.recordMove( surface, 5, 5 );
    history.endGesture();
    assertEquals( new PointF( 115, 105 ), surface.getVertices().get( 0 ) );
    assertEquals( new PointF( 215, 205 ), surface.getVertices().get( 2 ) );
    history.undo();
    assertEquals( Arrays.asList( new PointF( 100, 100 ), new PointF( 200, 100 ), new PointF( 200, 200 ), new PointF( 100, 200 ) ),
      surface.getVertices() );

    // A long press on an edge adds a point there; undo erases it, redo puts it back.
    ImmutablePair<PointF, Integer> added = surface.findNearestPoint( 150, 100, 4, true );
    assertNotNull( added );
    history.recordSetPoint( surface, added.first, added.second );
    assertEquals( 5, surface.getVertices().size() );
    history.undo();
    assertEquals( 4, surface.getVertices().size() );
    history.redo();
    assertEquals( 5, surface.getVertices().size() );
    assertSame( added.first, surface.getVertices().get( added.second ) );

    // A triangle keeps its three corners: no point can be removed from it.
    FreeSurfaceShape triangle = new FreeSurfaceShape( 0, 0 );
    triangle.extendTo( 50, 0 );
    triangle.extendTo( 0, 50 );
    assertFalse( triangle.removePoint( triangle.getVertices().get( 1 ) ) );

    // Undoing the first action removes the surface from the drawing.
    history.undo();
    history.undo();
    assertFalse( drawing.shapes.contains( surface ) );
    history.redo();
    assertTrue( drawing.shapes.contains( surface ) );
  }

  @Test
  public void crossedSurfaceCountsTheAreaOfBothLoops() {
    // A figure eight: two 10 x 10 triangles meeting at (5, 5).
    List<PointF> points = Arrays.asList( new PointF( 0, 0 ), new PointF( 10, 10 ), new PointF( 10, 0 ), new PointF( 0, 10 ) );
    assertTrue( Polygon.fromPoints( points ).isComposite() );
    assertEquals( 2, Polygon.fromPoints( points ).getPolygons().size() );
    assertEquals( 50, GeometryUtils.polygonArea( points ), 0.01 );
  }

  @Test
  public void shortStrokesAreNotKeptButPointsAre() {
    BaseShape line = new BaseShape( 10, 10 );
    line.extendTo( 15, 14 );
    assertFalse( line.isLongEnough() );
    line.extendTo( 60, 10 );
    assertTrue( line.isLongEnough() );
    assertTrue( line.hitTest( 35, 12, 3 ) );

    RectanglePolygon rectangle = new RectanglePolygon( 50, 10 );
    rectangle.addPoint( 10, 40 );
    assertEquals( Arrays.asList( new PointF( 10, 10 ), new PointF( 50, 10 ), new PointF( 50, 40 ), new PointF( 10, 40 ) ),
      rectangle.getVertices2() );

    PointShape2 point = new PointShape2( 5, 5 );
    point.setEndPoint( 5, 5 );
    assertTrue( point.isLongEnough() );
  }
}
