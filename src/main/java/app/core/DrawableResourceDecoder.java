/*
 * Passes a drawable through as a memory-sourced result. When ImageUtils reports that conversion is
 * needed, it first renders the drawable to a bitmap and rewraps it as a BitmapDrawable. The
 * conversion uses the bitmap config, scale and inexact-size setting from the options. No cache key
 * is produced for any drawable.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableResourceDecoder implements DataFetcher<Drawable> {
   public final DrawableDecoder drawableDecoder;

   @Override
   public Object decode(BitmapPool pool, Drawable data, SizeSpec size, ImageOptions options, ContextHost<? super AbstractBase> continuation) {
      boolean converted = ImageUtils.needsBitmapConversion(data);
      if (converted) {
         Bitmap bitmap = this.drawableDecoder.convert(data, options.getBitmapConfig(), size, options.getScale(), options.getAllowInexactSize());
         Resources resources = options.getContext().getResources();
         // The conversion cannot proceed without the context's resources, because the new
         // BitmapDrawable needs them to resolve its density.
         Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
         data = new BitmapDrawable(resources, bitmap);
      }

      // The flag records whether the returned drawable is a newly made bitmap wrapper or the
      // caller's own input.
      return new DrawableResult(data, converted, DataSource2.MEMORY);
   }

   @Override
   public boolean handles(Drawable data) {
      Intrinsics.checkNotNullParameter(data, "data");
      return DataFetcher.DefaultImpls.handles(this, data);
   }

   @Override
   public String getCacheKey(Drawable data) {
      Intrinsics.checkNotNullParameter(data, "data");
      // Null for every drawable means this decoder never supplies a cache key.
      return null;
   }

   public DrawableResourceDecoder(DrawableDecoder drawableDecoder) {
      super();
      Intrinsics.checkNotNullParameter(drawableDecoder, "drawableDecoder");
      this.drawableDecoder = drawableDecoder;
   }
}
