// Stand-in for the LINE SDK's result codes (com.linecorp.linesdk.LineApiResponseCode).
package com.linecorp.linesdk;

public enum LineApiResponseCode {
    SUCCESS,
    CANCEL,
}
