package callback

/**
 * The callbacks a web view client takes (see app.webview3.CallbackWebViewClient): a page callback
 * gets three arguments (the view, the page and its extra), a url callback two. Any function of that
 * arity fits.
 */
typealias PageListener = Function3<Nothing, Nothing, Nothing, Any?>

typealias UrlListener = Function2<Nothing, Nothing, Any?>
