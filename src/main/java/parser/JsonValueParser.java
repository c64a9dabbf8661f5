package parser;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Reads one value of an animation's JSON at the given scale. */
public interface JsonValueParser {
    Object parseColorGradient(JsonReader reader, float scale) throws IOException;
}
