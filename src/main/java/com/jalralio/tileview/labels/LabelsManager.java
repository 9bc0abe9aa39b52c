/*
 * View that keeps a list of text labels in unscaled coordinates and draws each one at its bounds
 * mapped through a uniform scale matrix. Labels are added directly or built from text, bounds and
 * an optional paint. Any change to the list, the scale or the drawing flag invalidates the view so
 * that onDraw repaints. The shared default paint draws black, centered, anti-aliased text at size
 * 10.
 */
package com.jalralio.tileview.labels;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.View;

import app.core.TextLabel;

import java.util.ArrayList;

public class LabelsManager extends View {

  public float scale = 1;
  public boolean shouldDraw = true;

  public TextPaint paint;
  public RectF mappedRect;
  public Matrix matrix;
  public ArrayList<TextLabel> labels;

  public LabelsManager( Context context ) {
    super( context );
    paint = new TextPaint();
    paint.setAntiAlias( true );
    paint.setSubpixelText( true );
    paint.setColor( Color.BLACK );
    paint.setTextSize( 10 );
    paint.setTextAlign( Paint.Align.CENTER );
    mappedRect = new RectF();
    matrix = new Matrix();
    labels = new ArrayList<>();
    // A plain View skips onDraw without this, and no labels would appear.
    setWillNotDraw( false );
  }

  @Override
  public void onLayout( boolean changed, int l, int t, int r, int b ) {
    // nothing to do
  }

  public TextLabel addLabel( TextLabel label ) {
    labels.add( label );
    invalidate();
    return label;
  }

  public TextLabel createLabel( String text, RectF bounds, TextPaint labelPaint ) {
    // A null paint falls back to the shared default object, so later changes made through getPaint
    // also reach these labels.
    if( labelPaint == null ) {
      labelPaint = paint;
    }
    TextLabel label = new TextLabel();
    label.text = text;
    label.bounds = bounds;
    label.paint = labelPaint;
    return addLabel( label );
  }

  public void clearLabels() {
    labels.clear();
    invalidate();
  }

  public TextPaint getPaint() {
    return paint;
  }

  public float getScale() {
    return scale;
  }

  @Override
  public void onDraw( Canvas canvas ) {
    if( shouldDraw ) {
      for( TextLabel label : labels ) {
        // mappedRect is one rectangle that each label overwrites in turn; at scale 2, bounds
        // (10,10,20,20) become (20,20,40,40).
        matrix.mapRect( mappedRect, label.bounds );
        label.draw( canvas, mappedRect );
      }
    }
    super.onDraw( canvas );
  }

  public void setScale( float scale ) {
    this.scale = scale;
    // setScale replaces the matrix instead of composing with it, so repeated calls do not
    // compound.
    matrix.setScale( scale, scale );
    invalidate();
  }

  public void setShouldDraw( boolean value ) {
    shouldDraw = value;
    invalidate();
  }

}
