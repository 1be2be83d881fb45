/*
 * Sends HTTP POST and GET requests over HttpURLConnection. Both paths open the connection through
 * openConnection, which applies the configured timeouts and shared headers, then add their own
 * method and headers. doPost can gzip the payload, reports it to EventDispatcher, and writes it;
 * it turns failures into NetworkException or SendException depending on how far the exchange got.
 * doGet instead wraps status, message and body in HttpResponse and returns null on failure.
 * timeoutEnabled and connectTimeout are per-instance state read by doPost, so calls sharing one
 * sender see each other's settings.
 */
package com.d.a.transport;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.zip.GZIPOutputStream;

class HttpSender {

    /**
     * When true, doPost reads and returns the success body, and applies connectTimeout if it is
     * not -1. postNoTimeout clears it before posting.
     */
    private boolean timeoutEnabled = false;
    private int connectTimeout = -1;

    /**
     * Reads to the end of the stream in 1024-byte chunks and decodes the whole result as UTF-8. An
     * empty stream yields "" rather than null. inputStream itself is left for the caller to close.
     */
    private String readStream(InputStream inputStream) throws IOException {
        String outStr = "";

        //Read input stream into byte array output stream
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buff = new byte[1024];
        int readCount = 0;
        int totalCount = 0;
        while (readCount != -1) {
            readCount = inputStream.read(buff);
            if (readCount == -1) {
                break;
            }
            if (readCount > 0) {
                baos.write(buff, 0, readCount);
            }
            totalCount = totalCount + readCount;
            buff = new byte[1024];
        }

        //If something was read, convert to stirng
        if (totalCount > 0) {
            byte[] rawData = baos.toByteArray();
            outStr = new String(rawData, "UTF-8");
        }

        //flush and close the buffer
        baos.flush();
        baos.close();

        return outStr;
    }

    /**
     * Compresses raw into a gzip byte array. If writing fails, the error is logged and whatever
     * bytes reached baos are still returned.
     */
    private byte[] gzip(byte[] raw) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        GZIPOutputStream gzos = null;
        try {
            gzos = new GZIPOutputStream(baos);
            gzos.write(raw);
        } catch (IOException ex) {
            DebugLog.error("uncompressed", ex);
        } finally {
            // Closing the gzip stream writes its trailer, so baos is read only after this finally
            // block.
            if (gzos != null) {
                try {
                    gzos.close();
                } catch (IOException ex) {
                    DebugLog.error("uncompressed", ex);
                }
            }
        }

