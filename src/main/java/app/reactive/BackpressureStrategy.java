package app.reactive;

/**
 * 백프레셔 전략
 */
public enum BackpressureStrategy {

    MISSING, // 누락, 결측

    ERROR,  // 에러

    BUFFER, // 버퍼

    DROP,   // 이탈한다

    /**
     * Keeps only the newest value when downstream cannot keep up.
     */
    LATEST,
}
