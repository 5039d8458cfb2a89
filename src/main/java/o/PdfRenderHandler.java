/*
 * Renders page regions on the thread of the given Looper. requestRender queues a RenderTask
 * message, and handleMessage renders it into a Bitmap through the PdfFile's PdfiumCore. When
 * invert is true, it posts the result to the PdfView's thread, which updates the view state and
 * stores the bitmap in the page cache. When invert is false, the bitmap is recycled. The matrix
 * and rectangles are scratch state shared by all renders; this works because a Handler processes
 * its messages one at a time.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.util.Collection;
import java.util.Iterator;

final class PdfRenderHandler
  extends Handler
{
  private Rect clipRect = new Rect();
  /**
   * While false, every successfully rendered bitmap is recycled at once instead of being delivered
   * to the view.
   */
  boolean invert = false;
  private Matrix matrix = new Matrix();
  private RectF pageRect = new RectF();
  PdfView pdfView;
  
  PdfRenderHandler(Looper looper, PdfView pdfView)
  {
    super(looper);
    this.pdfView = pdfView;
  }
  
  private PageBitmap renderPage(RenderTask task)
    throws RenderException
  {
    PdfFile pdfFile = pdfView.pdfFile;
    pdfFile.openPage(task.page);
    // Sizes are rounded, so a width of 0.4 becomes 0. A zero width or height returns null without
    // creating a bitmap.
    int width = Math.round(task.width);
    int height = Math.round(task.height);
    if ((width != 0) && (height != 0))
    {
      int index = pdfFile.findPageIndex(task.page);
      // Rendering goes ahead only if openPage marked this page index as opened; the lookup
      // defaults to false.
      if (pdfFile.pageOpened.get(index, false))
      {
        Bitmap bitmap;
        try
        {
          // useAlpha chooses ARGB_8888 over RGB_565. Sizes that createBitmap rejects give null
          // instead of an exception.
          bitmap = Bitmap.createBitmap(width, height, task.useAlpha ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        }
        catch (IllegalArgumentException e)
        {
          return null;
        }
        RectF bounds = task.bounds;
        matrix.reset();
        float pageWidth = width;
        float pageHeight = height;
        // bounds are fractions of the full page. For bounds (0.5, 0, 1, 0.5) and a 200x100 bitmap,
        // translating by (-100, 0) and scaling by 2 maps the page to (-200, 0, 200, 200). That
        // places the requested region at the bitmap's origin.
        matrix.postTranslate(-bounds.left * pageWidth, -bounds.top * pageHeight);
        matrix.postScale(1.0F / bounds.width(), 1.0F / bounds.height());
        pageRect.set(0.0F, 0.0F, pageWidth, pageHeight);
        matrix.mapRect(pageRect);
        pageRect.round(clipRect);
        int page = task.page;
        Rect rect = clipRect;
        boolean formFields = task.formFields;
        int pageIndex = pdfFile.findPageIndex(page);
        PdfiumCore core = pdfFile.pdfiumCore;
        PdfDocument document = pdfFile.pdfDocument;
        int left = rect.left;
        int top = rect.top;
        int rectWidth = rect.width();
        int rectHeight = rect.height();
        // Native calls are serialized on the static PdfiumCore.IconCompatParcelizer object across
        // all threads. Exceptions are only printed, and the bitmap is still wrapped and returned.
        synchronized (PdfiumCore.IconCompatParcelizer)
        {
          try
          {
            core.amd_(document.IconCompatParcelizer.get(pageIndex).longValue(), bitmap, core.read, left, top, rectWidth, rectHeight, formFields);
          }
          catch (NullPointerException e)
          {
            e.printStackTrace();
          }
          catch (Exception e)
          {
            e.printStackTrace();
          }
        }
        return new PageBitmap(task.page, bitmap, task.bounds, task.annotate, task.rotation);
      }
    }
    return null;
  }
  
  public final void handleMessage(Message message)
  {
    // Every message reaching this handler is cast to RenderTask.
    RenderTask task = (RenderTask)message.obj;
    try
    {
      final PageBitmap pageBitmap = renderPage(task);
      if (pageBitmap != null)
      {
        if (invert)
        {
          pdfView.post(new Runnable()
          {
            public final void run()
            {
              // This runs on the view's thread, so view state and cache changes happen there.
              PdfView view = pdfView;
              PageBitmap page = pageBitmap;
              // The first page delivered after LOADED moves the state to SHOWN and reports the
              // page count once.
              if (view.state == PdfView.State.LOADED)
              {
                view.state = PdfView.State.SHOWN;
                DocumentHolder holder = view.holder;
                int pageCount = view.pdfFile.pageCount;
                PageListener listener = holder.listener;
                if (listener != null) {
                  listener.onPageRendered(pageCount);
                }
              }
              // Cacheable bitmaps go to the thumbnail list. Its oldest entries are evicted until
              // fewer than 8 remain. The new page is added unless an equal one is present, in
              // which case its bitmap is recycled. Eviction runs before that duplicate check.
              if (page.cacheable)
              {
                PageCache cache = view.cache;
                synchronized (cache.thumbnails)
                {
                  // Keep at most 8 thumbnails
                  while (cache.thumbnails.size() >= 8) {
                    cache.thumbnails.remove(0).bitmap.recycle();
                  }
                  Collection<PageBitmap> thumbnails = cache.thumbnails;
                  Iterator<PageBitmap> iterator = thumbnails.iterator();
                  while (true)
                  {
                    if (!iterator.hasNext())
                    {
                      thumbnails.add(page);
                      break;
                    }
                    if (iterator.next().equals(page))
                    {
                      page.bitmap.recycle();
                      break;
                    }
                  }
                }
              }
              else
              {
                PageCache cache = view.cache;
                synchronized (cache.lock)
                {
                  // Java monitors are reentrant, so taking the same lock twice does not block.
                  synchronized (cache.lock)
                  {
                    // Keep at most 120 cached pages
                    while ((cache.visiblePages.size() + cache.hiddenPages.size() >= 120) && (!cache.hiddenPages.isEmpty())) {
                      cache.hiddenPages.poll().bitmap.recycle();
                    }
                    while ((cache.visiblePages.size() + cache.hiddenPages.size() >= 120) && (!cache.visiblePages.isEmpty())) {
                      cache.visiblePages.poll().bitmap.recycle();
                    }
                  }
                  cache.visiblePages.offer(page);
                }
              }
              // Asks the view to redraw.
              view.invalidate();
            }
          });
          return;
        }
        pageBitmap.bitmap.recycle();
        return;
      }
    }
    catch (final RenderException exception)
    {
      pdfView.post(new Runnable()
      {
        public final void run()
        {
          DocumentHolder holder = pdfView.holder;
          int code = exception.code;
          exception.getCause();
          if (holder.document == null)
          {
            int errorCode = exception.code;
            exception.getCause();
          }
        }
      });
    }
  }
  
  final void requestRender(int page, float width, float height, RectF bounds, boolean annotate, int rotation, boolean useAlpha, boolean formFields)
  {
    // The arguments are reordered into the RenderTask constructor's order. The message uses what
    // code 1 and is handled later on this handler's looper.
    Message message = obtainMessage(1, new RenderTask(width, height, bounds, page, annotate, rotation, useAlpha, formFields));
    sendMessage(message);
  }
  
  final class RenderTask
  {
    boolean annotate;
    RectF bounds;
    float height;
    int page;
    private PdfRenderHandler renderer;
    int rotation;
    boolean useAlpha;
    float width;
    boolean formFields;
    
    RenderTask(float width, float height, RectF bounds, int page, boolean annotate, int rotation, boolean useAlpha, boolean formFields)
    {
      renderer = PdfRenderHandler.this;
      this.page = page;
      this.width = width;
      this.height = height;
      this.bounds = bounds;
      this.annotate = annotate;
      this.rotation = rotation;
      this.useAlpha = useAlpha;
      this.formFields = formFields;
    }
  }
}
