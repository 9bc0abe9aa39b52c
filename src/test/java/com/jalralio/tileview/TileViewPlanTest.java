package com.jalralio.tileview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.jalralio.tileview.markers.MarkerLayout;
import com.jalralio.tileview.widgets.ZoomPanLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.core.Tile;
import app.core.TileSplitTask;

/**
 * A plan image cut into tiles at two detail levels, shown by the TileView: the level follows the
 * scale, the visible tiles are rendered off the main thread, markers stand on their map position,
 * and a drag pans the plan.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TileViewPlanTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void showsPlanTilesZoomsPansAndPlacesMarkers() throws Exception {
    File tiles = folder.newFolder( "tiles" );
    File plan = new File( folder.getRoot(), "plan.png" );
    Bitmap planBitmap = Bitmap.createBitmap( 2000, 1500, Bitmap.Config.ARGB_8888 );
    planBitmap.eraseColor( Color.rgb( 30, 90, 160 ) );
    try( FileOutputStream out = new FileOutputStream( plan ) ) {
      planBitmap.compress( Bitmap.CompressFormat.PNG, 100, out );
    }
    // The app's tiling task cuts the plan into 512-pixel tiles at sample sizes 1 and 2.
    new TileSplitTask( null, plan, 2000, 1500, tiles, 512, "plan|1|%d|%d", 1 ).doInBackground();
    new TileSplitTask( null, plan, 2000, 1500, tiles, 512, "plan|2|%d|%d", 2 ).doInBackground();
    assertEquals( 4 + 12, tiles.list().length );

    Activity activity = Robolectric.buildActivity( Activity.class ).setup().get();
    FrameLayout container = new FrameLayout( activity );
    activity.setContentView( container );
    TileView tileView = new TileView( activity );
    container.addView( tileView, 0, new FrameLayout.LayoutParams( 800, 600 ) );

    List<String> decoded = new ArrayList<>();
    tileView.setBitmapProvider( ( tile, context ) -> {
      String name = String.format( Locale.US, (String) tile.getData(), tile.getColumn(), tile.getRow() );
      synchronized( decoded ) {
        decoded.add( name );
      }
      return BitmapFactory.decodeFile( new File( tiles, name ).getAbsolutePath() );
    } );
    tileView.addDetailLevel( 1.0f, "plan|1|%d|%d", 512, 512 );
    tileView.addDetailLevel( 0.5f, "plan|2|%d|%d", 512, 512 );
    tileView.setSize( 2000, 1500 );
    tileView.defineBounds( 0.0, 0.0, 1.0, 1.0 );
    tileView.setScaleLimits( 0.25f, 4.0f );
    List<String> pans = new ArrayList<>();
    tileView.addZoomPanListener( new ZoomPanLayout.ZoomPanListener() {
      public void onZoomBegin( float scale, Origination origin ) { }
      public void onZoomUpdate( float scale, Origination origin ) { }
      public void onScaleUpdate( float scale ) { }
      public void onPanBegin( int x, int y, Origination origin ) { }
      public void onZoomEnd( float scale, Origination origin ) { }
      public void onPanEnd( int x, int y, Origination origin ) { }
      public void onPanUpdate( int x, int y, Origination origin ) { pans.add( origin + " " + x + "," + y ); }
    } );
    tileView.setScale( 0.25f );
    tileView.resume();
    renderAll( tileView );

    // At 0.25 the whole plan shows from the half-size level: 2 x 2 tiles of 512.
    assertEquals( 0.5f, tileView.getTileCanvasViewGroup().getDetailLevel().getScale(), 0f );
    assertEquals( 4, tileView.getTileCanvasViewGroup().getRenderedTiles().size() );
    for( Tile tile : tileView.getTileCanvasViewGroup().getRenderedTiles() ) {
      assertNotNull( tile.getBitmap() );
    }
    assertTrue( decoded.contains( "plan|2|1|1" ) );

    // At scale 1 the full-size level takes over, and only the tiles in view are rendered.
    tileView.setScale( 1.0f );
    renderAll( tileView );
    assertEquals( 1.0f, tileView.getTileCanvasViewGroup().getDetailLevel().getScale(), 0f );
    assertEquals( 4, tileView.getTileCanvasViewGroup().getRenderedTiles().size() );
    assertTrue( !decoded.contains( "plan|1|3|2" ) );

    // A marker at the middle of the plan, centred on its point.
    View marker = new View( activity );
    marker.setMinimumWidth( 40 );
    marker.setMinimumHeight( 20 );
    tileView.addMarker( marker, 0.5, 0.5, -0.5f, -0.5f );
    List<View> tapped = new ArrayList<>();
    tileView.setMarkerTapListener( new MarkerLayout.MarkerTapListener() {
      public void onMarkerTap( List<View> touchables, int x, int y ) { tapped.addAll( touchables ); }
      public void onMarkerLongPress( List<View> touchables, int x, int y ) { }
    } );
    layout( tileView );
    assertEquals( 1000 - 20, marker.getLeft() );
    assertEquals( 750 - 10, marker.getTop() );

    // A drag pans the plan: the scroll follows the finger and the new tiles are rendered.
    long t = SystemClock.uptimeMillis();
    tileView.dispatchTouchEvent( MotionEvent.obtain( t, t, MotionEvent.ACTION_DOWN, 700, 500, 0 ) );
    tileView.dispatchTouchEvent( MotionEvent.obtain( t, t + 500, MotionEvent.ACTION_MOVE, 500, 300, 0 ) );
    tileView.dispatchTouchEvent( MotionEvent.obtain( t, t + 1000, MotionEvent.ACTION_MOVE, 300, 100, 0 ) );
    tileView.dispatchTouchEvent( MotionEvent.obtain( t, t + 1500, MotionEvent.ACTION_UP, 300, 100, 0 ) );
    assertTrue( tileView.getScrollX() > 300 );
    assertEquals( tileView.getScrollX(), tileView.getScrollY() );
    assertTrue( pans.contains( "DRAG " + tileView.getScrollX() + "," + tileView.getScrollY() ) );
    renderAll( tileView );
    assertTrue( decoded.contains( "plan|1|2|1" ) );

    // A tap on the marker reaches the marker listener; the view point maps back to the plan.
    tileView.scrollTo( 600, 400 );
    layout( tileView );
    t = SystemClock.uptimeMillis();
    tileView.dispatchTouchEvent( MotionEvent.obtain( t, t, MotionEvent.ACTION_DOWN, 400, 350, 0 ) );
    tileView.dispatchTouchEvent( MotionEvent.obtain( t, t + 50, MotionEvent.ACTION_UP, 400, 350, 0 ) );
    shadowOf( Looper.getMainLooper() ).idle();
    assertEquals( 1, tapped.size() );
    assertSame( marker, tapped.get( 0 ) );
    assertEquals( 0.5, tileView.getCoordinateTranslater().translateAndScaleAbsoluteToRelativeX( tileView.toContentPoint( 400, 350 ).x, tileView.getScale() ), 0.001 );

    // The marker follows its entity to another map position, and leaves the map with it.
    tileView.moveMarker( marker, 0.25, 0.2 );
    layout( tileView );
    assertEquals( 500 - 20, marker.getLeft() );
    assertEquals( 300 - 10, marker.getTop() );
    tileView.removeMarker( marker );
    assertEquals( 0, tileView.getMarkerLayout().getChildCount() );

    // Zoomed out past the limits, the scale stops where the whole plan fits the view.
    tileView.setScale( 0.01f );
    assertEquals( 0.4f, tileView.getScale(), 0f );
  }

  private static void layout( View view ) {
    view.measure( View.MeasureSpec.makeMeasureSpec( 800, View.MeasureSpec.EXACTLY ),
      View.MeasureSpec.makeMeasureSpec( 600, View.MeasureSpec.EXACTLY ) );
    view.layout( 0, 0, 800, 600 );
  }

  private static void renderAll( TileView tileView ) throws InterruptedException {
    layout( tileView );
    shadowOf( Looper.getMainLooper() ).idle();
    for( int i = 0; i < 200 && !tileView.getTileCanvasViewGroup().isIdle(); i++ ) {
      Thread.sleep( 10 );
      shadowOf( Looper.getMainLooper() ).idle();
    }
    shadowOf( Looper.getMainLooper() ).idle();
    tileView.draw( new Canvas( Bitmap.createBitmap( 800, 600, Bitmap.Config.ARGB_8888 ) ) );
  }
}
