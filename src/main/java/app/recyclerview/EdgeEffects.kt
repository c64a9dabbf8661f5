package app.recyclerview

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.k_2

/** The list setup shared by the ranking and tag lists (kotlin.jvm.internal.k_2.setUpList). */
fun RecyclerView.applyEdgeEffectFactory(resources: Resources) = k_2.setUpList(this, resources)
