package com.jalralio.tileview.graphics;

import android.content.Context;
import android.graphics.Bitmap;

import app.core.Tile;

/**
 * Gives the bitmap of one tile, decoded from wherever the tiles are kept. Called off the main
 * thread.
 */
public interface BitmapProvider {
  Bitmap getBitmap( Tile tile, Context context );
}
