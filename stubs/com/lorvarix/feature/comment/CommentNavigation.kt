/*
 * Stands in for CommentNavigation, the comment module's Compose UI root, which the tree lacks: Android Jetpack
 * Compose is not served by the registries here. The comment list screen opens (its empty content view is set by
 * setContent) without the Compose comment UI.
 */
package com.lorvarix.feature.comment

import args.CommentListArgs

@Suppress("UNUSED_PARAMETER")
fun CommentNavigation(args: CommentListArgs, savedCommentId: String, savedIsBest: Boolean) {
}
