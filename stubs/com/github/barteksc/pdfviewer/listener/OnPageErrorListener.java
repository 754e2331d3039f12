/* Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer.listener): a page could not be drawn. */
package com.github.barteksc.pdfviewer.listener;

public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