        return baos.toByteArray();
    }

    /**
     * Timeouts are read from config on each call, so a config change applies to the next request.
     * The returned connection is not yet connected, so callers can still set the method and
     * headers.
     */
    private HttpURLConnection openConnection(URL url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();

        int connectTimeoutMillis = (Integer) ConfigKey.HTTP_CONNECT_TIMEOUT_MILLIS.getValue();
        int readTimeoutMillis = (Integer) ConfigKey.HTTP_READ_TIMEOUT_MILLIS.getValue();

        connection.setConnectTimeout(connectTimeoutMillis);
        connection.setReadTimeout(readTimeoutMillis);
        connection.setDoInput(true);
        connection.setUseCaches(false);

        //Add default headers common to both posts and gets
        connection.setRequestProperty("Accept", "*/*");
        connection.setRequestProperty("User-Agent", DeviceParams.getUserAgent());
        return connection;
    }

    /**
     * Returns the response body only for a 2xx reply while timeoutEnabled is set; otherwise it
     * returns null. Failures before a status is read become NetworkException, and a non-2xx status
     * becomes SendException.
     */
    private String doPost(URL url, byte[] postData, String postType, boolean zipped, boolean persistent) throws SendException, NetworkException {
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        OutputStream outputStream = null;
        String responseBody = null;
        int responseCode = 0;

        DebugLog.info("Starting POST to: " + url.toString());

        // Compression happens first, so both the dispatched event and the fixed-length header see
        // the compressed bytes.
        if (zipped) {
            postData = gzip(postData);
        }

        //Checking in/out for http posts
        EventDispatcher.getInstance().dispatch(EventDispatcher.OperationType.HTTP_POST, postData);

        try {
            connection = openConnection(url);

            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Streams the body with a Content-Length of postData.length instead of buffering it,
            // so the length must be final before this call.
            connection.setFixedLengthStreamingMode(postData.length);

            if (timeoutEnabled) {
                // connectTimeout replaces the configured connect timeout only when it is not -1.
                if (-1 != connectTimeout) {
                    connection.setConnectTimeout(connectTimeout);
                }
            }

            //Add "additional headers"
            connection.setRequestProperty("Connection", persistent ? "Keep-Alive" : "Close");
            connection.setRequestProperty("Content-Encoding", zipped ? "gzip" : "identity");
            connection.setRequestProperty("Content-Type", postType);
            connection.setRequestProperty("WT-Client-Time", String.valueOf(new Date().getTime()));

            //Write data
            outputStream = connection.getOutputStream();
            outputStream.write(postData);
            outputStream.flush();
        } catch (NullPointerException np) {
            DebugLog.error("Data not sent - " + np.getMessage());
            throw np;
        } catch (Exception e) {
            DebugLog.error("Data not sent - " + e.getMessage());
            throw new NetworkException(e.getMessage());
        }

        // In the response phase, responseCode records whether a status was read before any
        // failure.
        try {
            //Get response
            responseCode = connection.getResponseCode();
            DebugLog.debug("Response code: " + responseCode);

            // Do we have a good response?
            if (responseCode >= 200 && responseCode <= 299) {

                if (timeoutEnabled) {
                    inputStream = connection.getInputStream();
                    responseBody = readStream(inputStream);
                    DebugLog.debug(responseBody == null ? "Response body empty" :
                            responseBody.length() < 500 ? "Response body: " + responseBody :
                                    "Response body: " + responseBody.substring(0, 500) + " ...");
                }

            } else {
                String errorBody;
                // The error stream is null when the server sent no error body.
                if (connection.getErrorStream() == null) {
                    errorBody = "<none>";
                } else {
                    inputStream = connection.getErrorStream();
                    errorBody = readStream(inputStream);
                }
                DebugLog.debug("Response body: " + errorBody);
                SendException ex = new SendException("http post responseCode:" + responseCode);
                // For example, a 404 logs "Client Error: " and a 503 logs "Server error"; both
                // then throw SendException.
                DebugLog.error(responseCode >= 400 && responseCode <= 499 ? "Client Error: " : "Server error", ex);
                throw ex;
            }
        } catch (SendException e) {
            // Rethrown as is, so the generic catch below does not reclassify it.
            DebugLog.debug("Event send data exception. Event dropped", e);
            throw e;
        } catch (NullPointerException np) {
            DebugLog.error("Error posting data to - " + np.getMessage());
            throw new SendException(np.getMessage());
        } catch (Exception e) {
            // A 2xx code here means the server answered but reading its body failed, so this is a
            // SendException. If getResponseCode itself threw, responseCode is still 0 and the
            // failure becomes NetworkException.
            if (responseCode >= 200 && responseCode <= 299) {
                DebugLog.error("Error with data " + e.getMessage());
                throw new SendException(e.getMessage());
            } else {
                DebugLog.error("Error posting data to " + e.getMessage());
                throw new NetworkException(e.getMessage());
            }
        } finally {
            //close streams and connection
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception ignore) {
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignore) {
                }
            }
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception ignore) {
                }
            }
        }

        return responseBody;
    }

    /**
     * Do an HTTP GET operation and return an HttpResponse
     *
     * @param url - the URL to send this event
     * @return the HTTP Response created from the output of the GET operation
     */
    protected HttpResponse doGet(URL url) {
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        String responseBody = null;
        int responseCode = 0;
        String responseMessage = "";

        DebugLog.info("Starting GET to: " + url.toString());

        try {
            connection = openConnection(url);

            connection.setRequestMethod("GET");
            connection.setRequestProperty("Connection", "Close"); //close connections for gets
            connection.setRequestProperty("WT-Client-Time", String.valueOf(new Date().getTime()));

            //Get response
            responseCode = connection.getResponseCode();
            DebugLog.debug("Response code: " + responseCode);

            //Is this a good one or not?
            try {
                // For error statuses getInputStream throws IOException, so the body is read from
                // the error stream instead. If that stream is null, the body stays null.
                inputStream = connection.getInputStream();
                responseBody = readStream(inputStream);

            } catch (IOException ex) {

                inputStream = connection.getErrorStream();
                if (inputStream != null) {
                    responseBody = readStream(inputStream);
                }
            }

            responseMessage = connection.getResponseMessage();

        } catch (Exception ex) {
            // Any failure, such as an unreachable host, returns null instead of an HttpResponse,
            // so callers must check for null.
            DebugLog.error("Error getting data from " + url.toString(), ex);
            return null;

        } finally {
            //close the stream and the connection
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignore) {
                }
            }
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception ignore) {
                }
            }
        }

        return new HttpResponse(responseCode, responseMessage, responseBody);
    }

    /**
     * Post via HTTP without compression
     *
     * @param postType - Content type
     * @param persistent - whether the connection should be persistent or not
     */
    protected void postNoTimeout(URL url, byte[] postData, String postType, boolean persistent) throws SendException, NetworkException {
        // Clearing the flag means doPost neither reads the success body nor overrides the connect
        // timeout, and the payload is sent uncompressed.
        timeoutEnabled = false;
        doPost(url, postData, postType, false, persistent);
    }

    /**
     * Post via HTTP with gzip compression
     */
    protected void postWithTimeout(URL url, byte[] postData, String postType, boolean persistent) throws SendException, NetworkException {
        // Sends the payload gzipped and leaves timeoutEnabled as it was, so body reading follows
        // whatever value the flag last had.
        doPost(url, postData, postType, true, persistent);
    }

    /**
     * Simple wrapper for HTTP operation responses
     */
    protected static class HttpResponse {
        private int statusCode;
        private String statusMessage;
        private String body;

        protected HttpResponse(int statusCode, String statusMessage, String body) {
            this.statusCode = statusCode;
            this.statusMessage = statusMessage;
            this.body = body;
        }

        protected int getStatusCode() {
            return statusCode;
        }

        protected String getBody() {
            return body;
        }
    }
}
