/*
 * Three ordered constants: IMMEDIATE, BOUNDARY and END.
 */
package app.reactive2;

public enum ErrorMode {
    IMMEDIATE,
    BOUNDARY,
    END
}
