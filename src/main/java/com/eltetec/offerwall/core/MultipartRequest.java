/*
 * Builds a multipart/form-data request body from text fields and subclass-supplied file parts, and
 * returns the response body as a String. getBody writes every text field, then every file, then
 * the closing boundary line. getBodyContentType announces the same per-instance boundary.
 * Responses are decoded with the charset from the headers and passed to the success listener, and
 * errors go to the error listener. Subclasses must implement getFileParts and supply text fields
 * through getParams.
 */
package com.eltetec.offerwall.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public abstract class MultipartRequest extends Request<String> {
    private final String twoHyphens = "--";
    private final String newLine = "\r\n";
    /**
     * Fixed per instance so the Content-Type header from getBodyContentType() and the body use the same boundary.
     */
    private final String boundary = "apiclient-" + System.currentTimeMillis();

    private final ApiResult.SuccessCallback<String> listener;
    private final ApiResult.ErrorCallback errorListener;


    public MultipartRequest(int method, String url, ApiResult.SuccessCallback<String> listener,
                            ApiResult.ErrorCallback errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.errorListener = errorListener;
    }

    public abstract Map<String, FilePart> getFileParts() throws CredentialsError;

    /**
     * Writes one part: a boundary line, then Content-Disposition with the field name and file
     * name, then a Content-Type line only when one is set and not blank. After a blank line come
     * the raw bytes and a closing CRLF.
     */
    private void writeFilePart(DataOutputStream dos, FilePart filePart, String fieldName) throws IOException {
        dos.writeBytes(twoHyphens + boundary + newLine);
        dos.writeBytes("Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + filePart.getFileName() + "\"" + newLine);
        if (filePart.getContentType() != null && !filePart.getContentType().trim().isEmpty()) {
            dos.writeBytes("Content-Type: " + filePart.getContentType() + newLine);
        }
        dos.writeBytes(newLine);

        ByteArrayInputStream fileInputStream = new ByteArrayInputStream(filePart.getContent());
        int bytesAvailable = fileInputStream.available();
        int maxBufferSize = 1024 * 1024;
        // Copies in chunks of at most 1 MiB. For example, 2.5 MiB of content is written as 1 MiB,
        // 1 MiB and 0.5 MiB. Empty content reads -1 at once, so no bytes are written between the
        // headers and the CRLF.
        int bufferSize = Math.min(bytesAvailable, maxBufferSize);
        byte[] buffer = new byte[bufferSize];

        int bytesRead = fileInputStream.read(buffer, 0, bufferSize);
        while (bytesRead > 0) {
            dos.write(buffer, 0, bufferSize);
            bytesAvailable = fileInputStream.available();
            bufferSize = Math.min(bytesAvailable, maxBufferSize);
            bytesRead = fileInputStream.read(buffer, 0, bufferSize);
        }

        dos.writeBytes(newLine);
    }

    /**
     * The value is written as UTF-8, but writeBytes keeps only the low byte of each char, so field
     * names in the header line must be ASCII.
     */
    private void writeTextPart(DataOutputStream dos, String fieldName, String fieldValue) throws IOException {
        dos.writeBytes(twoHyphens + boundary + newLine);
        dos.writeBytes("Content-Disposition: form-data; name=\"" + fieldName + "\"" + newLine);
        dos.writeBytes(newLine);
        dos.write(fieldValue.getBytes(StandardCharsets.UTF_8));
        dos.writeBytes(newLine);
    }

    private void writeFileParts(DataOutputStream dos, Map<String, FilePart> fileParts) throws IOException {
        for (Map.Entry<String, FilePart> entry : fileParts.entrySet()) {
            writeFilePart(dos, entry.getValue(), entry.getKey());
        }
    }

    /**
     * The encoding argument is used only in the exception message; values are always written as
     * UTF-8 by writeTextPart.
     */
    private void writeTextParts(DataOutputStream dos, Map<String, String> textParts, String encoding) throws IOException {
        try {
            for (Map.Entry<String, String> entry : textParts.entrySet()) {
                writeTextPart(dos, entry.getKey(), entry.getValue());
            }
        } catch (UnsupportedEncodingException uee) {
            throw new RuntimeException("Encoding not supported: " + encoding, uee);
        }

    }


    @Override
    public void deliverResponse(String response) {
        listener.onSuccess(response);
    }

    @Override
    public ApiResult<String> parseNetworkResponse(CachedResponse response) {
        String parsed;
        try {
            // Decodes with the charset named in the response headers and falls back to the
            // platform default if that name is unsupported.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headerMap));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        return ApiResult.successOf(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public void deliverError(ApiException2 apiException2) {
        errorListener.onError(apiException2);
    }

    /**
     * Text fields come before files, and null or empty maps are skipped. With no fields and no
     * files, the body is just the closing boundary line. A CredentialsError from getParams or
     * getFileParts propagates to the caller. An IOException prints its trace and returns null.
     */
    @Override
    public byte[] getBody() throws CredentialsError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);

        try {
            Map<String, String> textParams = getParams();
            if (textParams != null && textParams.size() > 0) {
                writeTextParts(dos, textParams, getParamsEncoding());
            }

            Map<String, FilePart> fileParams = getFileParts();
            if (fileParams != null && fileParams.size() > 0) {
                writeFileParts(dos, fileParams);
            }

            // The closing delimiter, boundary framed by two hyphens on each side, ends the
            // multipart body.
            dos.writeBytes(twoHyphens + boundary + twoHyphens + newLine);

            return bos.toByteArray();
        } catch (IOException ioe) {
            ioe.printStackTrace();
        }

        return null;
    }

    @Override
    public String getBodyContentType() {
        // The header names the same boundary that separates the parts in getBody().
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public Map<String, String> getHeaders() throws CredentialsError {
        return super.getHeaders();
    }

    /**
     * Holds one file's name and bytes for a part. content must not be null, because writeFilePart
     * wraps it in a ByteArrayInputStream.
     */
    public static class FilePart {
        private String fileName;
        private String contentType;
        private byte[] content;

        public FilePart(String fileName, byte[] content) {
            this.fileName = fileName;
            this.content = content;
        }


        public byte[] getContent() {
            return content;
        }

        public String getFileName() {
            return fileName;
        }

        public String getContentType() {
            return contentType;
        }
    }
}
