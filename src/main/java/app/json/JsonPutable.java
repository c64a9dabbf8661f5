/*
 * Declares one method, forJsonPut, through which an implementer hands back a single Object value.
 */
package app.json;

public interface JsonPutable {

    Object forJsonPut();
}
