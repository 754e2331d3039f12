/* Stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer.listener): the document is shown. */
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
