package com.jalralio.tileview.graphics;

import android.graphics.Bitmap;

/**
 * Receives the bitmap of a tile that is no longer shown.
 */
public interface BitmapRecycler {
  void recycleBitmap( Bitmap bitmap );
}
