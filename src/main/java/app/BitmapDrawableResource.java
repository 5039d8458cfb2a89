/*
 * Adapts a Glide bitmap resource so it can be handed out as a BitmapDrawable. Size, recycling and
 * initialization all pass straight through to the wrapped bitmap resource. Each get call builds a
 * new drawable from the stored Resources and the same underlying bitmap. Both constructor
 * arguments are required.
 */
package app;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public final class BitmapDrawableResource implements Resource, Initializable {
   private final Resources resources;
   private final Resource<Bitmap> bitmapResource;

   @Override
   public final int getSize() {
      return this.bitmapResource.getSize();
   }

   @Override
   public final void recycle() {
      this.bitmapResource.recycle();
   }

   @Override
   public final void initialize() {
      Resource<Bitmap> resource = this.bitmapResource;
      // Only wrapped resources that also implement Initializable are initialized; for any other
      // resource this method does nothing.
      if(resource instanceof Initializable) {
         ((Initializable)resource).initialize();
      }

   }

   @Override
   public final Class<BitmapDrawable> getResourceClass() {
      return BitmapDrawable.class;
   }

   // The drawable is created lazily on each request.
   @Override
   public final Object get() {
      return new BitmapDrawable(this.resources, this.bitmapResource.get());
   }

   public BitmapDrawableResource(Resources resources, Resource<Bitmap> bitmapResource) {
      // A null argument fails here, before anything is stored.
      if(resources == null) {
         throw new NullPointerException("Argument must not be null");
      } else {
         this.resources = resources;
         if(bitmapResource == null) {
            throw new NullPointerException("Argument must not be null");
         } else {
            this.bitmapResource = bitmapResource;
         }
      }
   }
}
