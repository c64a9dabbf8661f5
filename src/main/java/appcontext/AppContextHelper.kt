package appcontext

import android.content.Context

/**
 * The resource provider of the viewer's purchase graph: holds the context it was built from
 * (DataSourceProvider hands it the fragment's context).
 */
class AppContextHelper(val context: Context)
