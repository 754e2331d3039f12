/* Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer): a scrolling column of the
 * document's pages, drawn with android.graphics.pdf.PdfRenderer; reports load, document errors
 * and page errors to the listeners. */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;

import java.io.File;

public class PDFView extends FrameLayout {
    private final LinearLayout pages;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView scroll = new ScrollView(context);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(pages, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    private void show(Configurator c) {
        pages.removeAllViews();
        ParcelFileDescriptor fd = null;
        PdfRenderer renderer = null;
        int count;
        try {
            fd = ParcelFileDescriptor.open(c.file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(fd);
            count = renderer.getPageCount();
            // Before layout this stub renders at screen width, whereas the library holds the load
            // until the view has a size.
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            for (int i = 0; i < count; i++) {
                try {
                    PdfRenderer.Page page = renderer.openPage(i);
                    int height = (int) ((long) width * page.getHeight() / Math.max(1, page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, height), Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    page.close();
                    ImageView image = new ImageView(getContext());
                    image.setAdjustViewBounds(true);
                    image.setImageBitmap(bitmap);
                    pages.addView(image, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                } catch (Exception e) {
                    if (c.onPageErrorListener != null) {
                        c.onPageErrorListener.onPageError(i, e);
                    }
                }
            }
        } catch (Exception e) {
            if (c.onErrorListener != null) {
                c.onErrorListener.onError(e);
            }
            return;
        } finally {
            try {
                if (renderer != null) {
                    renderer.close();
                }
                if (fd != null) {
                    fd.close();
                }
            } catch (Exception ignored) {
                // Closing a read-only file cannot lose anything.
            }
        }
        if (c.onLoadCompleteListener != null) {
            c.onLoadCompleteListener.loadComplete(count);
        }
    }

    public class Configurator {
        private final File file;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnErrorListener onErrorListener;
        private OnPageErrorListener onPageErrorListener;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.onErrorListener = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            this.onPageErrorListener = listener;
            return this;
        }

        /**
         * Every page is rendered to a bitmap on the calling thread before this returns, whereas
         * the library decodes in the background and calls the listeners later.
         */
        public void load() {
            show(this);
        }
    }
}
