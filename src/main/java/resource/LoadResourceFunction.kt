/*
 * Wraps the receiver's loadResource as a function from a resource path to its InputStream.
 */
package resource

import java.io.InputStream

internal class LoadResourceFunction(val receiver: ResourceLoader) : Function1<String, InputStream> {

    override fun invoke(resourcePath: String): InputStream {
        return receiver.loadResource(resourcePath)
    }
}
