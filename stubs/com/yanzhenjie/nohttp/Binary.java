/* Stand-in for NoHttp: a file part of a multipart request body. */
package com.yanzhenjie.nohttp;

import java.io.IOException;
import java.io.OutputStream;

public interface Binary {

    String getFileName();

    String getMimeType();

    long getLength();

    void onWriteBinary(OutputStream os) throws IOException;
}
